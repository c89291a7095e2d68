package app.android.senikmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.android.senikmarket.SignInUp.Login;

import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Host.startServer();
    }

    @After
    public void stopServer() throws Exception {
        Host.stopServer();
    }

    @Test
    public void launcherFetchesTheRulesAndOpensLoginWithTwoTabs() {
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
    public void refusedSavedLoginShowsTheReloadViewWhoseClickLogsInAgain() throws Exception {
        app.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putString("username", "09120000001").putString("password", "wrong-password").commit();
        SplashScreen splash = (SplashScreen) Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        View reload = splash.findViewById(R.id.reload_container);
        Host.waitFor("the reload view", () -> reload.getVisibility() == View.VISIBLE && loginsRefused() == 1);
        reload.performClick();
        Host.waitFor("a second login", () -> loginsRefused() == 2);
        assertEquals(View.VISIBLE, reload.getVisibility());
    }

    private static long loginsRefused() {
        try {
            return Files.readAllLines(Paths.get(System.getProperty("stub.server.log")), StandardCharsets.UTF_8).stream()
                    .filter(line -> line.matches(".* POST \\S+/api/login -> 4\\d\\d.*")).count();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
