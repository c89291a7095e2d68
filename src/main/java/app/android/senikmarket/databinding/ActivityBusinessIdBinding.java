/*
 * Typed holder for a drawer-based screen built from R.layout.activity_business_id. It holds the
 * root DrawerLayout, a toolbar, a navigation view, a tab layout, a view pager and an image view.
 * inflate builds the layout detached and hands its root to bind. bind finds five child views by
 * ID, takes the drawer from the root itself, and then calls the private constructor. A missing
 * child stops binding with a NullPointerException naming its ID.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBusinessIdBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bottomdialog;

  /**
   * Holds the same object as rootView, so getRoot() and drawerSenik are interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerSenik;

  @NonNull
  public final TabLayout historyTL;

  @NonNull
  public final ViewPager historyVP;

  @NonNull
  public final NavigationView navViewBusiness;

  @NonNull
  public final Toolbar toolbarSenik;

  private ActivityBusinessIdBinding(@NonNull DrawerLayout rootView, @NonNull ImageView bottomdialog,
      @NonNull DrawerLayout drawerSenik, @NonNull TabLayout historyTL,
      @NonNull ViewPager historyVP, @NonNull NavigationView navViewBusiness,
      @NonNull Toolbar toolbarSenik) {
    this.rootView = rootView;
    this.bottomdialog = bottomdialog;
    this.drawerSenik = drawerSenik;
    this.historyTL = historyTL;
    this.historyVP = historyVP;
    this.navViewBusiness = navViewBusiness;
    this.toolbarSenik = toolbarSenik;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root view, not the parent, comes back for bind. A
    // true attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessIdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottomdialog;
      ImageView bottomdialog = rootView.findViewById(id);
      if (bottomdialog == null) {
        break missingId;
      }

      // The drawer is the root view itself.
      DrawerLayout drawerSenik = (DrawerLayout) rootView;

      // If the root is not a DrawerLayout, the cast just above throws a ClassCastException before
      // any of these later lookups run.
      id = R.id.historyTL;
      TabLayout historyTL = rootView.findViewById(id);
      if (historyTL == null) {
        break missingId;
      }

      id = R.id.historyVP;
      ViewPager historyVP = rootView.findViewById(id);
      if (historyVP == null) {
        break missingId;
      }

      id = R.id.nav_view_business;
      NavigationView navViewBusiness = rootView.findViewById(id);
      if (navViewBusiness == null) {
        break missingId;
      }

      id = R.id.toolbar_senik;
      Toolbar toolbarSenik = rootView.findViewById(id);
      if (toolbarSenik == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as both rootView and drawerSenik.
      return new ActivityBusinessIdBinding((DrawerLayout) rootView, bottomdialog, drawerSenik,
          historyTL, historyVP, navViewBusiness, toolbarSenik);
    }
    // Only reached by a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
