/*
 * Binds the six child views of R.layout.app_bar_main_menu, under a CoordinatorLayout root, to
 * final typed fields. inflate creates the tree and delegates to bind, which can also be called on
 * a tree inflated elsewhere. Lookups run in declaration order and the object is built only after
 * all six succeed, so no field is ever null. The first absent ID ends the method with a
 * NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;

public final class AppBarMainMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView favoritesMain;

  @NonNull
  public final ImageView icSearchId;

  /**
   * The view with ID ic_shopping_cart_id is read as a LinearLayout, so the assignment in bind
   * throws ClassCastException if the layout declares an incompatible type there.
   */
  @NonNull
  public final LinearLayout icShoppingCartId;

  @NonNull
  public final RelativeLayout pbMainMenuLayout;

  @NonNull
  public final MainPage_TextViewFontKalaBold titleBusiness;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView favoritesMain, @NonNull ImageView icSearchId,
      @NonNull LinearLayout icShoppingCartId, @NonNull RelativeLayout pbMainMenuLayout,
      @NonNull MainPage_TextViewFontKalaBold titleBusiness, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.favoritesMain = favoritesMain;
    this.icSearchId = icSearchId;
    this.icShoppingCartId = icShoppingCartId;
    this.pbMainMenuLayout = pbMainMenuLayout;
    this.titleBusiness = titleBusiness;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the layout's own root. A true attachToParent
    // then adds it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMenuBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, and each failed check breaks right after its lookup, so the
    // message names exactly the missing view. R.id.toolbar is searched anywhere under rootView, so
    // the first match in traversal order is the one bound.
    int id;
    missingId: {
      id = R.id.favorites_main;
      ImageView favoritesMain = rootView.findViewById(id);
      if (favoritesMain == null) {
        break missingId;
      }

      id = R.id.ic_search_id;
      ImageView icSearchId = rootView.findViewById(id);
      if (icSearchId == null) {
        break missingId;
      }

      id = R.id.ic_shopping_cart_id;
      LinearLayout icShoppingCartId = rootView.findViewById(id);
      if (icShoppingCartId == null) {
        break missingId;
      }

      id = R.id.pb_main_menu_layout;
      RelativeLayout pbMainMenuLayout = rootView.findViewById(id);
      if (pbMainMenuLayout == null) {
        break missingId;
      }

      id = R.id.title_business;
      MainPage_TextViewFontKalaBold titleBusiness = rootView.findViewById(id);
      if (titleBusiness == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, even though all
      // lookups succeeded.
      return new AppBarMainMenuBinding((CoordinatorLayout) rootView, favoritesMain, icSearchId,
          icShoppingCartId, pbMainMenuLayout, titleBusiness, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
