/*
 * Walks the sign-in flows from the app's launcher to the business hub and checks what each step
 * leaves behind: saved preferences, intent extras, SMS codes and logged requests. The static
 * helpers start, page, forgetSheet, sendForget and sendCode are shared with SignInErrorsTest, and
 * each call to start launches the app again and follows it to Login. The flows that go through
 * Verify first need the SMS code that Host recorded for the number, then setPassword, then a wait
 * for SplashScreen and BusinessID in that order.
 */
package app.android.senikmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.SignInUp.Verify;
import app.android.senikmarket.businessID.BusinessID;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Login screen's two tabs, the forgotten-password sheet and Verify, from the app's start to the business hub. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerTest {

    @Test
    public void logInSavesTheUserAndOpensTheBusinessHub() {
        View page = loginPage(start());
        type(page, R.id.phone_in, "09120000002");
        type(page, R.id.psw_login, "owner1234");
        ((CheckBox) page.findViewById(R.id.checkBox_login)).setChecked(true);
        page.findViewById(R.id.btn_in).performClick();
        // A successful login passes through SplashScreen before the hub, and each follow waits for
        // the next activity in that chain.
        Host.follow(SplashScreen.class);
        Host.follow(BusinessID.class);
        SharedPreferences prefs = Host.prefs();
        assertEquals("09120000002", prefs.getString("username", null));
        assertEquals("4", prefs.getString("role", null));
        assertEquals("3", prefs.getString("user_id", null));
        // Only the token's prefix is checked, because the token itself is issued by the server.
        assertTrue(prefs.getString("authorization", "").startsWith("Bearer "));
        assertTrue(Host.logged("POST market.example/api/login -> 200") > 0);
    }

    @Test
    public void logInLeftBeforeItsReplyOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The Login activity is built through a controller rather than followed, so the test can
        // take it through pause, stop and destroy itself.
        ActivityController<Login> login = Robolectric.buildActivity(Login.class, Host.next(Login.class)).setup();
        View page = loginPage(login.get());
        type(page, R.id.phone_in, "09120000002");
        type(page, R.id.psw_login, "owner1234");
        ((CheckBox) page.findViewById(R.id.checkBox_login)).setChecked(true);
        page.findViewById(R.id.btn_in).performClick();
        // The activity is destroyed while the login request is still in flight.
        login.pause().stop().destroy();
        Host.waitFor("the login's reply", () -> Host.logged("POST shop.example/api/login -> 200") > 0);
        // The extra second of idling gives any late callback time to run before the test checks
        // that nothing was started.
        Host.idle(1000);
        // No activity is started, so the reply must not act on a destroyed Login.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rulesLinkOpensPageWithTheRuleText() {
        loginPage(start()).findViewById(R.id.btn_qarardad_login).performClick();
        Activity page = Host.follow(Page.class);
        String texts = String.join("\n", Host.texts(page));
        assertTrue(texts.contains("قوانین و مقررات"));
        assertTrue(texts.contains("فروش کالای غیرمجاز ممنوع است"));
    }

    @Test
    public void signUpOpensVerifyWithTheNewUsersId() throws Exception {
        Verify verify = signUp("09350000001");
        // The id extra must be an Integer: Bundle.get returns the stored object, and a String "10"
        // would not equal the boxed 10.
        assertEquals(10, verify.getIntent().getExtras().get("id"));
        assertEquals("09350000001", verify.getIntent().getStringExtra("mobile"));
        assertTrue(Host.smsCode("09350000001") != null);
    }

    @Test
    public void verifiedCodeAndNewPasswordLogTheNewUserIn() throws Exception {
        Verify verify = signUp("09350000002");
        type(verify.getWindow().getDecorView(), R.id.text_code_verify, Host.smsCode("09350000002"));
        setPassword(verify, "newpass123");
        Host.follow(BusinessID.class);
        assertEquals("09350000002", Host.prefs().getString("username", null));
        assertEquals("2", Host.prefs().getString("role", null));
    }

    @Test
    public void verifyCountsDownMinutesFirstAndResendsACode() throws Exception {
        Verify verify = signUp("09350000003");
        TextView timer = verify.findViewById(R.id.timer_verify);
        // Right after sign-up the timer shows zero minutes followed by the seconds, and it is
        // disabled, so a new code cannot be requested yet.
        assertTrue(timer.getText().toString().matches("اعتبار کد : 00 : 5\\d") && !timer.isEnabled());
        // Advancing the main looper by a minute runs the countdown to its end, and the timer turns
        // into the resend link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("ارسال مجدد کد تایید", timer.getText().toString());
        timer.performClick();
        Host.waitFor("a new code and a new countdown", () -> timer.getText().toString().startsWith("اعتبار کد"));
        assertTrue(Host.logged("POST store.example/api/forget/password -> 200") > 0);
        // Two SMS messages in the log: one from sign-up and one from the resend.
        assertEquals(2, Host.logged("SMS to 09350000003: "));
    }

    @Test
    public void forgottenPasswordSetsANewOneAndLogsIn() throws Exception {
        Verify verify = sendForget(forgetSheet(), "09120000001");
        // Here the id extra is the existing user's id, not a newly created one.
        assertEquals(2, verify.getIntent().getExtras().get("id"));
        type(verify.getWindow().getDecorView(), R.id.text_code_verify, Host.smsCode("09120000001"));
        setPassword(verify, "renewed1234");
        Host.follow(BusinessID.class);
        // The new password is saved to preferences, and the login that follows uses it.
        assertEquals("renewed1234", Host.prefs().getString("password", null));
        assertTrue(Host.logged("POST market.example/api/login -> 200") > 0);
    }

    /** From the launcher to the Login screen, as the app opens it. */
    static Login start() {
        Application app = RuntimeEnvironment.getApplication();
        Host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // follow returns the Login activity that the launch leads to, after the splash screen.
        return (Login) Host.follow(Login.class);
    }

    /** The tab's page in Login's ViewPager: 0 log in, 1 sign up. */
    static View page(Login login, int tab) {
        ((TabLayout) login.findViewById(R.id.tab_login_logout)).getTabAt(tab).select();
        ViewGroup pager = login.findViewById(R.id.viewPager_login_logout);
        return pager.getChildAt(tab);
    }

    static View loginPage(Login login) {
        return page(login, 0);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Signs up a new user through the sign-up tab and follows the app to Verify. */
    private Verify signUp(String mobile) {
        View page = page(start(), 1);
        type(page, R.id.name, "نیما");
        type(page, R.id.family, "راد");
        type(page, R.id.phone_up, mobile);
        ((CheckBox) page.findViewById(R.id.checkBox_reg)).setChecked(true);
        page.findViewById(R.id.btn_up).performClick();
        return (Verify) Host.follow(Verify.class);
    }

    /** The forgotten-password sheet, opened from the log-in tab. */
    static View forgetSheet() {
        loginPage(start()).findViewById(R.id.forget_psw).performClick();
        // The sheet is a dialog, so it is read as the latest dialog Robolectric has recorded
        // rather than found in the activity.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static Verify sendForget(View sheet, String mobile) {
        type(sheet, R.id.number_forget, mobile);
        sheet.findViewById(R.id.btn_forget).performClick();
        return (Verify) Host.follow(Verify.class);
    }

    /** Sends the typed code and waits for the password form. */
    static void sendCode(Verify verify) {
        // The code must already be typed before this click. sendCode only clicks and waits.
        verify.findViewById(R.id.btn_verify).performClick();
        Host.waitFor("the password form", () -> verify.findViewById(R.id.psw_views).getVisibility() == View.VISIBLE);
    }

    /** Sends the typed code, then the password twice, and follows the app to SplashScreen. */
    private static void setPassword(Verify verify, String password) {
        sendCode(verify);
        type(verify.getWindow().getDecorView(), R.id.psw_final, password);
        type(verify.getWindow().getDecorView(), R.id.psw_verify, password);
        verify.findViewById(R.id.btn_set_psw).performClick();
        Host.follow(SplashScreen.class);
    }
}
