/*
 * Binds the activity_favorites layout, whose root is a LinearLayout, to fields for its toolbar,
 * back ImageButton, title, a SwipeRefreshLayout and a LinearLayout container. bind checks the five
 * ids in declaration order and breaks out of a labeled block at the first absent one, so the code
 * after the block can throw with that id's name. When all five are found, it builds the binding.
 * The two inflate overloads only add inflating and optional attaching in front of bind.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

/**
 * activity_favorites.xml için oluşturan View Binding sınıfı
 */
public final class ActivityFavoritesBinding implements ViewBinding {
    /**
     * Unlike the CoordinatorLayout roots of several other bindings here, this root is a
     * LinearLayout, so bind's cast requires the given view to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton backPagesFav;

    @NonNull
    public final LinearLayout favContainer;

    /**
     * Found under R.id.refresh_favorites; a view of another type there fails the cast in bind.
     */
    @NonNull
    public final SwipeRefreshLayout refreshFavorites;

    @NonNull
    public final MainPage_TextViewFontKala titlePagesAddress;

    @NonNull
    public final Toolbar toolbarAddress;

    private ActivityFavoritesBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageButton backPagesFav,
                                     @NonNull LinearLayout favContainer,
                                     @NonNull SwipeRefreshLayout refreshFavorites,
                                     @NonNull MainPage_TextViewFontKala titlePagesAddress,
                                     @NonNull Toolbar toolbarAddress) {
        this.rootView = rootView;
        this.backPagesFav = backPagesFav;
        this.favContainer = favContainer;
        this.refreshFavorites = refreshFavorites;
        this.titlePagesAddress = titlePagesAddress;
        this.toolbarAddress = toolbarAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to LayoutInflater for layout params only. Attaching happens after
        // inflation, so the returned root is always this layout's own LinearLayout.
        View root = inflater.inflate(R.layout.activity_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFavoritesBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows the same pattern: set id, search, break on null. A missing
        // fav_container therefore leaves id as R.id.fav_container for the message.
        missingId:
        {
            id = R.id.back_pages_fav;
            ImageButton backPagesFav = (ImageButton) rootView.findViewById(id);
            if (backPagesFav == null) {
                break missingId;
            }

            id = R.id.fav_container;
            LinearLayout favContainer = (LinearLayout) rootView.findViewById(id);
            if (favContainer == null) {
                break missingId;
            }

            id = R.id.refresh_favorites;
            SwipeRefreshLayout refreshFavorites = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshFavorites == null) {
                break missingId;
            }

            id = R.id.title_pages_address;
            MainPage_TextViewFontKala titlePagesAddress = (MainPage_TextViewFontKala) rootView.findViewById(id);
            if (titlePagesAddress == null) {
                break missingId;
            }

            id = R.id.toolbar_address;
            Toolbar toolbarAddress = (Toolbar) rootView.findViewById(id);
            if (toolbarAddress == null) {
                break missingId;
            }

            return new ActivityFavoritesBinding((LinearLayout) rootView, backPagesFav, favContainer,
                    refreshFavorites, titlePagesAddress, toolbarAddress);
        }
        // Reached only through a break; on success, the return inside the block skips it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
