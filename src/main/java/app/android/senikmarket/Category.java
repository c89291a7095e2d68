/*
 * Shows a product list in one of three modes, chosen by the launching intent's extras: a category
 * by id, a named list (vip, allproduct or another key), or a festival by id. Each mode fetches
 * JSON with httpRequest, parses it with Gson and hands the items to UIGenerator. Whenever a card
 * reports a change, the activity reloads the basket state held in static fields of MainMenu and
 * ProductCard. In category mode, getData keeps the products in itemList and rebuilds a strip with
 * a TabLayout of subcategories and a sort spinner; the products first appear through that strip's
 * callbacks, and later tab or sort choices refetch through Retrofit and redraw through showData.
 * The swipe-refresh listener installed in onCreate repeats whichever load the mode uses.
 */
package app.android.senikmarket;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.category_level_1.ChildrenItem;
import app.android.senikmarket.fonts.MainPage_FontCache;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.cart.CartResponse;
import app.android.senikmarket.model.category.CategoryResponse;
import app.android.senikmarket.model.category.DataItem;
import app.android.senikmarket.response.festivals.FestivalResponse;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements OnRefreshListener so category mode can use the activity's own onRefresh; the result
 * and festival modes install separate listeners built by idRefresh and festivalRefresh.
 */
public class Category extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Category id read from the id extra. It stays 0 in the other modes, and onRefresh reloads
     * whatever it holds.
     */
    int ID;
    LinearLayout linearLayout;
    /**
     * Its indicator is started in onCreate and stopped by each success callback and by showData,
     * so until a load succeeds it keeps spinning.
     */
    SwipeRefreshLayout refreshLayout;
    private static final String TAG = "CategoriGet";
    /**
     * List key from the result extra, sent as the name query parameter by getDataForResult.
     */
    String tag;
    /**
     * Holds the category products between the getData response and the first strip callback that
     * draws them. It is nulled right after drawing, so every later sort choice fetches ordered
     * data from the server instead of reusing it.
     */
    List<DataItem> itemList = null;
    /**
     * Holds the subcategory tab strip and, once subcategories arrive, the sort bar after it; it is
     * emptied on every getData response.
     */
    private LinearLayout scrollViewCats;
    /**
     * Set by a tab switch when it must move the spinner back to position 0, so the one
     * onItemSelected that move causes is swallowed instead of starting a second request.
     */
    boolean skipSortReset;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        linearLayout = findViewById(R.id.linearLayout);
        scrollViewCats = findViewById(R.id.horiz_cats);
        refreshLayout = findViewById(R.id.refresh_cats);
        // The indicator starts before any request so the first load shows as pending; if no
        // recognized extra is present, nothing ever stops it.
        refreshLayout.setRefreshing(true);

        Log.d("class::", "Category");
        ImageView back = toolbar.findViewById(R.id.backward);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MainPage_TextViewFontKala title_main = toolbar.findViewById(R.id.title);
        // The default title comes from the static MainMenu.titleCategoryName; result mode
        // overwrites it below.
        title_main.setText(MainMenu.titleCategoryName);

        Bundle bundle = getIntent().getExtras();

        // Extras are checked in a fixed order: id, then result, then festival, so an intent
        // carrying several uses only the first one present. A missing bundle, or none of these
        // keys, loads nothing and installs no refresh listener.
        if (bundle != null) {

            if (bundle.get("id") != null) {
                // The id extra must be an Integer; the cast unboxes it, and the value is kept in
                // ID for later refreshes.
                ID = (int) bundle.get("id");
                getData(ID);
                // The method reference points at this activity's own onRefresh, which reloads ID.
                refreshLayout.setOnRefreshListener(this::onRefresh);

            } else if (bundle.get("result") != null) {
                tag = (String) bundle.get("result");
                // The listener reads the tag field when the swipe happens, so it reloads the same
                // list key.
                refreshLayout.setOnRefreshListener(idRefresh());
                // vip and allproduct each get their own fixed title; any other key falls through
                // to the third title.
                if (tag.equals("vip")) {
                    title_main.setText("تخفیف های ویژه");

                } else if (tag.equals("allproduct")) {
                    title_main.setText("تمامی محصولات");

                } else {
                    title_main.setText("تخفیف های روز");

                }
                getDataForResult(tag);

            } else if (bundle.get("festival") != null) {
                // The festival id lives only in this local and in the listener that captures it;
                // no field stores it.
                int festivalId = (int) bundle.get("festival");
                refreshLayout.setOnRefreshListener(festivalRefresh(festivalId));
                getFestivalData(festivalId);
            }
        }
    }

    /**
     * Builds the result-mode refresh listener. It reads tag at swipe time rather than copying it
     * now.
     */
    private SwipeRefreshLayout.OnRefreshListener idRefresh() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getDataForResult(tag);
            }
        };
    }

    /**
     * The anonymous listener captures festivalId, so every swipe refetches that same festival.
     */
    private SwipeRefreshLayout.OnRefreshListener festivalRefresh(int festivalId) {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFestivalData(festivalId);
            }
        };
    }

    /**
     * Loads a named list and draws it in one pass: the response's listProduct data goes straight
     * to UIGenerator, with no tab strip or sort bar. The callback parameter named result is the
     * response body and shadows the method's list key.
     */
    void getDataForResult(String result) {
        Log.i(TAG, "getDataForResult: https://market.example/api/productTodayandVip?name=" + result);

        httpRequest.globalRequestSSL_GET("https://market.example/api/productTodayandVip?name=" + result
                , this
                , new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        // Stopping the indicator and dropping the previous cards before drawing
                        // makes a swipe refresh replace the list rather than append to it.
                        refreshLayout.setRefreshing(false);
                        linearLayout.removeAllViews();

                        Gson gson = new Gson();
                        CategoryResponse drawerResponce = gson.fromJson(result, CategoryResponse.class);

                        // The card callback reloads the basket only when a card reports a change,
                        // that is, when isUpdated is true.
                        linearLayout.addView(UIGenerator.uiGeneratorProductView(Category.this
                                , drawerResponce.getListProduct().getData(), new UIGenerator.OnUpdatedCard() {
                                    @Override
                                    public void onUpdated(boolean isUpdated) {
                                        if (isUpdated) {
                                            get_basket_list();
                                        }
                                    }
                                }));

                    }
                });
    }

    /**
     * Same flow as getDataForResult, except the body is parsed as FestivalResponse.
     */
    void getFestivalData(int festivalId) {


        httpRequest.globalRequestSSL_GET("https://market.example/api/getFestivalByID?festivalID=" + festivalId
                , this
                , new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        refreshLayout.setRefreshing(false);
                        linearLayout.removeAllViews();

                        Gson gson = new Gson();
                        FestivalResponse festivalResponse = gson.fromJson(result, FestivalResponse.class);

                        linearLayout.addView(UIGenerator.uiGeneratorProductView(Category.this
                                , festivalResponse.getData().get(0).getDataItems(), new UIGenerator.OnUpdatedCard() {
                                    @Override
                                    public void onUpdated(boolean isUpdated) {
                                        if (isUpdated) {
                                            get_basket_list();
                                        }
                                    }
                                }));

                    }
                });
    }


    /**
     * Reloads the basket state after a product card changes it.
     */
    void get_basket_list() {

        // The shared list is emptied at once and refilled only when the cart response arrives;
        // while the request runs, and whenever no token is available, it stays empty.
        MainMenu.books.clear();

        String senik_api_token = UIGenerator.usernameReturn(getApplicationContext());

        // When usernameReturn gives null, the cart request is skipped and the total is left
        // unchanged.
        if (senik_api_token != null) {
            // Passes the application context, while the product loads pass the activity itself.
            httpRequest.globalRequestSSL_GET("https://market.example/api/listCart", getApplicationContext(), new httpRequest.VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    CartResponse cartResponse = new Gson().fromJson(result, CartResponse.class);

                    // The total and the cart list overwrite the static fields. The list object is
                    // replaced rather than the cleared one being refilled.
                    ProductCard.totalPrice = cartResponse.getTotal();

                    MainMenu.books = cartResponse.getCartsList();


                }
            });
        }

    }

    /**
     * Fetches the category's products but does not draw them. It stores them in itemList and
     * rebuilds the strip, whose callbacks in getCategories do the first drawing.
     */
    void getData(int id) {

        Log.i(TAG, "getData: https://market.example/api/categoryProduct?id=" + id);
        httpRequest.globalRequestSSL_GET("https://market.example/api/categoryProduct?id=" + id
                , this
                , new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        refreshLayout.setRefreshing(false);
                        linearLayout.removeAllViews();

                        Gson gson = new Gson();
                        CategoryResponse drawerResponce = gson.fromJson(result, CategoryResponse.class);
                        // The response is kept rather than drawn here; either the spinner's first
                        // selection or the subcategory failure path shows it and then nulls it.
                        itemList = null;

                        itemList = drawerResponce.getListProduct().getData();

                        // Old tabs and sort bar are removed so every load, a swipe refresh
                        // included, rebuilds them. That also puts the tabs back on all and the
                        // sort back on its first entry.
                        scrollViewCats.removeAllViews();
                        scrollViewCats.addView(getCategories(id));

                    }
                });
    }


    /**
     * Returns a still-empty TabLayout at once and fills it asynchronously. The caller adds it to
     * the strip before any tabs exist, and the sort bar is appended only when the subcategory
     * request succeeds.
     */
    TabLayout getCategories(int id) {
        TabLayout tabLayout = new TabLayout(this);
        tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE); //could scroll LEFT and RIGHT


        //Create tab colour
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));


        // Every request built here goes through a TokenInterceptor created from this activity; the
        // same client setup is repeated for the sort and tab requests below.
        TokenInterceptor interceptor = new TokenInterceptor(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://market.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        Api api = retrofit.create(Api.class);

        api.getCategory(id)
                .enqueue(new retrofit2.Callback<List<ChildrenItem>>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onResponse(Call<List<ChildrenItem>> call, Response<List<ChildrenItem>> response) {
                        // A non-successful response or an empty body adds nothing: no tabs, no
                        // sort bar, and itemList stays undrawn.
                        if (response.isSuccessful() && response.body() != null) {
                            // Tab 0 is an all tab tagged with Integer 0; child i sits at index i +
                            // 1, tagged with its id. Example: children with ids 7 and 9 give tabs
                            // tagged 0, 7 and 9 at indices 0, 1 and 2.
                            tabLayout.addTab(tabLayout.newTab().setText("همه").setTag(0));
                            for (int i = 0; i < response.body().size(); i++) {
                                tabLayout.addTab(tabLayout.newTab().setText(response.body().get(i).getTitle()));
                                tabLayout.getTabAt(i + 1).setTag(response.body().get(i).getId());
                            }
                            // Sort bar: the label and the spinner share one FrameLayout, with the
                            // label at the right and the spinner at the left.
                            FrameLayout frameLayout = new FrameLayout(Category.this);
                            frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            frameLayout.setPadding(10, 10, 10, 10);

                            MainPage_TextViewFontKala filter = new MainPage_TextViewFontKala(Category.this);
                            filter.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            filter.setTextColor(Color.BLACK);
                            filter.setTextSize(15);

                            filter.setGravity(Gravity.RIGHT);
                            filter.setText("مرتب سازی بر اساس : ");
                            filter.setPadding(10, 10, 10, 10);

                            Spinner spinner = new Spinner(Category.this);
                            spinner.setPadding(5, 5, 5, 5);
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT);
                            spinner.setLayoutParams(lp);
                            // Gravity is set on the params after they are attached; it still
                            // applies because the view holds this same object, and addView below
                            // passes it again.
                            lp.gravity = Gravity.LEFT;
                            spinner.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                            // The order of the labels fixes the spinner positions. Position 0 maps
                            // through returnType to new, and tab switches reset the spinner to it.
                            final List<String> items = new ArrayList<>();
                            items.addAll(Arrays.asList("جدید ترین", "محبوب ترین", "ارزان ترین", "گران ترین"));
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner, items);


                            frameLayout.addView(filter);
                            frameLayout.addView(spinner, lp);


                            // Appended after the TabLayout that getData already placed in
                            // scrollViewCats.
                            scrollViewCats.addView(frameLayout);

                            spinner.setAdapter(adapter);
                            // The listener is attached after this call, and the spinner's first
                            // layout still delivers an onItemSelected for position 0. That first
                            // callback is what draws the category products from itemList.
                            spinner.setSelection(0);
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Consumes the single callback caused by a tab switch
                                    // resetting the spinner, so only the tab's own request runs.
                                    if (skipSortReset) {
                                        skipSortReset = false;
                                        return;
                                    }
                                    Log.i(TAG, "onItemSelected: " + returnType(items.get(i)));

                                    refreshLayout.setRefreshing(true);

                                    // itemList is non-null only on the first callback after
                                    // getData. Drawing it and nulling it sends every later choice
                                    // to the server for sorted data.
                                    if (itemList != null) {
                                        showData(itemList);
                                        itemList = null;
                                    } else {
                                        TokenInterceptor interceptor = new TokenInterceptor(Category.this);
                                        OkHttpClient client = new OkHttpClient.Builder()
                                                .addInterceptor(interceptor)
                                                .build();


                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://market.example/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .client(client)
                                                .build();

                                        Api api = retrofit.create(Api.class);
                                        // The sort key comes from returnType of the chosen label,
                                        // and the request uses the activity's category id, not the
                                        // selected tab. Example: choosing position 2 sends cheap
                                        // together with that id.
                                        api.getByOrder(returnType(items.get(i)), id).enqueue(new retrofit2.Callback<List<DataItem>>() {

                                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                            @SuppressLint("ResourceAsColor")
                                            @Override
                                            public void onResponse(Call<List<DataItem>> call, Response<List<DataItem>> response) {
                                                if (response.isSuccessful() && response.body() != null) {
                                                    // itemList is set and cleared around showData, so it
                                                    // is empty again once drawn and the next selection
                                                    // fetches afresh.
                                                    itemList = null;
                                                    itemList = response.body();
                                                    showData(itemList);
                                                    itemList = null;
                                                }
                                            }

                                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                            @SuppressLint("ResourceAsColor")
                                            @Override
                                            public void onFailure(Call<List<DataItem>> call, Throwable t) {
                                                // On failure only the indicator is reset; the cards
                                                // already on screen stay.
                                                refreshLayout.setRefreshing(false);
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                            // Attached only after all tabs were added, so any selection made while
                            // they were being added fires no request; only user choices do.
                            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                @SuppressLint("ResourceAsColor")
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {

                                    // Example: with the spinner on position 2, the flag becomes
                                    // true and setSelection(0) fires a callback that clears it and
                                    // returns. When the spinner is already on 0, the selection
                                    // does not change, no callback fires, and the flag stays
                                    // false.
                                    skipSortReset = spinner.getSelectedItemPosition() != 0;
                                    spinner.setSelection(0);

                                    Log.i(TAG, "onTabSelected: " + id + " : " + tab.getTag());

                                    refreshLayout.setRefreshing(true);
                                    TokenInterceptor interceptor = new TokenInterceptor(Category.this);
                                    OkHttpClient client = new OkHttpClient.Builder()
                                            .addInterceptor(interceptor)
                                            .build();


                                    Retrofit retrofit = new Retrofit.Builder()
                                            .baseUrl("https://market.example/")
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .client(client)
                                            .build();

                                    Api api = retrofit.create(Api.class);
                                    // The tab's tag is sent as text, so the all tab sends 0.
                                    // Results bypass itemList and go straight to showData.
                                    api.getProductByHashTag(id, tab.getTag().toString()).enqueue(new retrofit2.Callback<List<DataItem>>() {

                                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                        @SuppressLint("ResourceAsColor")
                                        @Override
                                        public void onResponse(Call<List<DataItem>> call, Response<List<DataItem>> response) {
                                            if (response.isSuccessful() && response.body() != null) {
                                                showData(response.body());
                                            }
                                        }

                                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                                        @SuppressLint("ResourceAsColor")
                                        @Override
                                        public void onFailure(Call<List<DataItem>> call, Throwable t) {
                                            // Failure keeps the current cards and only stops the
                                            // indicator.
                                            Log.e(TAG, "onFailure: ", t);
                                            refreshLayout.setRefreshing(false);

                                        }
                                    });
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                            // Each tab gets an inflated custom_tab TextView in the cached font
                            // named by kala_font. This runs after every tab was added, so all of
                            // them are covered.
                            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                Typeface typeface = MainPage_FontCache.getTypeface(getApplicationContext()
                                        .getString(R.string.kala_font), getApplicationContext());
                                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                                TextView tv2 = (TextView) inflater.inflate(R.layout.custom_tab, null);
                                tv2.setTypeface(typeface);
                                tabLayout.getTabAt(i).setCustomView(tv2);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ChildrenItem>> call, Throwable t) {
                        Log.e(TAG, "onFailure: " + t.getMessage());
                        if (itemList != null) {
                            showData(itemList);
                            itemList = null;
                        }
                    }
                });


        // Returned before the callback runs, so the caller first receives it with no tabs.
        return tabLayout;
    }

    /**
     * Replaces the product area with cards built by UIGenerator, or with a centered placeholder.
     * It also stops the indicator, and the tab, sort and first-load paths rely on it for that.
     */
    void showData(List<DataItem> objects) {
        linearLayout.removeAllViews();
        refreshLayout.setRefreshing(false);

        // An empty list shows the light gray placeholder that fills the area; a null list would
        // throw on size().
        if (objects.size() != 0) {
            Log.i(TAG, "onResponse: ");
            linearLayout.addView(UIGenerator.uiGeneratorProductView(Category.this
                    , objects, new UIGenerator.OnUpdatedCard() {
                        @Override
                        public void onUpdated(boolean isUpdated) {
                            if (isUpdated) {
                                get_basket_list();
                            }
                        }
                    }));
        } else {
            MainPage_TextViewFontKala emptyItem = new MainPage_TextViewFontKala(this);
            emptyItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            emptyItem.setText("آیتمی موجود نیست!");
            emptyItem.setGravity(Gravity.CENTER);
            emptyItem.setTextSize(20);
            emptyItem.setTextColor(Color.LTGRAY);
            linearLayout.addView(emptyItem);
        }

    }

    /**
     * Maps each spinner label to the order key the server takes; any other text gives an empty
     * string. The cases must match the label list built in getCategories character for character.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    String returnType(@NonNull String type) {
        switch (type) {
            case "جدید ترین":
                return "new";
            case "محبوب ترین":
                return "popular";
            case "گران ترین":
                return "expensive";
            case "ارزان ترین":
                return "cheap";
            default:
                return "";
        }
    }

    /**
     * Builds one card per product and appends it to linearLayout without clearing it. Each card
     * holds an image with a rating bar and region overlay, a title row, a price column and a
     * discount badge.
     */
    @SuppressLint("RestrictedApi")
    private void uiGeneratorProductView(final Context context, @NonNull List<DataItem> objects) {

        for (int i = 0; i < objects.size(); i++) {
            // Read once per iteration into an effectively final local, so each card's listeners
            // capture their own product id.
            int id = objects.get(i).getId();

            RelativeLayout imageLayout = new RelativeLayout(context);
            TableRow.LayoutParams imageLayoutParam = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            imageLayout.setLayoutParams(imageLayoutParam);
            imageLayout.setVerticalGravity(Gravity.BOTTOM);


            // The image URL is the storage path joined with the item's image field.
            ImageView imageView = UIGenerator.imageViewURLGeneratorX(context, "https://market.example/storage/" + objects.get(i).getImage(), 1100);
            imageView.setAdjustViewBounds(true);


            MainPage_TextViewFontKalaBold productName = UIGenerator.buttonBoldMatchGenerator(context, objects.get(i).getTitle(), "#ffffff", 0, true);
            productName.setTextSize(16);
            productName.setTextColor(Color.BLACK);
            productName.setGravity(Gravity.RIGHT);

            MainPage_TextViewFontKala productDiscount = UIGenerator.buttonGeneratorNumberSpace(context, objects.get(i).getPrice() + " % تخفیف", "#ffffff", 0, true, 5f);
            productDiscount.setGravity(Gravity.CENTER);
            productDiscount.setBackgroundColor(Color.parseColor("#329932"));
            productDiscount.setTextColor(Color.WHITE);
            productDiscount.setBackground(UIGenerator.borderButton(10, 5
                    , "#7b00e8", "#7b00e8"));
            TableRow.LayoutParams productTableLayout = new TableRow.LayoutParams(convertDPUnit(80), TableRow.LayoutParams.WRAP_CONTENT);
            productDiscount.setLayoutParams(productTableLayout);

            // Percentage off, truncated to a whole number, with price 0 giving 0 to avoid dividing
            // by zero. The long cast keeps the multiplication by 100 from overflowing int.
            // Example: price 50000 and after-discount 33333 give 3333300 / 50000 = 66, so the
            // discount is 34.
            int discount = objects.get(i).getPrice() == 0 ? 0 : 100 - (int) ((long) objects.get(i).getPriceAfterDiscount() * 100 / objects.get(i).getPrice());

            productDiscount.setText("قیمت اصلی");

            // Groups thousands, so 1250000 prints as 1,250,000.
            DecimalFormat df = new DecimalFormat("#,###");
            MainPage_TextViewFontKala originalPrice = UIGenerator.buttonGeneratorNumberSpace(context, df.format(objects.get(i).getPrice()) + " تومان", "#ffffff", 0, true, 5f);
            originalPrice.setGravity(Gravity.LEFT);
            originalPrice.setTextSize(14);

            originalPrice.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            originalPrice.setTextColor(Color.parseColor("#7b00e8"));
            // The strike-through flag is OR-ed in, keeping the paint flags the view already had.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            MainPage_TextViewFontKala newPrice = UIGenerator.buttonGeneratorNumberSpace(context, objects.get(i).getPriceAfterDiscount() + "      ", "#ffffff", 0, true, 5f);
            newPrice.setGravity(Gravity.LEFT);
            newPrice.setTextSize(14);


            TableRow tableRow =  UIGenerator.tableRowGenerator(context, true);
            TableRow contentTableRow =  UIGenerator.tableRowGenerator(context, true);
            TableRow tableRow2 =  UIGenerator.tableRowGenerator(context, true);
            tableRow2.setPadding(0, 0, 15, 0);

            TableRow tableRow3 =  UIGenerator.tableRowGenerator(context, true);

            TableRow contentTableRow2 =  UIGenerator.tableRowGenerator(context, true);
            // Right and bottom padding separate the discounted price row from the card's edge.
            contentTableRow2.setPadding(0, 0, 15, 10);


            MainPage_TextViewFontKalaBold productOldPrice = new MainPage_TextViewFontKalaBold(context);
            productOldPrice.setPadding(20, 20, 20, 20);
            productOldPrice.setGravity(Gravity.CENTER);
            productOldPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
            productOldPrice.setBackgroundResource(R.drawable.red);

            // The discounted-price label is fixed at 80dp wide, matching productDiscount, so the
            // two label columns line up.
            TableRow.LayoutParams oldPriceLayoutParam = new TableRow.LayoutParams(convertDPUnit(80)
                    , TableRow.LayoutParams.WRAP_CONTENT);
            productOldPrice.setLayoutParams(oldPriceLayoutParam);
            productOldPrice.setText("قیمت با تخفیف");
            productOldPrice.setTextSize(10);

            MainPage_TextViewFontKala productOldDiscountPrice = new MainPage_TextViewFontKala(context);
            productOldDiscountPrice.setPadding(20, 20, 20, 20);
            productOldDiscountPrice.setGravity(Gravity.LEFT);
            productOldDiscountPrice.setTextSize(14);
            productOldDiscountPrice.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT
                    , TableRow.LayoutParams.WRAP_CONTENT));
            productOldDiscountPrice.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
            productOldDiscountPrice.setText(df.format(objects.get(i).getPriceAfterDiscount()) + " تومان");


            contentTableRow2.addView(productOldPrice);
            contentTableRow2.addView(productOldDiscountPrice);


           MainPage_TextViewFontKalaBold productDiscountView =
                    new MainPage_TextViewFontKalaBold(context);

            // The badge is 60dp wide, aligned left and vertically centered inside
            // discountRelativeLayout, opposite the right-aligned price column.
            RelativeLayout.LayoutParams productDiscountViewLayoutParams = new RelativeLayout.LayoutParams(
                    convertDPUnit(60), TableRow.LayoutParams.WRAP_CONTENT);
            productDiscountViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            productDiscountViewLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            productDiscountView.setLayoutParams(productDiscountViewLayoutParams);

            productDiscountView.setPadding(20, 10, 20, 20);
            productDiscountView.setTextColor(Color.WHITE);
            productDiscountView.setTextSize(11f);
            productDiscountView.setBackgroundResource(R.drawable.red_full);
            productDiscountView.setGravity(Gravity.CENTER);
            // Shows the discount computed above, followed by a percent sign.
            productDiscountView.setText(discount + " % ");

            // Card elevation is set through the CardView API, and again through View.setElevation
            // on API 21 and later.
            CardView cardView = UIGenerator.cardViewGenerator(context);
            cardView.setRadius(15f);
            cardView.setCardElevation(15f);
            cardView.setUseCompatPadding(true);
            cardView.setMaxCardElevation(15f);
            if (Build.VERSION.SDK_INT >= 21) {
                cardView.setElevation(10f);
            }
            // The card is attached first and filled afterwards; calling this method twice without
            // clearing linearLayout stacks duplicate cards.
            linearLayout.addView(cardView);

            LinearLayout productColoumn = UIGenerator.linearLayoutGenerator(context, false, true);
            cardView.addView(productColoumn);
            productColoumn.addView(imageLayout);
            imageLayout.addView(imageView);


            ScaleRatingBar scaleRatingBar = new ScaleRatingBar(context);
            scaleRatingBar.setPadding(5, 5, 5, 5);
            scaleRatingBar.setBackgroundResource(R.drawable.views_bg);
            scaleRatingBar.setNumStars(5);
            RelativeLayout.LayoutParams ratingBarParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            ratingBarParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ratingBarParam.setMargins(50, 0, 0, 50);
            scaleRatingBar.setLayoutParams(ratingBarParam);
            scaleRatingBar.setGravity(Gravity.LEFT);
            // Whole-star steps from 1 to 5, and the user can tap, drag or clear the rating.
            scaleRatingBar.setMinimumStars(1f);
            scaleRatingBar.setStarPadding(2);
            scaleRatingBar.setStepSize(1);
            scaleRatingBar.setIsIndicator(false);
            scaleRatingBar.setClickable(true);
            scaleRatingBar.setScrollable(true);
            scaleRatingBar.setClearRatingEnabled(true);
            scaleRatingBar.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
            scaleRatingBar.setFilledDrawableRes(R.drawable.ic_star_black_24dp);
            // Each change sends the product id and the float rating as path segments, for example
            // 4.0 for four stars. Only a successful response shows the toast.
            scaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                    httpRequest.globalRequestSSL_GET("https://market.example/api/product/savePoint/" + id + "/" + rating
                            , context
                            , new httpRequest.VolleyCallback() {
                                @Override
                                public void onSuccessResponse(String result) {
                                    Toast.makeText(context, "ثبت امتیاز با موفقیت انجام شد", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            });


            // The region comes from the item's business, which must be non-null for this call.
            MainPage_TextViewFontKala productAddress = UIGenerator.buttonGeneratorNumberSpaceRight(
                    context, objects.get(i).getBusiness().getRegion(), "#ffffff", R.drawable.ic_place_black_24dp, true, 5f);
            RelativeLayout.LayoutParams productAddressViewLayout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            productAddressViewLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            productAddress.setLayoutParams(productAddressViewLayout);
            // Margins set after attaching still apply, because the view keeps this same params
            // object.
            productAddressViewLayout.setMargins(0, 0, 50, 50);
            productAddress.setBackgroundResource(R.drawable.views_bg);
            productAddress.setGravity(Gravity.RIGHT);
            productAddress.setTextSize(12);

            productAddress.setTextColor(Color.WHITE);

            // Bottom overlay on the image: the rating bar on the left, the region label on the
            // right.
            RelativeLayout gradientLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams gradientLayoutParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            gradientLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            gradientLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            gradientLayout.setLayoutParams(gradientLayoutParam);
            gradientLayout.addView(scaleRatingBar);
            gradientLayout.addView(productAddress);

            imageLayout.addView(gradientLayout);
            tableRow.addView(productName);
            tableRow2.addView(productDiscount);
            tableRow2.addView(originalPrice);

            tableRow3.addView(newPrice);

            productColoumn.addView(tableRow);
            productColoumn.addView(contentTableRow);

            // Separator line between the title rows and the price block.
            productColoumn.addView(UIGenerator.drawLineFull(context, "#D0D0D0"));

            // Right-aligned column that stacks the original price row above the discounted price
            // row; the badge is added beside it in the same RelativeLayout.
            LinearLayout productPriceColoumn = new LinearLayout(context);
            RelativeLayout.LayoutParams productPriceColoumnParam =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            productPriceColoumn.setLayoutParams(productPriceColoumnParam);
            productPriceColoumnParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            productPriceColoumn.setOrientation(LinearLayout.VERTICAL);
            productPriceColoumn.setGravity(Gravity.RIGHT);

            RelativeLayout discountRelativeLayout = new RelativeLayout(context);
            discountRelativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            discountRelativeLayout.setPadding(20, 0, 0, 0);
            productPriceColoumn.addView(tableRow2);
            productPriceColoumn.addView(contentTableRow2);

            discountRelativeLayout.addView(productPriceColoumn);
            discountRelativeLayout.addView(productDiscountView);

            productColoumn.addView(discountRelativeLayout);
            // Each click listener opens ProductDetails with the product id passed as a String
            // extra under result, not as an int.
            tableRow3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", id + "");
                    context.startActivity(intent);

                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", id + "");
                    context.startActivity(intent);
                }
            });
            tableRow2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", id + "");
                    context.startActivity(intent);
                }
            });
        }


    }


    /**
     * Converts dp to pixels with this activity's display metrics and truncates. Example: 80dp
     * gives 160 px at density 2.0 and 120 px at density 1.5.
     */
    private int convertDPUnit(int value) {
        return ((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /**
     * Category-mode refresh: refetches ID, which rebuilds the strip and so resets the tabs to all
     * and the sort to its first entry.
     */
    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        getData(ID);
    }
}
