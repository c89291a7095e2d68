/*
 * Wraps the fragment_read layout, whose root is a FrameLayout, in a binding with typed references
 * to a LinearLayout and a SwipeRefreshLayout. inflate builds the tree and hands the root to bind.
 * bind finds both children by ID and either returns the binding or throws naming the first one
 * missing.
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

public final class FragmentReadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lineRead;

  @NonNull
  public final SwipeRefreshLayout refreshRead;

  private FragmentReadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lineRead,
      @NonNull SwipeRefreshLayout refreshRead) {
    this.rootView = rootView;
    this.lineRead = lineRead;
    this.refreshRead = refreshRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the result is the layout's own root even when parent is given, so bind
    // searches the right tree; the explicit addView below attaches it, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.line_read;
      LinearLayout lineRead = rootView.findViewById(id);
      if (lineRead == null) {
        break missingId;
      }

      id = R.id.refresh_read;
      SwipeRefreshLayout refreshRead = rootView.findViewById(id);
      if (refreshRead == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new FragmentReadBinding((FrameLayout) rootView, lineRead, refreshRead);
    }
    // If line_read is missing, id still holds it, so the message names line_read and refresh_read
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
