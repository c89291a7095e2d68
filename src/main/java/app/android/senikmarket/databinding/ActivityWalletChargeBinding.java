/*
 * Holds typed references to the three child views of R.layout.activity_wallet_charge, whose root
 * must be a CoordinatorLayout. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up each ID in turn and builds the object only if every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

public final class ActivityWalletChargeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final MainPage_TextViewFontKala titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWalletChargeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backward, @NonNull MainPage_TextViewFontKala titleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backward = backward;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated root, not parent, comes back for bind. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletChargeBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id first, so a break leaves id pointing at the view that was
    // missing. For example, a tree that lacks only titleToolbar reports titleToolbar.
    int id;
    missingId: {
      id = R.id.backward;
      ImageView backward = rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      MainPage_TextViewFontKala titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWalletChargeBinding((CoordinatorLayout) rootView, backward, titleToolbar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
