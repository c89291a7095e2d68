/*
 * Checks the launch path: the splash screen fetches the rules and opens Login with its two tabs.
 * When the server is down, or a saved login is refused, the splash screen shows a reload view
 * instead. Each test starts from the launcher intent, and the third one starts from Host.signIn.
 */
package app.android.senikmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.android.senikmarket.SignInUp.Login;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherFetchesTheRulesAndOpensLoginWithTwoTabs() {
        // The static rule is cleared first, so the later non-null check proves that this launch
        // fetched it and it was not left over from another test.
        SplashScreen.rule = null;
        assertTrue(Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())) instanceof SplashScreen);
        Login login = (Login) Host.follow(Login.class);
        assertNotNull(SplashScreen.rule.getRule());
        TabLayout tabs = login.findViewById(R.id.tab_login_logout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("ورود", tabs.getTabAt(0).getText().toString());
        assertEquals("ثبت نام", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void launcherWithoutTheServerShowsTheReloadView() throws Exception {
        Host.stopServer();
        View reload = Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).findViewById(R.id.reload_container);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));   // the splash's delay: it hides the view and asks for the rules
        Host.waitFor("the reload view", () -> reload.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusedSavedLoginShowsTheReloadViewWhoseClickLogsInAgain() throws Exception {
        // The saved credentials are wrong on purpose, so the splash screen's login is refused.
        SplashScreen splash = (SplashScreen) Host.signIn("09120000001", "wrong-password");
        View reload = splash.findViewById(R.id.reload_container);
        Pattern refused = Pattern.compile("POST \\S+/api/login -> 4\\d\\d");
        // The reload view shows after exactly one refused login request.
        Host.waitFor("the reload view", () -> reload.getVisibility() == View.VISIBLE && Host.logged(refused) == 1);
        reload.performClick();
        // A click on the reload view sends the login again. The second refusal brings the count to
        // two, and the view stays on screen.
        Host.waitFor("a second refusal", () -> Host.refused("https://market.example/api/login 4") == 2);
        assertEquals(View.VISIBLE, reload.getVisibility());
    }
}
