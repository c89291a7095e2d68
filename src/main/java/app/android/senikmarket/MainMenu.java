/*
 * Drives the store's home screen: a drawer activity that downloads a basic-info payload and builds
 * most of the scrolling page from it in code. onCreate wires the toolbar, drawer, header and menu
 * fonts and starts a silent update check. onResume then fetches basic info, the cart, favorites
 * and follower data, and pull-to-refresh repeats only the basic-info fetch. getData empties the
 * static lineScroll container, swaps in a new slider and appends, in order, the category strip,
 * optional festival cards, two horizontal product rows and the product list. Static fields such as
 * books, basicInfoResponse and titleCategoryName hold the last cart, payload and chosen category
 * name across instances, and the drawer handler routes each menu item, sending signed-out users to
 * Login for items that need an account.
 */
package app.android.senikmarket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.TextViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.adapter.BA;
import app.android.senikmarket.favorites.FavResponse;
import app.android.senikmarket.favorites.FavoritesActivity;
import app.android.senikmarket.fonts.CustomTypefaceSpan;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaLight;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokar;
import app.android.senikmarket.model.basic_info.BasicInfoResponse;
import app.android.senikmarket.model.basic_info.SlidersItem;
import app.android.senikmarket.model.basic_info.festival.Festival;
import app.android.senikmarket.model.basic_info.festival.FestivalDataItem;
import app.android.senikmarket.model.cart.CartResponse;
import app.android.senikmarket.model.cart.CartsListItem;
import app.android.senikmarket.model.category.DataItem;
import app.android.senikmarket.packages.PackagesActivity;
import app.android.senikmarket.slider.SliderAdapterExample;
import app.android.senikmarket.status.Status;
import app.android.senikmarket.ticket.Ticket;
import app.android.senikmarket.update.UpdateResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.example.moeidbannerlibrary.banner.BannerLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orm.SugarContext;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static app.android.senikmarket.UIGenerator.PhoneReturn;
import static app.android.senikmarket.UIGenerator.authorizationReturn;
import static app.android.senikmarket.UIGenerator.businessReturn;
import static app.android.senikmarket.UIGenerator.customToast;
import static app.android.senikmarket.UIGenerator.errorGetting;
import static app.android.senikmarket.UIGenerator.isNullOrEmpty;
import static app.android.senikmarket.UIGenerator.nameReturn;
import static app.android.senikmarket.UIGenerator.removeAlluserPass;
import static app.android.senikmarket.UIGenerator.returnByKey;
import static app.android.senikmarket.UIGenerator.role;
import static app.android.senikmarket.UIGenerator.uiGeneratorProductView;
import static app.android.senikmarket.UIGenerator.usernameReturn;

public class MainMenu extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, NavigationView.OnNavigationItemSelectedListener, ViewPagerEx.OnPageChangeListener, BaseSliderView.OnSliderClickListener {

    private static final String TAG = "MainMenu";
    public static String titleCategoryLevel2Name = "";
    /**
     * Set just before each launch of Category, from a header view's tag, a category's shown name
     * or a festival item's name; being static, it keeps the last value until the next tap
     * overwrites it.
     */
    public static String titleCategoryName = "";
    HorizontalScrollView horizontalScrollViewProductHead;
    LinearLayout linearHorizontalProductHead;
    /**
     * Static container for the generated home sections; getData empties it on each response, so
     * repeated loads replace the content instead of appending to it.
     */
    static LinearLayout lineScroll;
    /**
     * Last known cart lines, shared statically; get_basket_list clears it and then swaps in the
     * server list, and onStart reads its size for the toolbar badge.
     */
    public static List<CartsListItem> books = new ArrayList<>();
    public static List<FavResponse> favorites;
    /**
     * Groups thousands with commas and shows no fraction digits, so a price of 1250000 renders as
     * 1,250,000.
     */
    DecimalFormat format = new DecimalFormat("#,###");
    /**
     * Holds the most recent successful basic-info payload; it stays null until the first getData
     * response arrives, and the about and contact-us drawer handlers rely on a catch when it is
     * still null.
     */
    public static BasicInfoResponse basicInfoResponse;
    private SliderLayout mDemoSlider;
    FrameLayout frameLayoutSlider;
    MainPage_TextViewFontKalaBold title;
    MainPage_TextViewFontKalaBold discount_today, allproduct, follower, showfollower, discount_vip;
    ImageButton share;
    EditText sharetext;
    SwipeRefreshLayout refreshLayout;
    ImageView favorites_main;

    /**
     * Builds the static parts of the screen only; the feed itself is loaded from onResume, which
     * Android calls after onCreate, so onCreate never calls getData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Registers the toolbar as the action bar; the getSupportActionBar calls further down
        // depend on this having run first.
        setSupportActionBar(toolbar);
        // Initialises the Sugar ORM context with this activity.
        SugarContext.init(this);
        Log.d("class::", "MainMenu");

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        discount_today = findViewById(R.id.discount_today);
        allproduct = findViewById(R.id.allproduct);
        follower = findViewById(R.id.follower);
        showfollower = findViewById(R.id.showfollower);
        discount_vip = findViewById(R.id.discount_vip);
        title = findViewById(R.id.title_business);
        frameLayoutSlider = findViewById(R.id.frame_slider);
        refreshLayout = findViewById(R.id.refresh_home);
        favorites_main = findViewById(R.id.favorites_main);
        // Opens the favorites screen; the icon itself is switched between the filled and outline
        // bookmark by getFavorites.
        favorites_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainMenu.this, FavoritesActivity.class);
                startActivity(i);
            }
        });

        // Pull-to-refresh calls onRefresh, which re-runs only getData.
        refreshLayout.setOnRefreshListener(this);

        // Shows a caller-supplied title when the launching intent carries extras; with no extras
        // the layout's own text stays.
        if (getIntent().getExtras() != null) {
            title.setText(getIntent().getExtras().get("title").toString());
        }
        // The three header views share one listener that reads each view's tag, so each of them
        // must carry a tag in the layout.
        allproduct.setOnClickListener(onClickListener());
        discount_today.setOnClickListener(onClickListener());
        discount_vip.setOnClickListener(onClickListener());
        // Tapping the follower view requests status "1", while onResume requests status "0"; both
        // responses write into follower and showfollower.
        follower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFollower("1");
            }
        });
        share = findViewById(R.id.share);
        sharetext = findViewById(R.id.sharetext);
        // The share field and the share button build the same link from the stored business id, so
        // the text shown matches what is sent.
        sharetext.setText("https://market.example/searchBusiness?BID=" + businessReturn(getApplicationContext()));
        // Sends the link as plain text through the system chooser.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://market.example/searchBusiness?BID=" + businessReturn(getApplicationContext()));
                sendIntent.setType("text/plain");
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainMenu.this.startActivity(Intent.createChooser(sendIntent, "Share File Using!"));
            }
        });

        // The toggle ties the toolbar's home button to the drawer; syncState sets its icon to
        // match whether the drawer is currently open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toggle.setDrawerIndicatorEnabled(true);
        // Replaces the default up arrow with the app's menu drawable.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Drawer item taps are delivered to onNavigationItemSelected.
        final NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        final Menu menu = navigationView.getMenu();

        // Both header views are looked up through header 0, the first header view of the
        // navigation view.
        final MainPage_TextViewFontKalaBold sound = (MainPage_TextViewFontKalaBold) navigationView.getHeaderView(0).findViewById(R.id.name_family_navigation);
        final MainPage_TextViewFontKalaBold phone = (MainPage_TextViewFontKalaBold) navigationView.getHeaderView(0).findViewById(R.id.phone_navigation);

        // A stored name shows name and phone; otherwise the app name appears and the phone line is
        // removed from the layout with GONE.
        if (!isNullOrEmpty(nameReturn(getApplicationContext()))) {
            sound.setText(String.format("%s", nameReturn(getApplicationContext())));
            phone.setText(String.format("%s", PhoneReturn(getApplicationContext())));
        } else {
            sound.setText(R.string.app_nameFarsi);
            phone.setVisibility(View.GONE);
        }
        // The action view of this menu item is reused as a label for the installed version name.
        final MainPage_TextViewFontKalaBold cart_count = (MainPage_TextViewFontKalaBold) navigationView.getMenu().findItem(R.id.navi_item_create_notifications_sound).getActionView();
        PackageManager pmanager = getPackageManager();
        PackageInfo pinfo = null;
        try {
            pinfo = pmanager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The %S conversion upper-cases the version name, so "1.2-beta" would be shown as
        // "1.2-BETA".
        cart_count.setText(String.format("نسخه %S", pinfo.versionName));
        // Each top-level menu item and every item of its submenu gets the custom font; submenu
        // items are styled before their parent.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            Log.d("userRole", "" + role);

            if (!isNullOrEmpty(returnByKey("role", this))) {
                role.equals("4");
            }
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, MainMenu.this);
                }
            }
            applyFontToMenuItem(menuItem, MainMenu.this);
        }
        // Login is offered only when no authorization is stored; otherwise logout and profile are
        // shown in its place.
        if (authorizationReturn(getApplicationContext()) != null) {
            menu.findItem(R.id.nav_login).setVisible(false);
            menu.findItem(R.id.nav_close).setVisible(true);
            menu.findItem(R.id.nav_profile).setVisible(true);
        } else {
            menu.findItem(R.id.nav_login).setVisible(true);
            menu.findItem(R.id.nav_close).setVisible(false);
            menu.findItem(R.id.nav_profile).setVisible(false);
        }

        // lineScroll is reassigned on each onCreate, so the static field points at the newest
        // instance's container.
        lineScroll = findViewById(R.id.lineScroll);

        // The bag icon opens the cart screen; its count badge is maintained by get_basket_list and
        // onStart.
        ImageView bag = toolbar.findViewById(R.id.burron_notification);
        bag.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainMenu.this, ProductCard.class);
                startActivity(i);
            }
        });
        ImageView btn_search = toolbar.findViewById(R.id.ic_search_id);
        btn_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent search = new Intent(MainMenu.this, Search.class);
                startActivity(search);
            }
        });
        // Starts the silent update check, which shows a dialog only when the server reports a
        // newer version.
        update(this);
    }

    /**
     * Fetches the favorites list only to pick the bookmark icon: an empty list gives the outline
     * icon, a non-empty one the filled icon, and an empty body changes nothing.
     */
    void getFavorites() {
        UIGenerator.getApiWithClient(this).getFavoritesList().enqueue(new Callback<List<FavResponse>>() {
            @Override
            public void onResponse(Call<List<FavResponse>> call, Response<List<FavResponse>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isEmpty()) {
                        favorites_main.setImageResource(R.drawable.ic_unbookmark_24);
                    } else {
                        favorites_main.setImageResource(R.drawable.ic_baseline_bookmark_24);
                    }
                }
            }

            // Failures are ignored, so the icon keeps whatever it showed before.
            @Override
            public void onFailure(Call<List<FavResponse>> call, Throwable t) {

            }
        });
    }


    /**
     * Loads follower text and count for the given status id and writes them into follower and
     * showfollower.
     */
    void getFollower(String status_id) {
        Log.d("status_id__", status_id);
        UIGenerator.getApiWithClient(this).getFollower(status_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("response___", String.valueOf(response));
                if (response.isSuccessful()) {
                    ResponseBody res = response.body();
                    if (res != null) {
                        try {
                            // The body is read as a raw string and parsed by hand; a missing key
                            // makes getString throw a JSONException, which is only printed, and
                            // both views stay unchanged because the throw comes before either
                            // setText.
                            String result = res.string();
                            JSONObject object = new JSONObject(result);

                            String followerstring = object.getString("followerstring");
                            Log.d("followerstring____", followerstring);
                            String followercount = object.getString("followerstring_count");

                            follower.setText(followerstring);
                            showfollower.setText(followercount);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("message::", "Network call failed: " + t.getMessage());
            }
        });
    }

    /**
     * Builds its own Retrofit client with a TokenInterceptor, unlike getFavorites and getFollower,
     * which go through UIGenerator.getApiWithClient, then requests the basic-info payload and
     * rebuilds the home feed from it.
     */
    void getData() {
        // The spinner is switched off again in every callback path below.
        refreshLayout.setRefreshing(true);
        TokenInterceptor tokenInterceptor = new TokenInterceptor(this);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://market.example/").addConverterFactory(GsonConverterFactory.create()).client(client).build();
        Api api = retrofit.create(Api.class);
        api.getBasicInfo().enqueue(new Callback<BasicInfoResponse>() {
            @Override
            public void onResponse(Call<BasicInfoResponse> call, Response<BasicInfoResponse> response) {
                refreshLayout.setRefreshing(false);
                // The container is emptied before the success check, so a non-successful response
                // also drops the old feed and leaves only the error view.
                lineScroll.removeAllViews();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.i("info", "onResponse: " + response.body().toString());
                        // A successful load hides the progress layout and reveals the discount
                        // row.
                        findViewById(R.id.pb_main_menu_layout).setVisibility(View.GONE);
                        findViewById(R.id.discount_line).setVisibility(View.VISIBLE);
                        // Stored statically before the views are built, so the drawer's about
                        // handler can read it afterwards.
                        basicInfoResponse = response.body();
                        // The slider frame is cleared first so repeated refreshes swap the slider
                        // instead of stacking one per load.
                        frameLayoutSlider.removeAllViews();
                        frameLayoutSlider.addView(image_slider(MainMenu.this, response.body().getSliders()));
                        // Sections are appended in a fixed order: categories, optional festival,
                        // suggested, best-selling, then the full product list.
                        lineScroll.addView(inflate_title("دسته بندی", R.drawable.ic_categories));
                        HorizontalScrollView hr = new HorizontalScrollView(MainMenu.this);
                        // Right-to-left direction makes each horizontal row start at the right
                        // edge.
                        hr.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        hr.addView(uiGeneratorHorizontalProductHeadUI(MainMenu.this, basicInfoResponse));
                        lineScroll.addView(hr);
                        // The festival title and cards are added only when the festival has at
                        // least one item.
                        if (response.body().getFestival().getDataItems().size() != 0) {
                            lineScroll.addView(inflate_title("جشنواره", R.drawable.ic_festival));
                            lineScroll.addView(fess(MainMenu.this, response.body().getFestival()));
                        }

                        lineScroll.addView(inflate_title("محصولات پیشنهادی", R.drawable.ic_categories));
                        HorizontalScrollView newProducts = new HorizontalScrollView(MainMenu.this);
                        newProducts.setHorizontalScrollBarEnabled(false);
                        newProducts.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        // Suggested and best-selling rows share newHorizProduct and differ only in
                        // the list they pass.
                        newProducts.addView(newHorizProduct(MainMenu.this, basicInfoResponse.getNewProduct()));
                        lineScroll.addView(newProducts);
                        lineScroll.addView(inflate_title("محصولات پرفروش", R.drawable.ic_categories));
                        HorizontalScrollView bestSellingScroll = new HorizontalScrollView(MainMenu.this);
                        bestSellingScroll.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                        bestSellingScroll.addView(newHorizProduct(MainMenu.this, basicInfoResponse.getBestselling()));
                        lineScroll.addView(bestSellingScroll);
                        lineScroll.addView(inflate_title("محصولات", R.drawable.ic_products));
                        // When a product card reports a change through this callback, the basket
                        // is fetched again so the badge stays in step.
                        lineScroll.addView(uiGeneratorProductView(MainMenu.this, basicInfoResponse.getListProduct().getData(), new UIGenerator.OnUpdatedCard() {
                            @Override
                            public void onUpdated(boolean isUpdated) {
                                if (isUpdated) {
                                    //refresh basket
                                    get_basket_list();
                                }
                            }
                        }));
                    }
                } else {
                    refreshLayout.setRefreshing(false);
                    lineScroll.addView(errorGetting(MainMenu.this));
                }
            }

            @Override
            public void onFailure(Call<BasicInfoResponse> call, Throwable t) {
                // On a network failure the feed is replaced by the error view from errorGetting.
                refreshLayout.setRefreshing(false);
                lineScroll.removeAllViews();
                lineScroll.addView(errorGetting(MainMenu.this));
            }
        });
    }

    /**
     * Builds a horizontal row with one card per product: image, one-line title, the list price
     * struck through, then the discounted price.
     */
    LinearLayout newHorizProduct(Context context, List<DataItem> data) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < data.size(); i++) {

            ContextThemeWrapper cw = new ContextThemeWrapper(context, R.style.Card);
            final MaterialCardView card = new MaterialCardView(cw);
            // Widths and margins here are raw pixels, not dp, so the 300-pixel card looks narrower
            // on denser screens.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(20, 5, 20, 10);
            card.setLayoutParams(params);
            card.setRadius(10f);
            // View elevation is set only from API 21, where setElevation exists; the card
            // elevation calls run on every level.
            if (Build.VERSION.SDK_INT >= 21)
                card.setElevation(10f);
            card.setCardElevation(20f);
            card.setMaxCardElevation(20f);
            // The product id is kept as the card's tag; the click handler turns it into a string
            // for the "result" extra, so id 42 is sent as "42".
            card.setTag(data.get(i).getId());
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", "" + view.getTag());
                    context.startActivity(intent);
                }
            });
            LinearLayout linearLayoutMain = new LinearLayout(context);
            linearLayoutMain.setOrientation(LinearLayout.VERTICAL);
            RoundedImageView roundedImageView = new RoundedImageView(context);
            roundedImageView.setCornerRadius(10);

            roundedImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150));

            // Errors thrown while setting up the Glide load are swallowed, leaving that card
            // without an image.
            try {
                Glide.with(context)
                        .load("https://market.example/storage/" + data.get(i).getImage())
                        .transform(new CenterCrop())
                        .placeholder(R.drawable.placeholderalo)
                        .into(roundedImageView);
            } catch (Exception ignore) {
            }

            MainPage_TextViewFontKalaBold txtTitle = new MainPage_TextViewFontKalaBold(context);
            txtTitle.setPadding(10, 10, 10, 10);
            txtTitle.setGravity(Gravity.CENTER);
            // Long titles are cut to one line with a trailing ellipsis.
            txtTitle.setMaxLines(1);
            txtTitle.setTextSize(13);
            txtTitle.setEllipsize(TextUtils.TruncateAt.END);

            txtTitle.setTextColor(Color.BLACK);
            txtTitle.setText(data.get(i).getTitle());

            MainPage_TextViewFontKala txtPrice = new MainPage_TextViewFontKala(context);
            txtPrice.setPadding(10, 10, 10, 10);
            txtPrice.setGravity(Gravity.RIGHT);
            txtPrice.setTextColor(Color.DKGRAY);
            txtPrice.setTextSize(11);
            // Both prices go through the shared format; 250000 shows as 250,000 followed by the
            // unit text.
            txtPrice.setText(format.format(data.get(i).getPrice()) + " تومان");
            // Adds the strike-through flag to the existing paint flags so the other flags are
            // kept.
            txtPrice.setPaintFlags(txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            MainPage_TextViewFontKala txtPriceAfterDiscount = new MainPage_TextViewFontKala(context);
            txtPriceAfterDiscount.setPadding(10, 10, 10, 10);
            txtPriceAfterDiscount.setGravity(Gravity.RIGHT);
            txtPriceAfterDiscount.setTextColor(Color.DKGRAY);
            txtPriceAfterDiscount.setTextSize(11);
            txtPriceAfterDiscount.setText(format.format(data.get(i).getPriceAfterDiscount()) + " تومان ");

            linearLayoutMain.addView(roundedImageView);
            linearLayoutMain.addView(txtTitle);
            linearLayoutMain.addView(txtPrice);
            linearLayoutMain.addView(txtPriceAfterDiscount);
            card.addView(linearLayoutMain);
            linearLayout.addView(card);
        }
        return linearLayout;
    }

    /**
     * Builds a full-width section header card in the primary color with white text and a
     * white-tinted icon on the right.
     */
    private CardView inflate_title(String str, int drawble) {

        ContextThemeWrapper cw = new ContextThemeWrapper(this, R.style.Card);
        final MaterialCardView carview = new MaterialCardView(cw);
        carview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        carview.setRadius(10f);
        if (Build.VERSION.SDK_INT >= 21)
            carview.setElevation(10f);
        carview.setCardElevation(20f);
        carview.setMaxCardElevation(20f);
        // Compat padding reserves room inside the card for its shadow.
        carview.setUseCompatPadding(true);
        carview.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        MainPage_TextViewFontKalaBold txt = new MainPage_TextViewFontKalaBold(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        txt.setLayoutParams(params);
        txt.setPadding(20, 20, 20, 20);
        txt.setTextSize(13);
        txt.setTextColor(ContextCompat.getColor(this, R.color.white));
        txt.setText(str);
        txt.setGravity(Gravity.RIGHT);
        txt.setCompoundDrawablePadding(10);
        TextViewCompat.setCompoundDrawableTintList(txt, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
        // The icon goes in the right slot; the tint list set above turns it white whatever its own
        // color.
        txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawble, 0);
        carview.addView(txt);
        return carview;
    }

    BannerLayout setUpBanner(Context context, List<FestivalDataItem> data) {
        final List<String> images = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            images.add("https://market.example/storage/" + data.get(i).getImage());
        }
        BannerLayout bannerLayout = new BannerLayout(context);
        bannerLayout.setShowIndicator(false);
        bannerLayout.setCenterScale(1.5f);
        bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        BA bannerAdapter = new BA(context, images);
        bannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        bannerLayout.setAdapter(bannerAdapter);
        return bannerLayout;
    }

    /**
     * Builds a vertical list of full-width image cards, one per festival item; tapping one opens
     * Category for that festival.
     */
    LinearLayout fess(Context context, Festival festival) {
        List<FestivalDataItem> list = festival.getDataItems();
        LinearLayout vertical = new LinearLayout(context);
        vertical.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < list.size(); i++) {
            ContextThemeWrapper cw = new ContextThemeWrapper(context, R.style.Card);
            final MaterialCardView feswmap = new MaterialCardView(cw);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(40, 5, 40, 10);
            feswmap.setLayoutParams(params);
            feswmap.setRadius(10f);
            if (Build.VERSION.SDK_INT >= 21)
                feswmap.setElevation(10f);
            feswmap.setCardElevation(20f);
            feswmap.setMaxCardElevation(20f);
            // The item id is stored as the tag and cast back to int on click, so it travels as an
            // int extra under "festival".
            feswmap.setTag(list.get(i).getId());
            // Copied to a final local so the anonymous listener can index the list when the click
            // happens.
            final int finalI = i;
            feswmap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainMenu.this, Category.class);
                    intent.putExtra("festival", ((int) view.getTag()));
                    // The festival item's name becomes titleCategoryName right before Category
                    // starts.
                    titleCategoryName = list.get(finalI).getName();
                    startActivity(intent);
                }
            });
            ImageView mainImage3 = new ImageView(context);
            // The image is 200 pixels tall; adjustViewBounds lets the view keep the image's aspect
            // ratio within that.
            mainImage3.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            mainImage3.setAdjustViewBounds(true);
            try {
                Glide.with(context)
                        .load("https://market.example/storage/" + list.get(i).getImage())
                        .placeholder(R.drawable.placeholderalo)
                        .into(mainImage3);
            } catch (Exception ignore) {
            }
            feswmap.addView(mainImage3);
            vertical.addView(feswmap);
        }
        return vertical;
    }

    /**
     * Returns a new listener per call; it sends the tapped view's tag string both as the "result"
     * extra and as titleCategoryName.
     */
    private View.OnClickListener onClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(MainMenu.this, Category.class);
                intent.putExtra("result", view.getTag().toString());
                titleCategoryName = view.getTag().toString();
                startActivity(intent);
            }
        };
    }


    /**
     * Converts dp to pixels with the display density and truncates toward zero; at density 2.75,
     * 10 dp is 27.5 and becomes 27 pixels.
     */
    int convertDPUnit(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Builds the category strip: one column per category with an 80 dp circular image on a ring
     * background above a name of up to two lines.
     */
    private LinearLayout uiGeneratorHorizontalProductHeadUI(final Context context, BasicInfoResponse data) {
        LinearLayout linearLayoutMain = new LinearLayout(context);
        linearLayoutMain.setOrientation(LinearLayout.HORIZONTAL);
        linearLayoutMain.setPadding(5, 10, 5, 5);
        for (int i = 0; i < data.getCategories().size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(convertDPUnit(context, 10), convertDPUnit(context, 0), convertDPUnit(context, 10), convertDPUnit(context, 0));
            layoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);

            final MainPage_TextViewFontKalaLight textView = new MainPage_TextViewFontKalaLight(context);
            textView.setPadding(convertDPUnit(context, 2), convertDPUnit(context, 2), convertDPUnit(context, 2), convertDPUnit(context, 2));
            textView.setText(data.getCategories().get(i).getName());
            textView.setMaxLines(2);
            // The name box has a fixed 50 dp height so columns with one or two lines of text stay
            // aligned.
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UIGenerator.convertDPUnit(context, 50)));
            textView.setTextColor(Color.DKGRAY);
            textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

            final ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);

            image.setLayoutParams(new LinearLayout.LayoutParams(convertDPUnit(context, 80), convertDPUnit(context, 80)));
            image.setBackgroundResource(R.drawable.ring);
            image.setPadding(5, 5, 5, 5);
            try {
                Glide.with(context)
                        .load("https://market.example/storage/" + data.getCategories().get(i).getImage())
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.placeholderalo)
                        .into(image);

            } catch (Exception ignore) {

            }

            linearLayout.addView(image);
            linearLayout.addView(textView);
            // Each column captures its own category id; the click sends it as the "id" extra and
            // uses the shown name as titleCategoryName.
            final int idProduct = data.getCategories().get(i).getId();
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(MainMenu.this, Category.class);
                    intent.putExtra("id", idProduct);
                    titleCategoryName = textView.getText().toString();
                    startActivity(intent);

                }
            });
            linearLayoutMain.addView(linearLayout);
        }
        return linearLayoutMain;
    }

    /**
     * Wraps an auto-cycling slider in a rounded card; the slider's height is half the screen
     * width, so a 1080-pixel-wide display gives a 540-pixel slider.
     */
    View image_slider(Context context, List<SlidersItem> data) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthMain = displayMetrics.widthPixels;

        SliderView sliderView = new SliderView(context);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, widthMain / 2);
        sliderView.setLayoutParams(layoutParams);
        SliderAdapterExample adapter = new SliderAdapterExample(context, data);
        sliderView.setSliderAdapter(adapter, true);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setSliderAnimationDuration(600);
        sliderView.setAutoCycleDirection(2);
        // Slides advance every 5 seconds, each change animated over 600 ms.
        sliderView.setScrollTimeInSec(5);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

        final ContextThemeWrapper cw = new ContextThemeWrapper(context, R.style.Card);
        final MaterialCardView cardView = new MaterialCardView(cw);
        cardView.setRadius(20f);
        cardView.setCardElevation(10f);
        cardView.setMaxCardElevation(16f);
        if (Build.VERSION.SDK_INT >= 21)
            cardView.setElevation(16f);

        cardView.addView(sliderView);
        cardView.setUseCompatPadding(true);
        // A tapped slide opens ProductDetails with the slide's id passed as the "result" string.
        adapter.setOnItemClick(new SliderAdapterExample.OnSliderItemClickListener() {
            @Override
            public void onClick(String id) {
                Intent intent = new Intent(MainMenu.this, ProductDetails.class);
                intent.putExtra("result", "" + id);
                startActivity(intent);
            }
        });
        return cardView;
    }

    /**
     * Loads the font from assets on every call and spans it over the whole title, so each menu
     * item gets its own Typeface instance.
     */
    private void applyFontToMenuItem(MenuItem mi, Context context) {
        Typeface font = Typeface.createFromAsset(getAssets(), context.getString(R.string.kala_font));
        SpannableString spannableString = new SpannableString(mi.getTitle());
        spannableString.setSpan(new CustomTypefaceSpan(context.getString(R.string.kala_font), font), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(spannableString);
    }

    /**
     * Back closes an open drawer first; only when the drawer is already closed does the activity
     * handle back normally.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes each drawer item; items that need an account check for a stored username and, when it
     * is empty, show a toast and open Login instead.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.nav_transaction) {
            if (!isNullOrEmpty(usernameReturn(getApplicationContext()))) {
                startActivity(new Intent(this, Transaction.class));
            } else {
                Toast.makeText(this, "لطفا ابتدا وارد حساب خود شوید.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Login.class));

            }
        } else if (id == R.id.nav_login) {
            startActivity(new Intent(this, Login.class));
        } else if (id == R.id.nav_estelam) {

            // Status opens only when the stored role entry is non-empty and the role value equals
            // "4"; otherwise the tap only closes the drawer.
            if (!isNullOrEmpty(returnByKey("role", this))) {
                if (role.equals("4")) {
                    startActivity(new Intent(this, Status.class));
                }
            }
        } else if (id == R.id.nav_profile) {
            if (!isNullOrEmpty(usernameReturn(getApplicationContext()))) {
                startActivity(new Intent(this, Profile.class));
            } else {
                Toast.makeText(this, "لطفا ابتدا وارد حساب خود شوید.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Login.class));

            }
        } else if (id == R.id.nav_question) {
            startActivity(new Intent(this, FaqAnswer.class));
        } else if (id == R.id.nav_about) {
            // If basic info has not loaded yet, basicInfoResponse is null and the call throws, so
            // the catch opens the page with empty content; when the payload exists but has no
            // information, no page opens.
            try {
                if (basicInfoResponse.getInformation() != null) {

                    String contant = String.valueOf(basicInfoResponse.getInformation().getAbout());
                    Intent intent = new Intent(this, Page.class);
                    intent.putExtra("title", "درباره ما");
                    intent.putExtra("content", "" + contant);
                    startActivity(intent);
                }
            } catch (Exception e) {
                Intent intent = new Intent(this, Page.class);
                intent.putExtra("title", "درباره ما");
                intent.putExtra("content", "");
                startActivity(intent);
            }

        } else if (id == R.id.nav_share) {
            // Shares the download link as plain text, with the same string used as subject and
            // chooser title.
            String ApkLink = "https://market.example/downloads";
            if (!TextUtils.isEmpty(ApkLink)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "اشتراک گذاری نرم افزار");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, ApkLink);
                startActivity(Intent.createChooser(intent, "اشتراک گذاری نرم افزار"));
            }
        } else if (id == R.id.nav_contactus) {
            // Opens the contact page with empty content when information is present, or through
            // the catch while the payload is still null; a payload without information opens
            // nothing.
            try {
                if (basicInfoResponse.getInformation() != null) {

                    Intent intent = new Intent(this, Page.class);
                    intent.putExtra("title", "ارتباط با ما");
                    intent.putExtra("content", "");
                    startActivity(intent);

                }
            } catch (Exception e) {

                Intent intent = new Intent(this, Page.class);
                intent.putExtra("title", "ارتباط با ما");
                intent.putExtra("content", "");
                startActivity(intent);
            }
        } else if (id == R.id.nav_close) {
            // Logging out clears stored credentials, opens Login and finishes this activity so
            // back does not return to this screen.
            removeAlluserPass(this);
            startActivity(new Intent(this, Login.class));
            finish();
        } else if (id == R.id.nav_update) {

            // The manual check shows progress and reports its result, unlike the silent check
            // started in onCreate.
            check_for_update(this);
        } else if (id == R.id.nav_support) {
            if (!isNullOrEmpty(usernameReturn(getApplicationContext()))) {
                startActivity(new Intent(this, Ticket.class));
            } else {
                Toast.makeText(this, "لطفا ابتدا وارد حساب خود شوید.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Login.class));

            }
        } else if (id == R.id.nav_transaction) {
            if (!isNullOrEmpty(usernameReturn(getApplicationContext()))) {
                startActivity(new Intent(this, Transaction.class));
            } else {
                Toast.makeText(this, "لطفا ابتدا وارد حساب خود شوید.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Login.class));

            }

        } else if (id == R.id.nav_address) {
            if (!isNullOrEmpty(usernameReturn(getApplicationContext()))) {
                startActivity(new Intent(this, Addresses.class));
            } else {
                Toast.makeText(this, "لطفا ابتدا وارد حساب خود شوید.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Login.class));

            }
        }  else if (id == R.id.nav_kasbokar) {
            startActivity(new Intent(this, NewKasbokar.class));
        } else if (id == R.id.nav_favorite) {
            if (!isNullOrEmpty(usernameReturn(getApplicationContext()))) {
                startActivity(new Intent(this, FavoritesActivity.class));
            } else {
                Toast.makeText(this, "لطفا ابتدا وارد حساب خود شوید.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Login.class));
            }
        } else if (id == R.id.nav_packages) {
            if (!isNullOrEmpty(usernameReturn(getApplicationContext()))) {
                startActivity(new Intent(this, PackagesActivity.class));
            } else {
                Toast.makeText(this, "لطفا ابتدا وارد حساب خود شوید.", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, Login.class));
            }

        }  else if (id == R.id.nav_share) {
            {
                String shareBody = String.format("لینک دانلود اپلیکیشن : %s", SplashScreen.businnes.getBusiness().get(0).getTitle(), SplashScreen.businnes.getBusiness().get(0).getBusinessID(), "https://market.example/downloads");
                if (!TextUtils.isEmpty(shareBody)) {

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "اشتراک گذاری کسب و کار");
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(intent, "اشتراک گذاری کسب و کار"));
                }
            }
        }

        // Every branch ends here: the drawer closes and the selected item's icon is tinted opaque
        // yellow.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        Drawable menuDrawable = item.getIcon();
        if (menuDrawable != null) {
            // mutate gives this item its own drawable state, so the color filter does not carry
            // over to other users of the same drawable.
            menuDrawable.mutate();
            menuDrawable.setColorFilter(0xffffff00, PorterDuff.Mode.SRC_ATOP);
        }
        // Returning true shows the item as selected in the navigation view.
        return true;
    }

    /**
     * The page-change and slider-click callbacks required by the declared interfaces have empty
     * bodies.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    /**
     * Runs on each return to the screen, reloading the feed, the basket, the favorites icon and
     * follower status "0".
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
        get_basket_list();
        getFavorites();
        getFollower("0");
    }

    /**
     * Clears the cart list, then, for a stored username, reloads it with the total price and
     * updates the toolbar badge.
     */
    void get_basket_list() {
        books.clear();
        // A null username skips the request and leaves the list empty; an empty but non-null
        // username still sends it.
        if (usernameReturn(getApplicationContext()) != null) {
            httpRequest.globalRequestSSL_GET("https://market.example/api/listCart", getApplicationContext(), new httpRequest.VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    CartResponse data = new Gson().fromJson(result, CartResponse.class);
                    // The server total is written into ProductCard's static totalPrice.
                    ProductCard.totalPrice = data.getTotal();
                    books = data.getCartsList();
                    Log.i("TAG", "onSuccessResponse: " + data.getTotal());
                    MainPage_TextViewFontKala notification = findViewById(R.id.badge_notification);
                    if (books.size() > 0) {
                        notification.setVisibility(View.VISIBLE);
                        // The count is padded with spaces for the badge, so three lines show as "
                        // 3 ".
                        notification.setText(" " + books.size() + " ");
                    } else {
                        notification.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * onStart runs before onResume, so the badge first shows the cart size from the previous load
     * until get_basket_list replaces it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ImageView bag = findViewById(R.id.burron_notification);
        MainPage_TextViewFontKala notification = findViewById(R.id.badge_notification);
        if (books.size() > 0) {
            notification.setVisibility(View.VISIBLE);
            notification.setText(" " + books.size() + " ");
        } else {
            notification.setVisibility(View.GONE);
        }

    }

    /**
     * Manual update check: shows a progress dialog, fetches the update list and compares its first
     * entry with the installed version.
     */
    void check_for_update(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("بروز رسانی");
        progressDialog.setMessage("در حال بررسی");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            progressDialog.create();
        progressDialog.show();

        UIGenerator.getApis().getUpdate().enqueue(new Callback<List<UpdateResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<UpdateResponse>> call, @NonNull Response<List<UpdateResponse>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String url = response.body().get(0).getUrl();
                        // The dialog is dismissed as soon as a body arrives, before the
                        // comparison, so it is already gone on each success path.
                        progressDialog.dismiss();
                        String newVersion = response.body().get(0).getVersion();
                        try {
                            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            // The server version is parsed as a float. For example, "12" or "12.0"
                            // against versionCode 11 opens the download URL, and "11" reports up
                            // to date.
                            if (Float.parseFloat(newVersion) > pinfo.versionCode) {
                                // A newer version opens the download link directly, with no
                                // confirmation dialog.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                context.startActivity(intent);
                            } else {
                                progressDialog.dismiss();
                                customToast(MainMenu.this, "اپلیکیشن شما بروز است.");
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // A non-successful response closes the dialog and shows the connection-error
                    // toast.
                    progressDialog.dismiss();
                    customToast(MainMenu.this, "خطا در برقراری ارتباط با سرور");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<UpdateResponse>> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                customToast(MainMenu.this, "خطا در برقراری ارتباط با سرور");
            }
        });
    }

    /////////////////////////////////////////////////////////check for update/////////////////////////////////////////
    void update(Context context) {
        // Silent check started from onCreate: no progress dialog and no message on failure or when
        // up to date; only a newer version reaches download.
        UIGenerator.getApis().getUpdate().enqueue(new Callback<List<UpdateResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<UpdateResponse>> call, @NonNull Response<List<UpdateResponse>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String url = response.body().get(0).getUrl();
                        // This check parses the server version as a float, as the manual check
                        // does. Either way it is compared with versionCode.
                        float newVersion = Float.parseFloat(response.body().get(0).getVersion());
                        try {
                            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            // A higher version shows the confirmation dialog from download rather
                            // than opening the link at once.
                            if (newVersion > pinfo.versionCode) {
                                download(context, url);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<UpdateResponse>> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Asks before leaving the app; the positive button opens the link with ACTION_VIEW, the
     * negative one only closes the dialog.
     */
    void download(Context context, String link) {
        new AlertDialog.Builder(context).setMessage("نسخه جدید موجود است!").setPositiveButton("بروزرسانی", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                context.startActivity(intent);
            }
        }).setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }

    /**
     * Pull-to-refresh reloads only the basic-info feed; basket, favorites and follower data wait
     * for the next onResume.
     */
    @Override
    public void onRefresh() {
        getData();
    }
}
