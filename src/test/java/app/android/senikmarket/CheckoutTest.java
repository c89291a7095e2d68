/*
 * Robolectric tests walk the seed buyer through shop 1001's cart, checkout, saved addresses and
 * the payment return pages. signIn stores the login and the picked shop in the app's shared
 * preferences. openShop, openCart and openCheckout each build on the one before and wait for that
 * screen's data before returning it. Payment buttons are checked by the browser intent they start,
 * and fetch reads that URL's page the way the browser would.
 */
package app.android.senikmarket;

import static app.android.senikmarket.Host.click;
import static app.android.senikmarket.Host.first;
import static app.android.senikmarket.Host.pick;
import static app.android.senikmarket.Host.texts;
import static app.android.senikmarket.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.NewActivities.AddressActivity;
import app.android.senikmarket.loginhistory.History;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The cart, the checkout, the addresses and the payment's return pages, as the buyer of the seed uses them in shop 1001. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's shared preferences, read by openShop to decide whether a sign-in is still needed.
     */
    private final SharedPreferences prefs = Host.prefs();

    @Before
    public void setUp() throws Exception {
        // a phone used by touch (the cart's spinner acts only in touch mode)
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
    }

    @Test
    public void cartChangesACountRemovesTheItemAndThenShowsEmpty() {
        // The seed cart holds one item at 25,000 with a count of 2, which gives a total of 50,000.
        ProductCard cart = openCart();
        assertTrue(texts(cart).containsAll(java.util.List.of("نوشابه قوطی", "25,000 تومان", "2", " مبلغ نهایی 50,000 تومان")));
        ((Spinner) first(cart.getWindow().getDecorView(), Spinner.class::isInstance)).setSelection(2);
        // Changing the count reloads the cart, and the refresh must have ended before the total is
        // trusted.
        SwipeRefreshLayout reload = cart.findViewById(R.id.refresh_cards);
        // Selecting position 2 sets the count to 3, so 3 × 25,000 = 75,000, which the checkout
        // confirms as a count of 3.
        Host.waitFor("the new total", () -> texts(cart).contains(" مبلغ نهایی 75,000 تومان") && !reload.isRefreshing());
        click(cart.getWindow().getDecorView(), "ادامه خرید");
        ProductCardFinal checkout = (ProductCardFinal) Host.follow(ProductCardFinal.class);
        Host.waitFor("the checkout", () -> texts(checkout).contains("تعداد : 3"));
        assertTrue(texts(checkout).contains("مبلغ قابل پرداخت : 75,000 تومان"));
        // The first ImageButton in the cart removes the item, which leaves the cart empty.
        first(cart.getWindow().getDecorView(), android.widget.ImageButton.class::isInstance).performClick();
        Host.waitFor("the empty cart", () -> "سبد خرید خالی است.".equals(toast()));
        assertFalse(texts(cart).contains("نوشابه قوطی"));
        // The toasts are cleared so that the check on the newly opened cart sees only its own
        // toast.
        ShadowToast.reset();
        MainMenu shop = openShop();
        shop.findViewById(R.id.burron_notification).performClick();
        ProductCard empty = (ProductCard) Host.follow(ProductCard.class);
        // An empty cart finishes as soon as it opens and explains itself with a toast.
        assertTrue(empty.isFinishing());
        assertEquals("سبد خرید خالی است.", toast());
    }

    @Test
    public void checkoutTakesAGiftCodeAndPaysOnTheGatewayWhichAnswersUnpaid() throws IOException {
        ProductCardFinal checkout = openCheckout();
        // The first address is chosen through the choose button, and then post is picked as the
        // delivery type.
        click(checkout.getWindow().getDecorView(), "انتخاب کنید");
        click(checkout.getWindow().getDecorView(), "ارسال با پست");
        ((TextView) checkout.findViewById(R.id.gift_code_editText)).setText("OFF10");
        checkout.findViewById(R.id.submit_gift_code).performClick();
        // OFF10 takes 10% off 50,000, so the discount is 5,000 and the final amount 45,000.
        Host.waitFor("the discount", () -> texts(checkout).contains("مبلغ نهایی 45,000 تومان "));
        assertTrue(texts(checkout).contains("تخفیف از طریق کد تخفیف : 5,000 تومان \nقیمت نهایی : 45,000 تومان "));
        checkout.findViewById(R.id.submit_area).performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The pay URL carries the user, business, address, delivery type, device and gift code.
        assertEquals("https://market.example/api/pay?user_id=2&businessID=2&address_id=1&status_delivery_id=1&device=android&code=OFF10",
                browser.getDataString());
        String page = fetch(browser.getDataString());
        // The gateway prints the amount without a thousands separator, as 45000.
        assertTrue(page.contains("پرداخت انجام نشد") && page.contains("مبلغ: 45000 تومان"));
        assertTrue(page.contains("href=\"https://market.example/payment/cancel\""));
    }

    @Test
    public void checkoutRefusesToPayWithoutAnAddressOrADeliveryTypeAndShowsAWrongCodesError() {
        ProductCardFinal checkout = openCheckout();
        // With no address chosen, the address check is the one that fails first.
        checkout.findViewById(R.id.submit_area).performClick();
        assertEquals("لطفا یک آدرس انتخاب کنید!", toast());
        click(checkout.getWindow().getDecorView(), "انتخاب کنید");
        checkout.findViewById(R.id.submit_area).performClick();
        assertEquals("لطفا نحوه ارسال را انتخاب کنید!", toast());
        // No browser is started while either choice is missing.
        assertNull(shadowOf(app).getNextStartedActivity());
        TextView code = checkout.findViewById(R.id.gift_code_editText);
        code.setText("SAVE20");
        // The server refuses this code for a minimum order amount, and the field is emptied.
        checkout.findViewById(R.id.submit_gift_code).performClick();
        Host.waitFor("the server's error", () -> "حداقل مبلغ خرید برای این کد 100000 تومان است".equals(toast()));
        assertEquals("", code.getText().toString());
        code.setText("NOPE");
        checkout.findViewById(R.id.submit_gift_code).performClick();
        Host.waitFor("the unknown code", () -> "کد تخفیف معتبر نیست".equals(toast()));
        // The refused codes leave the final amount at the undiscounted 50,000.
        assertTrue(texts(checkout).contains("مبلغ نهایی 50,000 تومان"));
    }

    @Test
    public void addressesListsAndDeletesAnAddressThenCheckoutAsksForOne() {
        MainMenu shop = openShop();
        // The addresses screen is opened from the shop's drawer through ShopTest.drawer.
        ShopTest.drawer(shop, "آدرس‌های من");
        Addresses addresses = (Addresses) Host.follow(Addresses.class);
        Host.waitFor("the addresses", () -> texts(addresses).contains("نام و نام خوانوادگی : علی رضایی"));
        assertTrue(texts(addresses).contains("تهران، خیابان آزادی، کوچه نهم، پلاک ۵"));
        // The first ImageView in the list deletes that address.
        first(addresses.findViewById(R.id.addresses_container), android.widget.ImageView.class::isInstance).performClick();
        Host.waitFor("the delete", () -> "با موفقیت حذف شد".equals(toast()));
        assertFalse(texts(addresses).contains("نام و نام خوانوادگی : علی رضایی"));
        ProductCardFinal checkout = openCheckout();
        // With no address left, the checkout shows a message and a button that opens
        // AddressActivity.
        assertTrue(texts(checkout).contains("شما آدرسی ثبت نکرده اید"));
        click(checkout.getWindow().getDecorView(), "اضافه کردن آدرس");
        Host.follow(AddressActivity.class);
    }

    @Test
    public void addAnAddressShowsTheFieldErrorsThenSavesIt() {
        signIn();
        // The list is built with a controller so it can be paused, stopped and later restarted to
        // reload.
        ActivityController<Addresses> addresses = Robolectric.buildActivity(Addresses.class, new Intent(app, Addresses.class)).setup();
        Host.waitFor("the addresses", () -> texts(addresses.get()).contains("نام و نام خوانوادگی : علی رضایی"));
        addresses.get().findViewById(R.id.float_addresses).performClick();
        AddressActivity form = (AddressActivity) Host.follow(AddressActivity.class);
        // Pausing and stopping the list leaves it in the state of a screen that has been left
        // behind.
        addresses.pause().stop();
        AutoCompleteTextView city = form.findViewById(R.id.city_addresses);
        pick(form.findViewById(R.id.province_addresses), "تهران");
        pick(city, "شهریار");
        pick(form.findViewById(R.id.province_addresses), "اصفهان");
        // The city still holds a Tehran city while Isfahan is picked, so submitting sends no
        // request.
        form.findViewById(R.id.submit_area_address).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.pb_address).getVisibility());   // Tehran's city is not sent with Isfahan
        // The Isfahan list starts with Isfahan itself, which marks the new list as loaded.
        Host.waitFor("the cities of Isfahan", () -> city.getAdapter().getItem(0).toString().equals("اصفهان"));
        pick(city, "کاشان");
        TextView name = form.findViewById(R.id.name_addresses), postal = form.findViewById(R.id.postalCode_addresses);
        // The empty name and the missing postal code come back as errors on their fields.
        form.findViewById(R.id.submit_area_address).performClick();
        Host.waitFor("the field errors", () -> name.getError() != null);
        assertEquals("نام گیرنده را وارد کنید", name.getError().toString());
        assertEquals("کد پستی باید ۱۰ رقم باشد", postal.getError().toString());
        name.setText("مینا");
        ((TextView) form.findViewById(R.id.family_addresses)).setText("کاظمی");
        ((TextView) form.findViewById(R.id.mobile_addresses)).setText("09121112233");
        ((TextView) form.findViewById(R.id.address_addresses)).setText("کاشان، خیابان امیرکبیر");
        postal.setText("8714567890");
        form.findViewById(R.id.submit_area_address).performClick();
        // The form finishes once the address is saved.
        Host.waitFor("the save", form::isFinishing);
        assertEquals("آدرس با موفقیت ثبت شد", toast());
        // Restarting the list makes it load again, and the new address appears.
        addresses.restart().start().resume();
        Host.waitFor("the new address", () -> texts(addresses.get()).contains("نام و نام خوانوادگی : مینا کاظمی"));
        assertTrue(texts(addresses.get()).containsAll(java.util.List.of("استان : اصفهان", "شهر : کاشان")));
    }

    @Test
    public void paymentReturnPagesGoBackToTheHistoryScreenWithItsThreeTabs() {
        signIn();
        // Each return page is resolved to the app's activity that handles its browsable link.
        for (String page : new String[]{"cancel", "success"}) {
            Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/payment/" + page)).addCategory(Intent.CATEGORY_BROWSABLE);
            android.content.pm.ActivityInfo target = app.getPackageManager().resolveActivity(back, 0).activityInfo;
            back.setClassName(target.packageName, target.name);
            Activity result = Host.launch(back);
            // Operator precedence makes this read: the result is Cancel, or it is Success on the
            // success page.
            assertTrue(result instanceof Cancel || page.equals("success") && result instanceof Success);
            result.findViewById(R.id.goback).performClick();
            History history = (History) Host.follow(History.class);
            TabLayout tabs = history.findViewById(R.id.historyTL);
            // The back button of both pages leads to History and its three tabs.
            assertEquals(3, tabs.getTabCount());
            assertEquals("جستجو کسب و کار", tabs.getTabAt(1).getText().toString());
        }
    }

    /** The buyer's saved login, signed in by the launcher, and shop 1001 picked as the hub saves it. */
    private void signIn() {
        Host.signIn("09120000001", "buyer1234");
        // Signing in starts the hub, and that start marks the login as done.
        Host.waitFor("the login's start of the hub", () -> shadowOf(app).getNextStartedActivity() != null);
        // commit writes the preferences at once, so screens launched next read shop 1001.
        prefs.edit().putString("businessID", "1001").putString("bi", "2").commit();
    }

    private MainMenu openShop() {
        // A sign-in happens only when no authorization is stored yet.
        if (prefs.getString("authorization", null) == null) {
            signIn();
        }
        // MainMenu.books is static, and the reference is captured before the launch.
        java.util.List<?> before = MainMenu.books;
        MainMenu shop = (MainMenu) Host.launch(new Intent(app, MainMenu.class).putExtra("title", "فروشگاه سنیک"));
        // The wait ends when a new list object is assigned, compared by reference and not by its
        // content.
        Host.waitFor("the shop's cart", () -> MainMenu.books != before);
        return shop;
    }

    private ProductCard openCart() {
        openShop().findViewById(R.id.burron_notification).performClick();
        ProductCard cart = (ProductCard) Host.follow(ProductCard.class);
        // The cart counts as loaded once its refresh has ended.
        Host.waitFor("the cart", () -> !((SwipeRefreshLayout) cart.findViewById(R.id.refresh_cards)).isRefreshing());
        return cart;
    }

    private ProductCardFinal openCheckout() {
        click(openCart().getWindow().getDecorView(), "ادامه خرید");
        ProductCardFinal checkout = (ProductCardFinal) Host.follow(ProductCardFinal.class);
        // The checkout is ready once its loading animation's container is gone.
        Host.waitFor("the checkout", () -> checkout.findViewById(R.id.lottieContainer).getVisibility() == View.GONE);
        return checkout;
    }

    /** The page as the browser gets it. */
    private static String fetch(String url) throws IOException {
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new URL(url).openConnection();
        // For status codes of 400 and above the error stream is read, because getInputStream
        // throws for them.
        try (InputStream in = page.getResponseCode() < 400 ? page.getInputStream() : page.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
