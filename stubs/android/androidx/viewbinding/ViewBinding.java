// Stand-in for the androidx ViewBinding interface (AAR only, not on Maven Central).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
