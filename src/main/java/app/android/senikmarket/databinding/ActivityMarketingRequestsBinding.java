/*
 * Binds the activity_marketing_requests layout, rooted in a LinearLayout, to its one required
 * view, a toolbar. inflate builds the tree and passes its root to bind. bind returns a binding
 * holding the toolbar, or throws a NullPointerException naming the ID it did not find.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

public final class ActivityMarketingRequestsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMarketingRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below and only when asked for, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_marketing_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingRequestsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure reports R.id.toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException even after the toolbar has been
      // found.
      return new ActivityMarketingRequestsBinding((LinearLayout) rootView, toolbar);
    }
    // Reached only when no view with the toolbar ID exists under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
