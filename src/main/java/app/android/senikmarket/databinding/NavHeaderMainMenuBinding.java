/*
 * Holds typed references to the navigation header's image and its two bold text views, for the
 * name and phone, under a LinearLayout root. The inflate overloads build the header and pass it to
 * bind. bind looks up the three children by id in order and throws with the name of the first one
 * it cannot find.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

/**
 * A view binding class for the following layout(s):
 * <ul>
 *   <li>{@code R.layout.nav_header_main_menu}</li>
 * </ul>
 */
public final class NavHeaderMainMenuBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;


  /**
   * The "imageView" view ID.
   */

  public final ImageView imageView;


  /**
   * The "name_family_navigation" view ID.
   */

  public final MainPage_TextViewFontKalaBold nameFamilyNavigation;


  /**
   * The "phone_navigation" view ID.
   */

  public final MainPage_TextViewFontKalaBold phoneNavigation;
  private NavHeaderMainMenuBinding(@NonNull LinearLayout rootView, ImageView imageView,
      MainPage_TextViewFontKalaBold nameFamilyNavigation,
      MainPage_TextViewFontKalaBold phoneNavigation) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameFamilyNavigation = nameFamilyNavigation;
    this.phoneNavigation = phoneNavigation;
  }

  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast matches the LinearLayout that bind already casts the root to, so it cannot fail
    // here.
    return (LinearLayout) rootView;
  }

  
  @NonNull
  public static NavHeaderMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and never attached, so the header's root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  
  @NonNull
  public static NavHeaderMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    
  	// Inflating without attaching and then adding the view by hand keeps root as the header
  	// itself, which bind needs. Inflating with attach true would return the parent.
  	View root = inflater.inflate(R.layout.nav_header_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
  	return bind(root);
  }

  
  @NonNull
  public static NavHeaderMainMenuBinding bind(@NonNull View rootView) {
    
        @NonNull int id;
  // Before each lookup, id is set to the id being searched, so when a lookup comes back null the
  // break leaves id naming that view. The exception below then reports it.
  missingId: {
      id = R.id.imageView;
      @NonNull ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_family_navigation;
      @NonNull MainPage_TextViewFontKalaBold nameFamilyNavigation = rootView.findViewById(R.id.name_family_navigation);
      if (nameFamilyNavigation == null) {
        break missingId;
      }

      id = R.id.phone_navigation;
      @NonNull MainPage_TextViewFontKalaBold phoneNavigation = rootView.findViewById(R.id.phone_navigation);
      if (phoneNavigation == null) {
        break missingId;
      }

      // The root must be the LinearLayout from the header layout; another root type makes this
      // cast throw ClassCastException.
      return new NavHeaderMainMenuBinding((LinearLayout) rootView, imageView, nameFamilyNavigation,
          phoneNavigation);
    }
    
      @NonNull
  String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  } 
  
  
}
