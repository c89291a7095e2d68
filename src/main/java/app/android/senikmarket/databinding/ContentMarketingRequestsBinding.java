/*
 * Inflates the content_marketing_requests layout and keeps typed references to its LinearLayout
 * root, a Button and a nested LinearLayout. Both inflate overloads end in bind, which looks up
 * every child by id before the private constructor runs, so a binding never exists with a null
 * field; a missing child raises NullPointerException instead. Fields are final and set once, so
 * the binding stays tied to the one view tree it was built from.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

public final class ContentMarketingRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final LinearLayout line;

  private ContentMarketingRequestsBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.button2 = button2;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketingRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // adding the root; the addView below attaches only when the caller asks.
    View root = inflater.inflate(R.layout.content_marketing_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketingRequestsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ContentMarketingRequestsBinding((LinearLayout) rootView, button2, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
