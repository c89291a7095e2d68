/*
 * Binds the activity_support layout, rooted at a RelativeLayout, to typed fields: a back image, a
 * reply edit text of the layout's own EditText class, a LinearLayout, a ProgressBar, a
 * SwipeRefreshLayout, an image send button and a Toolbar. inflate builds the tree and passes its
 * root to bind, which resolves the seven children by id in a fixed order and throws on the first
 * one absent. The finished holder keeps the root for getRoot, so one instance gives an activity
 * both its content view and direct access to each child.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backward;

  /**
   * bind casts the view under edittext_reply_sup to this class, so a plain EditText under that id
   * would fail with ClassCastException.
   */
  @NonNull
  public final MainPage_EditTextFontKalaLight edittextReplySup;

  @NonNull
  public final LinearLayout lineSupport;

  @NonNull
  public final ProgressBar progressSend;

  @NonNull
  public final SwipeRefreshLayout refreshSupport;

  @NonNull
  public final ImageButton sendAnswerBtn;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backward,
      @NonNull MainPage_EditTextFontKalaLight edittextReplySup, @NonNull LinearLayout lineSupport,
      @NonNull ProgressBar progressSend, @NonNull SwipeRefreshLayout refreshSupport,
      @NonNull ImageButton sendAnswerBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backward = backward;
    this.edittextReplySup = edittextReplySup;
    this.lineSupport = lineSupport;
    this.progressSend = progressSend;
    this.refreshSupport = refreshSupport;
    this.sendAnswerBtn = sendAnswerBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToRoot is false so the call
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup; for example, if progress_send is absent, the
    // later lookups for refresh_support, send_answer_btn and toolbar never run and the message
    // names progress_send.
    missingId: {
      id = R.id.backward;
      ImageView backward = (ImageView) rootView.findViewById(id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.edittext_reply_sup;
      MainPage_EditTextFontKalaLight edittextReplySup = (MainPage_EditTextFontKalaLight) rootView.findViewById(id);
      if (edittextReplySup == null) {
        break missingId;
      }

      id = R.id.line_support;
      LinearLayout lineSupport = (LinearLayout) rootView.findViewById(id);
      if (lineSupport == null) {
        break missingId;
      }

      id = R.id.progress_send;
      ProgressBar progressSend = (ProgressBar) rootView.findViewById(id);
      if (progressSend == null) {
        break missingId;
      }

      id = R.id.refresh_support;
      SwipeRefreshLayout refreshSupport = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshSupport == null) {
        break missingId;
      }

      id = R.id.send_answer_btn;
      ImageButton sendAnswerBtn = (ImageButton) rootView.findViewById(id);
      if (sendAnswerBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySupportBinding((RelativeLayout) rootView, backward, edittextReplySup,
          lineSupport, progressSend, refreshSupport, sendAnswerBtn, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
