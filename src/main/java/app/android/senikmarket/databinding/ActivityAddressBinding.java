/*
 * Typed holder for the views of the address form layout, so callers reach each input field, the
 * toolbar, the progress bar and the submit text without doing their own lookups. Instances come
 * only from the static factories: inflate builds the layout from R.layout.activity_address, then
 * bind finds every required view by ID and passes them to the private constructor. Every reference
 * is final and set once. Because bind throws rather than return an object with a missing view,
 * callers can use the public fields without null checks.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText addressAddresses;

  @NonNull
  public final ImageButton backPagesAddress;

  @NonNull
  public final AutoCompleteTextView cityAddresses;

  @NonNull
  public final TextInputLayout expertLayout;

  @NonNull
  public final TextInputEditText familyAddresses;

  @NonNull
  public final TextInputEditText mobileAddresses;

  @NonNull
  public final TextInputEditText nameAddresses;

  @NonNull
  public final ProgressBar pbAddress;

  @NonNull
  public final TextInputEditText postalCodeAddresses;

  @NonNull
  public final AutoCompleteTextView provinceAddresses;

  @NonNull
  public final MainPage_TextViewFontKalaBold submitAreaAddress;

  @NonNull
  public final MainPage_TextViewFontKala titlePagesAddress;

  @NonNull
  public final Toolbar toolbarAddress;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText addressAddresses, @NonNull ImageButton backPagesAddress,
      @NonNull AutoCompleteTextView cityAddresses, @NonNull TextInputLayout expertLayout,
      @NonNull TextInputEditText familyAddresses, @NonNull TextInputEditText mobileAddresses,
      @NonNull TextInputEditText nameAddresses, @NonNull ProgressBar pbAddress,
      @NonNull TextInputEditText postalCodeAddresses,
      @NonNull AutoCompleteTextView provinceAddresses,
      @NonNull MainPage_TextViewFontKalaBold submitAreaAddress,
      @NonNull MainPage_TextViewFontKala titlePagesAddress, @NonNull Toolbar toolbarAddress) {
    this.rootView = rootView;
    this.addressAddresses = addressAddresses;
    this.backPagesAddress = backPagesAddress;
    this.cityAddresses = cityAddresses;
    this.expertLayout = expertLayout;
    this.familyAddresses = familyAddresses;
    this.mobileAddresses = mobileAddresses;
    this.nameAddresses = nameAddresses;
    this.pbAddress = pbAddress;
    this.postalCodeAddresses = postalCodeAddresses;
    this.provinceAddresses = provinceAddresses;
    this.submitAreaAddress = submitAreaAddress;
    this.titlePagesAddress = titlePagesAddress;
    this.toolbarAddress = toolbarAddress;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, which is the top of the
   * inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached layout, with no parent and no attaching.
   */
  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent still supplies
    // layout parameters, and inflate returns the new root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // Attaching is done by hand after inflating, so a true flag with a null parent ends in a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order, and id always holds the ID being tried, so after a break it
    // names the first view that was not found. For example, if city_addresses is absent, the two
    // earlier views are found and the error reports city_addresses.
    missingId: {
      id = R.id.address_addresses;
      TextInputEditText addressAddresses = rootView.findViewById(id);
      if (addressAddresses == null) {
        break missingId;
      }

      id = R.id.back_pages_address;
      ImageButton backPagesAddress = rootView.findViewById(id);
      if (backPagesAddress == null) {
        break missingId;
      }

      id = R.id.city_addresses;
      AutoCompleteTextView cityAddresses = rootView.findViewById(id);
      if (cityAddresses == null) {
        break missingId;
      }

      id = R.id.expert_layout;
      TextInputLayout expertLayout = rootView.findViewById(id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.family_addresses;
      TextInputEditText familyAddresses = rootView.findViewById(id);
      if (familyAddresses == null) {
        break missingId;
      }

      id = R.id.mobile_addresses;
      TextInputEditText mobileAddresses = rootView.findViewById(id);
      if (mobileAddresses == null) {
        break missingId;
      }

      id = R.id.name_addresses;
      TextInputEditText nameAddresses = rootView.findViewById(id);
      if (nameAddresses == null) {
        break missingId;
      }

      id = R.id.pb_address;
      ProgressBar pbAddress = rootView.findViewById(id);
      if (pbAddress == null) {
        break missingId;
      }

      id = R.id.postalCode_addresses;
      TextInputEditText postalCodeAddresses = rootView.findViewById(id);
      if (postalCodeAddresses == null) {
        break missingId;
      }

      id = R.id.province_addresses;
      AutoCompleteTextView provinceAddresses = rootView.findViewById(id);
      if (provinceAddresses == null) {
        break missingId;
      }

      id = R.id.submit_area_address;
      MainPage_TextViewFontKalaBold submitAreaAddress = rootView.findViewById(id);
      if (submitAreaAddress == null) {
        break missingId;
      }

      id = R.id.title_pages_address;
      MainPage_TextViewFontKala titlePagesAddress = rootView.findViewById(id);
      if (titlePagesAddress == null) {
        break missingId;
      }

      id = R.id.toolbar_address;
      Toolbar toolbarAddress = rootView.findViewById(id);
      if (toolbarAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails with
      // a ClassCastException instead of the missing-view error.
      return new ActivityAddressBinding((LinearLayout) rootView, addressAddresses, backPagesAddress,
          cityAddresses, expertLayout, familyAddresses, mobileAddresses, nameAddresses, pbAddress,
          postalCodeAddresses, provinceAddresses, submitAreaAddress, titlePagesAddress,
          toolbarAddress);
    }
    // Turns the numeric ID into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
