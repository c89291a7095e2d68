/*
 * Inflates the content_marketing__transactions layout and exposes its LinearLayout root and one
 * nested LinearLayout. Callers use either inflate overload or call bind on a view they already
 * have; bind confirms the child exists before constructing, so the public field is never null.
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

public final class ContentMarketingTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout marketingtrline;

  private ContentMarketingTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout marketingtrline) {
    this.rootView = rootView;
    this.marketingtrline = marketingtrline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketingTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and a root that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketingTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_marketing__transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketingTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports R.id.marketingtrline, the only id this block ever
    // assigns.
    missingId: {
      id = R.id.marketingtrline;
      LinearLayout marketingtrline = rootView.findViewById(id);
      if (marketingtrline == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout itself; any other root type throws
      // ClassCastException here.
      return new ContentMarketingTransactionsBinding((LinearLayout) rootView, marketingtrline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
