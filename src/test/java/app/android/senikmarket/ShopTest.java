/*
 * Robolectric tests of the shop's home, category, product, cart, drawer and deep-link screens, run
 * against the per-test stub server. Most tests begin with openShop, which saves business 1001,
 * signs in through Host, consumes the hub's start, saves a selection, launches MainMenu and waits
 * for the cart badge. The static MainMenu.books is cleared before each test, and a system property
 * set before and cleared after each test makes spinners report only real selection changes.
 * Screens opened by taps are reached with Host.follow or checked through the next started intent.
 * Product lists are read by position through card, and tap waits out each cart request's spinner.
 */
package app.android.senikmarket;

import static app.android.senikmarket.Host.click;
import static app.android.senikmarket.Host.find;
import static app.android.senikmarket.Host.first;
import static app.android.senikmarket.Host.logged;
import static app.android.senikmarket.Host.next;
import static app.android.senikmarket.Host.texts;
import static app.android.senikmarket.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.Deep.DeepActivity;
import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.businessID.BusinessID;
import app.android.senikmarket.favorites.FavoritesActivity;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokar;
import app.android.senikmarket.packages.PackagesActivity;
import app.android.senikmarket.status.Status;
import app.android.senikmarket.ticket.Ticket;

import com.google.android.material.tabs.TabLayout;

import pl.pawelkleczkowski.customgauge.CustomGauge;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // books is static, so without this a cart read in an earlier test would carry into this
        // one.
        MainMenu.books.clear(); // a fresh process: no cart read yet
        // as on a phone: a spinner tells its listener only when its selection changes
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void plainSpinners() {
        // Cleared after each test so later test classes get Robolectric's default spinners.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void homeShowsSliderCategoriesFestivalProductsAndCartBadge() {
        MainMenu shop = openShop();
        List<String> texts = texts(shop);
        assertTrue(texts.containsAll(List.of("لبنیات", "نوشیدنی", "تنقلات", "جشنواره", "محصولات پرفروش", "شیر کم‌چرب یک لیتری")));
        // The seeded cart holds one line; the badge pads the count with a space on each side.
        assertEquals(" 1 ", ((TextView) shop.findViewById(R.id.badge_notification)).getText().toString());
        ViewGroup slider = shop.findViewById(R.id.frame_slider);
        assertEquals(1, slider.getChildCount());
        // A pull-to-refresh reloads the home; the slider still has one child afterwards, so the
        // reload replaces its content rather than adding to it.
        shop.onRefresh();
        Host.waitFor("the reload", () -> !((SwipeRefreshLayout) shop.findViewById(R.id.refresh_home)).isRefreshing());
        assertEquals(1, slider.getChildCount());
        // The slider's first clickable view opens product 105, passed as the string extra
        // "result".
        clickFirst(slider);
        assertEquals("105", next(ProductDetails.class).getStringExtra("result"));
    }

    @Test
    public void updateCheckOffersANewerVersionAndTheDrawerCheckSaysUpToDate() {
        // With the installed versionCode at 39 the update check offers a newer version; at 40 the
        // drawer's check reports the app is up to date.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 39;
        MainMenu shop = openShop();
        Host.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("نسخه جدید موجود است!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's positive button opens the downloads page.
        assertEquals("https://shop.example/downloads", nextIntent().getDataString());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 40;
        drawer(shop, "بروزرسانی");
        Host.waitFor("the toast", () -> "اپلیکیشن شما بروز است.".equals(toast()));
    }

    @Test
    public void followerButtonTogglesTheFollowAndTheHubListFollows() {
        MainMenu shop = openShop();
        // The seeded buyer already follows the shop, so the button offers to unfollow and the
        // count shows 2.
        Host.waitFor("the follow state", () -> texts(shop).containsAll(List.of("لغو دنبال کردن", "2 دنبال کننده")));
        shop.findViewById(R.id.follower).performClick();
        // Each tap flips the follow and moves the count by one, from 2 to 1 and back.
        Host.waitFor("the unfollow", () -> texts(shop).containsAll(List.of("دنبال کردن", "1 دنبال کننده")));
        assertFalse(followedInTheHub().contains("فروشگاه سنیک"));
        shop.findViewById(R.id.follower).performClick();
        Host.waitFor("the follow", () -> texts(shop).containsAll(List.of("لغو دنبال کردن", "2 دنبال کننده")));
        assertTrue(followedInTheHub().contains("فروشگاه سنیک"));
    }

    /** The titles the hub's "followed" tab shows. */
    private List<String> followedInTheHub() {
        // The hub is launched anew on each call, so its followed tab reflects the server's current
        // state.
        BusinessID hub = (BusinessID) Host.launch(new Intent(app, BusinessID.class));
        ((TabLayout) hub.findViewById(R.id.historyTL)).getTabAt(3).select();
        // Another followed business marks that the tab has loaded, so the shop's absence is not
        // read from an empty list.
        Host.waitFor("the followed businesses", () -> texts(hub).contains("کتاب‌فروشی دانش"));
        return texts(hub);
    }

    @Test
    public void shareSendsTheShopLinkAndTheDrawerSendsTheAppLink() {
        MainMenu shop = openShop();
        shop.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser; the shop's link carries BID=1001, while the drawer's
        // share sends the app's download link.
        assertEquals("https://market.example/searchBusiness?BID=1001", sharedText());
        drawer(shop, "اشتراک گذاری نرم افزار");
        assertEquals("https://market.example/downloads", sharedText());
    }

    @Test
    public void categoryShowsSubCategoryTabsSortAndSubCategoryProducts() {
        MainMenu shop = openShop();
        click(shop.findViewById(R.id.lineScroll), "لبنیات");
        // Tapping the category label starts Category; Host.follow opens the started activity.
        Category category = (Category) Host.follow(Category.class);
        Host.waitFor("the products", () -> texts(category).containsAll(List.of("همه", "شیر", "پنیر و کره", "لبنیات", "شیر کم‌چرب یک لیتری", "کره حیوانی ۱۰۰ گرمی")));
        assertFalse(texts(category).contains("ماست یونانی"));
        TabLayout tabs = (TabLayout) ((ViewGroup) category.findViewById(R.id.horiz_cats)).getChildAt(0);
        // Tab 2 narrows the list to one sub-category: the milk drops out and the cheese appears.
        tabs.getTabAt(2).select();
        Host.waitFor("the sub-category", () -> !texts(category).contains("شیر کم‌چرب یک لیتری") && texts(category).contains("پنیر سفید ۴۰۰ گرمی"));
        Spinner sort = (Spinner) first(category.findViewById(R.id.horiz_cats), v -> v instanceof Spinner);
        // Selection 3 sorts dearest first; it reaches the screen's listener only because of the
        // real-spinner property set in setUp.
        sort.setSelection(3);
        // The butter must be listed, and ahead of the milk.
        Host.waitFor("the dearest first", () -> texts(category).indexOf("کره حیوانی ۱۰۰ گرمی") >= 0
                && texts(category).indexOf("کره حیوانی ۱۰۰ گرمی") < texts(category).indexOf("شیر کم‌چرب یک لیتری"));
    }

    @Test
    public void todayVipAllAndFestivalListTheirProducts() {
        MainMenu shop = openShop();
        // Each header button starts its own Category, checked by its title and by which products
        // it includes and leaves out.
        shop.findViewById(R.id.discount_today).performClick();
        Category today = (Category) Host.follow(Category.class);
        Host.waitFor("today's discounts", () -> texts(today).containsAll(List.of("تخفیف های روز", "شیر کم‌چرب یک لیتری", "شکلات تلخ ۷۰ درصد")));
        assertFalse(texts(today).contains("نوشابه قوطی"));
        shop.findViewById(R.id.discount_vip).performClick();
        Category vip = (Category) Host.follow(Category.class);
        Host.waitFor("the vip products", () -> texts(vip).containsAll(List.of("تخفیف های ویژه", "پنیر سفید ۴۰۰ گرمی", "شکلات تلخ ۷۰ درصد")));
        assertFalse(texts(vip).contains("شیر کم‌چرب یک لیتری"));
        shop.findViewById(R.id.allproduct).performClick();
        Category all = (Category) Host.follow(Category.class);
        Host.waitFor("all products", () -> texts(all).containsAll(List.of("تمامی محصولات", "نوشابه قوطی", "چیپس ساده", "کره حیوانی ۱۰۰ گرمی")));
        // The festival entry in lineScroll is found by its tag 1.
        shop.findViewById(R.id.lineScroll).findViewWithTag(1).performClick();
        Category festival = (Category) Host.follow(Category.class);
        Host.waitFor("the festival", () -> texts(festival).containsAll(List.of("جشنواره زمستانه", "شیر کم‌چرب یک لیتری", "آبمیوه پرتقال یک لیتری", "شکلات تلخ ۷۰ درصد")));
        assertFalse(texts(festival).contains("نوشابه قوطی"));
    }

    @Test
    public void productCardAddsChangesAndRemovesItsCartLineAndTheBadgeFollows() {
        MainMenu shop = openShop();
        // The first card of the home product list is the milk; adding it raises the badge from 1
        // to 2 and swaps the button for a + and - picker.
        View milk = card(shop.findViewById(R.id.lineScroll), 0);
        click(milk, "افزودن به سبد");
        Host.waitFor("the badge", () -> badge(shop).equals(" 2 ") && find(milk, "+") != null);
        // + sends updateCart with count 2; tap waits for the request's spinner to clear before the
        // next tap.
        tap(milk, "+");
        assertTrue(logged("GET store.example/api/updateCart?product_id=101&count=2 -> 200") > 0);
        // Two - taps: the first lowers the count to 1, the second sends delete, after which the
        // badge is back to 1 and the add button returns.
        tap(milk, "-");
        tap(milk, "-");
        Host.waitFor("the removal", () -> logged("GET store.example/api/delete?product_id=101 -> 200") > 0 && badge(shop).equals(" 1 "));
        assertNotNull(find(milk, "افزودن به سبد"));
    }

    @Test
    public void cartRulesFollowTheServerAndRefuseACountPastTheLimit() {
        MainMenu shop = openShop();
        click(shop.findViewById(R.id.lineScroll), "لبنیات");
        Category category = (Category) Host.follow(Category.class);
        Host.waitFor("the products", () -> texts(category).contains("کره حیوانی ۱۰۰ گرمی"));
        // The third card of the category's list is the butter, product 108.
        View butter = card(category.findViewById(R.id.linearLayout), 2);
        click(butter, "قیمت اصلی");
        ProductDetails page = loaded((ProductDetails) Host.follow(ProductDetails.class));
        click(page.findViewById(R.id.add_layout_detail), "افزودن به سبد خرید");
        Host.waitFor("the picker", () -> find(page.findViewById(R.id.add_layout_detail), "+") != null);
        // The first + raises the count to 2; the second asks for 3, past the limit.
        tap(page.findViewById(R.id.add_layout_detail), "+");
        assertTrue(logged("GET store.example/api/updateCart?product_id=108&count=2 -> 200") > 0);
        tap(page.findViewById(R.id.add_layout_detail), "+");
        page.finish();
        // Adding the butter from its card is refused with a toast naming the limit of 2, and no
        // request with count=3 is logged.
        click(butter, "افزودن به سبد");
        Host.waitFor("the refusal", () -> "حداکثر تعداد قابل خرید این محصول 2 عدد است".equals(toast()));
        assertEquals(0, logged("count=3"));
        // Two - taps from the page take the line from 2 to 1 and then delete it.
        tap(page.findViewById(R.id.add_layout_detail), "-");
        tap(page.findViewById(R.id.add_layout_detail), "-");
        Host.waitFor("the removal", () -> logged("GET store.example/api/delete?product_id=108 -> 200") > 0
                && find(page.findViewById(R.id.add_layout_detail), "افزودن به سبد خرید") != null);
    }

    @Test
    public void searchListsTheMatchingProductsAndOpensOne() {
        MainMenu shop = openShop();
        shop.findViewById(R.id.ic_search_id).performClick();
        Search search = (Search) Host.follow(Search.class);
        ((EditText) search.findViewById(R.id.inputSearch)).setText("شیر");
        Host.waitFor("the results", () -> texts(search).contains("شیر کم‌چرب یک لیتری"));
        assertFalse(texts(search).contains("نوشابه قوطی"));
        // Tapping a result's original price opens product 101.
        click(search.findViewById(R.id.linearLayout), "قیمت اصلی");
        assertEquals("101", next(ProductDetails.class).getStringExtra("result"));
    }

    @Test
    public void productPageShowsGalleryPricesDiscountShareAndMoreOfThisKind() {
        ProductDetails page = openProduct("101");
        // The page shows the category, both prices with thousands separators, a 7 percent
        // discount, the view count and the shop name, and the gauge holds the same 7.
        assertTrue(texts(page).containsAll(List.of("لبنیات", "45,000تومان", "42,000تومان", " % 7", " تعداد بازدید : 121", "فروشگاه سنیک")));
        assertEquals(7, ((CustomGauge) page.findViewById(R.id.gauge1)).getValue());
        clickFirst(page.findViewById(R.id.slider_detail2));
        Dialog gallery = ShadowDialog.getLatestDialog();
        assertTrue(gallery.isShowing());
        page.findViewById(R.id.share).performClick();
        // The product share sends the product's own link through a chooser.
        assertEquals("https://shop.example/product/101/low-fat-milk", sharedText());
        page.findViewById(R.id.more_product).performClick();
        // "More of this kind" starts businessDetail with cid and hid both 1.
        Intent more = next(businessDetail.class);
        assertEquals(1, more.getIntExtra("cid", 0));
        assertEquals(1, more.getIntExtra("hid", 0));
    }

    @Test
    public void productPageRatesTogglesTheFavouriteAndSendsAReport() {
        ProductDetails page = openProduct("101");
        assertEquals("4.5", ((TextView) page.findViewById(R.id.rate_text)).getText().toString());
        ((ViewGroup) page.findViewById(R.id.rate)).getChildAt(2).performClick();
        Host.waitFor("the new score", () -> ((TextView) page.findViewById(R.id.rate_text)).getText().toString().equals("4.0"));
        // The same button toggles: the first tap adds the favourite and the second removes it,
        // each with its own toast.
        page.findViewById(R.id.favorits).performClick();
        Host.waitFor("the favourite", () -> "به علاقه مندی ها اضافه شد".equals(toast()));
        page.findViewById(R.id.favorits).performClick();
        Host.waitFor("the removal", () -> "از علاقه مندی ها حذف شد".equals(toast()));
        page.findViewById(R.id.report).performClick();
        Host.waitFor("the report dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.text_report)).setText("قیمت اشتباه است");
        report.findViewById(R.id.btn_report).performClick();
        Host.waitFor("the report", () -> "گزارش شما ثبت شد".equals(toast()) && !report.isShowing());

        // A second page is built through an ActivityController so it can be recreated while the
        // report dialog is open.
        ActivityController<ProductDetails> turned = Robolectric.buildActivity(ProductDetails.class, page.getIntent()).setup();
        loaded(turned.get()).findViewById(R.id.report).performClick();
        // Waits for a dialog other than the first report, so the closed one is not taken for the
        // new one.
        Host.waitFor("the report dialog", () -> ShadowDialog.getLatestDialog() != report && ShadowDialog.getLatestDialog().isShowing());
        Dialog before = ShadowDialog.getLatestDialog();
        turned.recreate();   // the phone turns with the dialog open
        // Recreation shows a new dialog instance, which the send below must still work through.
        Host.waitFor("the dialog again", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.text_report)).setText("تصویر اشتباه است");
        // Clears toasts so the wait below cannot match the toast left by the first report.
        ShadowToast.reset();
        again.findViewById(R.id.btn_report).performClick();
        Host.waitFor("the report", () -> "گزارش شما ثبت شد".equals(toast()) && !again.isShowing());
    }

    @Test
    public void commentsListThePostsAndANewOneIsPosted() {
        ProductDetails page = openProduct("101");
        page.findViewById(R.id.comments).performClick();
        // The intent is kept so the comment list can be opened again afterwards to find the new
        // post.
        Intent open = next(CommentActivity.class);
        CommentActivity comments = (CommentActivity) Host.launch(open);
        Host.waitFor("the comments", () -> texts(comments).containsAll(List.of("شیر کم‌چرب یک لیتری", "علی رضایی", "شیر تازه و خوش‌طعمی بود.", "بسته‌بندی مناسب و ارسال سریع.")));
        ((EditText) comments.findViewById(R.id.comment_edittext)).setText("خیلی خوب بود");
        comments.findViewById(R.id.send_comment_btn).performClick();
        // A successful post finishes the screen and shows a toast.
        Host.waitFor("the post", () -> comments.isFinishing() && "نظر شما با موفقیت ثبت شد".equals(toast()));
        CommentActivity again = (CommentActivity) Host.launch(open);
        Host.waitFor("the new comment", () -> texts(again).contains("خیلی خوب بود"));
    }

    @Test
    public void relatedProductsListThisKindAndOpenOne() {
        ProductDetails page = openProduct("102");
        page.findViewById(R.id.more_product).performClick();
        businessDetail related = (businessDetail) Host.follow(businessDetail.class);
        // Product 102's related list holds products of its kind but not the milk; its second card
        // opens product 108.
        Host.waitFor("the related products", () -> texts(related).containsAll(List.of("محصولات مرتبط", "پنیر سفید ۴۰۰ گرمی", "کره حیوانی ۱۰۰ گرمی")));
        assertFalse(texts(related).contains("شیر کم‌چرب یک لیتری"));
        click(card(related.findViewById(R.id.linearLayout), 1), "قیمت اصلی");
        assertEquals("108", next(ProductDetails.class).getStringExtra("result"));
    }

    @Test
    public void favouritesListTheBookmarkedProductsAndOpenOne() {
        MainMenu shop = openShop();
        shop.findViewById(R.id.favorites_main).performClick();
        FavoritesActivity favourites = (FavoritesActivity) Host.follow(FavoritesActivity.class);
        // Only bookmarked products are listed; tapping a card's price opens product 102.
        Host.waitFor("the favourites", () -> texts(favourites).contains("پنیر سفید ۴۰۰ گرمی"));
        assertFalse(texts(favourites).contains("کاپوچینو"));
        click(favourites.findViewById(R.id.fav_container), "قیمت اصلی");
        assertEquals("102", next(ProductDetails.class).getStringExtra("result"));
    }

    @Test
    public void faqShowsTheShopsQuestionsAndOpensAnAnswer() {
        MainMenu shop = openShop();
        drawer(shop, "سوالات متداول");
        FaqAnswer faq = (FaqAnswer) Host.follow(FaqAnswer.class);
        String answer = "ارسال با پیک فروشگاه در تهران ۲۰ هزار تومان و با پست ۳۰ هزار تومان است.";
        assertTrue(texts(faq).containsAll(List.of("هزینه ارسال چقدر است؟", "سفارش چه زمانی ارسال می‌شود؟")));
        // An answer is hidden until its question is tapped, and the tap expands it at once, with
        // no wait.
        assertFalse(texts(faq).contains(answer));
        click(faq.findViewById(R.id.linearLayout), "هزینه ارسال چقدر است؟");
        assertTrue(texts(faq).contains(answer));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogOutClearsTheLogin() {
        MainMenu shop = openShop();
        // Each drawer label paired with the screen its tap must start; two items both start Page.
        Object[][] items = {{"پروفایل", Profile.class}, {"سفارش‌های من", Transaction.class}, {"علاقه‌مندی‌ها", FavoritesActivity.class},
                {"آدرس‌های من", Addresses.class}, {"ثبت کسب و کار", NewKasbokar.class}, {"خرید بسته", PackagesActivity.class}, {"پشتیبانی", Ticket.class},
                {"درباره ما", Page.class}, {"ارتباط با ما", Page.class}};
        for (Object[] item : items) {
            drawer(shop, (String) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), nextIntent().getComponent().getClassName());
        }
        // A signed-in drawer has no login item.
        assertNull(find(shop.findViewById(R.id.nav_view), "ورود / ثبت نام"));
        // For the buyer the order-status item starts nothing; for the second seeded account below
        // it opens Status.
        drawer(shop, "استعلام سفارشات");
        assertNull(shadowOf(app).getNextStartedActivity());
        // Logging out starts Login, finishes the shop and clears the saved username.
        drawer(shop, "خروج از حساب");
        assertEquals(Login.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(shop.isFinishing());
        assertNull(UIGenerator.usernameReturn(app));
        drawer(openShop("09120000002", "owner1234"), "استعلام سفارشات");
        assertEquals(Status.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void emptyInputsAreHandledAsTheCodeChecks() {
        ProductDetails page = openProduct("101");
        page.findViewById(R.id.report).performClick();
        Host.waitFor("the report dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog report = ShadowDialog.getLatestDialog();
        // An empty report is not sent and the dialog stays open.
        report.findViewById(R.id.btn_report).performClick();
        assertTrue(report.isShowing());
        page.findViewById(R.id.comments).performClick();
        CommentActivity comments = (CommentActivity) Host.follow(CommentActivity.class);
        // An empty comment is refused with a toast and the screen stays open.
        comments.findViewById(R.id.send_comment_btn).performClick();
        Host.waitFor("the refusal", () -> "خطا در ارسال دیدگاه".equals(toast()));
        assertFalse(comments.isFinishing());
        Search search = (Search) Host.launch(new Intent(app, Search.class));
        EditText input = search.findViewById(R.id.inputSearch);
        // Typing then clearing makes the search react to empty text with a prompt instead of a
        // query.
        input.setText("x");
        input.setText("");
        Host.waitFor("the prompt", () -> "لطفا نام محصول مورد نظر خود را بنویسید".equals(toast()));
        // Neither the report nor the search reached the server.
        assertEquals(0, logged("saveReport") + logged("searchProduct"));
    }

    @Test
    public void signedOutShopFromALinkShowsTheProductsAndSendsAccountItemsToLogin() {
        // A shop link opened through DeepActivity, with no sign-in in this test, starts MainMenu
        // for business 1001.
        Host.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/business?id=1001")).setClass(app, DeepActivity.class));
        MainMenu shop = (MainMenu) Host.follow(MainMenu.class);
        Host.waitFor("the shop", () -> texts(shop).containsAll(List.of("فروشگاه سنیک", "محصولات", "شیر کم‌چرب یک لیتری")));
        // Without a login there is no cart read, so the badge stays hidden and the drawer has no
        // logout item.
        assertEquals(View.GONE, shop.findViewById(R.id.badge_notification).getVisibility());
        assertNull(find(shop.findViewById(R.id.nav_view), "خروج از حساب"));
        // Account items send the user to Login with a toast.
        drawer(shop, "علاقه‌مندی‌ها");
        assertEquals(Login.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals("لطفا ابتدا وارد حساب خود شوید.", ShadowToast.getTextOfLatestToast());
        ProductDetails page = loaded((ProductDetails) Host.launch(new Intent(app, ProductDetails.class).putExtra("result", "101")));
        // Adding to the cart is refused with a toast, and no addingCart request is logged.
        click(page.findViewById(R.id.add_layout_detail), "افزودن به سبد خرید");
        assertEquals("لطفا ابتدا وارد حساب خود شوید", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logged("addingCart"));
    }

    /** The buyer's shop, once its cart is read. */
    private MainMenu openShop() {
        MainMenu shop = openShop("09120000001", "buyer1234");
        // The badge turns visible only once the cart is read, so tests that start here see the
        // server's cart.
        Host.waitFor("the cart", () -> shop.findViewById(R.id.badge_notification).getVisibility() == View.VISIBLE);
        return shop;
    }

    /** Signs in from the launcher with a saved login, then opens the shop of business 1001 as the hub does. */
    private MainMenu openShop(String mobile, String password) {
        // businessID is saved before signing in, so it is in place when the login runs.
        Host.prefs().edit().putString("businessID", "1001").commit();
        Host.signIn(mobile, password);
        // Consumes the hub start that follows the login, so later nextIntent calls see only the
        // tests' own starts.
        next(BusinessID.class);
        UIGenerator.saveBi("2", app);
        // The shop is launched as the hub would, with its name as title; the products label marks
        // that the home has loaded.
        MainMenu shop = (MainMenu) Host.launch(new Intent(app, MainMenu.class).putExtra("title", "فروشگاه سنیک"));
        Host.waitFor("the shop", () -> texts(shop).contains("محصولات"));
        return shop;
    }

    /** Opens a product's page from the shop, as its card does. */
    private ProductDetails openProduct(String id) {
        openShop();
        // openShop runs first so the page is used signed in; loaded then waits for the product to
        // fill in.
        return loaded((ProductDetails) Host.launch(new Intent(app, ProductDetails.class).putExtra("result", id)));
    }

    private static ProductDetails loaded(ProductDetails page) {
        // The loading container is hidden once the product has loaded.
        Host.waitFor("the product", () -> page.findViewById(R.id.lottie_detailContainer).getVisibility() == View.GONE);
        return page;
    }

    /** The product card at this index of the product list built into the container. */
    private static View card(ViewGroup container, int index) {
        // The product list is the container's last child and index picks a card within it, so
        // index 0 of lineScroll is the milk.
        return ((ViewGroup) container.getChildAt(container.getChildCount() - 1)).getChildAt(index);
    }

    private static String badge(MainMenu shop) {
        return ((TextView) shop.findViewById(R.id.badge_notification)).getText().toString();
    }

    /** Opens the shop's drawer and taps one of its items. */
    static void drawer(MainMenu shop, String item) {
        ((DrawerLayout) shop.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // The drawer is opened first, then the item is found by its text in nav_view.
        click(shop.findViewById(R.id.nav_view), item);
    }

    private Intent nextIntent() {
        // A one-element array lets the lambda keep the intent it polls; getNextStartedActivity
        // removes each intent it returns, so the value must be kept here.
        Intent[] next = new Intent[1];
        Host.waitFor("a started activity", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private String sharedText() {
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose EXTRA_TEXT is the shared link.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static void clickFirst(ViewGroup group) {
        View v = group;
        // Walks down first children until it reaches a view with a click listener; a view without
        // one that has no children makes the walk throw.
        while (!v.hasOnClickListeners()) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        v.performClick();
    }

    /** Taps a count picker's button, then waits while the spinner covers the picker. */
    private static void tap(View scope, String text) {
        click(scope, text);
        // The picker counts as busy while a ProgressBar shows anywhere under scope, so the next
        // tap waits until it is gone.
        Host.waitFor("the cart request", () -> !busy(scope));
    }

    private static boolean busy(View scope) {
        return first(scope, v -> v instanceof ProgressBar) != null;
    }
}
