// Stand-in for the androidx ActionBar (AAR only, not on Maven Central): a wrapper over the framework
// action bar that Activity.setActionBar(toolbar) builds on the Toolbar (custom view added to the toolbar,
// home-as-up icon, title flags).
package androidx.appcompat.app;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the androidx ActionBar, which is abstract, this class is concrete and hands each call to
 * the framework action bar it wraps.
 */
public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        actionBar.setDisplayShowCustomEnabled(showCustom);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void setHomeAsUpIndicator(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    public void setCustomView(View view, LayoutParams layoutParams) {
        android.app.ActionBar.LayoutParams params = new android.app.ActionBar.LayoutParams(
                layoutParams.width, layoutParams.height, layoutParams.gravity);
        params.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                layoutParams.rightMargin, layoutParams.bottomMargin);
        params.setMarginStart(layoutParams.getMarginStart());
        params.setMarginEnd(layoutParams.getMarginEnd());
        actionBar.setCustomView(view, params);
    }

    public void hide() {
        actionBar.hide();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public int gravity = Gravity.NO_GRAVITY;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
