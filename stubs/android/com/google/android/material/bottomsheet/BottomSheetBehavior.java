// Stand-in for the material BottomSheetBehavior (AAR on Google Maven only): the stand-in sheet is always
// shown expanded and is not dragged, so the state and the draggable flag change nothing.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {

    public static final int STATE_EXPANDED = 3;

    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        return new BottomSheetBehavior<V>();
    }

    public void setState(int state) {
    }

    public void setDraggable(boolean draggable) {
    }
}
