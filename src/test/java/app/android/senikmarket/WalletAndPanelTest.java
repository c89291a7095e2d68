/*
 * Opens the wallet charge, invoice and marketer screens after a sign-in and reads their rows,
 * using ProfileTest's signIn and start, which opens a screen by its class name. Each list is
 * filled after a request, so each check waits for a set number of children. A user with no data
 * sees an empty box and a toast specific to each screen.
 */
package app.android.senikmarket;

import static app.android.senikmarket.ProfileTest.signIn;
import static app.android.senikmarket.ProfileTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet charge, the invoices and the marketer's panel. */
@RunWith(RobolectricTestRunner.class)
public class WalletAndPanelTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void walletChargeListsTheAmountsAndItsSubmitOnlyTellsOfTheGateway() {
        signIn(app, "09120000001", "buyer1234");
        ViewGroup amounts = start(app, "WalletCharge").findViewById(R.id.lineScroll);
        // The three children are counted before row 1 is read, so index 1 is an amount row and not
        // a header.
        Host.waitFor("the amounts", () -> amounts.getChildCount() == 3);
        assertEquals(List.of("200000 تومان + 15000 تومان   اعتبار هدیه"), Host.visibleTexts(amounts.getChildAt(1)));
        ((ViewGroup) amounts.getChildAt(1)).getChildAt(0).performClick();
        assertEquals("کاربر گرامی کلیه اتصال به درگاه های بانکی تا امروز عصر در اختیار شما قرار خواهد گرفت", Host.toast());
    }

    @Test
    public void invoicesShowEachOrderWithItsPaymentState() {
        signIn(app, "09120000001", "buyer1234");
        ViewGroup invoices = start(app, "FactorCoupons").findViewById(R.id.factorline);
        Host.waitFor("the invoices", () -> invoices.getChildCount() > 0);
        // Each invoice row lists its texts in order: order number, payment state, date and amount.
        assertEquals(List.of("سفارش: 10000001", "پرداخت شده", "تاریخ: 1405/09/07", "مبلغ 136000 تومان"), Host.visibleTexts(invoices.getChildAt(0)));
        // The third invoice shows the unpaid state where the first shows paid.
        assertEquals("پرداخت نشده", Host.visibleTexts(invoices.getChildAt(2)).get(1));
    }

    @Test
    public void marketerSeesReferredUsersShopRequestsAndTransactions() {
        signIn(app, "09120000003", "expert1234");
        ViewGroup users = start(app, "Marketings").findViewById(R.id.marketingsline);
        Host.waitFor("the users", () -> users.getChildCount() == 2);
        // The numbering in this list starts at 1.
        assertTrue(Host.visibleTexts(users.getChildAt(0)).contains("1.نام کاربری : 09120000001"));

        ViewGroup requests = start(app, "Marketing_requests").findViewById(R.id.linearLayout);
        Host.waitFor("the requests", () -> requests.getChildCount() == 3);
        List<String> request = Host.visibleTexts(requests.getChildAt(0));
        // The numbering in the requests list starts at 0, unlike the users list.
        assertEquals(List.of("0.فروشگاه سنیک", "قبول شده"), request.subList(0, 2));
        assertTrue(request.get(2).startsWith("زمان درخواست") && request.get(3).startsWith("زمان تایید"));
        assertNotEquals(request.get(2).split("\n")[1], request.get(3).split("\n")[1]);   // accepted days after it was asked for

        ViewGroup sales = start(app, "Marketing_Transactions").findViewById(R.id.marketingtrline);
        Host.waitFor("the transactions", () -> sales.getChildCount() > 1);   // after the hidden filter row
        assertTrue(Host.visibleTexts(sales.getChildAt(1)).contains("1.نام خریدار: علی رضایی"));
    }

    @Test
    public void emptyListsShowTheEmptyBox() {
        signIn(app, "09120000002", "owner1234");
        // Each pair is a screen name and its toast. The transactions screen uses the same toast as
        // the requests screen. The owner account has no rows on any of these screens.
        for (String[] screen : new String[][]{{"FactorCoupons", "کوپن و فاکتوری موجود نیست"}, {"Marketings", "تیم معرفی من موجود نیست"},
                {"Marketing_requests", "درخواست بازاریابی موجود نیست"}, {"Marketing_Transactions", "درخواست بازاریابی موجود نیست"}}) {
            Activity activity = start(app, screen[0]);
            // The empty-box text is the same on every screen, so only the toast tells them apart.
            Host.waitFor(screen[0] + "'s empty box", () -> Host.texts(activity).contains("متاسفانه در این بخش اطلاعاتی موجود نیست"));
            assertEquals(screen[1], Host.toast());
        }
    }
}
