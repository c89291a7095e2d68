/*
 * Tests the buyer's and the seller's order screens against the stub server, signing in through
 * this class's own signIn. That helper posts straight to the login endpoint and writes the login
 * into the app's preferences, replacing whatever was saved before. Each test then launches a
 * screen with Host.launch and waits on the main loop until the reply has rendered. It compares the
 * visible texts and follows the activity that a click starts. Some tests sign in as several users
 * in turn, and each screen runs as whoever signed in last.
 */
package app.android.senikmarket;

import static app.android.senikmarket.Host.prefs;
import static app.android.senikmarket.Host.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.android.senikmarket.NewActivities.SefareshatDetails;
import app.android.senikmarket.TransactionDetails.TransactionDetails;
import app.android.senikmarket.status.Status;
import app.android.senikmarket.transaction.TransactionDetail;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The buyer's orders and their detail, the seller's orders by status and their status change. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends ServerTest {
    /**
     * The Robolectric application, used to build the intents for the screens under test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void myOrdersListsTheBuyersOrdersAndOpensOneInDetail() throws Exception {
        // A null businessID removes any saved shop, so this runs as a plain buyer.
        signIn("09120000001", "buyer1234", null);
        LinearLayout list = Host.launch(new Intent(app, Transaction.class)).findViewById(R.id.line1);
        Host.waitFor("the orders", () -> list.getChildCount() > 0);
        List<String> texts = Host.visibleTexts(list);
        // Each text need only appear somewhere among the visible texts, so their order is not
        // checked.
        for (String text : new String[]{"ارسال شده", "فروشگاه سنیک", "کد پیگیری : 412398765", "کد فاکتور : 10000001", "قیمت : 136,000 تومان",
                "آدرس : تهران - تهران - تهران، خیابان آزادی، کوچه نهم، پلاک ۵", "پرداخت ناموفق", "کافه بهار", "تایید شد"}) {
            assertTrue(text, texts.contains(text));
        }
        // order 1 was placed 20 days before the server started; its time shows in Tehran's zone (UTC+4:30)
        LocalDateTime shown = LocalDateTime.parse(texts.get(texts.size() - 1), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The last visible text is taken as order 1's time, and the expected value is now in UTC,
        // minus 20 days, plus 270 minutes. For example, 12:00 UTC now gives 16:30 twenty days
        // earlier, and the 2-minute tolerance allows for the time between server start and this
        // check.
        LocalDateTime placed = LocalDateTime.now(ZoneOffset.UTC).minusDays(20).plusMinutes(270);
        assertTrue(shown.toString(), Duration.between(shown, placed).abs().toMinutes() < 2);
        List<ImageButton> more = views(list, ImageButton.class);
        // One more-button per order, and the last one belongs to order 1, whose id is then checked
        // on the detail screen.
        assertEquals(4, more.size());
        more.get(3).performClick();
        TransactionDetails detail = (TransactionDetails) Host.follow(TransactionDetails.class);
        assertEquals("1", detail.getIntent().getStringExtra("id"));
        LinearLayout lines = detail.findViewById(R.id.line_sefareshat_detail);
        // The tracking code shows only after the detail request has answered.
        Host.waitFor("the detail of order 1", () -> Host.visibleTexts(lines).contains("412398765"));
    }

    @Test
    public void anOrderLinkShowsTheDetailAndDownloadsItsVirtualProduct() throws Exception {
        signIn("09120000008", "owner1234", null);
        // An explicit view intent carrying the order id in its query, plus the application-id
        // extra that a browser adds, so the screen takes the path it uses for an opened link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/transaction?id=6"))
                .setClass(app, TransactionDetails.class).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
        LinearLayout lines = Host.launch(link).findViewById(R.id.line_sefareshat_detail);
        Host.waitFor("the detail", () -> lines.getChildCount() > 0);
        List<String> texts = Host.visibleTexts(lines);
        for (String text : new String[]{"تراکنش موفق", "382,500 تومان", "کامران نوری", "412398877", "SENIK15", "67500", "تحویل حضوری",
                "کتاب صوتی بوف کور", "دیوان حافظ", "300,000 تومان ", "کد محصول: 10000006-1", "تعداد : 1"}) {
            assertTrue(text, texts.contains(text));
        }
        List<TextView> downloads = new ArrayList<>();
        // Collects every view with the download label, and exactly one is expected: the order's
        // virtual product.
        for (TextView view : views(lines, TextView.class)) {
            if (view.getText().toString().equals("دانلود")) {
                downloads.add(view);
            }
        }
        assertEquals(1, downloads.size());
        downloads.get(0).performClick();
        // Robolectric records the started intent instead of opening a browser, so it can be
        // inspected here.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The download URL must carry the saved authorization value as its token, so the value is
        // read back from preferences after signIn.
        String token = prefs().getString("authorization", null);
        assertEquals("https://shop.example/storage/files/boof-koor.mp3?user_id=9&token=" + token, browser.getDataString());
    }

    @Test
    public void sellerSeesHerOrdersUnderTheirDeliveryStatusTabs() throws Exception {
        // The seller signs in with shop 1001 saved, which the status screen needs.
        signIn("09120000002", "owner1234", "1001");
        Status status = (Status) Host.launch(new Intent(app, Status.class));
        TabLayout tabs = status.findViewById(R.id.tab_status);
        View pager = status.findViewById(R.id.vp_status);
        Host.waitFor("the status tabs", () -> tabs.getTabCount() == 4);
        assertEquals(List.of("در حال بررسی", "تایید شده", "در حال ارسال", "ارسال شده"), Host.visibleTexts(tabs));
        // The first tab's page loads on its own, and the wait covers that request.
        Host.waitFor("the pending order", () -> Host.visibleTexts(pager).contains("شماره فاکتور : 10000002"));
        assertTrue(Host.visibleTexts(pager).contains("قیمت : 153,000 تومان"));
        tabs.getTabAt(3).select();
        Host.waitFor("the sent order", () -> Host.visibleTexts(pager).contains("شماره فاکتور : 10000001"));
        // Switching back triggers a new load, so the pending order is waited for again.
        tabs.getTabAt(0).select();
        Host.waitFor("the pending order again", () -> Host.visibleTexts(pager).contains("شماره فاکتور : 10000002"));
        // The pager also keeps views of pages that are not shown, so isShown picks the button on
        // the page in front.
        views(pager, ImageButton.class).stream().filter(View::isShown).findFirst().get().performClick();
        SefareshatDetails detail = (SefareshatDetails) Host.follow(SefareshatDetails.class);
        assertEquals("2", detail.getIntent().getStringExtra("id"));
        assertEquals("pending", detail.getIntent().getStringExtra("status"));
    }

    @Test
    public void statusTabsShowARefusedLoginAsAnErrorAndOutliveTheScreenLeftWhileTheyLoad() throws Exception {
        signIn("09120000002", "owner1234", "1001");
        // Built through a controller so that the screen can be paused, stopped and destroyed while
        // its request is still out.
        ActivityController<Status> left = Robolectric.buildActivity(Status.class, new Intent(app, Status.class)).setup();
        TabLayout tabs = left.get().findViewById(R.id.tab_status);
        Host.waitFor("the status tabs", () -> tabs.getTabCount() == 4);
        // The server log only grows, so the count taken before the tab switch lets the wait below
        // detect the new request.
        long asked = Host.logged("api/cartListBusiness?status=sended");
        tabs.getTabAt(3).select();   // its page asks now, and the screen is left before the reply
        // The screen is destroyed before the reply arrives, and idle then runs the late callback
        // against it; the test passes only if nothing throws.
        left.pause().stop().destroy();
        Host.waitFor("the sent orders' reply", () -> Host.logged("api/cartListBusiness?status=sended") > asked);
        Host.idle(1000);

        // Replaces the token with one the server refuses, so the new status screen must show the
        // error text.
        prefs().edit().putString("authorization", "Bearer expired").commit();
        View pager = Host.launch(new Intent(app, Status.class)).findViewById(R.id.vp_status);
        Host.waitFor("the error view", () -> Host.visibleTexts(pager).contains("خطا در دریافت اطلاعات"));
    }

    @Test
    public void sellerAdvancesAnOrderThatThenShowsUnderItsNewStatus() throws Exception {
        signIn("09120000002", "owner1234", "1001");
        SefareshatDetails detail = (SefareshatDetails) Host.launch(new Intent(app, SefareshatDetails.class).putExtra("id", "2").putExtra("status", "pending"));
        LinearLayout lines = detail.findViewById(R.id.line_sefareshat_detail);
        Host.waitFor("the detail", () -> lines.getChildCount() > 0);
        assertTrue(Host.visibleTexts(lines).containsAll(List.of("412398799", "153,000 تومان", "آبمیوه پرتقال یک لیتری", "تحویل حضوری")));
        // The first button is labelled with the next status, and clicking it finishes the screen
        // and shows a confirmation toast.
        Button change = views(lines, Button.class).get(0);
        assertEquals("تایید شد", change.getText().toString());
        change.performClick();
        Host.waitFor("the change", detail::isFinishing);
        assertEquals("وضعیت سفارش به «تایید شده» تغییر کرد", ShadowToast.getTextOfLatestToast());

        Status status = (Status) Host.launch(new Intent(app, Status.class));
        TabLayout tabs = status.findViewById(R.id.tab_status);
        View pager = status.findViewById(R.id.vp_status);
        Host.waitFor("the status tabs", () -> tabs.getTabCount() == 4);
        // After the change the pending tab shows the empty-list message, and the accepted tab
        // lists both orders.
        Host.waitFor("no pending order", () -> Host.visibleTexts(pager).contains("متاسفانه در این بخش اطلاعاتی موجود نیست"));
        tabs.getTabAt(1).select();
        Host.waitFor("the accepted orders", () -> Host.visibleTexts(pager).containsAll(List.of("شماره فاکتور : 10000002", "شماره فاکتور : 10000005")));
    }

    @Test
    public void oldOrderDetailListsTheOrdersItems() throws Exception {
        signIn("09120000001", "buyer1234", null);
        // The id is passed here as an int, while the other detail screens receive it as a string.
        Intent intent = new Intent(app, TransactionDetail.class).putExtra("id", 1).putExtra("name", "علی رضایی")
                .putExtra("address", "تهران، خیابان آزادی").putExtra("factor", "10000001");
        TransactionDetail detail = (TransactionDetail) Host.launch(intent);
        LinearLayout lines = detail.findViewById(R.id.line_transaction_detail);
        Host.waitFor("the items", () -> lines.getChildCount() > 0);
        // The whole window is checked, so the texts built from the extras count as well as the
        // loaded items.
        List<String> texts = Host.texts(detail);
        for (String text : new String[]{"نام و نام خوانوادگی : علی رضایی", "شماره فاکتور : 10000001", "شیر کم‌چرب یک لیتری", "قیمت : 45,000 تومان",
                "تعداد : 2", "شکلات تلخ ۷۰ درصد", "قیمت : 85,000 تومان", "ارسال شده"}) {
            assertTrue(text, texts.contains(text));
        }
    }

    @Test
    public void ordersWithoutLoginOrOrdersAndTheDetailsActionByStatus() throws Exception {
        // No signIn has run yet in this test, so the screen must only show the sign-in toast.
        Host.launch(new Intent(app, Transaction.class));
        assertEquals("لطفا ابتدا وارد حساب خود شوید", ShadowToast.getTextOfLatestToast());

        // A user with no orders gets the empty-list message instead of cards.
        signIn("09120000005", "owner1234", null);
        LinearLayout list = Host.launch(new Intent(app, Transaction.class)).findViewById(R.id.line1);
        Host.waitFor("the empty list", () -> Host.visibleTexts(list).contains("متاسفانه در این بخش اطلاعاتی موجود نیست"));

        signIn("09120000002", "owner1234", "1001");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/order?id=2"))
                .setClass(app, SefareshatDetails.class).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome");
        LinearLayout linked = Host.launch(link).findViewById(R.id.line_sefareshat_detail);
        Host.waitFor("the linked order", () -> Host.visibleTexts(linked).contains("412398799"));
        // An order opened from a link shows no status-change button.
        assertTrue(views(linked, Button.class).isEmpty());
        LinearLayout bare = Host.launch(new Intent(Intent.ACTION_VIEW, link.getData()).setClass(app, SefareshatDetails.class))
                .findViewById(R.id.line_sefareshat_detail);   // a link that carries no extras
        Host.waitFor("the linked order", () -> Host.visibleTexts(bare).contains("412398799"));
        LinearLayout sent = Host.launch(new Intent(app, SefareshatDetails.class).putExtra("id", "1").putExtra("status", "sended"))
                .findViewById(R.id.line_sefareshat_detail);
        Host.waitFor("the sent order", () -> Host.visibleTexts(sent).contains("412398765"));
        // A sent order still shows its button, but disabled, since it has no further status.
        assertFalse(views(sent, Button.class).get(0).isEnabled());
    }

    /** Signs in on the server as the login does, and keeps what the login (and the hub: businessID) save. */
    static void signIn(String mobile, String password, String businessID) throws Exception {
        // The form body is built without URL encoding, so the mobile and password must hold no
        // reserved characters.
        HttpURLConnection c = (HttpURLConnection) new URL("https://store.example/api/login").openConnection();
        c.setDoOutput(true);
        // Closing the stream ends the request body before the reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("mobile=" + mobile + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The authorization is saved as type, space, token, and commit writes synchronously, so
        // the next launched screen already sees the login.
        prefs().edit().putString("username", mobile).putString("password", password)
                .putString("authorization", r.get("api_type").getAsString() + " " + r.get("api_token").getAsString())
                .putString("role", r.get("role_id").getAsString()).putString("user_id", r.get("id").getAsString())
                .putString("businessID", businessID).commit();
    }
}
