/*
 * Extends the view-tree scroll listener, so implementers must supply both its no-argument
 * onScrollChanged and this five-argument one that also receives a ScrollViewExt.
 */
package app.android.senikmarket.utils;

import android.view.ViewTreeObserver;

public interface ScrollChange extends ViewTreeObserver.OnScrollChangedListener {
    void  onScrollChanged(ScrollViewExt v, int l, int t, int oldl, int oldt);
}
