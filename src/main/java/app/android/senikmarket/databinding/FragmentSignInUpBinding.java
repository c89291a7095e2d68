/*
 * Connects the fragment_sign_in_up layout to typed references, so callers reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already-inflated root to bind. Both paths end in bind, which looks up each required
 * view by id and calls the private constructor only when every one is found. The first absent view
 * stops the lookup and raises an exception naming that view's id, so a returned binding never
 * holds a null view.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Each public field is a view found inside the root. The fields are final and set once, so a
 * binding stays tied to the view tree it was built from.
 */
public final class FragmentSignInUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MainPage_TextViewFontKalaBold btnIn;

  @NonNull
  public final MainPage_TextViewFontKala btnQarardadLogin;

  @NonNull
  public final MainPage_TextViewFontKala btnQarardadReg;

  @NonNull
  public final MainPage_TextViewFontKalaBold btnUp;

  @NonNull
  public final MainPage_CheckBoxFontKala checkBoxLogin;

  @NonNull
  public final MainPage_CheckBoxFontKala checkBoxReg;

  @NonNull
  public final TextInputEditText family;

  @NonNull
  public final MainPage_TextViewFontKalaBold forgetPsw;

  @NonNull
  public final LinearLayout loginViews;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final ProgressBar pbUp;

  @NonNull
  public final TextInputEditText phoneIn;

  @NonNull
  public final TextInputEditText phoneUp;

  @NonNull
  public final TextInputEditText pswLogin;

  @NonNull
  public final LinearLayout signUPViews;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSignInUpBinding(@NonNull FrameLayout rootView,
      @NonNull MainPage_TextViewFontKalaBold btnIn,
      @NonNull MainPage_TextViewFontKala btnQarardadLogin,
      @NonNull MainPage_TextViewFontKala btnQarardadReg,
      @NonNull MainPage_TextViewFontKalaBold btnUp,
      @NonNull MainPage_CheckBoxFontKala checkBoxLogin,
      @NonNull MainPage_CheckBoxFontKala checkBoxReg, @NonNull TextInputEditText family,
      @NonNull MainPage_TextViewFontKalaBold forgetPsw, @NonNull LinearLayout loginViews,
      @NonNull TextInputEditText name, @NonNull ProgressBar pbLogin, @NonNull ProgressBar pbUp,
      @NonNull TextInputEditText phoneIn, @NonNull TextInputEditText phoneUp,
      @NonNull TextInputEditText pswLogin, @NonNull LinearLayout signUPViews) {
    this.rootView = rootView;
    this.btnIn = btnIn;
    this.btnQarardadLogin = btnQarardadLogin;
    this.btnQarardadReg = btnQarardadReg;
    this.btnUp = btnUp;
    this.checkBoxLogin = checkBoxLogin;
    this.checkBoxReg = checkBoxReg;
    this.family = family;
    this.forgetPsw = forgetPsw;
    this.loginViews = loginViews;
    this.name = name;
    this.pbLogin = pbLogin;
    this.pbUp = pbUp;
    this.phoneIn = phoneIn;
    this.phoneUp = phoneUp;
    this.pswLogin = pswLogin;
    this.signUPViews = signUPViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was given to bind, not a copy or a parent.
    return rootView;
  }

  @NonNull
  public static FragmentSignInUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout params. Attaching happens
    // separately below, so bind always receives the layout's own root rather than the parent,
    // which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_sign_in_up, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInUpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The labeled block works as an early exit. Any break skips the return and falls through to
    // the exception code below.
    missingId: {
      // Each id is assigned before its lookup, which keeps the error message accurate.
      // findViewById searches the root and all its descendants.
      id = R.id.btn_in;
      MainPage_TextViewFontKalaBold btnIn = rootView.findViewById(id);
      if (btnIn == null) {
        break missingId;
      }

      id = R.id.btn_qarardad_login;
      MainPage_TextViewFontKala btnQarardadLogin = rootView.findViewById(id);
      if (btnQarardadLogin == null) {
        break missingId;
      }

      id = R.id.btn_qarardad_reg;
      MainPage_TextViewFontKala btnQarardadReg = rootView.findViewById(id);
      if (btnQarardadReg == null) {
        break missingId;
      }

      id = R.id.btn_up;
      MainPage_TextViewFontKalaBold btnUp = rootView.findViewById(id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.checkBox_login;
      MainPage_CheckBoxFontKala checkBoxLogin = rootView.findViewById(id);
      if (checkBoxLogin == null) {
        break missingId;
      }

      id = R.id.checkBox_reg;
      MainPage_CheckBoxFontKala checkBoxReg = rootView.findViewById(id);
      if (checkBoxReg == null) {
        break missingId;
      }

      id = R.id.family;
      TextInputEditText family = rootView.findViewById(id);
      if (family == null) {
        break missingId;
      }

      id = R.id.forget_psw;
      MainPage_TextViewFontKalaBold forgetPsw = rootView.findViewById(id);
      if (forgetPsw == null) {
        break missingId;
      }

      id = R.id.login_views;
      LinearLayout loginViews = rootView.findViewById(id);
      if (loginViews == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressBar pbLogin = rootView.findViewById(id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.pb_up;
      ProgressBar pbUp = rootView.findViewById(id);
      if (pbUp == null) {
        break missingId;
      }

      id = R.id.phone_in;
      TextInputEditText phoneIn = rootView.findViewById(id);
      if (phoneIn == null) {
        break missingId;
      }

      id = R.id.phone_up;
      TextInputEditText phoneUp = rootView.findViewById(id);
      if (phoneUp == null) {
        break missingId;
      }

      id = R.id.psw_login;
      TextInputEditText pswLogin = rootView.findViewById(id);
      if (pswLogin == null) {
        break missingId;
      }

      id = R.id.signUP_views;
      LinearLayout signUPViews = rootView.findViewById(id);
      if (signUPViews == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Otherwise this throws a
      // ClassCastException even when all sixteen views were found.
      return new FragmentSignInUpBinding((FrameLayout) rootView, btnIn, btnQarardadLogin,
          btnQarardadReg, btnUp, checkBoxLogin, checkBoxReg, family, forgetPsw, loginViews, name,
          pbLogin, pbUp, phoneIn, phoneUp, pswLogin, signUPViews);
    }
    // Turns the numeric id into a readable package:type/entry name. Example: if btn_up is absent,
    // the first three lookups succeed, id becomes R.id.btn_up, the break fires, and the message
    // ends in id/btn_up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout missing a view fails at binding time instead
    // of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
