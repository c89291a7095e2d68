/*
 * Wraps the fragment_status layout, whose root is a LinearLayout, and exposes its line_status
 * LinearLayout and refresh_status SwipeRefreshLayout. Both inflate overloads end in bind, which
 * returns a binding only after finding both views and otherwise throws with the missing id.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineStatus;

  @NonNull
  public final SwipeRefreshLayout refreshStatus;

  private FragmentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineStatus, @NonNull SwipeRefreshLayout refreshStatus) {
    this.rootView = rootView;
    this.lineStatus = lineStatus;
    this.refreshStatus = refreshStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so bind receives the layout's
    // own root. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view. id lives outside the block, so the throw
    // knows which lookup failed: if refresh_status is absent, the message ends in
    // id/refresh_status.
    missingId: {
      id = R.id.line_status;
      LinearLayout lineStatus = rootView.findViewById(id);
      if (lineStatus == null) {
        break missingId;
      }

      id = R.id.refresh_status;
      SwipeRefreshLayout refreshStatus = rootView.findViewById(id);
      if (refreshStatus == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; getRoot returns this same object.
      return new FragmentStatusBinding((LinearLayout) rootView, lineStatus, refreshStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
