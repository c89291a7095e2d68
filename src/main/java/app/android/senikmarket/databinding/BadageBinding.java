/*
 * Binds R.layout.badage: a LinearLayout root and four descendants, two RelativeLayouts, a
 * MainPage_TextViewFontKala and an ImageView, held in final fields. inflate produces the tree and
 * defers to bind. bind checks each ID in order and throws a NullPointerException naming the first
 * one it cannot find, so a returned binding has no null fields.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

public final class BadageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout badge2;

  @NonNull
  public final MainPage_TextViewFontKala badgeNotification;

  @NonNull
  public final ImageView burronNotification;

  @NonNull
  public final RelativeLayout relativeLayout1;

  private BadageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout badge2,
      @NonNull MainPage_TextViewFontKala badgeNotification,
      @NonNull ImageView burronNotification, @NonNull RelativeLayout relativeLayout1) {
    this.rootView = rootView;
    this.badge2 = badge2;
    this.badgeNotification = badgeNotification;
    this.burronNotification = burronNotification;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies only layout params to the inflater, and attaching is left to addView, so the
    // inflated root is what reaches bind. Calling with attachToParent true and a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.badage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadageBinding bind(@NonNull View rootView) {
    // id is reassigned before each findViewById. If badge2 is found but badge_notification is not,
    // the break leaves id at R.id.badge_notification and the message names that resource.
    int id;
    missingId: {
      id = R.id.badge2;
      RelativeLayout badge2 = rootView.findViewById(id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.badge_notification;
      MainPage_TextViewFontKala badgeNotification = rootView.findViewById(id);
      if (badgeNotification == null) {
        break missingId;
      }

      id = R.id.burron_notification;
      ImageView burronNotification = rootView.findViewById(id);
      if (burronNotification == null) {
        break missingId;
      }

      id = R.id.relative_layout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new BadageBinding((LinearLayout) rootView, badge2, badgeNotification,
          burronNotification, relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
