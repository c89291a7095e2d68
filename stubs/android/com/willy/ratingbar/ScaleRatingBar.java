// Stand-in for willy's SimpleRatingBar ScaleRatingBar (not served by Maven Central): the BaseRatingBar stand-in;
// the star scaling animation is decoration.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
