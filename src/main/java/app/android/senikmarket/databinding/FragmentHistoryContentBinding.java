/*
 * Wraps the fragment_history_content layout in an object with typed fields for its progress bar,
 * an inner LinearLayout and a ScrollViewExt. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves each child by ID in a fixed order and either returns a complete
 * binding or throws naming the first absent ID. The root must be a LinearLayout.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.utils.ScrollViewExt;

public final class FragmentHistoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar infinitScrollPbHistory;

  @NonNull
  public final LinearLayout loginHistoryContent;

  @NonNull
  public final ScrollViewExt myScrollSearch;

  private FragmentHistoryContentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar infinitScrollPbHistory, @NonNull LinearLayout loginHistoryContent,
      @NonNull ScrollViewExt myScrollSearch) {
    this.rootView = rootView;
    this.infinitScrollPbHistory = infinitScrollPbHistory;
    this.loginHistoryContent = loginHistoryContent;
    this.myScrollSearch = myScrollSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout params declared on the root in XML are dropped and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root even when a
    // parent is given; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_history_content, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent is accepted as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.infinitScrollPbHistory;
      ProgressBar infinitScrollPbHistory = rootView.findViewById(id);
      if (infinitScrollPbHistory == null) {
        break missingId;
      }

      id = R.id.loginHistoryContent;
      LinearLayout loginHistoryContent = rootView.findViewById(id);
      if (loginHistoryContent == null) {
        break missingId;
      }

      id = R.id.myScrollSearch;
      ScrollViewExt myScrollSearch = rootView.findViewById(id);
      if (myScrollSearch == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      return new FragmentHistoryContentBinding((LinearLayout) rootView, infinitScrollPbHistory,
          loginHistoryContent, myScrollSearch);
    }
    // The label is left holding the last assigned id. If infinitScrollPbHistory is present but
    // loginHistoryContent is not, the message names loginHistoryContent, and myScrollSearch is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
