/*
 * Turns the activity_change_password layout into an object holding its back image, custom-font
 * title and toolbar. Either inflate overload ends in bind, which looks up each required child by
 * id under the root, stops at the first one it cannot find and throws naming it. When all are
 * found, bind passes the root and the children to the private constructor, and the instance then
 * only hands out those references, with getRoot returning the CoordinatorLayout root.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

/**
 * activity_change_password.xml için oluşturan View Binding sınıfı
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView backward;

    @NonNull
    public final MainPage_TextViewFontKala title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the views
     * is null.
     */
    private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull ImageView backward,
                                          @NonNull MainPage_TextViewFontKala title,
                                          @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backward = backward;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root.
        // attachToRoot is always false here, and attaching is done by hand below. If
        // attachToParent is true and parent is null, the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a break leaves the block, id names
        // the view that was missing. For example, if backward is found but title is not, id ends
        // as R.id.title.
        missingId:
        {
            id = R.id.backward;
            ImageView backward = (ImageView) rootView.findViewById(id);
            if (backward == null) {
                break missingId;
            }

            id = R.id.title;
            MainPage_TextViewFontKala title = (MainPage_TextViewFontKala) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
            return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, backward, title,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
