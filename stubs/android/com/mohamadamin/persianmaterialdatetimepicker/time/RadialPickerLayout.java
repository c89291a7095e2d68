// Stand-in for mohamadamin's PersianMaterialDateTimePicker RadialPickerLayout (not served by Maven Central): the
// clock face of the real picker. The app only names it as a listener parameter; the TimePickerDialog stand-in
// uses a framework TimePicker instead and passes null.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadialPickerLayout extends FrameLayout {

    public RadialPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
