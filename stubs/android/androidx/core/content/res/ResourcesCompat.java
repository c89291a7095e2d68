// Stand-in for the androidx core ResourcesCompat (AAR only, not on Maven Central): static delegate to the
// framework Resources.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Typeface getFont(Context context, int id) {
        return context.getResources().getFont(id);
    }
}
