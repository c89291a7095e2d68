/*
 * Binds the activity_marketing__transactions layout, rooted in a CoordinatorLayout, to an image
 * view named backward and a toolbar. The inflate overloads build the tree and hand its root to
 * bind. bind looks up backward first, then the toolbar, and builds the binding only after both are
 * found. If a view is missing it throws, naming the first absent ID.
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

public final class ActivityMarketingTransactionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind ties the layout to a CoordinatorLayout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMarketingTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backward, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backward = backward;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name passed here is activity_marketing__transactions; attaching happens below
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_marketing__transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing only backward is reported.
      id = R.id.backward;
      ImageView backward = (ImageView) rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only when both lookups returned non-null views; a root of the wrong type fails here
      // with ClassCastException.
      return new ActivityMarketingTransactionsBinding((CoordinatorLayout) rootView, backward,
          toolbar);
    }
    // Example: with backward present and the toolbar missing, id holds R.id.toolbar, so the
    // message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
