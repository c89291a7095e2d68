/*
 * Binds the activity_history layout, a RelativeLayout holding a back image, a TabLayout and a
 * ViewPager, to public final fields. bind searches the root for the three ids in order and throws
 * at the first one it cannot find. Otherwise it passes all of them to the private constructor.
 * Nothing here connects the tab strip to the pager; the binding only exposes them.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.R;

import com.google.android.material.tabs.TabLayout;

/**
 * activity_history.xml için oluşturan View Binding sınıfı
 */
public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backwardHistory;

    @NonNull
    public final TabLayout historyTL;

    @NonNull
    public final ViewPager historyVP;

    private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView backwardHistory,
                                   @NonNull TabLayout historyTL,
                                   @NonNull ViewPager historyVP) {
        this.rootView = rootView;
        this.backwardHistory = backwardHistory;
        this.historyTL = historyTL;
        this.historyVP = historyVP;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's RelativeLayout,
        // which bind then casts.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // First of three checks. If backward_history and historyVP are both missing, the
            // exception names backward_history.
            id = R.id.backward_history;
            ImageView backwardHistory = (ImageView) rootView.findViewById(id);
            if (backwardHistory == null) {
                break missingId;
            }

            id = R.id.historyTL;
            TabLayout historyTL = (TabLayout) rootView.findViewById(id);
            if (historyTL == null) {
                break missingId;
            }

            id = R.id.historyVP;
            ViewPager historyVP = (ViewPager) rootView.findViewById(id);
            if (historyVP == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a root of another type throws ClassCastException
            // here even though all children were found.
            return new ActivityHistoryBinding((RelativeLayout) rootView, backwardHistory, historyTL,
                    historyVP);
        }
        // After a break, id is the id of the failed lookup. When the pager is missing, for
        // example, getResourceName gives a name ending in :id/historyVP.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
