package app.android.senikmarket.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

/**
 * Loads each font asset once (Typeface.createFromAsset) and hands out the same Typeface for the
 * same asset path afterwards. A font that cannot be loaded gives null, so the view keeps its
 * default typeface.
 */
public class MainPage_FontCache {

    private static final HashMap<String, Typeface> fontCache = new HashMap<>();

    public static synchronized Typeface getTypeface(String assetPath, Context context) {
        Typeface typeface = fontCache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (Exception e) {
                Log.e("MainPage_FontCache", "getTypeface: " + assetPath, e);
                return null;
            }
            fontCache.put(assetPath, typeface);
        }
        return typeface;
    }
}
