/*
 * A TextView that sets the font named by kala_font_light_en in each of its three constructors,
 * asking MainPage_FontCache for the Typeface, so code-built and XML-inflated instances look alike.
 */
package app.android.senikmarket.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.android.senikmarket.R;

public class MainPage_TextViewFontKalaLightEn extends TextView {

    public MainPage_TextViewFontKalaLightEn(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MainPage_TextViewFontKalaLightEn(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MainPage_TextViewFontKalaLightEn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * This is placed after super so that the typeface set here replaces any typeface the layout
     * attributes or style supplied.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = MainPage_FontCache.getTypeface(context.getString(R.string.kala_font_light_en), context);
        setTypeface(customFont);
    }

}
