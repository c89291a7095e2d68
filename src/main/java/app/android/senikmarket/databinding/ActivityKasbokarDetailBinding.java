/*
 * Binds the activity_kasbokar_detail layout to a RelativeLayout root and nine named child views:
 * two buttons, five text views, one image view and a toolbar. inflate only builds the view tree
 * and delegates to bind, so the lookups and checks live in one place. bind resolves each ID in
 * sequence, keeps the current ID in a local, and leaves a labeled block at the first miss so the
 * thrown exception can name that view. Only when every lookup succeeds does it call the private
 * constructor.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

public final class ActivityKasbokarDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareImageId;

  @NonNull
  public final Button btnShareText;

  @NonNull
  public final MainPage_TextViewFontKala eshterakDetail;

  @NonNull
  public final MainPage_TextViewFontKala expireDetail;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final MainPage_TextViewFontKala issuccess;

  @NonNull
  public final MainPage_TextViewFontKala kasbokarNameDetail;

  @NonNull
  public final MainPage_TextViewFontKala shenaseDetail;

  @NonNull
  public final Toolbar toolbarKasbokarDetail;

  /**
   * Reachable only through bind, so every field is set from a view that was actually found in the
   * tree.
   */
  private ActivityKasbokarDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShareImageId, @NonNull Button btnShareText,
      @NonNull MainPage_TextViewFontKala eshterakDetail,
      @NonNull MainPage_TextViewFontKala expireDetail, @NonNull ImageView imgQr,
      @NonNull MainPage_TextViewFontKala issuccess,
      @NonNull MainPage_TextViewFontKala kasbokarNameDetail,
      @NonNull MainPage_TextViewFontKala shenaseDetail, @NonNull Toolbar toolbarKasbokarDetail) {
    this.rootView = rootView;
    this.btnShareImageId = btnShareImageId;
    this.btnShareText = btnShareText;
    this.eshterakDetail = eshterakDetail;
    this.expireDetail = expireDetail;
    this.imgQr = imgQr;
    this.issuccess = issuccess;
    this.kasbokarNameDetail = kasbokarNameDetail;
    this.shenaseDetail = shenaseDetail;
    this.toolbarKasbokarDetail = toolbarKasbokarDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKasbokarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the caller decides later where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKasbokarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here and the attach is done by hand below, so bind always
    // receives the inflated root itself and never the parent. Passing attachToParent true with a
    // null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_kasbokar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKasbokarDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the ID of the view that was not found.
    int id;
    // Every null check breaks out of this block to the throw below; the return at its end is
    // reached only after all nine checks pass.
    missingId: {
      id = R.id.btn_share_image_id;
      // The lookup covers the root and all of its descendants. A match whose class does not fit
      // the cast throws ClassCastException, not the missing-view exception.
      Button btnShareImageId = (Button) rootView.findViewById(id);
      if (btnShareImageId == null) {
        break missingId;
      }

      id = R.id.btn_share_text;
      Button btnShareText = (Button) rootView.findViewById(id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.eshterak_detail;
      MainPage_TextViewFontKala eshterakDetail = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (eshterakDetail == null) {
        break missingId;
      }

      id = R.id.expire_detail;
      MainPage_TextViewFontKala expireDetail = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (expireDetail == null) {
        break missingId;
      }

      id = R.id.img_qr;
      // imgQr is typed only as ImageView, so any ImageView subclass in the layout passes this
      // cast.
      ImageView imgQr = (ImageView) rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.issuccess;
      MainPage_TextViewFontKala issuccess = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (issuccess == null) {
        break missingId;
      }

      id = R.id.kasbokarName_detail;
      MainPage_TextViewFontKala kasbokarNameDetail = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (kasbokarNameDetail == null) {
        break missingId;
      }

      id = R.id.shenase_detail;
      MainPage_TextViewFontKala shenaseDetail = (MainPage_TextViewFontKala) rootView.findViewById(id);
      if (shenaseDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_kasbokarDetail;
      Toolbar toolbarKasbokarDetail = (Toolbar) rootView.findViewById(id);
      if (toolbarKasbokarDetail == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the constructor's parameters.
      return new ActivityKasbokarDetailBinding((RelativeLayout) rootView, btnShareImageId,
          btnShareText, eshterakDetail, expireDetail, imgQr, issuccess, kasbokarNameDetail,
          shenaseDetail, toolbarKasbokarDetail);
    }
    // Example: if shenase_detail is missing, the first six lookups have succeeded, id equals
    // R.id.shenase_detail, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
