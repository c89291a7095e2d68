/*
 * Robolectric tests of the business hub. Each test signs in through Host, reaches BusinessID, and
 * then drives one of its four tab pages, its drawer, a dialog or an incoming business link. The
 * helpers select a tab and wait until its page has content, count shop rows and history cards in a
 * view tree, and follow the next started activity to check which shop or web page opened. Titles,
 * counts and codes are those the app receives from the test server, whose request log some tests
 * read through Host.logged.
 */
package app.android.senikmarket;

import static app.android.senikmarket.Host.click;
import static app.android.senikmarket.Host.logged;
import static app.android.senikmarket.Host.pick;
import static app.android.senikmarket.Host.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.businessID.BusinessID;
import app.android.senikmarket.kasbOkar.KasbokarDetail;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokar;
import app.android.senikmarket.packages.PackagesActivity;
import app.android.senikmarket.status.Status;
import app.android.senikmarket.ticket.Ticket;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusinessHubTest extends ServerTest {
    /**
     * Its shadow records started activities; getNextStartedActivity removes each intent it
     * returns, so later asserts see only the starts that are still queued.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void typedBusinessCodeOpensItsShop() {
        View qr = page(hub("09120000001", "buyer1234"), 1);
        ((TextView) qr.findViewById(R.id.business_id_input)).setText("۱۰۰۳");
        // The code is typed in Persian digits, yet businessID is saved as 1003, so the app
        // converts the digits; bi holds the shop's numeric id, 4.
        qr.findViewById(R.id.business_id).performClick();
        assertShop("کتاب‌فروشی دانش");
        assertEquals("1003", prefs().getString("businessID", null));
        assertEquals("4", prefs().getString("bi", null));
    }

    @Test
    public void emptyOrUnknownBusinessCodeIsRefused() {
        BusinessID hub = hub("09120000001", "buyer1234");
        View qr = page(hub, 1);
        TextView submit = qr.findViewById(R.id.business_id);
        // The first click has an empty field and sends no request, since only one businessInfo
        // call is logged, and that is the 404 for 9999.
        submit.performClick();
        ((TextView) qr.findViewById(R.id.business_id_input)).setText("9999");
        submit.performClick();
        Host.waitFor("the refusal", () -> "شناسه کسب و کار معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is enabled again and shows its first label, so the user can
        // try again.
        assertTrue(submit.isEnabled());
        assertEquals("ثبت", submit.getText().toString());
        assertEquals(1, logged(Pattern.compile("GET \\S+/api/businessInfo -> 404")));
        assertEquals(0, logged(Pattern.compile("GET \\S+/api/businessInfo -> 200")));
        // started consumes every queued start, so it checks that no shop screen opened at any
        // point in this test.
        assertFalse(started(MainMenu.class));
    }

    @Test
    public void scannedQrCodeFillsTheCodeThatOpensTheShop() {
        BusinessID hub = hub("09120000001", "buyer1234");
        View qr = page(hub, 1);
        qr.findViewById(R.id.qr).performClick();
        // The scanner is started for a result, so its intent comes from the activity's result
        // queue, not from the application's.
        Intent scan = shadowOf(hub).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner returns the whole link under its result key, and the field ends up holding
        // only the id query value, 1003.
        shadowOf(hub).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "https://market.example/business?id=1003"));
        TextView code = qr.findViewById(R.id.business_id_input);
        assertEquals("1003", code.getText().toString());
        qr.findViewById(R.id.business_id).performClick();
        assertShop("کتاب‌فروشی دانش");
    }

    @Test
    public void advertsAndCountersComeFromTheServerAndSlidesOpenAShopOrAPage() {
        View qr = page(hub("09120000001", "buyer1234"), 1);
        TextView users = qr.findViewById(R.id.users);
        // The counters show their placeholder label until the reply arrives, so waiting for a
        // change keeps the asserts from reading it too early.
        Host.waitFor("the counters", () -> !users.getText().toString().equals("تعداد کاربران"));
        assertEquals("تعداد کسب و کار ها 13", ((TextView) qr.findViewById(R.id.kasbokar)).getText().toString());
        assertEquals("تعداد کاربران 9", users.getText().toString());
        assertEquals("تعداد محصولات 16", ((TextView) qr.findViewById(R.id.product)).getText().toString());
        ((SliderLayout) qr.findViewById(R.id.slider3)).getChildAt(0).performClick();
        // A slide of slider3 opens a web page, while a slide of slider1 opens a shop.
        assertEquals("http://shop-info.example/academy", webPage());
        ((SliderLayout) qr.findViewById(R.id.slider1)).getChildAt(0).performClick();
        assertShop("فروشگاه سنیک");
    }

    @Test
    public void olderInstalledVersionShowsTheUpdateDialogOnTheHubAndFromTheDrawer() throws Exception {
        // Sets an installed versionName below the one the server offers, so the hub shows the
        // update dialog.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.4.2";
        BusinessID hub = hub("09120000001", "buyer1234");
        Host.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                && Host.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("ورژن جدید : 3.4.3"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.visibleTexts(dialog.getWindow().getDecorView()).contains("ورژن فعلی : 3.4.2"));
        // The negative button only closes the dialog; the drawer item then opens a second one,
        // which the next wait tells apart from the first by identity.
        dialog.findViewById(R.id.bt_negative).performClick();
        assertFalse(dialog.isShowing());
        drawerItem(hub, "بروزرسانی");
        Host.waitFor("the drawer's update dialog", () -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();
        // The positive button starts a view intent on the download page.
        assertEquals("https://shop.example", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void loginHistoryListsOpenedShopsNewestFirstAndAddsTheNextPageAtTheBottom() {
        BusinessID hub = hub("09120000007", "buyer1234");
        View history = page(hub, 0);
        // the page loads page 1 when its view is made and again when it resumes; the next page follows both
        Host.waitFor("both loads of the first page", () -> ShadowLog.getLogsForTag("reciver::").size() == 2);
        // The first page gives 12 cards, counted by their id label, and the newest entry is listed
        // first.
        assertEquals(12, cards(history));
        assertEquals("موبایل آفتاب", Host.visibleTexts(history).get(0));
        ScrollView scroll = history.findViewById(R.id.myScrollSearch);
        // Scrolling to the bottom of the content makes the page ask for page 2, which adds exactly
        // one card.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        Host.waitFor("the second page", () -> cards(history) == 13);
        click(history, "فروشگاه سنیک");
        assertShop("فروشگاه سنیک");
    }

    @Test
    public void searchFiltersShopsByCityAndTitleAndSavesTheChosenShopsNumericId() {
        BusinessID hub = hub("09120000001", "buyer1234");
        page(hub, 1).findViewById(R.id.foroshgahnamesearch).performClick();
        // The search button on the code page moves the pager to the search tab.
        assertEquals(2, ((ViewPager) hub.findViewById(R.id.historyVP)).getCurrentItem());
        View search = page(hub, 2);
        ((CheckBox) search.findViewById(R.id.city_cb)).setChecked(true);
        // The province is picked before the city, after the city filter has been ticked.
        pick(search.findViewById(R.id.province_search), "اصفهان");
        pick(search.findViewById(R.id.city_search), "اصفهان");
        Host.waitFor("the shops of the city", () -> rows(search) == 1);
        click(search, "کافه بهار");
        assertShop("کافه بهار");
        // Opening a shop from the search results saves its numeric id as well, here 3.
        assertEquals("3", prefs().getString("bi", null));
        ((TextView) search.findViewById(R.id.search_et)).setText("کتاب");
        // A title search with the city still ticked: no shop in that city matches, so the list is
        // empty once the progress bar is gone.
        search.findViewById(R.id.search).performClick();
        View loading = search.findViewById(R.id.infinitScrollPbSearch);
        Host.waitFor("the search in the city", () -> loading.getVisibility() == View.GONE);
        assertEquals(0, rows(search));
    }

    @Test
    public void followedShopsAreListedAndOpen() {
        View followed = page(hub("09120000001", "buyer1234"), 3);
        Host.waitFor("the followed shops", () -> rows(followed) == 2);
        // Only followed shops are listed, so a shop the user does not follow must be missing.
        assertFalse(Host.visibleTexts(followed).contains("کافه بهار"));
        click(followed, "کتاب‌فروشی دانش");
        assertShop("کتاب‌فروشی دانش");
    }

    @Test
    public void followedShopsLeftBeforeTheirReplyStopNothing() {
        Host.signIn("09120000001", "buyer1234");
        // Built by hand instead of through Host.follow, so the test controls when the activity is
        // destroyed.
        ActivityController<BusinessID> left = Robolectric.buildActivity(BusinessID.class, Host.next(BusinessID.class)).setup();
        Host.idle(2000);   // the hub's first pages load
        ((TabLayout) left.get().findViewById(R.id.historyTL)).getTabAt(3).select();   // its page asks now
        // There are no asserts: the test passes if nothing throws when the reply arrives after the
        // page's activity has been destroyed.
        left.pause().stop().destroy();
        Host.idle(1500);   // the time its reply would take
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogOutClearsTheLogin() {
        BusinessID hub = hub("09120000002", "owner1234");
        // Each drawer title is paired with the activity it must start; four titles share Page and
        // are told apart by the title extra.
        Object[][] items = {{"پروفایل", Profile.class}, {"کسب و کار من", KasbokarDetail.class}, {"ویرایش کسب و کار", NewKasbokar.class},
                {"خرید بسته", PackagesActivity.class}, {"سفارش‌های من", Transaction.class}, {"استعلام سفارشات", Status.class},
                {"آدرس‌های من", Addresses.class}, {"پشتیبانی", Ticket.class}, {"سوالات متداول", FaqAnswer.class},
                {"قوانین و مقررات", Page.class}, {"حریم خصوصی", Page.class}, {"درباره ما", Page.class}, {"ارتباط با ما", Page.class}};
        for (Object[] item : items) {
            drawerItem(hub, (String) item[0]);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            // Launching each screen also checks that it starts without failing on the server's
            // data.
            Host.launch(next);
            if (item[1] == Page.class) {
                assertEquals(item[0], next.getStringExtra("title"));
            }
        }
        drawerItem(hub, "پنل کسب و کار");
        assertEquals("http://shop.example/panel/business/dashboard", shadowOf(app).getNextStartedActivity().getDataString());
        drawerItem(hub, "اشتراک گذاری نرم افزار");
        // Sharing goes through a chooser, so the shared text sits inside the wrapped EXTRA_INTENT.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://shop.example/downloads", share.getStringExtra(Intent.EXTRA_TEXT));
        drawerItem(hub, "خروج از حساب");
        assertEquals(Login.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logging out clears every preference, opens Login and finishes the hub.
        assertTrue(prefs().getAll().isEmpty());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void unknownBusinessLinkFallsBackToTheHubWhoseDrawerHidesOwnerItemsWithoutARole() {
        // Empties these static fields so that no business or package data from earlier tests is
        // present when the link is handled.
        SplashScreen.businnes = null;
        SplashScreen.packages = null;
        Host.launch(link("9999"));
        BusinessID hub = (BusinessID) Host.follow(BusinessID.class);
        assertEquals("شناسایی نشد", ShadowToast.getTextOfLatestToast());
        Menu menu = ((NavigationView) hub.findViewById(R.id.nav_view_business)).getMenu();
        // Without an owner role, each of these four items is hidden and the business item shows
        // its registration title.
        for (int id : new int[]{R.id.nav_estelam, R.id.nav_packages, R.id.nav_my_kasbokar, R.id.nav_panel}) {
            assertFalse(menu.findItem(id).isVisible());
        }
        assertEquals("ثبت کسب و کار", menu.findItem(R.id.nav_kasbokar).getTitle().toString());
    }

    @Test
    public void helpSheetOpensItsPages() {
        BusinessID hub = hub("09120000001", "buyer1234");
        hub.findViewById(R.id.bottomdialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.qu2).performClick();
        // The help sheet's second entry opens its page in the in-app web view.
        assertEquals("http://shop-info.example/adv", webPage());
    }

    @Test
    public void businessLinkOpensTheShopAndSavesIt() {
        hub("09120000001", "buyer1234");
        Host.launch(link("1003"));
        assertShop("کتاب‌فروشی دانش");
        // A link saves the shop's numeric id in the same way as a typed code.
        assertEquals("4", prefs().getString("bi", null));
    }

    /** A link to a business, as the browser hands it to the app. */
    private Intent link(String code) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/business?id=" + code)).setPackage(app.getPackageName());
        // The component is resolved from the manifest's intent filters, so the test fails with a
        // NullPointerException if no activity handles the link.
        return view.setComponent(app.getPackageManager().resolveActivity(view, 0).activityInfo.getComponentName());
    }

    private void assertShop(String title) {
        Activity shop = Host.follow(MainMenu.class);
        assertEquals(title, ((TextView) shop.findViewById(R.id.title_business)).getText().toString());
    }

    private String webPage() {
        Activity web = Host.follow(Webview.class);
        return shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    private boolean started(Class<? extends Activity> type) {
        // Loops until the queue is empty and consumes every pending start; intents without a
        // component are skipped.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Signs in from the launcher with a saved login and comes to the hub. */
    static BusinessID hub(String mobile, String password) {
        // Host.follow waits until the sign-in flow has started BusinessID and returns that
        // activity.
        Host.signIn(mobile, password);
        return (BusinessID) Host.follow(BusinessID.class);
    }

    /** Selects a tab and returns its page. */
    private static View page(BusinessID hub, int index) {
        ((TabLayout) hub.findViewById(R.id.historyTL)).getTabAt(index).select();
        // ViewPager keeps neighbouring pages as children, so the wait takes the visible child
        // while the current item is the requested tab, and returns it only once it has children of
        // its own.
        ViewPager pager = hub.findViewById(R.id.historyVP);
        View[] shown = new View[1];
        Host.waitFor("page " + index, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getCurrentItem() == index && pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                    shown[0] = pager.getChildAt(i);
                }
            }
            return shown[0] != null && ((ViewGroup) shown[0]).getChildCount() > 0;
        });
        return shown[0];
    }

    /** The number of shops a list shows. */
    private static int rows(View view) {
        // Counts the view itself when its id is row, then adds the counts of its children; for
        // example, two row layouts with no nested rows give 2.
        int rows = view.getId() == R.id.row ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows += rows(((ViewGroup) view).getChildAt(i));
        }
        return rows;
    }

    private static int cards(View history) {
        ArrayList<View> ids = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case, so each
        // card counts once through its single id label.
        history.findViewsWithText(ids, "شناسه : ", View.FIND_VIEWS_WITH_TEXT);
        return ids.size();
    }

    private static void drawerItem(BusinessID hub, String title) {
        ((DrawerLayout) hub.findViewById(R.id.drawer_senik)).openDrawer(GravityCompat.START);
        click(hub.findViewById(R.id.nav_view_business), title);
    }
}
