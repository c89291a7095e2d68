/*
 * A TextView that sets the kala_font typeface in every constructor, so it looks the same whether
 * it is inflated from XML through the two-argument constructor or created in code.
 */
package app.android.senikmarket.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.android.senikmarket.R;

public class MainPage_TextViewFontKala extends TextView {

    public MainPage_TextViewFontKala(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MainPage_TextViewFontKala(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MainPage_TextViewFontKala(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * The string resource supplies the font name, MainPage_FontCache turns it into a Typeface, and
     * setTypeface then applies it over any typeface that came from the attributes.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = MainPage_FontCache.getTypeface(context.getString(R.string.kala_font), context);
        setTypeface(customFont);
    }
    // Does nothing; the text color is left unchanged.
    public void setColor(int color){
    }
}
