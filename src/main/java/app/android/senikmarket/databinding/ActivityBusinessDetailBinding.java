/*
 * Typed holder for a small screen layout with a CoordinatorLayout root, a toolbar, a back image
 * and a title text, built from R.layout.activity_business_detail. The inflate overloads inflate
 * the layout detached, optionally add the root to a parent, and pass it to bind. bind finds the
 * three child views by ID before calling the private constructor. If any is missing, binding stops
 * with a NullPointerException naming its ID, so the public fields are non-null after construction.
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

public final class ActivityBusinessDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backBusiness;

  @NonNull
  public final MainPage_TextViewFontKala titleBusiness;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBusinessDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backBusiness, @NonNull MainPage_TextViewFontKala titleBusiness,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backBusiness = backBusiness;
    this.titleBusiness = titleBusiness;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups go back_business, titleBusiness, then toolbar, and id tracks the current one. A
    // layout lacking only toolbar therefore reports toolbar after the first two lookups succeed.
    missingId: {
      id = R.id.back_business;
      ImageView backBusiness = rootView.findViewById(id);
      if (backBusiness == null) {
        break missingId;
      }

      id = R.id.titleBusiness;
      MainPage_TextViewFontKala titleBusiness = rootView.findViewById(id);
      if (titleBusiness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBusinessDetailBinding((CoordinatorLayout) rootView, backBusiness,
          titleBusiness, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
