/*
 * Runs as Robolectric tests the screens that the app code never starts itself, launching each by
 * class name, as a shell start command would. Before each test a buyer's login is saved, so every
 * screen sends its requests as that user. Each test starts a screen and then polls the main loop
 * with Host.waitFor until the server's replies have filled its views. It then checks the visible
 * texts, clicks as a person would, and follows the activity that the click starts.
 */
package app.android.senikmarket;

import static app.android.senikmarket.Host.logged;
import static app.android.senikmarket.Host.views;
import static app.android.senikmarket.ProfileTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens nothing in the code starts (MainPage, MapViewLast, Service, BuyBasket), started as `am start` would. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest extends ServerTest {
    /**
     * The Robolectric application, used to save the login and to resolve screen names into
     * activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen starts signed in as this buyer.
        ProfileTest.signIn(app, "09120000001", "buyer1234");
    }

    @Test
    public void olderHomePageShowsACardPerCategoryAndItsCardIconOpensTheCart() {
        Activity home = start(app, "MainPage");
        ViewGroup cards = home.findViewById(R.id.main_page_line);
        // The container stays empty until the categories reply arrives, and waitFor keeps the main
        // loop turning for up to 20 s until the count matches.
        Host.waitFor("the categories", () -> cards.getChildCount() == 14);   // a banner and a product card for each of 7
        // The second child is checked for a product's name, price and discount texts.
        List<String> texts = Host.visibleTexts(cards.getChildAt(1));
        assertTrue(texts.toString(), texts.contains("شیر کم‌چرب یک لیتری") && texts.contains("45000 تومان") && texts.contains("6 % تخفیف"));
        // The card icon is clicked only once the app has saved the signed-in user's id.
        Host.waitFor("the user", () -> "2".equals(UIGenerator.returnByKey("user_id", app)));
        home.findViewById(R.id.card).performClick();
        Host.follow(ProductCard.class);
    }

    @Test
    public void productsOfTheShopAreMarkersFilteredByCategoryAndOpenTheirDetails() {
        // Saved before the map screen starts, so that it loads the products of shop 1001.
        Host.prefs().edit().putString("businessID", "1001").commit();
        AppCompatActivity mapScreen = (AppCompatActivity) start(app, "MapViewLast");
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapScreen.getSupportFragmentManager().findFragmentById(R.id.googlemap)).getMapAsync(m -> map[0] = m);
        Host.waitFor("the markers", () -> map[0] != null && map[0].getMarkers().size() == 7);

        View fab = mapScreen.findViewById(R.id.fab);
        fab.performClick();
        // The button opens a dialog whose linearLayout holds one view per category, three here in
        // this order.
        LinearLayout categories = ShadowDialog.getLatestDialog().findViewById(R.id.linearLayout);
        assertEquals(List.of("لبنیات", "نوشیدنی", "تنقلات"), Host.visibleTexts(categories));
        // Picking the second category leaves only that category's two products as markers, checked
        // by title and in marker order.
        categories.getChildAt(1).performClick();
        Host.waitFor("the drinks", () -> titles(map[0]).equals(List.of("آبمیوه پرتقال یک لیتری", "نوشابه قوطی")));
        // The count is asserted at once, with no wait, so all seven markers are back by the time
        // the click returns.
        fab.performClick();
        assertEquals(7, map[0].getMarkers().size());

        map[0].clickMarker(map[0].getMarkers().get(2));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(Host.visibleTexts(sheet.getWindow().getDecorView()).contains("آبمیوه پرتقال یک لیتری"));
        // The index path follows the nesting of the sheet's product card down to its clickable
        // view, so any change to that layout breaks these lookups.
        ViewGroup card = (ViewGroup) ((ViewGroup) sheet.findViewById(R.id.linearLayout)).getChildAt(0);
        ((ViewGroup) ((ViewGroup) card.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // The product id reaches the details screen as the "result" extra.
        assertEquals("103", Host.follow(ProductDetails.class).getIntent().getStringExtra("result"));
    }

    @Test
    public void servicesOfACategoryAreRatedAndOpenTheirDetails() {
        Activity services = Host.launch(new Intent().setClassName(app, "app.android.senikmarket.Service")
                .putExtra("category", "1").putExtra("result", "2"));
        LinearLayout list = services.findViewById(R.id.linearLayout);
        // Four children means that the reply has been rendered, and child 1 is checked below.
        Host.waitFor("the services", () -> list.getChildCount() == 4);   // 102 and 108: two cards each
        assertTrue(Host.visibleTexts(list.getChildAt(1)).contains("پنیر سفید ۴۰۰ گرمی"));
        ScaleRatingBar stars = views(list.getChildAt(1), ScaleRatingBar.class).get(0);
        // Child 3 is the fourth star, which the request logged below shows as the rating 4.0 for
        // product 102.
        stars.getChildAt(3).performClick();
        // The check reads the stub server's log, so it passes only after the request has really
        // reached the server.
        Host.waitFor("the rating", () -> logged("GET market.example/api/product/savePoint/102/4.0 -> 200 (user 2)") > 0);

        views(list.getChildAt(1), android.widget.ImageView.class).get(0).performClick();
        assertEquals("102", Host.follow(ProductDetails.class).getIntent().getStringExtra("result"));
    }

    @Test
    public void buyBasketOpensWithItsToolbar() {
        // Only the toolbar is checked: the screen must set its support action bar.
        AppCompatActivity basket = (AppCompatActivity) start(app, "BuyBasket");
        assertNotNull(basket.getSupportActionBar());
    }

    /**
     * Collects the titles in the map's marker order, so the comparison above depends on that order
     * as well as on the set.
     */
    private static List<String> titles(GoogleMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        return titles;
    }
}
