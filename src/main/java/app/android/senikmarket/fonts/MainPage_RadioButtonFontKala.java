/*
 * A RadioButton whose constructors all apply the font named by kala_font_light, the same resource
 * the light EditText and TextView use, obtained from MainPage_FontCache.
 */
package app.android.senikmarket.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import app.android.senikmarket.R;

public class MainPage_RadioButtonFontKala extends RadioButton {

    public MainPage_RadioButtonFontKala(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MainPage_RadioButtonFontKala(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MainPage_RadioButtonFontKala(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * This must run after the super call, because the widget's attributes are read there and
     * setting the typeface afterwards replaces whatever they chose.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = MainPage_FontCache.getTypeface(context.getString(R.string.kala_font_light), context);
        setTypeface(customFont);
    }

}
