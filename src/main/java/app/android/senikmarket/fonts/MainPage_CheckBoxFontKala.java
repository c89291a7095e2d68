/*
 * A CheckBox that ends each of its three constructors by replacing its typeface with the font
 * named by the kala_font string resource, which MainPage_FontCache turns into a Typeface.
 */
package app.android.senikmarket.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.android.senikmarket.R;

public class MainPage_CheckBoxFontKala extends CheckBox {

    public MainPage_CheckBoxFontKala(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MainPage_CheckBoxFontKala(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MainPage_CheckBoxFontKala(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * This runs after super, which has already read the XML attributes and style, so the typeface
     * set here replaces any typeface they chose.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = MainPage_FontCache.getTypeface(context.getString(R.string.kala_font), context);
        setTypeface(customFont);
    }

}
