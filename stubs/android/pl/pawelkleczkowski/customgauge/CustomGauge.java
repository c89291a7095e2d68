// Stand-in for pkleczko's CustomGauge (not served by Maven Central): a View that keeps the gauge value and draws
// nothing of its own (the app shows the value in a TextView beside it).
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CustomGauge extends View {

    private int value;

    public CustomGauge(Context context) {
        super(context);
    }

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }
}
