/*
 * Wraps the activity_feature layout with a single child reference, its toolbar, under a
 * CoordinatorLayout root. bind looks up R.id.toolbar beneath the root and either creates the
 * binding or throws naming that id. inflate only builds the tree first.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

/**
 * activity_feature.xml için oluşturan View Binding sınıfı
 */
public final class ActivityFeatureBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityFeatureBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so no layout params are built for the layout's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeatureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feature, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeatureBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With only one lookup, any failure leaves id as R.id.toolbar, so the message always
            // names toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the root is not a CoordinatorLayout.
            return new ActivityFeatureBinding((CoordinatorLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
