/*
 * Wraps the fragment_follower_content layout in an object with typed references to its progress
 * bar, ScrollViewExt and RecyclerView. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks each view up by ID and returns a binding holding all three, or throws
 * on the first one it cannot find. The root itself must be a LinearLayout.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.utils.ScrollViewExt;

public final class FragmentFollowerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar infinitScrollPbSearch;

  @NonNull
  public final ScrollViewExt myScrollSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFollowerContentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar infinitScrollPbSearch, @NonNull ScrollViewExt myScrollSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.infinitScrollPbSearch = infinitScrollPbSearch;
    this.myScrollSearch = myScrollSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout params of the root are not applied and the root is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params without attaching, so root is
    // always the layout's own top view and not parent.
    View root = inflater.inflate(R.layout.fragment_follower_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowerContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.infinitScrollPbSearch;
      ProgressBar infinitScrollPbSearch = rootView.findViewById(id);
      if (infinitScrollPbSearch == null) {
        break missingId;
      }

      id = R.id.myScrollSearch;
      ScrollViewExt myScrollSearch = rootView.findViewById(id);
      if (myScrollSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayout, and it
      // runs only after all three lookups have succeeded.
      return new FragmentFollowerContentBinding((LinearLayout) rootView, infinitScrollPbSearch,
          myScrollSearch, recyclerView);
    }
    // id still holds the ID of the lookup that failed. For example, if only recyclerView is
    // absent, the message ends with the full resource name of that ID, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
