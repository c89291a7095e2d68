/*
 * Typed holder for a layout with a CoordinatorLayout root, a back image, a title text and a
 * toolbar, built from R.layout.activity_category. The inflate overloads create the layout detached
 * and pass its root to bind. bind resolves the three child views in order and only then calls the
 * private constructor, and the first missing view ends binding with a NullPointerException naming
 * its ID.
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

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final MainPage_TextViewFontKala title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCategoryBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backward,
      @NonNull MainPage_TextViewFontKala title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backward = backward;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The order is backward, title, then toolbar. For example, a layout missing title fails on the
    // second lookup, and the message names title even if toolbar is also absent.
    missingId: {
      id = R.id.backward;
      ImageView backward = rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.title;
      MainPage_TextViewFontKala title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes a CoordinatorLayout, and any other root type raises a
      // ClassCastException.
      return new ActivityCategoryBinding((CoordinatorLayout) rootView, backward, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
