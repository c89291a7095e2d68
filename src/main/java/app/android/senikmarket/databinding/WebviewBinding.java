/*
 * Binds the webview layout: a RelativeLayout root, exposed again as hidekey, that holds an
 * empty-state text view and a WebView. The inflate methods delegate to bind, which looks up the
 * two children by id and throws, naming the first one absent, if either is missing.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hidekey;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final WebView webView1;

  private WebviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hidekey,
      @NonNull TextView tvEmptyView, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.hidekey = hidekey;
    this.tvEmptyView = tvEmptyView;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters here; the root is attached by addView only when
   * attachToParent is set, and bind then runs on it either way.
   */
  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      final RelativeLayout hidekey = (RelativeLayout) rootView;

      id = R.id.tv_empty_view;
      final TextView tvEmptyView = (TextView) rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.webView1;
      final WebView webView1 = (WebView) rootView.findViewById(id);
      if (webView1 == null) {
        break missingId;
      }

      return new WebviewBinding((RelativeLayout) rootView, hidekey, tvEmptyView, webView1);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
