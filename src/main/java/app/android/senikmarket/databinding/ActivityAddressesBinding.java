/*
 * Typed holder for the views of the address list screen, whose root is cast to a
 * CoordinatorLayout. Its child views are a list container, a back image, a floating action button,
 * a pull-to-refresh layout, a relative layout, a scroll view, a title and a toolbar. The inflate
 * overloads build R.layout.activity_addresses and hand the root to bind, which looks up each of
 * these eight views by ID and only then calls the private constructor. A missing view stops
 * binding with a NullPointerException naming that ID, so the public final fields are never null
 * once an instance exists.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddressesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressesContainer;

  @NonNull
  public final ImageView backwardAddress;

  @NonNull
  public final FloatingActionButton floatAddresses;

  @NonNull
  public final SwipeRefreshLayout refreshAddresses;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ScrollView scrollAddresses;

  @NonNull
  public final MainPage_TextViewFontKala title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddressesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressesContainer, @NonNull ImageView backwardAddress,
      @NonNull FloatingActionButton floatAddresses, @NonNull SwipeRefreshLayout refreshAddresses,
      @NonNull RelativeLayout relative, @NonNull ScrollView scrollAddresses,
      @NonNull MainPage_TextViewFontKala title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressesContainer = addressesContainer;
    this.backwardAddress = backwardAddress;
    this.floatAddresses = floatAddresses;
    this.refreshAddresses = refreshAddresses;
    this.relative = relative;
    this.scrollAddresses = scrollAddresses;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the call returns the new root. When attachToParent is true the
    // root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Views are checked in the same order as the fields, and the first null lookup breaks out with
    // id still set. For example, a layout without R.id.relative fails after four successful
    // lookups and reports relative.
    missingId: {
      id = R.id.addresses_container;
      LinearLayout addressesContainer = rootView.findViewById(id);
      if (addressesContainer == null) {
        break missingId;
      }

      id = R.id.backward_address;
      ImageView backwardAddress = rootView.findViewById(id);
      if (backwardAddress == null) {
        break missingId;
      }

      id = R.id.float_addresses;
      FloatingActionButton floatAddresses = rootView.findViewById(id);
      if (floatAddresses == null) {
        break missingId;
      }

      id = R.id.refresh_addresses;
      SwipeRefreshLayout refreshAddresses = rootView.findViewById(id);
      if (refreshAddresses == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.scroll_addresses;
      ScrollView scrollAddresses = rootView.findViewById(id);
      if (scrollAddresses == null) {
        break missingId;
      }

      id = R.id.title;
      MainPage_TextViewFontKala title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other root type fails this cast with a
      // ClassCastException after all the lookups have succeeded.
      return new ActivityAddressesBinding((CoordinatorLayout) rootView, addressesContainer,
          backwardAddress, floatAddresses, refreshAddresses, relative, scrollAddresses, title,
          toolbar);
    }
    // Reached only through a break, so id is the failing view's ID, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
