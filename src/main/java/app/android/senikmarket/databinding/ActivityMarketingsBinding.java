/*
 * Wraps the inflated activity_marketings layout and exposes its backward image view and toolbar,
 * with a CoordinatorLayout as the root. Both inflate overloads end in bind, which looks up each
 * required child by id and fails at once if one is absent.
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

public final class ActivityMarketingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMarketingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backward, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backward = backward;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params; attaching is done by hand, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_marketings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming that view, so the
    // throw reports it; for example, a missing toolbar yields the resource name of R.id.toolbar.
    missingId: {
      id = R.id.backward;
      ImageView backward = rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root fails here
      // with a ClassCastException.
      return new ActivityMarketingsBinding((CoordinatorLayout) rootView, backward, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
