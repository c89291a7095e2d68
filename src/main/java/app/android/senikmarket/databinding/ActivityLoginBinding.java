/*
 * Binds the activity_login layout, whose root is a CoordinatorLayout, to four named views: a tab
 * layout, a toolbar, a title text view and a view pager. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the four IDs one after another and returns a binding only
 * when none is absent. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts its argument to CoordinatorLayout, so a layout with a
   * different top element fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabLoginLogout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MainPage_TextViewFontKalaBold toolbarTitle;

  @NonNull
  public final ViewPager viewPagerLoginLogout;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabLoginLogout, @NonNull Toolbar toolbar,
      @NonNull MainPage_TextViewFontKalaBold toolbarTitle,
      @NonNull ViewPager viewPagerLoginLogout) {
    this.rootView = rootView;
    this.tabLoginLogout = tabLoginLogout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerLoginLogout = viewPagerLoginLogout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when requested,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Records the ID being resolved so that the error message can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.tab_login_logout;
      TabLayout tabLoginLogout = (TabLayout) rootView.findViewById(id);
      if (tabLoginLogout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      // Looked up separately from the toolbar; either one missing stops the binding.
      MainPage_TextViewFontKalaBold toolbarTitle = (MainPage_TextViewFontKalaBold) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_login_logout;
      ViewPager viewPagerLoginLogout = (ViewPager) rootView.findViewById(id);
      if (viewPagerLoginLogout == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, tabLoginLogout, toolbar,
          toolbarTitle, viewPagerLoginLogout);
    }
    // The resource name is resolved only on this failure path. An ID without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
