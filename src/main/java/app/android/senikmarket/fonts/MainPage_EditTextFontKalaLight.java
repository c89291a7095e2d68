/*
 * An EditText whose three constructors each end by applying the font named by the kala_font_light
 * string resource, looked up through MainPage_FontCache.
 */
package app.android.senikmarket.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import app.android.senikmarket.R;

public class MainPage_EditTextFontKalaLight extends EditText {

    public MainPage_EditTextFontKalaLight(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public MainPage_EditTextFontKalaLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public MainPage_EditTextFontKalaLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }

    /**
     * Every constructor calls this last, so the font applied here wins over any typeface that the
     * layout attributes or style set inside super.
     */
    private void applyCustomFont(Context context) {
        Typeface customFont = MainPage_FontCache.getTypeface(context.getString(R.string.kala_font_light), context);
        setTypeface(customFont);
    }

}
