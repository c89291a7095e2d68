// Stand-in for the androidx AppCompatActivity (AAR only, not on Maven Central): a FragmentActivity whose
// support action bar is the framework's toolbar action bar (Activity.setActionBar), seen through the
// androidx ActionBar wrapper. The theme must have no window action bar, as with AppCompat.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = toolbar == null ? null : new ActionBar(getActionBar());
    }

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) {
            supportActionBar = new ActionBar(getActionBar());
        }
        return supportActionBar;
    }
}
