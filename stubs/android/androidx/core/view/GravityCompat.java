// Stand-in for the androidx core GravityCompat (AAR only, not on Maven Central): the framework Gravity values.
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {

    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
