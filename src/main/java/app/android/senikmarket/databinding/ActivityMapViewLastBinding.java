/*
 * Binds the activity_map_view_last layout, rooted in a CoordinatorLayout, to a floating action
 * button and a toolbar. inflate builds the tree and passes its root to bind. bind resolves the
 * button first and then the toolbar, returning a binding only when both exist. Otherwise it throws
 * a NullPointerException naming the first ID not found.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMapViewLastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the Material FloatingActionButton; a view with this ID but a different class fails
   * the cast in bind.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMapViewLastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attaching out of the inflater so bind always gets the inflated root; a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_map_view_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check; if it fails, the toolbar is never looked up.
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a CoordinatorLayout.
      return new ActivityMapViewLastBinding((CoordinatorLayout) rootView, fab, toolbar);
    }
    // Turns the numeric ID saved before the break into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
