/*
 * A TextView that applies the font named by the kala_font_bold string resource in each of its
 * three constructors, through MainPage_FontCache.
 */
package app.android.senikmarket.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.android.senikmarket.R;

public class MainPage_TextViewFontKalaBold extends TextView {

    public MainPage_TextViewFontKalaBold(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MainPage_TextViewFontKalaBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MainPage_TextViewFontKalaBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * This reads the name through getContext(), which returns the context already passed to super,
     * so it resolves the same resource the context argument would.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = MainPage_FontCache.getTypeface(getContext().getString(R.string.kala_font_bold), context);
        setTypeface(customFont);
    }

}
