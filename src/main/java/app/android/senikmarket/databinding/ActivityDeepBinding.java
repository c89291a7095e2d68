/*
 * Wraps the activity_deep layout; the binding holds only its RelativeLayout root and no child
 * views. inflate produces the tree and bind wraps it after a null check, so there is no id lookup
 * and no missing-view error.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;

/**
 * activity_deep.xml için oluşturan View Binding sınıfı
 */
public final class ActivityDeepBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityDeepBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeepBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_deep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeepBinding bind(@NonNull View rootView) {
        // There are two ways to fail here: a null root is rejected with NullPointerException, and
        // a root that is not a RelativeLayout fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityDeepBinding((RelativeLayout) rootView);
    }
}
