/*
 * Wraps the view tree of R.layout.activity_verify, whose root must be a LinearLayout, and keeps a
 * final typed reference to each of eleven child views looked up by ID. Either inflate overload
 * inflates the layout and passes it to bind, and callers can also call bind on a tree they already
 * hold. bind resolves every ID before it constructs the object, so a returned instance never holds
 * a null view. The first ID that cannot be found aborts with a NullPointerException naming that
 * resource.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

public final class ActivityVerifyBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainPage_TextViewFontKalaBold btnSetPsw;

  @NonNull
  public final MainPage_TextViewFontKalaBold btnVerify;

  @NonNull
  public final ProgressBar pbSetPsw;

  @NonNull
  public final ProgressBar pbVerify;

  @NonNull
  public final MainPage_EditTextFontKalaLight pswFinal;

  @NonNull
  public final MainPage_EditTextFontKalaLight pswVerify;

  @NonNull
  public final LinearLayout pswViews;

  @NonNull
  public final MainPage_EditTextFontKalaLight textCodeVerify;

  @NonNull
  public final MainPage_TextViewFontKala timerVerify;

  @NonNull
  public final Toolbar toolbarVerify;

  @NonNull
  public final LinearLayout verifyViews;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull MainPage_TextViewFontKalaBold btnSetPsw,
      @NonNull MainPage_TextViewFontKalaBold btnVerify, @NonNull ProgressBar pbSetPsw,
      @NonNull ProgressBar pbVerify, @NonNull MainPage_EditTextFontKalaLight pswFinal,
      @NonNull MainPage_EditTextFontKalaLight pswVerify, @NonNull LinearLayout pswViews,
      @NonNull MainPage_EditTextFontKalaLight textCodeVerify,
      @NonNull MainPage_TextViewFontKala timerVerify, @NonNull Toolbar toolbarVerify,
      @NonNull LinearLayout verifyViews) {
    this.rootView = rootView;
    this.btnSetPsw = btnSetPsw;
    this.btnVerify = btnVerify;
    this.pbSetPsw = pbSetPsw;
    this.pbVerify = pbVerify;
    this.pswFinal = pswFinal;
    this.pswVerify = pswVerify;
    this.pswViews = pswViews;
    this.textCodeVerify = textCodeVerify;
    this.timerVerify = timerVerify;
    this.toolbarVerify = toolbarVerify;
    this.verifyViews = verifyViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. With attachToRoot false the
    // inflated root, not parent, is returned, and attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the ID whose view was
    // missing. Lookups stop at the first miss: if both pb_verify and timer_verify are absent, only
    // pb_verify is reported.
    int id;
    missingId: {
      id = R.id.btn_set_psw;
      MainPage_TextViewFontKalaBold btnSetPsw = rootView.findViewById(id);
      if (btnSetPsw == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      MainPage_TextViewFontKalaBold btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.pb_set_psw;
      ProgressBar pbSetPsw = rootView.findViewById(id);
      if (pbSetPsw == null) {
        break missingId;
      }

      id = R.id.pb_verify;
      ProgressBar pbVerify = rootView.findViewById(id);
      if (pbVerify == null) {
        break missingId;
      }

      id = R.id.psw_final;
      MainPage_EditTextFontKalaLight pswFinal = rootView.findViewById(id);
      if (pswFinal == null) {
        break missingId;
      }

      id = R.id.psw_verify;
      MainPage_EditTextFontKalaLight pswVerify = rootView.findViewById(id);
      if (pswVerify == null) {
        break missingId;
      }

      id = R.id.psw_views;
      LinearLayout pswViews = rootView.findViewById(id);
      if (pswViews == null) {
        break missingId;
      }

      id = R.id.text_code_verify;
      MainPage_EditTextFontKalaLight textCodeVerify = rootView.findViewById(id);
      if (textCodeVerify == null) {
        break missingId;
      }

      id = R.id.timer_verify;
      MainPage_TextViewFontKala timerVerify = rootView.findViewById(id);
      if (timerVerify == null) {
        break missingId;
      }

      id = R.id.toolbar_verify;
      Toolbar toolbarVerify = rootView.findViewById(id);
      if (toolbarVerify == null) {
        break missingId;
      }

      id = R.id.verify_views;
      LinearLayout verifyViews = rootView.findViewById(id);
      if (verifyViews == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityVerifyBinding((LinearLayout) rootView, btnSetPsw, btnVerify, pbSetPsw,
          pbVerify, pswFinal, pswVerify, pswViews, textCodeVerify, timerVerify, toolbarVerify,
          verifyViews);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
