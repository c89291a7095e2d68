/*
 * Inflates the content_marketings layout and exposes its LinearLayout root plus one nested
 * LinearLayout found by id. inflate hands the new view to bind, which either builds the binding or
 * throws NullPointerException naming the missing id, so a returned binding always holds both
 * views.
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

public final class ContentMarketingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout marketingsline;

  private ContentMarketingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout marketingsline) {
    this.rootView = rootView;
    this.marketingsline = marketingsline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here; when attachToParent is true the root is added afterwards with
    // addView, becoming the parent's last child.
    View root = inflater.inflate(R.layout.content_marketings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketingsline;
      LinearLayout marketingsline = rootView.findViewById(id);
      if (marketingsline == null) {
        break missingId;
      }

      return new ContentMarketingsBinding((LinearLayout) rootView, marketingsline);
    }
    // Reached only through the break, with id still set to R.id.marketingsline; getResourceName
    // gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
