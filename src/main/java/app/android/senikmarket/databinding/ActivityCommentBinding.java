/*
 * Wraps the activity_comment layout and exposes its toolbar with back image and title, a comment
 * input field, a send button, a LinearLayout and two progress views. inflate builds the view tree
 * and hands it to bind. bind checks eight child ids in a fixed order and either throws at the
 * first absent one or calls the private constructor with all eight views it found. Callers then
 * read the public final fields, which never change after construction.
 */
package app.android.senikmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.android.senikmarket.R;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;

/**
 * activity_comment.xml için oluşturan View Binding sınıfı
 */
public final class ActivityCommentBinding implements ViewBinding {
    /**
     * Reachable only through getRoot; bind fills it by casting the given view to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView backward;

    @NonNull
    public final LinearLayout cmsLinear;

    @NonNull
    public final MainPage_TextViewFontKala cmsTitle;

    @NonNull
    public final Toolbar cmsToolbar;

    @NonNull
    public final MainPage_EditTextFontKalaLight commentEdittext;

    @NonNull
    public final RelativeLayout pbCenterCms;

    @NonNull
    public final ProgressBar pbComments;

    @NonNull
    public final ImageButton sendCommentBtn;

    /**
     * Takes all nine references as bind found them and stores them unchanged; it checks nothing
     * itself.
     */
    private ActivityCommentBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull ImageView backward, @NonNull LinearLayout cmsLinear,
                                   @NonNull MainPage_TextViewFontKala cmsTitle,
                                   @NonNull Toolbar cmsToolbar,
                                   @NonNull MainPage_EditTextFontKalaLight commentEdittext,
                                   @NonNull RelativeLayout pbCenterCms,
                                   @NonNull ProgressBar pbComments,
                                   @NonNull ImageButton sendCommentBtn) {
        this.rootView = rootView;
        this.backward = backward;
        this.cmsLinear = cmsLinear;
        this.cmsTitle = cmsTitle;
        this.cmsToolbar = cmsToolbar;
        this.commentEdittext = commentEdittext;
        this.pbCenterCms = pbCenterCms;
        this.pbComments = pbComments;
        this.sendCommentBtn = sendCommentBtn;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns this layout's own root rather
        // than the parent. Passing parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_comment, parent, false);
        // Attaching after inflation keeps the binding rooted at the new view. On this path parent
        // must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single failure exit: any break skips the constructor call and
        // drops to the exception below, with id still holding the last id tried.
        missingId:
        {
            // Lookups run in this order. If both backward and send_comment_btn are absent, the
            // exception names backward, because the first failing check breaks out.
            id = R.id.backward;
            ImageView backward = (ImageView) rootView.findViewById(id);
            if (backward == null) {
                break missingId;
            }

            id = R.id.cms_linear;
            LinearLayout cms_linear = (LinearLayout) rootView.findViewById(id);
            if (cms_linear == null) {
                break missingId;
            }

            id = R.id.cms_title;
            MainPage_TextViewFontKala cmsTitle = (MainPage_TextViewFontKala) rootView.findViewById(id);
            if (cmsTitle == null) {
                break missingId;
            }

            id = R.id.cms_toolbar;
            Toolbar cmsToolbar = (Toolbar) rootView.findViewById(id);
            if (cmsToolbar == null) {
                break missingId;
            }

            id = R.id.comment_edittext;
            MainPage_EditTextFontKalaLight commentEdittext = (MainPage_EditTextFontKalaLight) rootView.findViewById(id);
            if (commentEdittext == null) {
                break missingId;
            }

            id = R.id.pb_center_cms;
            RelativeLayout pbCenterCms = (RelativeLayout) rootView.findViewById(id);
            if (pbCenterCms == null) {
                break missingId;
            }

            id = R.id.pb_comments;
            ProgressBar pbComments = (ProgressBar) rootView.findViewById(id);
            if (pbComments == null) {
                break missingId;
            }

            id = R.id.send_comment_btn;
            ImageButton sendCommentBtn = (ImageButton) rootView.findViewById(id);
            if (sendCommentBtn == null) {
                break missingId;
            }

            return new ActivityCommentBinding((CoordinatorLayout) rootView, backward, cms_linear,
                    cmsTitle, cmsToolbar, commentEdittext, pbCenterCms, pbComments, sendCommentBtn);
        }
        // getResourceName turns the numeric id into its package:type/name form. A missing
        // comment_edittext, for example, is reported with a name ending in :id/comment_edittext.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so a layout missing any of the eight
        // views fails at bind time and not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
