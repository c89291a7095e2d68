/*
 * Binds the activity_main_page layout, rooted in a CoordinatorLayout, to an image view named card
 * and a toolbar. The inflate overloads build the tree and delegate to bind, the only place the
 * lookups happen. bind looks up card first and then the toolbar. If either is absent it throws,
 * naming the first one missing.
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

public final class ActivityMainPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires a CoordinatorLayout at the top of the layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainPageBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView card,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the code below attaches only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names card and not toolbar.
      id = R.id.card;
      ImageView card = (ImageView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after both lookups found non-null views.
      return new ActivityMainPageBinding((CoordinatorLayout) rootView, card, toolbar);
    }
    // Example: card present but toolbar absent leaves id as R.id.toolbar, so the message names the
    // toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
