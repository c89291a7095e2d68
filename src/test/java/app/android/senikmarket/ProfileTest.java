/*
 * Robolectric tests of the profile edit, cooperation request and change-password screens, each run
 * against the stub server that ServerTest starts before and stops after every test. JUnit runs the
 * superclass @Before first, so setUp signs in the seeded buyer only once the server is up. The
 * helpers at the end open screens by simple class name, read a field by its child index and turn
 * the birthday picker's wheels. The profile's linearLayout is read by position: children 0 to 2
 * are text fields, 3 is a group holding the birthday opener and its text, and 4 is the mobile
 * number.
 */
package app.android.senikmarket;

import static app.android.senikmarket.Host.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, the cooperation request and the change-password screen, signed in as the seeded buyer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // signIn stores these credentials and waits for a token, so every test starts logged in.
        signIn(app, "09120000001", "buyer1234");
    }

    @Test
    public void profileEditSendsThePickedPersianBirthdayAndShowsItNextTime() {
        Activity profile = start(app, "Profile");
        ViewGroup fields = profile.findViewById(R.id.linearLayout);
        // The user arrives after the screen opens, so the test waits for the first name before
        // reading any other field.
        Host.waitFor("the user", () -> text(fields, 0).equals("علی"));
        assertEquals("رضایی", text(fields, 1));
        assertEquals("ali@example.com", text(fields, 2));
        assertEquals("1374/1/23", text((ViewGroup) fields.getChildAt(3), 1));   // 1995-04-12
        assertEquals("09120000001", text(fields, 4));
        // The mobile number is shown but the field is disabled, so it cannot be edited.
        assertFalse(fields.getChildAt(4).isEnabled());

        ((TextView) fields.getChildAt(0)).setText("علیرضا");
        ((ViewGroup) fields.getChildAt(3)).getChildAt(0).performClick();
        // Clicking the birthday opener shows a dialog of number wheels; pick sets them to year,
        // month and day in that order.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        pick(picker.getWindow().getDecorView(), 1370, 5, 9);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks the positive button posted to the main looper, so the birthday text is
        // written before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("1370/5/9", text((ViewGroup) fields.getChildAt(3), 1));
        // The token is captured before submitting so the wait below can tell that a new login
        // replaced it.
        String token = UIGenerator.authorizationReturn(app);
        profile.findViewById(R.id.submit_area_profile).performClick();
        Host.waitFor("the edit", profile::isFinishing);
        assertTrue(logged("POST market.example/api/edit/profile -> 200") > 0);
        // After a successful edit the app signs in again; the wait ends only when the token has
        // changed and the saved name is the new first name and the last name joined by a space.
        Host.waitFor("the login that refreshes the saved data",
                () -> !token.equals(UIGenerator.authorizationReturn(app)) && "علیرضا رضایی".equals(pref("name")));

        // A fresh screen reads the user from the server, so it shows what the edit stored there.
        ViewGroup again = start(app, "Profile").findViewById(R.id.linearLayout);
        Host.waitFor("the edited user", () -> text(again, 0).equals("علیرضا"));
        assertEquals("1370/5/9", text((ViewGroup) again.getChildAt(3), 1));   // 1991-07-31 on the server
    }

    @Test
    public void profileRefusalsKeepTheScreenAndEmptyFieldsAreLeftOut() {
        Activity profile = start(app, "Profile");
        ViewGroup fields = profile.findViewById(R.id.linearLayout);
        TextView submit = profile.findViewById(R.id.submit_area_profile);
        Host.waitFor("the user", () -> text(fields, 0).equals("علی"));
        TextView birthday = (TextView) ((ViewGroup) fields.getChildAt(3)).getChildAt(1);
        // A birthday without slashes fails the screen's own check: a toast shows, and the button
        // stays enabled because no request was started.
        birthday.setText("1370");   // typed without its slashes
        submit.performClick();
        assertEquals("کاربر گرامی نام و نام خانوادگی را به فارسی و سایر اطلاعات را به صورت کامل وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isEnabled());
        birthday.setText("1374/1/23");
        ((TextView) fields.getChildAt(0)).setText("");
        ((TextView) fields.getChildAt(1)).setText("Rezaei");
        // An empty first name and a Latin last name pass the local check, so the request goes out
        // and the server answers 422.
        submit.performClick();
        Host.waitFor("the refusal", () -> logged("api/edit/profile -> 422") > 0);
        // The button is disabled while a request runs; its return, with the label restored, shows
        // the refusal was handled and the screen stayed open.
        Host.waitFor("the button back", submit::isEnabled);
        assertEquals("کاربر گرامی نام و نام خانوادگی را به فارسی و سایر اطلاعات را به صورت کامل وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals("ثبت", submit.getText().toString());
        assertFalse(profile.isFinishing());

        ((TextView) fields.getChildAt(1)).setText("رضوی");
        // With a Persian last name the edit goes through; the empty first name is not sent, so the
        // reopened screen still shows the seeded one.
        submit.performClick();
        Host.waitFor("the edit", profile::isFinishing);
        ViewGroup again = start(app, "Profile").findViewById(R.id.linearLayout);
        Host.waitFor("the edited user", () -> text(again, 1).equals("رضوی"));
        assertEquals("علی", text(again, 0));
    }

    @Test
    public void cooperationRequestIsSentOnlyWithAllFieldsAndAValidPhone() {
        // Cooperation is started directly with a title extra, which the screen shows in its titles
        // view.
        Activity form = Host.launch(new Intent().setClassName(app, "app.android.senikmarket.Cooperation").putExtra("title", "درخواست همکاری"));
        assertEquals("درخواست همکاری", ((TextView) form.findViewById(R.id.titles)).getText().toString());
        // Children 0, 1 and 2 are filled in order: a name, a phone number and a description.
        ViewGroup fields = form.findViewById(R.id.linearLayout);
        View submit = form.findViewById(R.id.submit_area_profile);
        ((TextView) fields.getChildAt(0)).setText("فروشگاه نمونه");
        ((TextView) fields.getChildAt(1)).setText("0912");
        submit.performClick();
        assertTrue(submit.isEnabled());   // no text: the tap sends nothing

        ((TextView) fields.getChildAt(2)).setText("فروش محصولات محلی");
        // With every field filled the request is sent, but the four-digit phone makes the server
        // answer 422, and its message appears as a toast.
        submit.performClick();
        Host.waitFor("the refusal", () -> logged("POST shop.example/api/sendCooperation -> 422") > 0);
        Host.waitFor("the message", () -> "اطلاعات وارد شده معتبر نیست.".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) fields.getChildAt(1)).setText("09121234567");
        submit.performClick();
        Host.waitFor("the request", form::isFinishing);
        assertTrue(logged("POST shop.example/api/sendCooperation -> 200 (user 2)") > 0);
        assertEquals("درخواست شما با موفقیت ارسال شد.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordPostsTheTypedFieldsWhenSubmitted() {
        Activity screen = start(app, "ChangePassword");
        ViewGroup fields = screen.findViewById(R.id.linearLayout);
        // Three fields: the current password, then the new one twice.
        assertEquals(3, fields.getChildCount());
        ((TextView) fields.getChildAt(0)).setText("buyer1234");
        ((TextView) fields.getChildAt(1)).setText("newpass99");
        ((TextView) fields.getChildAt(2)).setText("newpass99");
        screen.findViewById(R.id.submit_area).performClick();
        Host.waitFor("the change", screen::isFinishing);
        assertEquals(0, logged("POST store-api.example/api/users/changePassword -> 422"));   // nothing went out as it opened
        // Exactly one successful post, so the tap sent the typed fields once.
        assertEquals(1, logged("POST store-api.example/api/users/changePassword -> 200 (user 2)"));
    }

    /** Turns the picker's year, month and day wheels. */
    private static void pick(View view, int... values) {
        // The walk is breadth first, so values go to the NumberPickers in the order it meets them;
        // the dialog must hold at least values.length wheels or get throws.
        List<NumberPicker> wheels = new ArrayList<>();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(view));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
    }

    /**
     * commit writes synchronously, so login reads the credentials just stored; the wait ends once
     * a token has been saved.
     */
    static void signIn(Context app, String mobile, String password) {
        Host.prefs().edit().putString("username", mobile).putString("password", password).commit();
        UIGenerator.login(app);
        Host.waitFor("the login", () -> UIGenerator.authorizationReturn(app) != null);
    }

    /**
     * Opens a screen by its simple class name in the app package, so "Profile" starts
     * app.android.senikmarket.Profile.
     */
    static Activity start(Context app, String name) {
        return Host.launch(new Intent(Intent.ACTION_VIEW).setClassName(app, "app.android.senikmarket." + name));
    }

    private String pref(String key) {
        return UIGenerator.returnByKey(key, app);
    }

    /**
     * The child at index must be a TextView; the birthday sits inside a group, so callers read it
     * through getChildAt(3) instead.
     */
    private static String text(ViewGroup parent, int index) {
        return ((TextView) parent.getChildAt(index)).getText().toString();
    }
}
