// Stand-in for the androidx appcompat ContextThemeWrapper (AAR only, not on Maven Central): the framework one.
package androidx.appcompat.view;

import android.content.Context;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
