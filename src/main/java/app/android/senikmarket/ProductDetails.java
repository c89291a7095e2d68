/*
 * Shows one product's page: it reads the product id from the launching intent's "result" extra,
 * plays a loading animation and fetches the product details over HTTPS, and the success callback
 * parses the JSON with Gson and fills the views and wires the share, cart, rating, favorite,
 * report, comments and related-products controls. Cart changes go through the static addToCard,
 * updateCount and deleteCard helpers, which each report only a success flag. As the cart state
 * changes, the activity swaps the add button and a quantity picker inside line_add_detail. The
 * parsed response stays in productDetailResponse, and lat and lon are stored before the map is
 * requested so onMapReady can place the business marker. Image sliders come from
 * uiGeneratorSliderImage through image_slider, and product reports go through the nested
 * sendReport dialog.
 */
package app.android.senikmarket;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.all_status.AddToCardResponse;
import app.android.senikmarket.all_status.AddingCartResponse;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.messages.MessagesResponse;
import app.android.senikmarket.model.basic_info.SlidersItem;
import app.android.senikmarket.model.productDetail.ProductDetailResponse;
import app.android.senikmarket.rate.RateResponse;
import app.android.senikmarket.slider.SliderAdapterExample_forproductdetail;
import app.android.senikmarket.utils.NumberPicker;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.kodmap.app.library.PopopDialogBuilder;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import pl.pawelkleczkowski.customgauge.CustomGauge;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the map-ready callback used for the business location; the slider page-change and
 * slider-click callbacks are implemented with empty bodies.
 */
public class ProductDetails extends AppCompatActivity implements OnMapReadyCallback, ViewPagerEx.OnPageChangeListener, BaseSliderView.OnSliderClickListener {
    /**
     * Null until the details request succeeds; the click and rating listeners set up in the
     * success callback read the product id and other fields from it later.
     */
    private ProductDetailResponse productDetailResponse;
    ImageView fav;
    /**
     * Business coordinates; both stay 0.0 until the response is parsed, and onMapReady treats 0.0
     * in either one as no location.
     */
    double lat = 0.0;
    /**
     * Discount percentage derived from the two prices in the success callback and shown by the
     * gauge and the counter text.
     */
    int discount = 0;
    Button report;
    double lon = 0.0;
    /**
     * Holder in which the add-to-cart button and the quantity picker take turns: one is removed
     * and the other added as the cart state changes.
     */
    FrameLayout line_add_detail;
    /**
     * Product id string from the intent's "result" extra; stays empty when the activity starts
     * without extras.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        Log.d("class::", "ProductDetails__safheasli");
        // The loading animation is shown and started before the request and is stopped and hidden
        // at the start of the success callback.
        LottieAnimationView animationView = findViewById(R.id.animationView_detail);

        View lottie_container = findViewById(R.id.lottie_detailContainer);
        lottie_container.setVisibility(View.VISIBLE);
        animationView.playAnimation();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        share = findViewById(R.id.share);
        tedadbazdid = findViewById(R.id.tedadbazdid);
        tedadforosh = findViewById(R.id.tedadforosh);
        EditText sharetext = findViewById(R.id.sharetext);
        // Shares sharevaleu as plain text through the system chooser; until the details response
        // arrives it is still the empty string.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sharevaleu);
                // The new-task flag is set on the inner send intent; the chooser wrapping it is
                // started from this activity.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(sendIntent, "Share File Using!"));
            }
        });
        ImageView backward = toolbar.findViewById(R.id.backward);
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // slider receives the image slider cards built by uiGeneratorSliderImage once the response
        // is in.
        slider = findViewById(R.id.slider_detail2);
        line_add_detail = findViewById(R.id.add_layout_detail);

        MainPage_TextViewFontKalaBold title_product = findViewById(R.id.title_product);
        MainPage_TextViewFontKala title = toolbar.findViewById(R.id.titleToolbar);
        MainPage_TextViewFontKalaBold price = findViewById(R.id.price);
        MainPage_TextViewFontKala priceAfterDisscount = findViewById(R.id.priceAfterDisscount);
        MainPage_TextViewFontKala category = findViewById(R.id.category);
        MainPage_TextViewFontKalaBold buis_title = findViewById(R.id.buis_title);
        MainPage_TextViewFontKala maxSelling = findViewById(R.id.mohlat);
        MainPage_TextViewFontKala rooz = findViewById(R.id.rooz);
        MainPage_TextViewFontKala saat = findViewById(R.id.saat);
        MainPage_TextViewFontKala tell = findViewById(R.id.tell);
        MainPage_TextViewFontKala address = findViewById(R.id.address);
        MainPage_TextViewFontKalaBold more_product = findViewById(R.id.more_product);
        MainPage_TextViewFontKala attribiutDescription = findViewById(R.id.attribiutDescription);
        MainPage_TextViewFontKala comments = findViewById(R.id.comments);
        MainPage_TextViewFontKalaBold numberCounter = findViewById(R.id.numberCounter);
        CustomGauge customGauge1 = findViewById(R.id.gauge1);
        report = findViewById(R.id.report);
        fav = findViewById(R.id.favorits);
        MainPage_TextViewFontKala rate_text = findViewById(R.id.rate_text);
        // The rating bar is configured in code: five stars, whole-star steps from 0, user input
        // enabled, and layout params pinning it to the parent's left edge, vertically centered,
        // with margins given in raw pixels rather than dp.
        ScaleRatingBar r = findViewById(R.id.rate);
        r.setPadding(5, 5, 5, 5);
        r.setBackgroundResource(R.drawable.views_bg);
        r.setNumStars(5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(50, 0, 0, 50);
        r.setLayoutParams(params);

        r.setGravity(Gravity.LEFT);
        r.setMinimumStars(0f);
        r.setStarPadding(2);
        r.setStepSize(1f);
        r.setIsIndicator(false);
        r.setClickable(true);
        r.setScrollable(true);
        r.setClearRatingEnabled(true);
        r.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
        r.setFilledDrawableRes(R.drawable.ic_star_black_24dp);

        Button selected = findViewById(R.id.selected);

        List<String> urls = new ArrayList<>();
        // message stays empty when no extras are present, and the request below is then still sent
        // with an empty id.
        Bundle bundle = getIntent().getExtras();
        String message = "";
        if (bundle != null) {
            message = (String) bundle.get("result");
            id = message;
        }
        // Only the success path is handled here; the rest of the page setup runs inside this
        // callback, working on the raw JSON string it receives.
        httpRequest.globalRequestSSL_GET("https://shop.example/api/productDetails?id=" + message, this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // The loading animation is stopped and hidden before any parsing, so it disappears
                // even when the response lacks product details.
                LottieAnimationView animationView = findViewById(R.id.animationView_detail);
                animationView.cancelAnimation();
                View lottie_container = findViewById(R.id.lottie_detailContainer);
                lottie_container.setVisibility(View.GONE);

                Gson gson = new Gson();

                productDetailResponse = gson.fromJson(result, ProductDetailResponse.class);
                // A null result or null product details leaves the page in its initial state; the
                // else branch further down returns early, so the enable, favorite and report setup
                // after it also runs only for a full product.
                if (productDetailResponse != null) {
                    if (productDetailResponse.getProductDetails() != null) {
                        uiGeneratorSliderImage(getApplicationContext(), productDetailResponse);
                        tedadbazdid.setText(" تعداد بازدید : " + productDetailResponse.getProductDetails().getVisitcount());
                        tedadforosh.setText(" تعداد فروش : " + productDetailResponse.getProductDetails().getforoshcount());
                        // The visible share field and sharevaleu hold the same product path: the
                        // id, then the slug with spaces replaced by %20, so id 42 with slug "red
                        // shirt" ends in /product/42/red%20shirt.
                        sharetext.setText("https://shop.example/product/"+            productDetailResponse.getProductDetails().getId()+"/"+ productDetailResponse.getProductDetails().getSlug().replace (" ", "%20")+(""));
                        sharevaleu = "https://shop.example/product/"+            productDetailResponse.getProductDetails().getId()+"/"+ productDetailResponse.getProductDetails().getSlug().replace (" ", "%20")+("");
                        // The three assignments together give the smaller of the count limit and
                        // the maximum per sale: limit 3 and maximum 5 give 3 from the first line,
                        // limit 7 and maximum 5 give 5 from the second, and limit 4 and maximum 4
                        // give 4 from the third.
                        int maximumSelling = productDetailResponse.getProductDetails().getCountLimitationSelling() < productDetailResponse.getProductDetails().getMaximumSelling() ? productDetailResponse.getProductDetails().getCountLimitationSelling() : 0;
                        maximumSelling = productDetailResponse.getProductDetails().getCountLimitationSelling() > productDetailResponse.getProductDetails().getMaximumSelling() ? productDetailResponse.getProductDetails().getMaximumSelling() : maximumSelling;
                        maximumSelling = productDetailResponse.getProductDetails().getCountLimitationSelling() == productDetailResponse.getProductDetails().getMaximumSelling() ? productDetailResponse.getProductDetails().getCountLimitationSelling() : maximumSelling;
                        // NumberPicker builds its own layout; its upper bound is the computed
                        // maximumSelling and its lower bound 1.
                        NumberPicker numberPicker = new NumberPicker(ProductDetails.this);
                        LinearLayout number_layout = numberPicker.NumberPicker();
                        // The picker takes the very same params object as the add button, so the
                        // gravity set two lines down applies to both views.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) selected.getLayoutParams();
                        number_layout.setLayoutParams(params);
                        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                        number_layout.setVisibility(View.VISIBLE);
                        numberPicker.setMax(maximumSelling);
                        numberPicker.setMin(1);
                        // A positive has_purchase value seeds the picker with that quantity;
                        // otherwise it starts at 1.
                        if (productDetailResponse.getProductDetails().getHas_purchase() > 0) {
                            numberPicker.setValue(productDetailResponse.getProductDetails().getHas_purchase());
                        } else {
                            numberPicker.setValue(1);
                        }

                        number_layout.setBackgroundColor(Color.WHITE);
                        // Measuring with zero specs (unspecified) gives the picker's natural size,
                        // which the overlay container then copies so its spinner covers the
                        // picker's area.
                        number_layout.measure(0, 0);
                        // container is the busy overlay: a transparent frame with a 50 by 50 pixel
                        // spinner centered in it, added on top of the picker while a cart request
                        // runs and removed in that request's callback.
                        FrameLayout container = new FrameLayout(ProductDetails.this);
                        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                                number_layout.getMeasuredWidth(),
                                number_layout.getMeasuredHeight());
                        containerParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                        container.setPadding(40, 10, 40, 20);
                        container.setLayoutParams(containerParams);
                        container.setBackgroundColor(Color.TRANSPARENT);
                        ProgressBar progressBar = new ProgressBar(ProductDetails.this);
                        progressBar.setBackgroundColor(Color.WHITE);
                        FrameLayout.LayoutParams progressBarPRams = new FrameLayout.LayoutParams(50, 50);
                        progressBarPRams.gravity = Gravity.CENTER;
                        progressBar.setLayoutParams(progressBarPRams);
                        // Tinting the indeterminate spinner needs API 21, so older devices keep
                        // the default spinner color.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(ProductDetails.this, R.color.colorAccent)));
                        }
                        container.addView(progressBar);
                        // fr wraps the picker so the overlay can be stacked over it; fr, not the
                        // picker itself, is what moves in and out of line_add_detail.
                        FrameLayout fr = new FrameLayout(ProductDetails.this);
                        fr.addView(number_layout);
                        // When the product already has a positive has_purchase count, the page
                        // opens with the picker in place of the add button.
                        if (productDetailResponse.getProductDetails().getHas_purchase() > 0) {
                            line_add_detail.removeView(selected);
                            line_add_detail.addView(fr);
                            numberPicker.setValue(productDetailResponse.getProductDetails().getHas_purchase());
                        }
                        // On each value change the picker is disabled and covered by the overlay
                        // while the cart request runs, and re-enabled in the request's callback.
                        numberPicker.setOnValueChangeListener(new NumberPicker.OnValueChanged() {
                            @Override
                            public void onChanged(int value, int max, int min) {
                                // A value of 0 removes the product from the cart; the callback
                                // then puts the add button back in place of fr and resets the
                                // picker to 1, whatever the success flag says.
                                if (value == 0) {
                                    fr.addView(container);
                                    numberPicker.setEnabled(false);
                                    deleteCard(ProductDetails.this, productDetailResponse.getProductDetails().getId(), new UIGenerator.OnUpdatedCard() {
                                        @Override
                                        public void onUpdated(boolean success) {
                                            fr.removeView(container);
                                            numberPicker.setEnabled(true);
                                            line_add_detail.removeView(fr);
                                            line_add_detail.addView(selected);
                                            numberPicker.setValue(1);
                                        }
                                    });
                                } else if (value >= 1) {
                                    // addView throws IllegalStateException when fr already has a
                                    // parent, which is the case whenever the picker is already
                                    // shown; the catch only logs it so the count update still goes
                                    // ahead.
                                    try {
                                        line_add_detail.addView(fr);
                                    } catch (Exception e) {
                                        Log.e("TAG", "onChanged: " + e.toString());
                                    }
                                    fr.addView(container);
                                    numberPicker.setEnabled(false);
                                    // Sends the new quantity; on completion only the overlay and
                                    // the lock are cleared, so after a failed update the picker
                                    // keeps showing the new value.
                                    updateCount(ProductDetails.this, productDetailResponse.getProductDetails().getId(), value, new UIGenerator.OnUpdatedCard() {
                                        @Override
                                        public void onUpdated(boolean success) {
                                            fr.removeView(container);
                                            numberPicker.setEnabled(true);
                                        }
                                    });
                                }
                            }
                        });
                        // A zero count limit gives the button a fixed label and disables it.
                        if (productDetailResponse != null && productDetailResponse.getProductDetails().getCountLimitationSelling() == 0) {
                            selected.setText("ناموجود");
                            selected.setEnabled(false);
                        }
                        // Adding requires a stored username; on completion the button is swapped
                        // for the picker regardless of the success flag, and without a username
                        // only a toast is shown.
                        selected.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String username = UIGenerator.usernameReturn(getApplicationContext());
                                if (!UIGenerator.isNullOrEmpty(username)) {
                                    addToCard(ProductDetails.this, productDetailResponse.getProductDetails().getId(), new UIGenerator.OnUpdatedCard() {
                                        @Override
                                        public void onUpdated(boolean success) {
                                            line_add_detail.removeView(selected);
                                            line_add_detail.addView(fr);
                                        }
                                    });
                                } else {
                                    Toast.makeText(getApplicationContext(), "لطفا ابتدا وارد حساب خود شوید", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                        productDetailResponse.getProductDetails().getBusinessId();
                        // The title goes into both the toolbar and the page header; the business
                        // title, like the address, phone, hours and coordinates below, comes from
                        // the nested business object.
                        title.setText(productDetailResponse.getProductDetails().getTitle());
                        title_product.setText(productDetailResponse.getProductDetails().getTitle());
                        buis_title.setText(productDetailResponse.getProductDetails().getBusiness().getTitle());
                        // Opens businessDetail with the product's category and hashtag category
                        // ids and a fixed title for the related-products list.
                        more_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ProductDetails.this, businessDetail.class);
                                intent.putExtra("cid", productDetailResponse.getProductDetails().getCategoryId());
                                intent.putExtra("hid", productDetailResponse.getProductDetails().getHashtagCategoryId());
                                intent.putExtra("title", "محصولات مرتبط");
                                startActivity(intent);
                            }
                        });
                        // With a business description, that description is parsed to a Spanned,
                        // appended as text after the product description, and the combined string
                        // is parsed as HTML again; otherwise only the product description is
                        // parsed and shown.
                        if (!UIGenerator.isNullOrEmpty(productDetailResponse.getProductDetails().getBusiness().getDescription())) {
                            Spanned markaz_description = Html.fromHtml(productDetailResponse.getProductDetails().getBusiness().getDescription());
                            attribiutDescription.setText(Html.fromHtml(productDetailResponse.getProductDetails().getDescription() + "\n" + markaz_description));

                        } else {
                            attribiutDescription.setText(Html.fromHtml(productDetailResponse.getProductDetails().getDescription()));
                        }
                        // Stored in fields so that onMapReady, triggered by getMapAsync at the end
                        // of this block, can read them.
                        lat = Double.valueOf(productDetailResponse.getProductDetails().getBusiness().getLatitude());
                        lon = Double.valueOf(productDetailResponse.getProductDetails().getBusiness().getLongitude());
                        address.setText("" + productDetailResponse.getProductDetails().getBusiness().getAddress());
                        category.setText(productDetailResponse.getProductDetails().getCategory().getName());
                        rate_text.setText(productDetailResponse.getProductDetails().getRate() + "");
                        // The initial rating is set before the listener is attached, so filling
                        // the bar from the response does not post a rating to the server.
                        r.setRating((float) productDetailResponse.getProductDetails().getRate());
                        // Each rating change builds a fresh OkHttp client with TokenInterceptor
                        // and a Retrofit instance, posts the product id with the new value, and on
                        // a successful response with a body replaces the shown rate with the
                        // server's result; failures are only logged.
                        r.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChange(BaseRatingBar baseRatingBar, float v) {

                                TokenInterceptor tokenInterceptor = new TokenInterceptor(getApplicationContext());

                                OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();


                                Retrofit retrofit = new Retrofit.Builder()
                                        .baseUrl("https://shop.example/")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .client(okHttpClient)
                                        .build();
                                Api userApi = retrofit.create(Api.class);
                                Call<RateResponse> userSignin = userApi.setRate(productDetailResponse.getProductDetails().getId(), v);
                                userSignin.enqueue(new Callback<RateResponse>() {
                                    @Override
                                    public void onResponse(Call<RateResponse> call, retrofit2.Response<RateResponse> response) {
                                        if (response.isSuccessful()) {
                                            if (response.body() != null) {
                                                rate_text.setText(response.body().getResultRate() + "");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<RateResponse> call, Throwable t) {
                                        Log.e("rate", "onFailure: ", t);
                                    }

                                });
                            }
                        });
                        // Phone wins when non-empty; otherwise a non-null mobile is shown even if
                        // it is empty, and with neither the field is hidden.
                        if ((productDetailResponse.getProductDetails().getBusiness().getPhone() != null) && !TextUtils.isEmpty(productDetailResponse.getProductDetails().getBusiness().getPhone())) {
                            tell.setText(productDetailResponse.getProductDetails().getBusiness().getPhone() + "");

                        } else if (productDetailResponse.getProductDetails().getBusiness().getMobile() != null) {
                            tell.setText(productDetailResponse.getProductDetails().getBusiness().getMobile() + "");
                        } else {
                            tell.setVisibility(View.GONE);
                        }


                        // Service hours are built into one sentence from the business start and
                        // end times, and the separate day field is hidden.
                        saat.setText("ساعت سرویس دهی از ساعت " + productDetailResponse.getProductDetails().getBusiness().getStartTime() + " تا ساعت " + productDetailResponse.getProductDetails().getBusiness().getEndTime());
                        rooz.setVisibility(View.GONE);
                        // The "#,###" pattern groups thousands, so 1500000 shows as 1,500,000 with
                        // the default locale's separator; the original price is then struck
                        // through to set it off from the discounted one.
                        DecimalFormat formatter = new DecimalFormat("#,###");
                        price.setText(formatter.format(productDetailResponse.getProductDetails().getPrice()) + "" + "تومان");
                        priceAfterDisscount.setText(formatter.format(productDetailResponse.getProductDetails().getPriceAfterDiscount()) + "" + "تومان");
                        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        // Percentage off: price 200000 and discounted price 150000 give
                        // 150000*100/200000 = 75 and a discount of 25, which feeds the gauge and
                        // the counter text below.
                        discount = 100 - (int) ((productDetailResponse.getProductDetails().getPriceAfterDiscount() * 100) / productDetailResponse.getProductDetails().getPrice());
                        ProductDetails.this.discount = discount;
                        // Collects the main image URL first, then one URL per gallery image, all
                        // under the same storage path.
                        urls.add("https://shop.example/storage/" + productDetailResponse.getProductDetails().getImage());
                        for (int i = 0; i < productDetailResponse.getProductDetails().getGalleries().size(); i++) {
                            urls.add("https://shop.example/storage/" + productDetailResponse.getProductDetails().getGalleries().get(i).getImage());
                        }
                        comments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ProductDetails.this, CommentActivity.class);
                                intent.putExtra("title", productDetailResponse.getProductDetails().getTitle());
                                intent.putExtra("id", productDetailResponse.getProductDetails().getId());
                                startActivity(intent);
                            }
                        });
                        customGauge1.setValue(discount);
                        numberCounter.setText(" % " + discount);

                        // getMapAsync calls onMapReady on this activity once the map is ready, and
                        // by then lat and lon have been set above.
                        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.googlemap);
                        supportMapFragment.getMapAsync(ProductDetails.this);

                    } else {
                        // Without product details, the early return skips the enable, favorite and
                        // report setup below.
                        Log.i("date", "onSuccessResponse: not pass");
                        return;
                    }
                    // An inactive product also disables the add button; the count-limit check
                    // repeats the one made above.
                    if (productDetailResponse.getProductDetails().getIsActive() == 0) {
                        selected.setEnabled(false);
                    }
                    if (productDetailResponse.getProductDetails().getCountLimitationSelling() == 0) {
                        selected.setEnabled(false);
                    }
                    // The favorite button's tag carries its state: "dislike" when the product is
                    // already a favorite, so a click removes it, and "like" otherwise, so a click
                    // adds it.
                    if (productDetailResponse.getProductDetails().getFavorite() == 1) {
                        fav.setImageResource(R.drawable.ic_baseline_bookmark_24);
                        fav.setTag("dislike");
                    } else {
                        fav.setImageResource(R.drawable.ic_unbookmark_24);
                        fav.setTag("like");
                    }
                    // The tag and icon flip only after a successful response with a body, so a
                    // failed request leaves the state as it was; without a stored username the
                    // click does nothing.
                    fav.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The switch runs on the tag string, and a tag other than the two
                            // cases falls through without any action.
                            String status = v.getTag().toString();
                            switch (status) {
                                case "like":
                                    String username = UIGenerator.usernameReturn(getApplicationContext());
                                    if (!UIGenerator.isNullOrEmpty(username)) {
                                        TokenInterceptor tokenInterceptor = new TokenInterceptor(ProductDetails.this);
                                        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();

                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://shop.example/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .client(okHttpClient)
                                                .build();
                                        Api userApi = retrofit.create(Api.class);
                                        // setFavorites takes the product id as a string; this
                                        // click builds its own OkHttp client with TokenInterceptor
                                        // and its own Retrofit instance.
                                        Call<MessagesResponse> userSignin = userApi.setFavorites(String.valueOf(productDetailResponse.getProductDetails().getId()));
                                        userSignin.enqueue(new Callback<MessagesResponse>() {
                                            @Override
                                            public void onResponse(Call<MessagesResponse> call, retrofit2.Response<MessagesResponse> response) {
                                                if (response.isSuccessful()) {
                                                    if (response.body() != null) {
                                                        Toast.makeText(ProductDetails.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                        fav.setTag("dislike");
                                                        fav.setImageResource(R.drawable.ic_baseline_bookmark_24);
                                                    }
                                                } else {
                                                    Toast.makeText(ProductDetails.this, "اضافه نشد", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                                                Toast.makeText(ProductDetails.this, "اضافه نشد", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                    break;
                                case "dislike":
                                    String username1 = UIGenerator.usernameReturn(getApplicationContext());
                                    if (!UIGenerator.isNullOrEmpty(username1)) {
                                        TokenInterceptor tokenInterceptor = new TokenInterceptor(ProductDetails.this);
                                        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();

                                        Retrofit retrofit = new Retrofit.Builder()
                                                .baseUrl("https://shop.example/")
                                                .addConverterFactory(GsonConverterFactory.create())
                                                .client(okHttpClient)
                                                .build();
                                        Api userApi = retrofit.create(Api.class);
                                        // removeFavorites mirrors the add path, with the id as a
                                        // string and a separately built client.
                                        Call<MessagesResponse> userSignin = userApi.removeFavorites(String.valueOf(productDetailResponse.getProductDetails().getId()));
                                        userSignin.enqueue(new Callback<MessagesResponse>() {
                                            @Override
                                            public void onResponse(Call<MessagesResponse> call, retrofit2.Response<MessagesResponse> response) {
                                                if (response.isSuccessful()) {
                                                    if (response.body() != null) {
                                                        Toast.makeText(ProductDetails.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                        fav.setTag("like");
                                                        fav.setImageResource(R.drawable.ic_unbookmark_24);
                                                    }
                                                } else {
                                                    Toast.makeText(ProductDetails.this, "خطا در ارسال اطلاعات", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                                                Toast.makeText(ProductDetails.this, "خطا در ارسال اطلاعات", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                    break;
                            }
                        }
                    });
                    // With a stored username, opens the sendReport dialog for this product's id;
                    // otherwise the click does nothing.
                    report.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String username = UIGenerator.usernameReturn(getApplicationContext());
                            if (!UIGenerator.isNullOrEmpty(username)) {
                                TokenInterceptor tokenInterceptor = new TokenInterceptor(ProductDetails.this);
                                FragmentManager member = getSupportFragmentManager();
                                sendReport edit = new sendReport(ProductDetails.this, productDetailResponse.getProductDetails().getId());
                                edit.show(member, "fragment_edit_name");
                            }
                        }
                    });
                }
            }
        });
    }

    ImageButton share;
    EditText sharetext;
    TextView tedadbazdid, tedadforosh;
    FrameLayout slider;
    /**
     * Link text the share button sends; assigned only in the success callback, so it stays empty
     * until the response is parsed.
     */
    String sharevaleu = "";

    /**
     * Builds one auto-cycling slider card: its height is half the screen width, so a 1080 pixel
     * wide screen gives a 540 pixel tall slider, and the slider sits inside a rounded, elevated
     * MaterialCardView themed through a ContextThemeWrapper.
     */
    View image_slider(Context context, final List<SlidersItem> items) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.widthPixels;
        SliderView sliderView = new SliderView(context);
        sliderView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height / 2));
        SliderAdapterExample_forproductdetail adapter = new SliderAdapterExample_forproductdetail(context, items);
        sliderView.setSliderAdapter(adapter, true);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setSliderAnimationDuration(600);
        sliderView.setAutoCycleDirection(2);
        // Auto-cycles with a 5 second interval and 600 ms transitions, starting at once.
        sliderView.setScrollTimeInSec(5);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();
        MaterialCardView cardView = new MaterialCardView(new ContextThemeWrapper(context, R.style.mat));
        cardView.setRadius(20);
        cardView.setCardElevation(10);
        cardView.setMaxCardElevation(16);
        // Plain view elevation exists only from API 21; the card elevation calls above cover older
        // versions.
        if (Build.VERSION.SDK_INT >= 21) {
            cardView.setElevation(16);
        }
        cardView.addView(sliderView);
        cardView.setUseCompatPadding(true);
        // Tapping a slide opens a zoomable popup gallery with thumbnails over the storage URLs of
        // all items; it opens at index 0, and the clicked id does not choose the starting image.
        adapter.setOnItemClick(new SliderAdapterExample_forproductdetail.OnSliderItemClickListener() {
            @Override
            public void onClick(final String id) {
                List<String> galleryPathStringList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++)
                    galleryPathStringList.add("https://shop.example/storage/" + items.get(i).getImage());

                new PopopDialogBuilder(ProductDetails.this)
                        .setList(galleryPathStringList, 0)
                        .setHeaderBackgroundColor(R.color.colorWarning)
                        .setDialogBackgroundColor(R.color.color_dialog_bg)
                        .setCloseDrawable(R.drawable.ic_close_white_24dp)
                        .showThumbSlider(true)
                        .setSliderImageScaleType(ImageView.ScaleType.FIT_CENTER)
                        .setIsZoomable(true)
                        .build()
                        .show();
            }
        });
        return cardView;
    }

    /**
     * Shows a plain DialogFragment under an empty tag; the report form that the report button
     * opens is the nested sendReport class.
     */
    void sendReport(Context context) {
        DialogFragment dialogFragment = new DialogFragment();

        dialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * The slider page-change and click callbacks are required by the implemented interfaces and do
     * nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    /**
     * Places a marker with an empty title at the business location, moves the camera there, then
     * animates to zoom level 14; a 0.0 in either coordinate counts as no location and leaves the
     * map untouched.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (lat != 0.0) {
            if (lon != 0.0) {
                LatLng latLng = new LatLng(lat, lon);
                googleMap.addMarker(new MarkerOptions().position(latLng).title("" + ""));
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 14));
            }
        }
    }

    /**
     * Adds two slider cards to slider: the first from the gallery list alone, the second from the
     * gallery list plus a final item for the main image; slider is a FrameLayout, so the second
     * card is drawn over the first.
     */
    private void uiGeneratorSliderImage(final Context context, ProductDetailResponse response) {
        Map<String, String> urls = new HashMap<>();
        slider.addView(image_slider(context, response.getProductDetails().getGalleries()));
        List<SlidersItem> slidersItemList = new ArrayList<>();
        slidersItemList.clear();

        // Gallery items are copied first so the main image becomes the last slide of the second
        // card.
        if (!response.getProductDetails().getGalleries().isEmpty()) {
            slidersItemList.addAll(response.getProductDetails().getGalleries());
        }
        SlidersItem slidersItem = new SlidersItem();
        slidersItem.setImage(response.getProductDetails().getImage());
        slidersItemList.add(slidersItem);
        slider.addView(image_slider(context, slidersItemList));
    }


    /**
     * Posts a cart addition through a Retrofit client with TokenInterceptor, and only priceid goes
     * into the request; a successful body's message is shown in a custom toast, and network
     * failures are ignored.
     */
    private void addToCart(int priceid, int qty, String title, String image, int price, int priceafter) {
        TokenInterceptor tokenInterceptor = new TokenInterceptor(getApplicationContext());

        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api userApi = retrofit.create(Api.class);
        Call<AddToCardResponse> userSignin = userApi.addToCart(priceid);
        userSignin.enqueue(new Callback<AddToCardResponse>() {
            @Override
            public void onResponse(Call<AddToCardResponse> call, retrofit2.Response<AddToCardResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        UIGenerator.customToast(ProductDetails.this, response.body().getMessage());
                    }
                }
                // This check is separate from isSuccessful, so a 422 response's error body is
                // parsed as AddingCartResponse and its error shown; errorBody().string() consumes
                // the body, and an IOException while reading it is only printed.
                if (response.code() == 422) {
                    Gson g = new Gson();
                    try {
                        AddingCartResponse result = g.fromJson(response.errorBody().string(), AddingCartResponse.class);
                        UIGenerator.customToast(ProductDetails.this, result.getError());
                    } catch (IOException i) {
                        i.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCardResponse> call, Throwable t) {
            }
        });
    }


    /**
     * Dialog in which the user writes a report on a product and submits it; the product id lives
     * in the fragment arguments so it survives recreation.
     */
    public static class sendReport extends DialogFragment {
        private Context context;
        private MainPage_EditTextFontKalaLight text;
        private MainPage_TextViewFontKalaBold btn;
        private ProgressBar pbreport;
        private int id;

        /**
         * The framework needs this constructor to recreate the fragment; context and id are then
         * filled in onCreate.
         */
        public sendReport() {
        }

        /**
         * Keeps the id both in the field and in the arguments bundle that onCreate reads back.
         */
        public sendReport(Context context, int id) {
            this.context = context;
            this.id = id;
            Bundle args = new Bundle();
            args.putInt("id", id);
            setArguments(args);
        }


        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A dialog that the system recreates through the empty constructor takes its host and
            // product id back here.
            context = getContext();
            id = getArguments().getInt("id");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflates the report form whose text field, submit button and progress bar are bound
            // in onViewCreated.
            return inflater.inflate(R.layout.send_report, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            text = (MainPage_EditTextFontKalaLight) view.findViewById(R.id.text_report);
            btn = (MainPage_TextViewFontKalaBold) view.findViewById(R.id.btn_report);
            pbreport = (ProgressBar) view.findViewById(R.id.pb_report);
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Empty text does nothing; otherwise the button is disabled and cleared and
                    // the progress bar shown while the report is sent.
                    if (!TextUtils.isEmpty(text.getText().toString())) {
                        btn.setEnabled(false);
                        btn.setText("");
                        pbreport.setVisibility(View.VISIBLE);
                        // Sends the product id as a string together with the report text through
                        // the API client built by UIGenerator.
                        Api api = UIGenerator.getApiWithClient(context);
                        api.setReports(String.valueOf(id), text.getText().toString()).enqueue(new Callback<MessagesResponse>() {
                            @Override
                            public void onResponse(Call<MessagesResponse> call, retrofit2.Response<MessagesResponse> response) {
                                // The button and progress bar are restored first; a successful
                                // response with a body shows the server message and closes the
                                // dialog, while an unsuccessful response keeps the dialog open
                                // with an error toast so the text can be sent again.
                                btn.setEnabled(true);
                                btn.setText("ثبت");
                                pbreport.setVisibility(View.GONE);
                                if (response.isSuccessful()) {
                                    if (response.body() != null) {
                                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        dismiss();
                                    }
                                } else {
                                    Toast.makeText(context, "خطا در گزارش محصول", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                                // A network failure closes the dialog as well as showing the error
                                // toast, so the typed text is lost.
                                btn.setEnabled(true);
                                btn.setText("ثبت");
                                pbreport.setVisibility(View.GONE);
                                dismiss();
                                Toast.makeText(context, "خطا در گزارش محصول", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }

            });
        }
    }

    /**
     * The cart helpers share one pattern: they build the API through UIGenerator.getApiWithClient,
     * enqueue the call and report only whether the HTTP response was successful, with false on a
     * network failure; Retrofit delivers these callbacks on the Android main thread, so callers
     * can change views inside them.
     */
    public static void addToCard(Context context, int id, final UIGenerator.OnUpdatedCard onUpdatedCard) {
        Api api = UIGenerator.getApiWithClient(context);
        api.addToCart(id).enqueue(new Callback<AddToCardResponse>() {
            @Override
            public void onResponse(Call<AddToCardResponse> call, retrofit2.Response<AddToCardResponse> response) {
                onUpdatedCard.onUpdated(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<AddToCardResponse> call, Throwable t) {
                onUpdatedCard.onUpdated(false);
            }
        });
    }

    /**
     * Sets the product's cart quantity to count; the response body is not read, only its HTTP
     * status.
     */
    public static void updateCount(Context context, int id, int count, final UIGenerator.OnUpdatedCard onUpdatedCard) {
        UIGenerator.getApiWithClient(context).updateCount(id, count).enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse(Call<MessagesResponse> call, retrofit2.Response<MessagesResponse> response) {
                onUpdatedCard.onUpdated(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                onUpdatedCard.onUpdated(false);
            }
        });
    }

    /**
     * Removes the product from the cart; success reflects only the HTTP status.
     */
    public static void deleteCard(Context context, int id, final UIGenerator.OnUpdatedCard onUpdatedCard) {
        UIGenerator.getApiWithClient(context).deleteCard(id).enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse(Call<MessagesResponse> call, retrofit2.Response<MessagesResponse> response) {
                onUpdatedCard.onUpdated(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                onUpdatedCard.onUpdated(false);
            }
        });
    }

    /**
     * Callback that receives a single success flag when a cart request finishes.
     */
    public interface OnUpdatedCard {
        void onUpdated(boolean success);
    }
}
