/*
 * Binds the activity_status layout, rooted at a LinearLayout, to typed fields for a back image, a
 * TabLayout, a title text view, a Toolbar and a ViewPager. inflate creates the tree and passes its
 * root to bind, which finds the five children in field order and stops at the first absent one.
 * The returned holder keeps the root for getRoot and exposes each child directly, so callers need
 * no further lookups.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

import com.google.android.material.tabs.TabLayout;

public final class ActivityStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final TabLayout tabStatus;

  @NonNull
  public final MainPage_TextViewFontKala titleStatus;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpStatus;

  private ActivityStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView backward,
      @NonNull TabLayout tabStatus, @NonNull MainPage_TextViewFontKala titleStatus,
      @NonNull Toolbar toolbar, @NonNull ViewPager vpStatus) {
    this.rootView = rootView;
    this.backward = backward;
    this.tabStatus = tabStatus;
    this.titleStatus = titleStatus;
    this.toolbar = toolbar;
    this.vpStatus = vpStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind expects; attaching, when
    // asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in constructor-parameter order; if both tab_status and vp_status were absent,
    // only tab_status would be reported because it is checked first.
    missingId: {
      id = R.id.backward;
      ImageView backward = (ImageView) rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.tab_status;
      TabLayout tabStatus = (TabLayout) rootView.findViewById(id);
      if (tabStatus == null) {
        break missingId;
      }

      id = R.id.title_status;
      MainPage_TextViewFontKala titleStatus = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (titleStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_status;
      ViewPager vpStatus = (ViewPager) rootView.findViewById(id);
      if (vpStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every @NonNull field receives a real
      // view.
      return new ActivityStatusBinding((LinearLayout) rootView, backward, tabStatus, titleStatus,
          toolbar, vpStatus);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
