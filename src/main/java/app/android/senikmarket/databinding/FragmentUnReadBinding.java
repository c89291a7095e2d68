/*
 * Gives typed access to the fragment_un_read layout: a FrameLayout root holding a LinearLayout
 * with id line_un_read and a SwipeRefreshLayout with id refresh_un_read. Inflating and binding
 * follow one path, and bind either returns a binding with both views set or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

/**
 * Holds the two views and the root; instances come only from bind.
 */
public final class FragmentUnReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineUnRead;

  @NonNull
  public final SwipeRefreshLayout refreshUnRead;

  private FragmentUnReadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lineUnRead,
      @NonNull SwipeRefreshLayout refreshUnRead) {
    this.rootView = rootView;
    this.lineUnRead = lineUnRead;
    this.refreshUnRead = refreshUnRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so that bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_un_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnReadBinding bind(@NonNull View rootView) {
    int id;
    // If line_un_read is missing, the second lookup never runs, and id still holds
    // R.id.line_un_read for the message.
    missingId: {
      id = R.id.line_un_read;
      LinearLayout lineUnRead = rootView.findViewById(id);
      if (lineUnRead == null) {
        break missingId;
      }

      id = R.id.refresh_un_read;
      SwipeRefreshLayout refreshUnRead = rootView.findViewById(id);
      if (refreshUnRead == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a FrameLayout, even when both
      // views exist.
      return new FragmentUnReadBinding((FrameLayout) rootView, lineUnRead, refreshUnRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
