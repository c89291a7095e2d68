/*
 * Binds the activity_condition layout to an object with direct references to its toolbar, a back
 * ImageButton and a custom-font title. Callers use inflate, or bind for a tree that already
 * exists. Both paths end in bind, which looks up the three ids under the root and either builds
 * the instance or throws naming the first id not found. The instance holds nothing beyond these
 * final references.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

/**
 * activity_condition.xml için oluşturan View Binding sınıfı
 */
public final class ActivityConditionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * bind casts the found view to ImageButton, so changing its type in the XML without changing
     * this field fails with ClassCastException.
     */
    @NonNull
    public final ImageButton backPages;

    @NonNull
    public final MainPage_TextViewFontKala titlePages;

    @NonNull
    public final Toolbar toolbar;

    private ActivityConditionBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull ImageButton backPages,
                                     @NonNull MainPage_TextViewFontKala titlePages,
                                     @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backPages = backPages;
        this.titlePages = titlePages;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so this method controls attachment itself. If attachToParent
        // is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.activity_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConditionBinding bind(@NonNull View rootView) {
        int id;
        // If titlePages is absent, the break leaves id at R.id.title_pages, and the code after the
        // block reports that name.
        missingId:
        {
            id = R.id.back_pages;
            ImageButton backPages = (ImageButton) rootView.findViewById(id);
            if (backPages == null) {
                break missingId;
            }

            id = R.id.title_pages;
            MainPage_TextViewFontKala titlePages = (MainPage_TextViewFontKala) rootView.findViewById(id);
            if (titlePages == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityConditionBinding((CoordinatorLayout) rootView, backPages, titlePages,
                    toolbar);
        }
        // Runs only after a break, and converts the stored id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
