/*
 * Binds the activity_service layout to typed fields: a back ImageView, a title text view of the
 * layout's own font class and a Toolbar, all under a CoordinatorLayout root. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up each child by id and
 * builds the holder; getRoot returns that root for use as content view.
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
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final MainPage_TextViewFontKala title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityServiceBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backward,
      @NonNull MainPage_TextViewFontKala title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backward = backward;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view as the layout's own root,
    // which bind needs; with true, LayoutInflater would return the parent instead. The parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
      // passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backward;
      ImageView backward = (ImageView) rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.title;
      MainPage_TextViewFontKala title = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityServiceBinding((CoordinatorLayout) rootView, backward, title, toolbar);
    }
    // For example, if backward is found but title is not, id stays R.id.title and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
