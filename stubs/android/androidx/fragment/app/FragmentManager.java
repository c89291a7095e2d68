// Stand-in for the androidx FragmentManager (AAR only, not on Maven Central): a thin wrapper over the
// activity's framework android.app.FragmentManager, where the stand-in fragments live.
package androidx.fragment.app;

public class FragmentManager {

    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findFragmentById(int id) {
        android.app.Fragment fragment = manager.findFragmentById(id);
        return fragment instanceof Fragment ? (Fragment) fragment : null;
    }

    android.app.FragmentManager framework() {
        return manager;
    }
}
