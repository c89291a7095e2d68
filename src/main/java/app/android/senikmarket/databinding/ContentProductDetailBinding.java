/*
 * Inflates the content_product_detail layout and exposes thirteen typed child views under its
 * LinearLayout root, among them a Lottie animation view, a RelativeLayout, a SwipeRefreshLayout, a
 * HorizontalScrollView, a Material TextInputEditText and text views of the app's
 * MainPage_TextViewFontKala classes. Each inflate overload inflates and then calls bind; bind
 * resolves every id in a fixed order and only then calls the private constructor, so all fields of
 * a returned binding are non-null. The fields are final, so a binding stays tied to the tree it
 * was created from and a re-inflated layout needs a new binding.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;

public final class ContentProductDetailBinding implements ViewBinding {
  /**
   * The same view object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MainPage_TextViewFontKala bookSizeFinal;

  @NonNull
  public final LinearLayout cartLine;

  /**
   * Like every public field, found by id anywhere in the root's subtree, not only among its direct
   * children.
   */
  @NonNull
  public final HorizontalScrollView finalBasketList;

  @NonNull
  public final LinearLayout finalViewsSefareshat;

  @NonNull
  public final LinearLayout frameGiftCode;

  /**
   * Declared as the Material TextInputEditText, so its getText returns an Editable, not a String.
   */
  @NonNull
  public final TextInputEditText giftCodeEditText;

  @NonNull
  public final RelativeLayout lottieContainer;

  /**
   * Kept at its exact type so the refreshing state and listeners can be set without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout refreshCards;

  @NonNull
  public final LinearLayout sefareshat;

  @NonNull
  public final MainPage_TextViewFontKalaBold submitArea;

  @NonNull
  public final MainPage_TextViewFontKala submitGiftCode;

  @NonNull
  public final MainPage_TextViewFontKala totalPrice;

  /**
   * Parameters follow the same order as bind's lookups; several share a type, so two swapped
   * arguments of one type would still compile but put views in the wrong fields.
   */
  private ContentProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull MainPage_TextViewFontKala bookSizeFinal, @NonNull LinearLayout cartLine,
      @NonNull HorizontalScrollView finalBasketList, @NonNull LinearLayout finalViewsSefareshat,
      @NonNull LinearLayout frameGiftCode, @NonNull TextInputEditText giftCodeEditText,
      @NonNull RelativeLayout lottieContainer, @NonNull SwipeRefreshLayout refreshCards,
      @NonNull LinearLayout sefareshat, @NonNull MainPage_TextViewFontKalaBold submitArea,
      @NonNull MainPage_TextViewFontKala submitGiftCode,
      @NonNull MainPage_TextViewFontKala totalPrice) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bookSizeFinal = bookSizeFinal;
    this.cartLine = cartLine;
    this.finalBasketList = finalBasketList;
    this.finalViewsSefareshat = finalViewsSefareshat;
    this.frameGiftCode = frameGiftCode;
    this.giftCodeEditText = giftCodeEditText;
    this.lottieContainer = lottieContainer;
    this.refreshCards = refreshCards;
    this.sefareshat = sefareshat;
    this.submitArea = submitArea;
    this.submitGiftCode = submitGiftCode;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root comes back detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only uses parent for layout params; attaching is
    // left to the explicit addView step.
    View root = inflater.inflate(R.layout.content_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // If this first id is missing, the break fires with id still equal to R.id.animationView and
      // none of the twelve later lookups run.
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.book_size_final;
      MainPage_TextViewFontKala bookSizeFinal = rootView.findViewById(id);
      if (bookSizeFinal == null) {
        break missingId;
      }

      id = R.id.cartLine;
      LinearLayout cartLine = rootView.findViewById(id);
      if (cartLine == null) {
        break missingId;
      }

      id = R.id.final_basket_list;
      HorizontalScrollView finalBasketList = rootView.findViewById(id);
      if (finalBasketList == null) {
        break missingId;
      }

      id = R.id.final_views_sefareshat;
      LinearLayout finalViewsSefareshat = rootView.findViewById(id);
      if (finalViewsSefareshat == null) {
        break missingId;
      }

      id = R.id.frame_gift_code;
      LinearLayout frameGiftCode = rootView.findViewById(id);
      if (frameGiftCode == null) {
        break missingId;
      }

      id = R.id.gift_code_editText;
      TextInputEditText giftCodeEditText = rootView.findViewById(id);
      if (giftCodeEditText == null) {
        break missingId;
      }

      id = R.id.lottieContainer;
      RelativeLayout lottieContainer = rootView.findViewById(id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.refresh_cards;
      SwipeRefreshLayout refreshCards = rootView.findViewById(id);
      if (refreshCards == null) {
        break missingId;
      }

      id = R.id.sefareshat;
      LinearLayout sefareshat = rootView.findViewById(id);
      if (sefareshat == null) {
        break missingId;
      }

      id = R.id.submit_area;
      MainPage_TextViewFontKalaBold submitArea = rootView.findViewById(id);
      if (submitArea == null) {
        break missingId;
      }

      id = R.id.submit_gift_code;
      MainPage_TextViewFontKala submitGiftCode = rootView.findViewById(id);
      if (submitGiftCode == null) {
        break missingId;
      }

      id = R.id.total_price;
      MainPage_TextViewFontKala totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast assumes the layout's root
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new ContentProductDetailBinding((LinearLayout) rootView, animationView, bookSizeFinal,
          cartLine, finalBasketList, finalViewsSefareshat, frameGiftCode, giftCodeEditText,
          lottieContainer, refreshCards, sefareshat, submitArea, submitGiftCode, totalPrice);
    }
    // For example, if only the last lookup fails, id is R.id.total_price and the message ends with
    // app.android.senikmarket:id/total_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
