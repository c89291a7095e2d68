/*
 * Inflates the content_product_details layout and exposes twenty-eight typed child views under its
 * LinearLayout root: text views of the app's MainPage_TextViewFontKala and
 * MainPage_TextViewFontKalaBold classes, platform buttons and image buttons, an EditText, two
 * plain TextViews, FrameLayouts, a RelativeLayout and third-party Lottie, ScaleRatingBar and
 * CustomGauge widgets. Both inflate overloads inflate and then call bind, which looks up each id
 * in a fixed order and stops at the first missing one with a NullPointerException naming it. Only
 * when every lookup succeeds does the private constructor store the views, so each field of a
 * returned binding is non-null and final.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.ratingbar.ScaleRatingBar;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public final class ContentProductDetailsBinding implements ViewBinding {
  /**
   * Always the exact view passed to bind, so getRoot hands back that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addLayoutDetail;

  /**
   * Resolved from anywhere in the root's subtree, not just its direct children, like every field
   * here.
   */
  @NonNull
  public final MainPage_TextViewFontKala address;

  /**
   * Kept at its Lottie type so animation methods can be called on it without a cast.
   */
  @NonNull
  public final LottieAnimationView animationViewDetail;

  @NonNull
  public final MainPage_TextViewFontKala attribiutDescription;

  @NonNull
  public final MainPage_TextViewFontKalaBold buisTitle;

  @NonNull
  public final MainPage_TextViewFontKala category;

  @NonNull
  public final MainPage_TextViewFontKala comments;

  @NonNull
  public final ImageButton favorits;

  /**
   * Declared as the third-party CustomGauge so its gauge-specific methods are reachable directly.
   */
  @NonNull
  public final CustomGauge gauge1;

  /**
   * Declared as RelativeLayout; changing that element's type in the layout requires changing this
   * field, the constructor parameter and the lookup in bind together, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lottieDetailContainer;

  @NonNull
  public final MainPage_TextViewFontKala mohlat;

  @NonNull
  public final MainPage_TextViewFontKalaBold moreProduct;

  /**
   * Uses the bold font class, as do buisTitle, moreProduct, price and titleProduct; the other
   * font-class text fields use the regular one.
   */
  @NonNull
  public final MainPage_TextViewFontKalaBold numberCounter;

  @NonNull
  public final MainPage_TextViewFontKalaBold price;

  /**
   * Uses the regular font class while price uses the bold one, so the two values are shown through
   * different font classes.
   */
  @NonNull
  public final MainPage_TextViewFontKala priceAfterDisscount;

  /**
   * Declared as the library's ScaleRatingBar, so its own rating methods apply to this field.
   */
  @NonNull
  public final ScaleRatingBar rate;

  @NonNull
  public final MainPage_TextViewFontKala rateText;

  /**
   * A platform Button, as is selected; neither uses the app's font classes.
   */
  @NonNull
  public final Button report;

  @NonNull
  public final MainPage_TextViewFontKala rooz;

  @NonNull
  public final MainPage_TextViewFontKala saat;

  @NonNull
  public final Button selected;

  @NonNull
  public final ImageButton share;

  /**
   * A platform EditText, so getText returns an Editable rather than a String.
   */
  @NonNull
  public final EditText sharetext;

  @NonNull
  public final FrameLayout sliderDetail2;

  /**
   * Together with tedadforosh, the only fields declared as plain TextView rather than one of the
   * app's font classes.
   */
  @NonNull
  public final TextView tedadbazdid;

  @NonNull
  public final TextView tedadforosh;

  @NonNull
  public final MainPage_TextViewFontKala tell;

  @NonNull
  public final MainPage_TextViewFontKalaBold titleProduct;

  /**
   * Arguments arrive in bind's lookup order; many share MainPage_TextViewFontKala or its bold
   * variant, so swapping two of the same type would compile yet put views in the wrong fields.
   */
  private ContentProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addLayoutDetail, @NonNull MainPage_TextViewFontKala address,
      @NonNull LottieAnimationView animationViewDetail,
      @NonNull MainPage_TextViewFontKala attribiutDescription,
      @NonNull MainPage_TextViewFontKalaBold buisTitle,
      @NonNull MainPage_TextViewFontKala category, @NonNull MainPage_TextViewFontKala comments,
      @NonNull ImageButton favorits, @NonNull CustomGauge gauge1,
      @NonNull RelativeLayout lottieDetailContainer, @NonNull MainPage_TextViewFontKala mohlat,
      @NonNull MainPage_TextViewFontKalaBold moreProduct,
      @NonNull MainPage_TextViewFontKalaBold numberCounter,
      @NonNull MainPage_TextViewFontKalaBold price,
      @NonNull MainPage_TextViewFontKala priceAfterDisscount, @NonNull ScaleRatingBar rate,
      @NonNull MainPage_TextViewFontKala rateText, @NonNull Button report,
      @NonNull MainPage_TextViewFontKala rooz, @NonNull MainPage_TextViewFontKala saat,
      @NonNull Button selected, @NonNull ImageButton share, @NonNull EditText sharetext,
      @NonNull FrameLayout sliderDetail2, @NonNull TextView tedadbazdid,
      @NonNull TextView tedadforosh, @NonNull MainPage_TextViewFontKala tell,
      @NonNull MainPage_TextViewFontKalaBold titleProduct) {
    this.rootView = rootView;
    this.addLayoutDetail = addLayoutDetail;
    this.address = address;
    this.animationViewDetail = animationViewDetail;
    this.attribiutDescription = attribiutDescription;
    this.buisTitle = buisTitle;
    this.category = category;
    this.comments = comments;
    this.favorits = favorits;
    this.gauge1 = gauge1;
    this.lottieDetailContainer = lottieDetailContainer;
    this.mohlat = mohlat;
    this.moreProduct = moreProduct;
    this.numberCounter = numberCounter;
    this.price = price;
    this.priceAfterDisscount = priceAfterDisscount;
    this.rate = rate;
    this.rateText = rateText;
    this.report = report;
    this.rooz = rooz;
    this.saat = saat;
    this.selected = selected;
    this.share = share;
    this.sharetext = sharetext;
    this.sliderDetail2 = sliderDetail2;
    this.tedadbazdid = tedadbazdid;
    this.tedadforosh = tedadforosh;
    this.tell = tell;
    this.titleProduct = titleProduct;
  }

  /**
   * Returns the bound LinearLayout; adding this content to a screen or removing it means acting on
   * this view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater only reads layout params from parent; attaching, when
    // requested, happens through addView next.
    View root = inflater.inflate(R.layout.content_product_details, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A missing first id breaks out with id still R.id.add_layout_detail, so none of the
      // twenty-seven later lookups run.
      id = R.id.add_layout_detail;
      FrameLayout addLayoutDetail = rootView.findViewById(id);
      if (addLayoutDetail == null) {
        break missingId;
      }

      id = R.id.address;
      MainPage_TextViewFontKala address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.animationView_detail;
      LottieAnimationView animationViewDetail = rootView.findViewById(id);
      if (animationViewDetail == null) {
        break missingId;
      }

      id = R.id.attribiutDescription;
      MainPage_TextViewFontKala attribiutDescription = rootView.findViewById(id);
      if (attribiutDescription == null) {
        break missingId;
      }

      id = R.id.buis_title;
      MainPage_TextViewFontKalaBold buisTitle = rootView.findViewById(id);
      if (buisTitle == null) {
        break missingId;
      }

      id = R.id.category;
      MainPage_TextViewFontKala category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.comments;
      MainPage_TextViewFontKala comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.favorits;
      ImageButton favorits = rootView.findViewById(id);
      if (favorits == null) {
        break missingId;
      }

      // If gauge1 is missing, the message names gauge1 even when later views such as rate are
      // absent too, because the break skips all remaining lookups.
      id = R.id.gauge1;
      CustomGauge gauge1 = rootView.findViewById(id);
      if (gauge1 == null) {
        break missingId;
      }

      id = R.id.lottie_detailContainer;
      RelativeLayout lottieDetailContainer = rootView.findViewById(id);
      if (lottieDetailContainer == null) {
        break missingId;
      }

      id = R.id.mohlat;
      MainPage_TextViewFontKala mohlat = rootView.findViewById(id);
      if (mohlat == null) {
        break missingId;
      }

      id = R.id.more_product;
      MainPage_TextViewFontKalaBold moreProduct = rootView.findViewById(id);
      if (moreProduct == null) {
        break missingId;
      }

      id = R.id.numberCounter;
      MainPage_TextViewFontKalaBold numberCounter = rootView.findViewById(id);
      if (numberCounter == null) {
        break missingId;
      }

      id = R.id.price;
      MainPage_TextViewFontKalaBold price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceAfterDisscount;
      MainPage_TextViewFontKala priceAfterDisscount = rootView.findViewById(id);
      if (priceAfterDisscount == null) {
        break missingId;
      }

      id = R.id.rate;
      ScaleRatingBar rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_text;
      MainPage_TextViewFontKala rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.report;
      Button report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.rooz;
      MainPage_TextViewFontKala rooz = rootView.findViewById(id);
      if (rooz == null) {
        break missingId;
      }

      id = R.id.saat;
      MainPage_TextViewFontKala saat = rootView.findViewById(id);
      if (saat == null) {
        break missingId;
      }

      id = R.id.selected;
      Button selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // Found by the same subtree search as the rest; findViewById returns the first match it
      // meets, so with a repeated id only one of those views is bound.
      id = R.id.sharetext;
      EditText sharetext = rootView.findViewById(id);
      if (sharetext == null) {
        break missingId;
      }

      id = R.id.slider_detail2;
      FrameLayout sliderDetail2 = rootView.findViewById(id);
      if (sliderDetail2 == null) {
        break missingId;
      }

      id = R.id.tedadbazdid;
      TextView tedadbazdid = rootView.findViewById(id);
      if (tedadbazdid == null) {
        break missingId;
      }

      id = R.id.tedadforosh;
      TextView tedadforosh = rootView.findViewById(id);
      if (tedadforosh == null) {
        break missingId;
      }

      id = R.id.tell;
      MainPage_TextViewFontKala tell = rootView.findViewById(id);
      if (tell == null) {
        break missingId;
      }

      id = R.id.title_product;
      MainPage_TextViewFontKalaBold titleProduct = rootView.findViewById(id);
      if (titleProduct == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed; the cast requires the layout's root
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new ContentProductDetailsBinding((LinearLayout) rootView, addLayoutDetail, address,
          animationViewDetail, attribiutDescription, buisTitle, category, comments, favorits, gauge1,
          lottieDetailContainer, mohlat, moreProduct, numberCounter, price, priceAfterDisscount,
          rate, rateText, report, rooz, saat, selected, share, sharetext, sliderDetail2, tedadbazdid,
          tedadforosh, tell, titleProduct);
    }
    // getResourceName turns the failed id into package:type/entry form, for example
    // app.android.senikmarket:id/title_product when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
