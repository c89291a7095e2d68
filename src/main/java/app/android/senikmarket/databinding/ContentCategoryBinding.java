/*
 * Binds the content_category layout to typed fields. inflate builds the view tree from
 * R.layout.content_category and passes its root to bind. bind looks up the horizontal container,
 * the inner layout and the swipe-refresh view by ID and fails fast if any of them is absent. The
 * root must itself be a LinearLayout, because bind casts it. Callers read the public final fields
 * instead of calling findViewById again, and getRoot hands back the tree for setContentView or a
 * parent.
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

public final class ContentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizCats;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout refreshCats;

  private ContentCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout horizCats,
      @NonNull LinearLayout linearLayout, @NonNull SwipeRefreshLayout refreshCats) {
    this.rootView = rootView;
    this.horizCats = horizCats;
    this.linearLayout = linearLayout;
    this.refreshCats = refreshCats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it still supplies layout params for the root. The
    // attach itself happens on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, so only
    // the first missing view is named. For example, if horiz_cats is found but linearLayout is
    // absent, id ends as R.id.linearLayout.
    missingId: {
      id = R.id.horiz_cats;
      LinearLayout horizCats = rootView.findViewById(id);
      if (horizCats == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_cats;
      SwipeRefreshLayout refreshCats = rootView.findViewById(id);
      if (refreshCats == null) {
        break missingId;
      }

      return new ContentCategoryBinding((LinearLayout) rootView, horizCats, linearLayout,
          refreshCats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
