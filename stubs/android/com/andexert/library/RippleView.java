// Stand-in for traex's RippleEffect RippleView (AAR-only on Maven Central): a plain RelativeLayout; the ripple
// is decoration.
package com.andexert.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RippleView extends RelativeLayout {

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
