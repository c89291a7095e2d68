/*
 * Binds the ver layout, whose root is itself a single font-styled text view, exposed again as
 * version. The inflate methods create the layout and hand it to bind, which needs no id lookup.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

public final class VerBinding implements ViewBinding {
  @NonNull
  private final MainPage_TextViewFontKalaBold rootView;

  @NonNull
  public final MainPage_TextViewFontKalaBold version;

  private VerBinding(@NonNull MainPage_TextViewFontKalaBold rootView,
      @NonNull MainPage_TextViewFontKalaBold version) {
    this.rootView = rootView;
    this.version = version;
  }

  @Override
  @NonNull
  public MainPage_TextViewFontKalaBold getRoot() {
    return rootView;
  }

  @NonNull
  public static VerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters at inflation; the root is added to it only when
   * attachToParent is set.
   */
  @NonNull
  public static VerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MainPage_TextViewFontKalaBold version = (MainPage_TextViewFontKalaBold) rootView;

    return new VerBinding((MainPage_TextViewFontKalaBold) rootView, version);
  }
}
