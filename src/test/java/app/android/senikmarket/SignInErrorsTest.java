/*
 * Drives the sign-in screens into their refusal paths and checks what the user sees each time: a
 * toast, a field error, or an unchanged button, and that no next activity was started. It reuses
 * SignInTest's helpers to reach the Login tabs, the forgotten-password sheet and Verify, so every
 * screen is opened the same way the app opens it. Host's request and SMS logs show which refusals
 * happen on the device and which come back from the server.
 */
package app.android.senikmarket;

import static app.android.senikmarket.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.android.senikmarket.SignInUp.Verify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the Login tabs, the forgotten-password sheet and Verify refuse, and how they show it. */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest extends ServerTest {

    @Test
    public void logInRefusesAnEmptyFieldAnUntickedBoxAndAWrongPassword() {
        // The first click has an empty password and the second has an unticked agreement box. Both
        // are stopped before any request is sent, which is why the login log later counts exactly
        // one call.
        View page = SignInTest.loginPage(SignInTest.start());
        TextView button = page.findViewById(R.id.btn_in);
        type(page, R.id.phone_in, "09120000001");
        button.performClick();
        type(page, R.id.psw_login, "not-the-password");
        button.performClick();
        assertEquals("شما باید متن قرارداد را مطالعه و تایید کنید.", ShadowToast.getTextOfLatestToast());
        ((CheckBox) page.findViewById(R.id.checkBox_login)).setChecked(true);
        button.performClick();
        // Once the box is ticked the request goes out, and the refusal comes from the server's
        // reply rather than from a check on the device.
        Host.waitFor("the server's message", () -> "شماره موبایل یا رمز عبور اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // The button text is back to its idle label, so a failed login must not leave it in a busy
        // state.
        assertEquals("ورود", button.getText().toString());
        assertEquals(1, Host.logged("/api/login -> "));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signUpWithATakenMobileShowsTheFieldErrorsAndStays() {
        View page = SignInTest.page(SignInTest.start(), 1);
        type(page, R.id.name, "Ali");
        type(page, R.id.family, "رضایی");
        type(page, R.id.phone_up, "09120000001");
        ((CheckBox) page.findViewById(R.id.checkBox_reg)).setChecked(true);
        page.findViewById(R.id.btn_up).performClick();
        TextView name = page.findViewById(R.id.name);
        // The field error is set only after the server's reply, so the test waits for it instead
        // of reading it straight after the click.
        Host.waitFor("the name's error", () -> name.getError() != null);
        assertEquals("لطفا از حروف فارسی استفاده کنید", name.getError().toString());
        // Only the name field is flagged, so the error is tied to one field and not spread over
        // the whole form.
        assertNull(((TextView) page.findViewById(R.id.family)).getError());
        assertEquals("اطلاعات بدرستی وارد نشده است.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unknownNumberWrongCodeShortOrUnmatchedPasswordAreRefused() throws Exception {
        View sheet = SignInTest.forgetSheet();
        type(sheet, R.id.number_forget, "09359999999");
        sheet.findViewById(R.id.btn_forget).performClick();
        // An unknown number is refused after the request, and no Verify screen opens.
        Host.waitFor("not found", () -> "شماره شما یافت نشد.".equals(ShadowToast.getTextOfLatestToast()));
        Verify verify = SignInTest.sendForget(sheet, "09120000001");
        View screen = verify.getWindow().getDecorView();
        type(screen, R.id.text_code_verify, "00000");
        verify.findViewById(R.id.btn_verify).performClick();
        Host.waitFor("wrong code", () -> "کد وارد شده اشتباه است".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the password form hidden, so a password cannot be set without a
        // correct code.
        assertEquals(View.GONE, verify.findViewById(R.id.psw_views).getVisibility());
        type(screen, R.id.text_code_verify, Host.smsCode("09120000001"));
        // The real code comes from Host's SMS record for this number, and sendCode waits until the
        // password form is shown.
        SignInTest.sendCode(verify);
        type(screen, R.id.psw_final, "short");
        type(screen, R.id.psw_verify, "short");
        verify.findViewById(R.id.btn_set_psw).performClick();
        // A password that is too short is caught on the device as an error on the first field,
        // before the two fields are compared.
        assertEquals("تعداد کاراکتر باید بیشتر از ۸ رقم باشد", ((TextView) verify.findViewById(R.id.psw_final)).getError().toString());
        type(screen, R.id.psw_final, "longenough1");
        verify.findViewById(R.id.btn_set_psw).performClick();
        // With a long enough password that differs from its confirmation, only a toast is shown.
        assertEquals("رمز و تایید رمز مطابقت ندارد!", ShadowToast.getTextOfLatestToast());
        // No password/account request was logged, so both refusals above happened without reaching
        // the server.
        assertEquals(0, Host.logged("password/account"));
    }
}
