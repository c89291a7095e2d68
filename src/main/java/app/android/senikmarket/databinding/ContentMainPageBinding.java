/*
 * Binds the content_main_page layout, exposing its main_page_line container as the only child
 * field alongside the root LinearLayout. bind checks that one ID directly and throws a
 * NullPointerException carrying its resource name when it is absent.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

public final class ContentMainPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainPageLine;

  private ContentMainPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainPageLine) {
    this.rootView = rootView;
    this.mainPageLine = mainPageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at inflation. With attachToParent true it must be
    // non-null, since the root is then added to it.
    View root = inflater.inflate(R.layout.content_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainPageBinding bind(@NonNull View rootView) {
    LinearLayout mainPageLine = rootView.findViewById(R.id.main_page_line);
    if (mainPageLine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_page_line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, so a layout whose top element is not a LinearLayout fails here.
    return new ContentMainPageBinding((LinearLayout) rootView, mainPageLine);
  }
}
