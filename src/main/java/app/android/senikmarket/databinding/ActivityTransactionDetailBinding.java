/*
 * Binds the activity_transaction_detail layout, rooted at a CoordinatorLayout, to typed fields:
 * three text views of the layout's own font class, an AppBarLayout, a CollapsingToolbarLayout, a
 * Toolbar and a LinearLayout. inflate creates the view tree and passes its root to bind, which
 * looks up the seven children by id in the alphabetical order of the fields and builds the holder
 * only when all are present. getRoot returns the root for use as content view, while the public
 * fields give direct access to each child.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MainPage_TextViewFontKala addressTransactionDetail;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MainPage_TextViewFontKala factorTransactionDetail;

  @NonNull
  public final LinearLayout lineTransactionDetail;

  @NonNull
  public final MainPage_TextViewFontKala nameLastNameTransactionDetail;

  /**
   * This Toolbar is found under the id toolbar_detail_address, not R.id.toolbar as in the other
   * bindings of this package.
   */
  @NonNull
  public final Toolbar toolbarDetailAddress;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityTransactionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MainPage_TextViewFontKala addressTransactionDetail, @NonNull AppBarLayout appBar,
      @NonNull MainPage_TextViewFontKala factorTransactionDetail,
      @NonNull LinearLayout lineTransactionDetail,
      @NonNull MainPage_TextViewFontKala nameLastNameTransactionDetail,
      @NonNull Toolbar toolbarDetailAddress, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.addressTransactionDetail = addressTransactionDetail;
    this.appBar = appBar;
    this.factorTransactionDetail = factorTransactionDetail;
    this.lineTransactionDetail = lineTransactionDetail;
    this.nameLastNameTransactionDetail = nameLastNameTransactionDetail;
    this.toolbarDetailAddress = toolbarDetailAddress;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CoordinatorLayout root itself; the
    // parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Three of the seven children share the MainPage_TextViewFontKala type, so only their ids tell
    // them apart; the casts cannot catch two of those ids being swapped in the layout.
    missingId: {
      id = R.id.address_transaction_detail;
      MainPage_TextViewFontKala addressTransactionDetail = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (addressTransactionDetail == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.factor_transaction_detail;
      MainPage_TextViewFontKala factorTransactionDetail = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (factorTransactionDetail == null) {
        break missingId;
      }

      id = R.id.line_transaction_detail;
      LinearLayout lineTransactionDetail = (LinearLayout) rootView.findViewById(id);
      if (lineTransactionDetail == null) {
        break missingId;
      }

      id = R.id.name_lastName_transaction_detail;
      MainPage_TextViewFontKala nameLastNameTransactionDetail = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (nameLastNameTransactionDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_detail_address;
      Toolbar toolbarDetailAddress = (Toolbar) rootView.findViewById(id);
      if (toolbarDetailAddress == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which is what lets the fields carry
      // @NonNull.
      return new ActivityTransactionDetailBinding((CoordinatorLayout) rootView,
          addressTransactionDetail, appBar, factorTransactionDetail, lineTransactionDetail,
          nameLastNameTransactionDetail, toolbarDetailAddress, toolbarLayout);
    }
    // For example, if app_bar and toolbar_layout are both absent, address_transaction_detail is
    // found, app_bar fails first and the message names app_bar; toolbar_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
