/*
 * Robolectric tests drive the business owner's screens by signing in through BusinessHubTest.hub
 * and opening each screen from the hub's drawer with open. Forms are filled with type, pick,
 * pickDate and pickTime. The checks read texts, field errors, toasts, a QR bitmap and the intents
 * the screens start. The map-sheet tests grant or deny both location permissions on the shadow
 * application and feed a network fix through the shadow LocationManager before pressing the
 * sheet's buttons. The older form never shows its point on screen, so latLng reads KasbOkar's
 * private latLng field by reflection.
 */
package app.android.senikmarket;

import static app.android.senikmarket.BusinessHubTest.hub;
import static app.android.senikmarket.Host.click;
import static app.android.senikmarket.Host.pick;
import static app.android.senikmarket.Host.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Browser;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.android.senikmarket.businessID.BusinessID;
import app.android.senikmarket.kasbOkar.KasbOkar;
import app.android.senikmarket.kasbOkar.KasbokarDetail;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokar;
import app.android.senikmarket.packages.PackagesActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The business owner: register and edit a business, my business, packages, the map point, the older form. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusinessOwnerTest extends ServerTest {
    /**
     * The application whose shadow records started activities and permission grants, and which
     * supplies the LocationManager and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void registerABusinessFromTheDrawerThenTheHubOffersItsEditAndPackages() {
        // The buyer account has no business yet, so the registration item leads to an empty
        // NewKasbokar form.
        Activity form = open(hub("09120000001", "buyer1234"), "ثبت کسب و کار", NewKasbokar.class);
        // These dropdowns fill asynchronously, and a pick made before their adapters hold items
        // would find nothing to choose.
        waitLists(form, R.id.province, R.id.senf, R.id.expert_kasbokar);
        form.findViewById(R.id.btn_haqiqi).performClick();
        type(form, R.id.kasbokarName_kasbokar, "نانوایی علی");
        type(form, R.id.nationalCode_kasbokar, "0011223344");
        type(form, R.id.email_kasbokar, "nan@example.com");
        type(form, R.id.pstalCode_kasbokar, "1111122222");
        type(form, R.id.phone_kasbokar, "02177665544");
        type(form, R.id.address_kasbokar, "تهران، خیابان آزادی");
        pick(form.findViewById(R.id.sex_kasbokar), "مرد");
        pick(form.findViewById(R.id.expert_kasbokar), "زهرا موسوی");
        pick(form.findViewById(R.id.senf), "سوپرمارکت");
        pick(form.findViewById(R.id.province), "تهران");
        // The cities list depends on the province picked just above, so it has to be waited for
        // again after that pick.
        waitLists(form, R.id.cities);
        pick(form.findViewById(R.id.cities), "تهران");
        form.findViewById(R.id.btn_calender).performClick();
        // The form writes the date as year/month/day without zero padding, so month 5 and day 3
        // show as 1370/5/3.
        pickDate(1370, 5, 3);
        assertEquals("1370/5/3", text(form, R.id.date_kasbokar));
        // The two times come back zero padded on the edit screen (07:30 and 20:00), which the
        // final assertion checks.
        pickTime(form, R.id.start_kasbokar, 7, 30);
        pickTime(form, R.id.end_kasbokar, 20, 0);
        form.findViewById(R.id.btn_qarardad).performClick();
        // The contract button starts Page, and its content extra must be exactly the rule text
        // held by SplashScreen.rule.
        assertEquals(SplashScreen.rule.getRule(), Host.follow(Page.class).getIntent().getStringExtra("content"));
        form.findViewById(R.id.checkBox_role).performClick();
        // Submitting only goes through after the rules checkbox has been ticked on the line above.
        form.findViewById(R.id.btn_kasbokar_2).performClick();

        // A new business goes to SplashScreen first, with a toast that points the owner to the
        // package purchase menu.
        Host.follow(SplashScreen.class);
        assertEquals("لطفا برای پرداخت حق اشتراک در منو -> خرید پکج اشتراک بفرمایید", ShadowToast.getTextOfLatestToast());
        Activity hub = Host.follow(BusinessID.class);
        // Only after registering does the hub's drawer offer both the edit item and the package
        // item.
        assertTrue(drawer(hub).containsAll(java.util.List.of("ویرایش کسب و کار", "خرید بسته")));
        Activity edit = open(hub, "ویرایش کسب و کار", NewKasbokar.class);
        // The edit form loads the saved business asynchronously, so the name is awaited before any
        // other field is read.
        Host.waitFor("the business", () -> text(edit, R.id.kasbokarName_kasbokar).equals("نانوایی علی"));
        // One joined string checks that the date, both times and the chosen expert all survived
        // the round trip.
        assertEquals("1370/5/3 07:30 20:00 زهرا موسوی", text(edit, R.id.date_kasbokar) + " " + text(edit, R.id.start_kasbokar)
                + " " + text(edit, R.id.end_kasbokar) + " " + text(edit, R.id.expert_kasbokar));
    }

    @Test
    public void fieldErrorsOfA422ShowOnTheirFieldsAndAnEditIsWhatTheFormShowsNextTime() {
        // This account's business has company fields filled, so the edit form opens with the
        // company name and code set.
        Activity hub = hub("09120000006", "owner1234");
        Activity form = open(hub, "ویرایش کسب و کار", NewKasbokar.class);
        Host.waitFor("the company", () -> text(form, R.id.factory_kasbokar).equals("نشر دانش پارس"));
        assertEquals("10320456789", text(form, R.id.factorycode_kasbokar));
        // An empty company name and a malformed email make the server refuse the update with
        // per-field errors.
        type(form, R.id.factory_kasbokar, "");
        type(form, R.id.email_kasbokar, "info-at-danesh");
        form.findViewById(R.id.btn_kasbokar_2).performClick();
        // The email error is the signal that the refusal has been applied to the fields.
        Host.waitFor("the field errors", () -> error(form, R.id.email_kasbokar) != null);
        assertEquals("ایمیل معتبر نیست", error(form, R.id.email_kasbokar));
        assertEquals("برای کسب و کار حقوقی این فیلد الزامی است", error(form, R.id.factory_kasbokar));
        assertEquals("برای کسب و کار حقوقی این فیلد الزامی است", error(form, R.id.semat_kasbokar)); // the form doesn't show it
        // A field the refusal does not name keeps no error, so error() returns null for it.
        assertEquals(null, error(form, R.id.factorycode_kasbokar));

        type(form, R.id.factory_kasbokar, "نشر دانش نو");
        type(form, R.id.email_kasbokar, "info@danesh.example");
        type(form, R.id.kasbokarName_kasbokar, "دانش نو");
        type(form, R.id.semat_kasbokar, "مدیر عامل");
        form.findViewById(R.id.btn_kasbokar_2).performClick();
        Host.waitFor("the update", () -> "اطلاعات کسب و کار ویرایش شد".equals(ShadowToast.getTextOfLatestToast()));
        // The form is finished first so that the next open builds a fresh form, which reads the
        // saved values back from the server.
        form.finish();
        Activity again = open(hub, "ویرایش کسب و کار", NewKasbokar.class);
        // The province fills separately from the other fields, so both conditions are awaited.
        Host.waitFor("the saved business", () -> text(again, R.id.kasbokarName_kasbokar).equals("دانش نو")
                && !text(again, R.id.province).isEmpty());
        // The company code was not touched and stays as it was, and the province comes from the
        // stored business.
        assertEquals("نشر دانش نو 10320456789 info@danesh.example فارس", text(again, R.id.factory_kasbokar) + " "
                + text(again, R.id.factorycode_kasbokar) + " " + text(again, R.id.email_kasbokar) + " " + text(again, R.id.province));
    }

    @Test
    public void myBusinessShowsItsCodeAsAQrCodeWithThePackageAndSharesThem() throws Exception {
        // This account owns business 1001, and its detail screen is reached through the drawer.
        Activity detail = open(hub("09120000002", "owner1234"), "کسب و کار من", KasbokarDetail.class);
        String shown = String.join("|", Host.texts(detail));
        assertTrue(shown, shown.contains("نام کسب و کار : فروشگاه سنیک|شناسه کسب و کار : 1001|اشتراک : نقره‌ای"));
        // The pattern accepts any 14xx expiry date and either 149 or 150 days remaining.
        assertTrue(shown, shown.matches("(?s).*تاریخ انقضا : 14\\d\\d/\\d\\d/\\d\\d \n (149|150) روز باقیمانده.*"));
        // The QR image is taken as a Bitmap from the ImageView's BitmapDrawable.
        Bitmap qr = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // The pixels are copied row by row into an ARGB array with a stride equal to the width.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing's HybridBinarizer turns the luminance into black and white, and the decoded text
        // must be the business code 1001.
        assertEquals("1001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        detail.findViewById(R.id.btn_share_text).performClick();
        // The started intent carries the real share intent under EXTRA_INTENT, as a chooser does,
        // and the text is read from that inner intent.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("نام کسب و کار : فروشگاه سنیک \nشناسه کسب و کار : 1001"));
        detail.findViewById(R.id.btn_share_image_id).performClick();
        // Saving the image reports its result only as a toast, which is what is checked.
        assertEquals("با موفقیت در گالری ذخیره شد", ShadowToast.getTextOfLatestToast());

        // the gateway sends the browser back with ?success=
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/package?success=0"))
                .addCategory(Intent.CATEGORY_BROWSABLE).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.browser");
        // The app's handler for this browsable link is looked up and set as the component, so
        // Host.launch starts that exact activity.
        back.setComponent(app.getPackageManager().resolveActivity(back, 0).getComponentInfo().getComponentName());
        // success=0 makes the return screen show the failed-payment message in its issuccess view.
        assertEquals("عملیات پرداخت ناموفق بود", text(Host.launch(back), R.id.issuccess));
    }

    @Test
    public void packagesTakeAGiftCodeAndPayInTheBrowserWhereTheGatewayAnswersUnpaid() throws Exception {
        // This owner's packages screen loads its cards asynchronously, and the gold card's title
        // is awaited.
        Activity packages = open(hub("09120000006", "owner1234"), "خرید بسته", PackagesActivity.class);
        Host.waitFor("the packages", () -> Host.visibleTexts(packages.findViewById(R.id.packages_container)).contains("طلایی"));
        // Pressing pay before any package is chosen only raises a toast.
        packages.findViewById(R.id.final_basket_packages).performClick();
        assertEquals("لطفا اشتراک مورد نظر را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        // A package card is chosen by clicking its price text.
        click(packages.findViewById(R.id.packages_container), "قیمت : 900,000 تومان");
        assertEquals("طلایی 900,000 تومان", text(packages, R.id.title_package) + " " + text(packages, R.id.textTotalPrice));

        // Both an unknown code and an expired code are refused, each with its own server message.
        for (String[] wrong : new String[][]{{"NOPE", "کد تخفیف معتبر نیست"}, {"EXPIRED50", "مهلت استفاده از این کد تخفیف به پایان رسیده است"}}) {
            type(packages, R.id.textGiftCodePackages, wrong[0]);
            packages.findViewById(R.id.btn_submit_giftCode_package).performClick();
            // After a refusal the code field is emptied and the submit button enabled again, so
            // both together mark the request as finished.
            Host.waitFor("the refusal", () -> text(packages, R.id.textGiftCodePackages).isEmpty() && packages.findViewById(R.id.btn_submit_giftCode_package).isEnabled());
            assertEquals(wrong[1], Host.toast());
            // A refused code leaves the discounted total at 0 تومان.
            assertEquals("0 تومان", text(packages, R.id.textAfterDiscount));
        }
        type(packages, R.id.textGiftCodePackages, "GOLD30");
        packages.findViewById(R.id.btn_submit_giftCode_package).performClick();
        // GOLD30 takes 30% off: 900,000 × 0.7 = 630,000.
        Host.waitFor("the discount", () -> text(packages, R.id.textAfterDiscount).equals("630,000 تومان"));
        // The full price stays as it was beside the discounted one.
        assertEquals("900,000 تومان", text(packages, R.id.textTotalPrice));

        packages.findViewById(R.id.final_basket_packages).performClick();
        // Paying starts a browser whose URL carries the user, business, package, device and gift
        // code as query parameters.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals("https://shop.example/api/pay/package?user_id=7&business_id=4&package_id=3&device=android&code=GOLD30", browser.getDataString());
        // The URL is fetched as the browser would fetch it, and the gateway's page reports the
        // payment as unpaid.
        try (InputStream page = new URL(browser.getDataString()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("پرداخت نشده"));
        }
    }

    @Test
    public void theMapSheetHandsTheDeviceFixToTheOlderFormWhoseInsertChecksRunInOrder() throws Exception {
        // Signing in gives the older form a session; the hub activity itself is not used.
        hub("09120000001", "buyer1234");
        Activity form = Host.launch(new Intent(app, KasbOkar.class));
        View next = form.findViewById(R.id.btn_kasbokar_2);
        // The first press fails on the missing location before any other check.
        next.performClick();
        assertEquals("لطفا موقعیت مکانی را وارد کنید", ShadowToast.getTextOfLatestToast());

        // With both permissions granted, the sheet can read the location without asking for them.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        View sheet = openMapSheet(form, locations);
        // The fix is fed before the GPS button is pressed, so the button finds it.
        simulateFix(locations);
        sheet.findViewById(R.id.gps_mapGetter).performClick();
        Host.waitFor("the fix", () -> true);
        sheet.findViewById(R.id.submit_mapGetter).performClick();
        Host.waitFor("the sheet to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        // 35.70 and 51.41 print through Double.toString as 35.7 and 51.41.
        assertEquals("35.7 51.41", latLng(form));

        // Each press stops at the first missing step, in order: location, then rules, then expert.
        next.performClick();
        assertEquals("قوانین و مقررات را مطالعه و تایید کنید", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.checkBox_role).performClick();
        next.performClick();
        assertEquals("لطفا کارشناس را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        pick(form.findViewById(R.id.expert_kasbokar), "حسین کریمی");
        next.performClick();
        // With every check passed, the progress bar shows that the insert has started.
        assertEquals(View.VISIBLE, form.findViewById(R.id.pb_kasbokar).getVisibility());
    }

    @Test
    public void theMapSheetAsksAgainForADeniedPermissionFetchesAfterTheSettingsAndOutlivesATurn() throws Exception {
        hub("09120000001", "buyer1234");
        // The controller is kept so that the activity can be recreated at the end.
        ActivityController<KasbOkar> turned = Robolectric.buildActivity(KasbOkar.class, new Intent(app, KasbOkar.class)).setup();
        KasbOkar form = turned.get();
        // With both permissions denied, opening the sheet asks for them.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        View sheet = openMapSheet(form, locations);
        // The count is thrown away so that the next assertion sees only the GPS button's request.
        permissionRequests(form);   // asked for as the sheet opened
        sheet.findViewById(R.id.gps_mapGetter).performClick();
        // A denied permission is asked for again exactly once per press.
        assertEquals(1, permissionRequests(form));

        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // With both providers off, the GPS button sends the user to the location source settings
        // through startActivityForResult.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        sheet.findViewById(R.id.gps_mapGetter).performClick();
        Intent settings = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // The provider and the fix are set before the result arrives, so handling that result
        // finds a working provider.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        simulateFix(locations);
        shadowOf(form).receiveResult(settings, Activity.RESULT_CANCELED, null);   // as the settings screen always answers
        Host.waitFor("the fix", () -> true);
        sheet.findViewById(R.id.submit_mapGetter).performClick();
        Host.waitFor("the sheet to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The fix fetched after the settings screen becomes the form's point once the sheet is
        // submitted.
        assertEquals("35.7 51.41", latLng(form));

        // The sheet is reopened so that a recreation happens while it is showing.
        form.findViewById(R.id.btn_latlng).performClick();
        Host.waitFor("the map sheet", () -> ShadowDialog.getLatestDialog().isShowing());
        turned.recreate();
        // After recreate, the latest dialog must no longer be showing.
        Host.waitFor("the recreated sheet to close", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOlderFormShowsTheOwnersBusinessWithItsPointAndItsPickersFillTheFields() throws Exception {
        // This owner's stored business prefills the older form when it launches.
        hub("09120000002", "owner1234");
        Activity form = Host.launch(new Intent(app, KasbOkar.class));
        assertEquals("فروشگاه سنیک تهران 08:00 22:00", text(form, R.id.kasbokarName_kasbokar) + " " + text(form, R.id.province)
                + " " + text(form, R.id.start_kasbokar) + " " + text(form, R.id.end_kasbokar));
        // The stored point comes from the business itself, not from any device fix.
        assertEquals("35.7219 51.3347", latLng(form));
        form.findViewById(R.id.btn_calender).performClick();
        pickDate(1367, 12, 29);
        // The date shows with no padding: 1367/12/29.
        assertEquals("1367/12/29", text(form, R.id.date_kasbokar));
        pickTime(form, R.id.end_kasbokar, 23, 5);
        // The minute is zero padded, so 5 shows as 23:05.
        assertEquals("23:05", text(form, R.id.end_kasbokar));
        waitLists(form, R.id.province);
        pick(form.findViewById(R.id.province), "اصفهان");
        AutoCompleteTextView cities = form.findViewById(R.id.cities);
        // The old city list stays until the new one arrives, so the second entry is awaited to
        // tell the lists apart.
        Host.waitFor("the cities of Isfahan", () -> cities.getAdapter() != null && cities.getAdapter().getItem(1).toString().equals("کاشان"));
        pick(form.findViewById(R.id.province), "تهران");   // the list's first entry
        // Picking the first province again must still replace the city list.
        Host.waitFor("the cities of Tehran", () -> cities.getAdapter().getItem(1).toString().equals("شهریار"));
    }

    // ------------------------------------------------------------------ the person's part

    /** Opens the hub's drawer and reads its items. */
    private static java.util.List<String> drawer(Activity hub) {
        ((DrawerLayout) hub.findViewById(R.id.drawer_senik)).openDrawer(GravityCompat.START);
        // Only the visible texts inside the navigation view are returned.
        return Host.visibleTexts(hub.findViewById(R.id.nav_view_business));
    }

    /**
     * Opens a drawer item and returns the screen it starts, as Host.follow finds it for the given
     * class.
     */
    private static Activity open(Activity hub, String item, Class<? extends Activity> screen) {
        // The item is asserted first, so a missing item fails with its own name as the message.
        assertTrue(item, drawer(hub).contains(item));
        click(hub.findViewById(R.id.nav_view_business), item);
        return Host.follow(screen);
    }

    /**
     * Sets the text directly, with no key events; the id must name an EditText or the cast fails.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView, including EditText and AutoCompleteTextView, and returns an empty
     * string for an empty field.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the field has no error, which lets assertions compare with null directly.
     */
    private static String error(Activity a, int id) {
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    /**
     * Waits on each id in turn until its adapter exists and is not empty; the message names the
     * resource entry.
     */
    private static void waitLists(Activity a, int... ids) {
        for (int id : ids)
            Host.waitFor("the list " + a.getResources().getResourceEntryName(id), () ->
                    ((AutoCompleteTextView) a.findViewById(id)).getAdapter() != null && !((AutoCompleteTextView) a.findViewById(id)).getAdapter().isEmpty());
    }

    /**
     * Fills the latest dialog, which must be an AlertDialog with its number pickers side by side
     * in one row.
     */
    private static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first NumberPicker's parent is taken as the row that holds all three pickers.
        ViewGroup row = (ViewGroup) views(dialog.getWindow().getDecorView(), NumberPicker.class).get(0).getParent();
        int[] values = {year, month, day};
        // The row's first three children are set in order as year, month and day.
        for (int i = 0; i < 3; i++)
            ((NumberPicker) row.getChildAt(i)).setValue(values[i]);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog closing shows that the positive button has applied the date.
        Host.waitFor("the date", () -> !dialog.isShowing());
    }

    /**
     * Opens the time picker of a field and sets it in 24-hour values.
     */
    private static void pickTime(Activity a, int field, int hour, int minute) {
        // The field is sent a touch-up event rather than a click, and that event opens its picker.
        a.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The latest dialog may not be the time picker yet, so a TimePicker inside it is awaited.
        Host.waitFor("the time picker", () -> !views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TimePicker.class).isEmpty());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = views(dialog.getWindow().getDecorView(), TimePicker.class).get(0);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor("the time", () -> true);
    }

    /** The point the older form keeps (nothing on its screen shows it). */
    /** Turns the network provider on and opens the form's map sheet. */
    private static View openMapSheet(Activity form, LocationManager locations) {
        // The network provider is enabled before opening, so the sheet finds a provider on.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        form.findViewById(R.id.btn_latlng).performClick();
        // There may be no dialog at all yet, hence the null check before isShowing.
        Host.waitFor("the map sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The device's network fix at 35.70, 51.41. */
    private static void simulateFix(LocationManager locations) {
        // The fix is a network-provider location stamped with the current time, fed through the
        // shadow LocationManager.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(35.70);
        fix.setLongitude(51.41);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    /** How many times the screen asked for permissions since the last call. */
    private static int permissionRequests(Activity activity) {
        // Every pending started-for-result intent is drained, and only those with the
        // permission-request action are counted.
        int asked = 0;
        // Draining everything is what makes a later call count only the requests made since this
        // one.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                asked++;
            }
        }
        return asked;
    }

    private static String latLng(Activity form) throws ReflectiveOperationException {
        // Reads the private field by reflection; a renamed field throws NoSuchFieldException.
        java.lang.reflect.Field field = KasbOkar.class.getDeclaredField("latLng");
        field.setAccessible(true);
        // When no point is set the field is null, and reading its latitude throws.
        LatLng point = (LatLng) field.get(form);
        return point.latitude + " " + point.longitude;
    }
}
