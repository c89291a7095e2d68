/*
 * Gives typed access to the toolbar and back image of the activity_factor_coupons layout, whose
 * root is a CoordinatorLayout. bind looks up two ids under the root in order and throws
 * NullPointerException naming the first one not found. Otherwise the private constructor stores
 * both views with the root. inflate only creates the tree and defers to bind.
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

/**
 * activity_factor_coupons.xml için oluşturan View Binding sınıfı
 */
public final class ActivityFactorCouponsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView backward;

    @NonNull
    public final Toolbar toolbar;

    private ActivityFactorCouponsBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull ImageView backward, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backward = backward;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFactorCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFactorCouponsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_factor_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFactorCouponsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked before toolbar, so if both are missing the error names backward.
            id = R.id.backward;
            ImageView backward = (ImageView) rootView.findViewById(id);
            if (backward == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new ActivityFactorCouponsBinding((CoordinatorLayout) rootView, backward, toolbar);
        }
        // At this point id is R.id.backward or R.id.toolbar, whichever lookup failed, and
        // getResourceName gives its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
