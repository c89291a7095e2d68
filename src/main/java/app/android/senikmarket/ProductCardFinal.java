/*
 * Builds and runs the checkout screen. It reads the cart from the static `MainMenu.books` list and
 * the payable total from `ProductCard.totalPrice`. Each `onResume` clears `cartLine` and starts a
 * chain: `cartList` adds an order summary card and calls `getAddresses`, which adds an address
 * picker and then calls `getStatuses`. `getStatuses` adds the delivery method picker, fills the
 * horizontal basket strip and hides the loader. Checkbox listeners store the chosen address and
 * delivery ids in fields, which the pay button needs before it opens a payment link. A gift code
 * button sends the code and rewrites the total texts from the reply.
 */
package app.android.senikmarket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.NewActivities.AddressActivity;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.model.ErrorResponse;
import app.android.senikmarket.model.GiftResponse;
import app.android.senikmarket.model.cart.CartResponse;
import app.android.senikmarket.model.cart.CartsListItem;
import app.android.senikmarket.response.Addresses.ListAddressesResponse;
import app.android.senikmarket.response.delivery.DataItem;
import app.android.senikmarket.response.delivery.StatusDelivery;
import app.android.senikmarket.response.kasbokar.Msg;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Activity that holds the checkout state in fields shared by the click handlers and network
 * callbacks. All of these run on the main thread, so the fields are read and written without
 * locking.
 */
public class ProductCardFinal extends AppCompatActivity {
    /**
     * Id of the address whose checkbox was last checked; 0 means none has been picked yet, and the
     * pay button refuses to continue while it is 0. Unchecking a box leaves the last value in
     * place.
     */
    int address_id = 0;
    /**
     * Id of the delivery method whose checkbox was last checked. It follows the same 0-means-unset
     * rule as `address_id` and is checked second by the pay button.
     */
    int status_id = 0;
    /**
     * Vertical container that receives, in order, the summary card, the address card and the
     * delivery card. It is emptied at the start of every `cartList` call.
     */
    LinearLayout cartLine;
    private final static String TAG = "ProductCardFinal";
    TextInputEditText gift_code;
    MainPage_TextViewFontKala submit_gift;
    /**
     * Checkboxes of the current address cards, indexed like the address list. `addresses()`
     * replaces the whole array each time it runs, so click handlers always see the latest set.
     */
    private MainPage_CheckBoxFontKala[] radious;
    /**
     * Groups thousands with commas and drops decimals, for example 1250000 becomes "1,250,000".
     * The field is set in `onCreate` and used by the gift callback and `basket_final`.
     */
    private DecimalFormat formatter;
    MainPage_TextViewFontKalaBold submit_area;
    MainPage_TextViewFontKala total_price;
    private CartResponse cartResponse;
    /**
     * Payable-amount line of the summary card. It is recreated on every `cartList` call, and the
     * gift code callback rewrites its text after a successful code.
     */
    private MainPage_TextViewFontKala textView3;

    /**
     * Business id read from stored key/value data in `onCreate`; it is percent-encoded into the
     * payment link as `businessID`.
     */
    String bi = "0";
    /**
     * Counter that tags each load. `onResume` increments it, and every request captures the value
     * when it starts; a callback whose captured value no longer matches returns without touching
     * the views. Example: a load started at value 1 is still pending when the user leaves and
     * returns; the counter becomes 2 and `cartLine` is cleared, so the late reply from load 1 is
     * dropped instead of appending a duplicate card.
     */
    private int loadGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the product detail layout and switches on only the sections this checkout needs:
        // the gift code box and the final order views. The refresh control is disabled.
        setContentView(R.layout.activity_product_detail);
        findViewById(R.id.frame_gift_code).setVisibility(View.VISIBLE);
        findViewById(R.id.final_views_sefareshat).setVisibility(View.VISIBLE);
        findViewById(R.id.refresh_cards).setEnabled(false);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        formatter = new DecimalFormat("#,###");

        // The role and user id are copied into static `UIGenerator` fields. The user id is later
        // encoded into the payment link.
        UIGenerator.role = UIGenerator.returnByKey("role", ProductCardFinal.this);
        UIGenerator.userId = UIGenerator.returnByKey("user_id", ProductCardFinal.this);

        bi = UIGenerator.returnByKey("bi", ProductCardFinal.this);

        Log.d("class::", "ProductCardFinal");
        ImageView backward = toolbar.findViewById(R.id.backward);
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cartLine = findViewById(R.id.cartLine);
        submit_area = findViewById(R.id.submit_area);
        gift_code = findViewById(R.id.gift_code_editText);
        submit_gift = findViewById(R.id.submit_gift_code);
        total_price = findViewById(R.id.total_price);
        findViewById(R.id.sefareshat).setVisibility(View.VISIBLE);
        // Shows the discounted total computed elsewhere before any network data arrives; a
        // successful gift code replaces this text.
        total_price.setText("مبلغ نهایی " + formatter.format(ProductCard.totalPrice) + " تومان");
        submit_area.setText("پرداخت");
        // The pay button first checks the address and then the delivery method, showing a toast
        // and stopping at the first missing choice. Only when both ids are non-zero does it build
        // the link.
        submit_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (address_id == 0) {
                    Toast.makeText(ProductCardFinal.this, "لطفا یک آدرس انتخاب کنید!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (status_id == 0) {
                    Toast.makeText(ProductCardFinal.this, "لطفا نحوه ارسال را انتخاب کنید!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Joins every cart product id with commas and then trims the trailing comma.
                // Example: ids 5 and 9 give "5,9," and become "5,9". An empty cart leaves the
                // string empty, and the trim is skipped so `substring` never gets a negative end.
                String ids = "";

                for (int i = 0; i < MainMenu.books.size(); i++) {
                    ids = ids + MainMenu.books.get(i).getProduct().getId() + ",";
                }
                if (!ids.isEmpty()) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                if (!TextUtils.isEmpty(gift_code.getText().toString())) {
                    gift_code.getText().toString();
                }
                Log.d("devPayment", "https://market.example/api/pay?user_id=" + Uri.encode(UIGenerator.userId) + "&businessID=" + Uri.encode(bi) + "&address_id=" + address_id + "&status_delivery_id=" + status_id + "&code=" + Uri.encode(gift_code.getText().toString()));
                // User id, business id and gift code are percent-encoded by `Uri.encode`, so
                // spaces or symbols in them cannot break the query. The two ids are plain ints and
                // are appended directly. The current gift code text is sent whether or not it was
                // accepted earlier.
                String link = "https://market.example/api/pay?user_id=" + Uri.encode(UIGenerator.userId) + "&businessID=" + Uri.encode(bi) + "&address_id=" + address_id + "&status_delivery_id=" + status_id + "&device=android" + "&code=" + Uri.encode(gift_code.getText().toString());
                // An `ACTION_VIEW` intent with an https URI hands the payment page to whichever
                // installed app handles web links. This activity stays on the back stack, so
                // returning to it triggers `onResume` and a full reload.
                Intent openUrl = new Intent(Intent.ACTION_VIEW);
                openUrl.setData(Uri.parse(link));
                Log.i("link", "onClick: " + link);
                startActivity(openUrl);

            }
        });

        Log.i("TAG", "onCreate: " + MainMenu.books.size());

        // Does nothing when the field is empty. While the request is in flight, the button shows
        // "..." and is disabled to block repeat submissions; both callbacks restore its label and
        // enable it again.
        submit_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(gift_code.getText().toString())) {
                    Log.i(TAG, "onClick:" + gift_code.getText().toString());
                    submit_gift.setText("...");
                    submit_gift.setEnabled(false);
                    UIGenerator.getApiWithClient(ProductCardFinal.this).submitGiftCode(gift_code.getText().toString())
                            .enqueue(new Callback<GiftResponse>() {
                                @Override
                                public void onResponse(Call<GiftResponse> call, Response<GiftResponse> response) {
                                    submit_gift.setText("ثبت");
                                    submit_gift.setEnabled(true);

                                    // On 200, the reply's `priceDiscount` is shown as the final
                                    // amount, and its difference from the original total is shown
                                    // as the discount. Example: total 100,000 and `priceDiscount`
                                    // 80,000 give `realPrice` 20,000 on the discount line and
                                    // 80,000 as the final amount in both `textView3` and
                                    // `total_price`.
                                    if (response.code() == 200) {
                                        GiftResponse giftResponse = response.body();
                                        int realPrice = ProductCard.totalPrice - giftResponse.getPriceDiscount();
                                        textView3.setText("تخفیف از طریق کد تخفیف : " + formatter.format(realPrice) + " تومان \n" +
                                                "قیمت نهایی : " + formatter.format(giftResponse.getPriceDiscount()) + " تومان ");
                                        total_price.setText("مبلغ نهایی " + formatter.format(giftResponse.getPriceDiscount()) + " تومان ");
                                        UIGenerator.customToast(ProductCardFinal.this, "کد تخفیف اعمال شد.");
                                    } else {
                                        gift_code.setText("");
                                    }
                                    // Only 422, 404 and 500 produce user feedback. A 422 body is
                                    // parsed as `ErrorResponse` and its first error is toasted, a
                                    // 404 body is parsed as `Msg` and its message is toasted, and
                                    // a 500 is logged and shows a generic connection toast. Other
                                    // codes end silently after the field is cleared.
                                    switch (response.code()) {
                                        case 422:
                                            Gson gson = new Gson();
                                            try {
                                                ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                                                UIGenerator.customToast(ProductCardFinal.this, errorResponse.getError().get(0));

                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case 404:
                                            Gson gson1 = new Gson();
                                            try {
                                                Msg errorResponse = gson1.fromJson(response.errorBody().string(), Msg.class);
                                                UIGenerator.customToast(ProductCardFinal.this, errorResponse.getMessage());
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case 500:
                                            try {
                                                Log.e(TAG, "500 = " + response.errorBody().string());
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            Toast.makeText(ProductCardFinal.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                }

                                @Override
                                public void onFailure(Call<GiftResponse> call, Throwable t) {
                                    gift_code.setText("");
                                    submit_gift.setText("ثبت");
                                    submit_gift.setEnabled(true);
                                    Log.e(TAG, "onFailure: ", t);
                                }
                            });

                }

            }
        });


    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return to the screen, for example after adding an
        // address in `AddressActivity`. Because of this, the address list and totals are rebuilt
        // from current data each time.
        super.onResume();

        LottieAnimationView lottieAnimationView = findViewById(R.id.animationView);
        // The loader is hidden in the success branch of getStatuses and when either request
        // fails. If the address body is null, it stays visible.
        findViewById(R.id.lottieContainer).setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
        // The counter is bumped before `cartList` starts any request, so every request in this
        // load captures the new value and older replies are rejected.
        loadGeneration++;
        cartList();
    }

    /**
     * Fetches the user's saved addresses through a Retrofit instance built here with a
     * `TokenInterceptor` client and a Gson converter. A new client is built on every call. The
     * reply decides whether to show address cards or an add-address prompt, and both paths then
     * chain into `getStatuses`.
     */
    void getAddresses() {

        TokenInterceptor interceptor = new TokenInterceptor(ProductCardFinal.this);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://market.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        // Captured before the request so the callbacks can compare it with the live counter.
        final int generation = loadGeneration;
        retrofit.create(Api.class).getAddresses().
                enqueue(new Callback<List<ListAddressesResponse>>() {
                    @Override
                    public void onResponse(Call<List<ListAddressesResponse>> call, Response<List<ListAddressesResponse>> response) {
                        // Stale reply from an earlier load: nothing is added to the rebuilt
                        // `cartLine`.
                        if (generation != loadGeneration) return;
                        ContextThemeWrapper cw = new ContextThemeWrapper(ProductCardFinal.this, R.style.Card);
                        MaterialCardView materialCardView = new MaterialCardView(cw);
                        materialCardView.setRadius(10);
                        materialCardView.setCardElevation(10);
                        materialCardView.setMaxCardElevation(10);
                        materialCardView.setUseCompatPadding(true);
                        LinearLayout lp = new LinearLayout(ProductCardFinal.this);
                        lp.setOrientation(LinearLayout.VERTICAL);
                        // Each card starts with the red-underlined title row from `inflate_title`,
                        // so the address and delivery cards share the same header style.
                        lp.addView(inflate_title("انتخاب آدرس"));
                        // An empty list gets a gray message with an error icon and a blue button
                        // that opens `AddressActivity`. `getStatuses` is still called so delivery
                        // options appear, and the early return keeps the list branch below from
                        // also running.
                        if (response.body() != null && response.body().isEmpty()) {
                            MainPage_TextViewFontKala mainPage_textViewFontKala_1 = new MainPage_TextViewFontKala(ProductCardFinal.this);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER;
                            mainPage_textViewFontKala_1.setLayoutParams(params);
                            mainPage_textViewFontKala_1.setTextSize(15);
                            mainPage_textViewFontKala_1.setTextColor(Color.GRAY);
                            mainPage_textViewFontKala_1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_error_black_24dp, 0, 0);
                            // `setCompoundDrawableTintList` exists only from API 23, so older
                            // devices keep the icon's own color.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                mainPage_textViewFontKala_1.setCompoundDrawableTintList(ColorStateList.valueOf(Color.GRAY));
                            }

                            mainPage_textViewFontKala_1.setText("شما آدرسی ثبت نکرده اید");
                            MainPage_TextViewFontKalaBold mainPage_textViewFontKalaBold_1 = new MainPage_TextViewFontKalaBold(ProductCardFinal.this);
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                            params1.setMargins(0, 30, 0, 20);
                            mainPage_textViewFontKalaBold_1.setLayoutParams(params1);
                            mainPage_textViewFontKalaBold_1.setText("اضافه کردن آدرس");
                            mainPage_textViewFontKalaBold_1.setPadding(100, 20, 100, 20);
                            mainPage_textViewFontKalaBold_1.setTextColor(Color.WHITE);
                            mainPage_textViewFontKalaBold_1.setBackgroundResource(R.drawable.btn_blue);
                            lp.addView(mainPage_textViewFontKala_1);
                            lp.addView(mainPage_textViewFontKalaBold_1);
                            materialCardView.addView(lp);
                            cartLine.addView(materialCardView);
                            getStatuses();
                            mainPage_textViewFontKalaBold_1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(ProductCardFinal.this, AddressActivity.class));

                                }
                            });
                            return;
                        }

                        // For a non-empty list, the address cards go into a horizontal scroller
                        // inside the titled card. `getStatuses` is called only after this card has
                        // been added, so the delivery card is always placed below it.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                if (!response.body().isEmpty()) {
                                    HorizontalScrollView horizontalScrollView = new HorizontalScrollView(ProductCardFinal.this);
                                    horizontalScrollView.addView(addresses(ProductCardFinal.this, response.body()));
                                    lp.addView(horizontalScrollView);
                                    materialCardView.addView(lp);
                                    cartLine.addView(materialCardView);
                                    getStatuses();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ListAddressesResponse>> call, Throwable t) {
                        // Logged before the staleness check, so failures from earlier loads still
                        // appear in the log.
                        Log.e(TAG, "onFailure: addresses", t);
                        if (generation != loadGeneration) return;
                        // The loader is hidden and a connection toast is shown. `getStatuses` is
                        // not reached on this path, so no delivery card is built.
                        hideLoader();
                        Toast.makeText(ProductCardFinal.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Dialog asking whether to add an address: the positive button opens `AddressActivity` and the
     * negative one just dismisses.
     */
    void askForAddAddress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("برای اکانت شما آدرسی ثبت نشده است ، آدرس را اضافه میکنید؟")
                .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(ProductCardFinal.this, AddressActivity.class));
                    }
                }).setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Builds a right-to-left horizontal row with one gray card per address, and replaces `radious`
     * with one checkbox per card. Tapping a card or its checkbox calls `check`, which keeps
     * exactly one box checked. The checked-change listener then copies that address's id into
     * `address_id`.
     */
    LinearLayout addresses(Context ctx, List<ListAddressesResponse> listAddressesResponses) {
        LinearLayout lp2 = new LinearLayout(ctx);
        lp2.setOrientation(LinearLayout.HORIZONTAL);
        lp2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        lp2.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
        radious = new MainPage_CheckBoxFontKala[listAddressesResponses.size()];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        for (int i = 0; i < listAddressesResponses.size(); i++) {
            //initialize layout-------------------------------
            ContextThemeWrapper cw = new ContextThemeWrapper(ctx, R.style.Card);
            MaterialCardView materialCardView = new MaterialCardView(cw);
            // Cards are the screen width minus 200 pixels, so on a 1080-pixel-wide screen each
            // card is 880 pixels and the next card shows at the edge, signalling that the row
            // scrolls.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((width - 200), LinearLayout.LayoutParams.WRAP_CONTENT);
            materialCardView.setLayoutParams(layoutParams);
            materialCardView.setRadius(20);
            materialCardView.setUseCompatPadding(true);
            materialCardView.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.gray));
            materialCardView.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
            // Loop index copied into a local that the anonymous listener can capture, since the
            // loop variable itself changes.
            int finalI = i;
            materialCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(radious, finalI);
                }
            });

            //ll-------------------------------------------------------------------------
            LinearLayout ll = new LinearLayout(ctx);
            ll.setOrientation(LinearLayout.VERTICAL);

            //check box-----------------------------------------------------------------
            FrameLayout frameLayout = new FrameLayout(ctx);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.setMargins(10, 10, 0, 0);
            radious[i] = new MainPage_CheckBoxFontKala(ctx);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                radious[i].setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.colorAccent)));
            }
            radious[i].setText("انتخاب کنید");
            radious[i].setTextColor(Color.BLACK);
            radious[i].setLayoutParams(layoutParams1);
            layoutParams1.gravity = Gravity.RIGHT;
            radious[i].setPadding(10, 10, 10, 10);
            int finalI1 = i;
            radious[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(radious, finalI1);
                }
            });
            // Only the transition to checked writes the id. Unchecking is ignored because `check`
            // always follows it by checking another box, whose listener overwrites `address_id`.
            radious[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        address_id = listAddressesResponses.get(finalI1).getId();
                    }
                }
            });


            ImageView imageView = new ImageView(ctx);
            FrameLayout.LayoutParams image_layout = new FrameLayout.LayoutParams(80, 80);
            imageView.setLayoutParams(image_layout);
            image_layout.setMargins(10, 10, 0, 0);
            image_layout.gravity = Gravity.LEFT;
            imageView.setBackgroundResource(R.drawable.btn_green_full);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                imageView.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            }
            imageView.setPadding(10, 10, 10, 10);
            frameLayout.addView(radious[i]);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "onClick: clicked");
                }
            });
            //name----------------------------------------------------------------------
            MainPage_TextViewFontKalaBold name = new MainPage_TextViewFontKalaBold(ctx);
            name.setPadding(10, 10, 10, 10);
            name.setTextSize(13);
            name.setTextColor(Color.BLACK);
            name.setGravity(Gravity.RIGHT);
            // Both province and city names must be non-empty to be shown as "province - city";
            // otherwise dashes are shown. The catch covers a null province or city object, whose
            // `getName` call would throw.
            try {
                if (!UIGenerator.isNullOrEmpty(listAddressesResponses.get(i).getProvince().getName()) &&
                        !UIGenerator.isNullOrEmpty(listAddressesResponses.get(i).getCity().getName())) {
                    name.setText(String.format("%s - %s", listAddressesResponses.get(i).getProvince().getName(), listAddressesResponses.get(i).getCity().getName()));
                } else {
                    name.setText(String.format("%s - %s", "-", "-"));

                }
            } catch (Exception e) {
                name.setText(String.format("%s - %s", "-", "-"));

            }

            //Address-------------------------------------------------------------------
            MainPage_TextViewFontKala address = new MainPage_TextViewFontKala(ctx);
            address.setPadding(10, 10, 10, 10);
            address.setTextSize(12);
            address.setTextColor(Color.BLACK);
            address.setGravity(Gravity.RIGHT);


            // Second line of the card: the street address followed by the postal code, joined by "
            // - ".
            address.setText(listAddressesResponses.get(i).getAddress() + " - " + listAddressesResponses.get(i).getPostalCode());
            //LinearLayout_number_and_name
            LinearLayout ll_name_number = new LinearLayout(ctx);
            ll_name_number.setOrientation(LinearLayout.HORIZONTAL);
            ll_name_number.setGravity(Gravity.CENTER);


            // Width 0 with weight 0.5 splits the row into two equal halves, whatever the text
            // lengths.
            LinearLayout.LayoutParams name_layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.5);
            name_layout.gravity = Gravity.LEFT;
            LinearLayout.LayoutParams number_layout = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.5);
            number_layout.gravity = Gravity.RIGHT;

            //name
            MainPage_TextViewFontKala name2 = new MainPage_TextViewFontKala(ctx);
            name2.setPadding(10, 10, 10, 10);
            name2.setTextSize(12);
            name2.setTextColor(Color.GRAY);
            name2.setGravity(Gravity.CENTER);
            name2.setLayoutParams(number_layout);
            name2.setText(String.format("نام گیرنده\n %s", listAddressesResponses.get(i).getReceiverName() + " " + listAddressesResponses.get(i).getReceiverFamily()));

            //text_number
            MainPage_TextViewFontKala number_text = new MainPage_TextViewFontKala(ctx);
            number_text.setPadding(10, 10, 10, 10);
            number_text.setTextSize(12);
            number_text.setTextColor(Color.GRAY);
            number_text.setGravity(Gravity.CENTER);
            number_text.setLayoutParams(name_layout);
            number_text.setText(String.format("شماره گیرنده \n %s", listAddressesResponses.get(i).getReceiverMobile()));

            // Receiver name, a vertical divider and the receiver mobile sit side by side under the
            // address. They are stacked below the checkbox, title and address in the card's
            // vertical layout.
            ll_name_number.addView(name2);
            ll_name_number.addView(UIGenerator.drawLineFullHoriz(ctx, "#cccccc"));
            ll_name_number.addView(number_text);
            ll.addView(frameLayout);
            ll.addView(name);
            ll.addView(address);
            ll.addView(UIGenerator.drawLineFull(ctx, "#cccccc"));
            ll.addView(ll_name_number);
            materialCardView.addView(ll);
            lp2.addView(materialCardView);


        }

        return lp2;
    }

    /**
     * Requests the delivery methods through `UIGenerator.getApiWithClient`. On success it appends
     * the delivery card, redraws the basket strip from `MainMenu.books`, and only then hides the
     * loader, which makes it the normal end of the load chain.
     */
    void getStatuses() {
        final int generation = loadGeneration;
        UIGenerator.getApiWithClient(ProductCardFinal.this).getStatuses()
                .enqueue(new Callback<StatusDelivery>() {
                    @Override
                    public void onResponse(Call<StatusDelivery> call, Response<StatusDelivery> response) {
                        // Stale reply from an earlier load; it is dropped for the same reason as
                        // in `getAddresses`.
                        if (generation != loadGeneration) return;
                        if (response.isSuccessful()) {
                            ContextThemeWrapper cw = new ContextThemeWrapper(ProductCardFinal.this, R.style.Card);
                            MaterialCardView materialCardView = new MaterialCardView(cw);
                            materialCardView.setRadius(10);
                            materialCardView.setCardElevation(10);
                            materialCardView.setMaxCardElevation(10);
                            materialCardView.setUseCompatPadding(true);
                            LinearLayout lp = new LinearLayout(ProductCardFinal.this);
                            lp.setOrientation(LinearLayout.VERTICAL);

                            lp.addView(inflate_title("نحوه ارسال"));
                            // Calls the overload that turns the reply's data list into checkbox
                            // cards. The body is passed as is to that builder.
                            lp.addView(getStatuses(ProductCardFinal.this, response.body()));
                            materialCardView.addView(lp);
                            cartLine.addView(materialCardView);

                            HorizontalScrollView basketLine = findViewById(R.id.final_basket_list);
                            // Cleared before refilling so that repeated resumes replace the basket
                            // cards instead of adding a second copy.
                            basketLine.removeAllViews();
                            // With an empty cart the strip stays empty and the item count label is
                            // left unchanged.
                            if (MainMenu.books.size() != 0) {
                                basketLine.addView(basket_final(ProductCardFinal.this, MainMenu.books));
                                MainPage_TextViewFontKala size = findViewById(R.id.book_size_final);
                                size.setText(MainMenu.books.size() + "");
                            }
                            hideLoader();

                        }
                        // Checked after the success branch; a 500 only logs its error body.
                        int code = response.code();
                        if (code == 500) {
                            try {
                                Log.i(TAG, "500 status : " + response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusDelivery> call, Throwable t) {
                        // Logged before the staleness check; stale failures are not shown to the
                        // user.
                        Log.e(TAG, "onFailure: status", t);
                        if (generation != loadGeneration) return;
                        hideLoader();
                        Toast.makeText(ProductCardFinal.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds a vertical list of full-width cards, one per delivery method, each with a checkbox
     * and a hidden description. The checkboxes live in a local array, so they form a separate
     * one-of-N group from the address checkboxes. Checking one stores its id in `status_id` and
     * shows its description.
     */
    LinearLayout getStatuses(Context ctx, StatusDelivery status) {
        List<DataItem> data = status.getData();
        MainPage_CheckBoxFontKala[] statuses = new MainPage_CheckBoxFontKala[data.size()];
        LinearLayout linearLayout = new LinearLayout(ctx);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i1 = 0; i1 < data.size(); i1++) {
            //initialize layout-------------------------------
            ContextThemeWrapper cw = new ContextThemeWrapper(ctx, R.style.Card);
            MaterialCardView materialCardView = new MaterialCardView(cw);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            materialCardView.setLayoutParams(layoutParams);
            materialCardView.setRadius(20);
            materialCardView.setUseCompatPadding(true);
            materialCardView.setCardBackgroundColor(ContextCompat.getColor(ctx, R.color.gray));
            materialCardView.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);

            //ll-------------------------------------------------------------------------
            LinearLayout ll = new LinearLayout(ctx);
            ll.setOrientation(LinearLayout.VERTICAL);

            //check box-----------------------------------------------------------------
            LinearLayout _ll = new LinearLayout(ctx);
            _ll.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.9);
            layoutParams1.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.1);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            statuses[i1] = new MainPage_CheckBoxFontKala(ctx);
            statuses[i1].setPadding(5, 5, 5, 5);
            statuses[i1].setText(data.get(i1).getName());
            statuses[i1].setLayoutParams(layoutParams1);
            statuses[i1].setTextColor(Color.BLACK);

            MainPage_TextViewFontKala des = new MainPage_TextViewFontKala(ctx);
            des.setText(status.getData().get(i1).getDescription());
            des.setGravity(Gravity.RIGHT);
            des.setTextColor(Color.GRAY);
            des.setVisibility(View.GONE);

            des.setPadding(10, 10, 10, 10);
            des.setTextSize(15);
            // Methods with id 2 and id 1 get fixed descriptions that replace the server text; any
            // other id keeps the description from the reply.
            try {
                if (status.getData().get(i1).getId() == 2) {
                    des.setText("جهت دریافت سفارش حضورا مراجعه کنید");
                } else if (status.getData().get(i1).getId() == 1) {
                    des.setText("هزینه ارسال به عهده مشتری میباشد");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            _ll.addView(statuses[i1]);
            ll.addView(_ll);

            ll.addView(des);
            // Index copied for capture by the click and checked-change listeners below.
            int id = i1;
            statuses[i1].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(statuses, id);
                }
            });
            // Because `check` unchecks the others before checking the tapped box, the previously
            // selected method's description is hidden and the new one is shown, so only one
            // description is visible at a time.
            statuses[i1].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        status_id = data.get(id).getId();
                        des.setVisibility(View.VISIBLE);
                    } else {
                        des.setVisibility(View.GONE);
                    }
                }
            });

            materialCardView.addView(ll);
            linearLayout.addView(materialCardView);


        }
        return linearLayout;
    }

    /**
     * Returns a header block: the bold title aligned right, with the red line from `generateLine`
     * under it, wrapped in a full-width frame.
     */
    private FrameLayout inflate_title(String title) {
        FrameLayout frameLayout = new FrameLayout(ProductCardFinal.this);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(0, 10, 5, 5);
        frameLayout.setLayoutParams(frameLayoutParams);
        MainPage_TextViewFontKala textView = new MainPage_TextViewFontKala(ProductCardFinal.this);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.CENTER_VERTICAL;
        textView.setPadding(5, 10, 0, 5);
        textView.setLayoutParams(layoutParams1);
        textView.setText("نمایش همه ");
        textView.setGravity(Gravity.LEFT);
        textView.setTag(title);
        textView.setTextColor(Color.BLACK);
        LinearLayout ll = new LinearLayout(ProductCardFinal.this);
        ll.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        ll.setPadding(5, 5, 5, 5);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER_VERTICAL);
        MainPage_TextViewFontKalaBold textView1 = new MainPage_TextViewFontKalaBold(ProductCardFinal.this);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.RIGHT;

        textView1.setLayoutParams(params1);
        textView1.setPadding(0, 10, 5, 5);
        textView1.setTextSize(14);
        textView1.setTextColor(Color.BLACK);
        textView1.setText(title);
        textView1.setGravity(Gravity.RIGHT);
        ll.addView(textView1);
        ll.addView(generateLine());
        frameLayout.addView(ll);

        return frameLayout;
    }

    /**
     * A 6-pixel red bar spanning its parent. It uses `LinearLayout` params because it is added to
     * the vertical `LinearLayout` in `inflate_title`.
     */
    FrameLayout generateLine() {
        FrameLayout line = new FrameLayout(ProductCardFinal.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6);
        params.setMargins(0, 10, 0, 5);


        line.setLayoutParams(params);

        line.setBackgroundColor(ContextCompat.getColor(ProductCardFinal.this, R.color.Red));
        return line;
    }

    /**
     * Gives a checkbox array radio-button behaviour. A tap on a `CompoundButton` toggles it before
     * the click listener runs, so tapping the checked box first unchecks it; `disableAll` then
     * leaves it unchecked and this line checks it again. The result is that a tap can never leave
     * the group with no box checked.
     */
    private void check(CheckBox[] cb, int i) {
        disableAll(cb);
        cb[i].setChecked(true);
    }

    /**
     * Calls `setChecked(false)` only on boxes that are checked, so checked-change listeners fire
     * only for the box that was actually selected.
     */
    void disableAll(CheckBox[] cb) {
        for (int i = 0; i < cb.length; i++) {
            if (cb[i].isChecked()) {
                cb[i].setChecked(false);
            }
        }
    }


    /**
     * Sums price times count over the cart for the gross value, and takes the discount as gross
     * minus `ProductCard.totalPrice`. Example: items at 50,000 × 2 and 30,000 × 1 give 130,000;
     * with a payable total of 110,000 the discount shown is 20,000. It then adds the summary card
     * and calls `getAddresses`, which starts the network part of the load.
     */
    private void cartList() {

        cartLine.removeAllViews();


        int totalPrice = 0;
        for (int i = 0; i < MainMenu.books.size(); i++) {
            totalPrice = totalPrice + (MainMenu.books.get(i).getProduct().getPrice() * MainMenu.books.get(i).getCount());
        }


        int totalDiscount = (totalPrice - ProductCard.totalPrice);

        LinearLayout.LayoutParams cardViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams linearParams_titles = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.65f);
        LinearLayout.LayoutParams linearParams_price = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.25f);
        LinearLayout.LayoutParams linearParams_count = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.1f);
        cardViewParams.setMargins(20, 5, 20, 15);


        // Local formatter with the same "#,###" pattern as the field, used only within this
        // method.
        DecimalFormat formatter = new DecimalFormat("#,###");

        androidx.appcompat.view.ContextThemeWrapper cw = new androidx.appcompat.view.ContextThemeWrapper(ProductCardFinal.this, R.style.Card);
        MaterialCardView materialCardView = new MaterialCardView(cw);
        materialCardView.setRadius(10);
        materialCardView.setCardElevation(10);
        materialCardView.setMaxCardElevation(15);
        materialCardView.setUseCompatPadding(true);
        materialCardView.setLayoutParams(cardViewParams);
        LinearLayout lp = new LinearLayout(ProductCardFinal.this);
        lp.setPadding(10, 10, 10, 10);
        lp.setGravity(Gravity.RIGHT);
        lp.setOrientation(LinearLayout.VERTICAL);
        lp.setLayoutParams(cardViewParams);


        MainPage_TextViewFontKalaBold sefaresh = new MainPage_TextViewFontKalaBold(ProductCardFinal.this);
        sefaresh.setPadding(2, 2, 2, 2);
        sefaresh.setText("خلاصه سفارش");
        sefaresh.setTextSize(18);
        sefaresh.setTextColor(Color.BLACK);
        sefaresh.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 0.5f));
        // `measure(0, 0)` passes UNSPECIFIED specs, so the measured width is the title's natural
        // text width. The red underline below is given exactly that width.
        sefaresh.measure(0, 0);       //must call measure!
        int width = sefaresh.getMeasuredWidth();

        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        // The underline is 5dp tall, converted to pixels for the current screen density.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(width, convertDPUnit(5)));
        linearLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));


        MainPage_TextViewFontKala price = new MainPage_TextViewFontKala(ProductCardFinal.this);
        price.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 0.4f));
        // The cast works because `TableRow.LayoutParams` extends `LinearLayout.LayoutParams`,
        // which allows margins to be set on the same object.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) price.getLayoutParams();
        params2.setMargins(5, 5, 5, 5);
        price.setLayoutParams(params2);
        price.setPadding(2, 2, 2, 2);
        price.setTextSize(15);
        price.setText("ارزش واقعی : " + formatter.format(totalPrice) + " تومان ");
        price.setGravity(Gravity.RIGHT);
        price.setTextColor(Color.BLACK);


        MainPage_TextViewFontKala discount = new MainPage_TextViewFontKala(ProductCardFinal.this);
        discount.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 0.6f));
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) discount.getLayoutParams();
        params3.setMargins(5, 20, 5, 5);
        discount.setLayoutParams(params3);
        discount.setPadding(2, 2, 2, 2);
        discount.setTextSize(15);
        discount.setText("میزان تخفیف : " + formatter.format(totalDiscount) + " تومان ");
        discount.setGravity(Gravity.RIGHT);
        discount.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));


        // The field is reassigned here on every rebuild, so the gift code callback always writes
        // to the line that is currently on screen.
        textView3 = new MainPage_TextViewFontKala(ProductCardFinal.this);
        textView3.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 0.3f));
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) textView3.getLayoutParams();
        params4.setMargins(5, 50, 5, 5);
        textView3.setLayoutParams(params4);
        textView3.setPadding(2, 2, 2, 2);
        textView3.setTextSize(15);
        textView3.setText("مبلغ قابل پرداخت : " + formatter.format(ProductCard.totalPrice) + " تومان");
        textView3.setGravity(Gravity.RIGHT);
        textView3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));


        // Added to `cartLine` first, so the summary card sits above the address and delivery cards
        // that the later callbacks append.
        cartLine.addView(materialCardView);
        materialCardView.addView(lp);
        lp.addView(sefaresh);
        lp.addView(linearLayout);
        lp.addView(price);
        lp.addView(discount);
        lp.addView(UIGenerator.drawLineFull(getApplicationContext(), "#9F9F9F"));
        lp.addView(textView3);

        // Starts the address request. That request's callback in turn starts the delivery request,
        // so the cards appear in a fixed order.
        getAddresses();
    }


    /**
     * Builds one card per cart item in a horizontal row, each card being the screen width minus
     * 200 pixels. A 100dp image sits at the right edge, and the text column starts 110dp in from
     * the right, so it stays clear of the image.
     */
    private LinearLayout basket_final(Context ctx, List<CartsListItem> products) {
        LinearLayout lp2 = new LinearLayout(ctx);
        lp2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        lp2.setOrientation(LinearLayout.HORIZONTAL);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        for (int i = 0; i < products.size(); i++) {
            //initialize layout-------------------------------
            androidx.appcompat.view.ContextThemeWrapper cw = new androidx.appcompat.view.ContextThemeWrapper(ctx, R.style.Card);
            MaterialCardView materialCardView = new MaterialCardView(cw);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((width - 200), LinearLayout.LayoutParams.WRAP_CONTENT);
            materialCardView.setLayoutParams(layoutParams);
            materialCardView.setRadius(10);
            materialCardView.setCardElevation(10);
            materialCardView.setMaxCardElevation(15);
            materialCardView.setUseCompatPadding(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                materialCardView.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.mdtp_light_gray)));
            }
            RelativeLayout picture_relative_link = new RelativeLayout(ctx);
            LinearLayout.LayoutParams layout_products_relative = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            picture_relative_link.setLayoutParams(layout_products_relative);
            picture_relative_link.setPadding(10, 10, 10, 10);

            RoundedImageView Quranicimage = new RoundedImageView(ctx);
            Quranicimage.setCornerRadius(10);
            RelativeLayout.LayoutParams Quranicimage_layout = new RelativeLayout.LayoutParams(convertDPUnit(100), convertDPUnit(100));
            Quranicimage_layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            Quranicimage.setLayoutParams(Quranicimage_layout);
            try {
                // The image URL is the storage base plus the product's image path. A placeholder
                // is shown until the load finishes, and any exception raised while starting the
                // load is swallowed, so the card is still shown.
                Glide.with(ctx).load("https://market.example/storage/" + products.get(i).getProduct().getImage()).transform(new CenterCrop()).placeholder(R.drawable.placeholderalo).into(Quranicimage);
            } catch (Exception ignored) {
            }
            LinearLayout linearLayout1 = new LinearLayout(ctx);

            linearLayout1.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams1.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_RTL);
            layoutParams1.setMarginStart(convertDPUnit(110));
            linearLayout1.setLayoutParams(layoutParams1);

            MainPage_TextViewFontKalaBold txtPartBook = new MainPage_TextViewFontKalaBold(ctx);
            txtPartBook.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            txtPartBook.setText(products.get(i).getProduct().getTitle());
            txtPartBook.setTextSize(15);
            txtPartBook.setTextColor(Color.BLACK);

            MainPage_TextViewFontKala price = new MainPage_TextViewFontKala(ctx);
            price.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            price.setTextColor(Color.GRAY);
            price.setText(formatter.format(products.get(i).getProduct().getPrice()) + " تومان ");
            // The original price is struck through, and the price after discount is shown below it
            // in black.
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            MainPage_TextViewFontKala price_after_discount = new MainPage_TextViewFontKala(ctx);
            price_after_discount.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            price_after_discount.setText(formatter.format(products.get(i).getProduct().getPriceAfterDiscount()) + " تومان ");
            price_after_discount.setTextColor(Color.BLACK);


            MainPage_TextViewFontKala count = new MainPage_TextViewFontKala(ctx);
            count.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Shows the item quantity; `%s` formats the count value as text.
            count.setText(String.format("تعداد : %s", products.get(i).getCount()));
            count.setTextColor(Color.BLACK);
            count.setGravity(Gravity.LEFT);
            count.setTextSize(15);


            linearLayout1.addView(txtPartBook);
            linearLayout1.addView(UIGenerator.drawLineFull(ctx, "#9F9F9F"));
            linearLayout1.addView(price);
            linearLayout1.addView(price_after_discount);
            linearLayout1.addView(count);
            picture_relative_link.addView(Quranicimage);
            picture_relative_link.addView(linearLayout1);
            materialCardView.addView(picture_relative_link);
            lp2.addView(materialCardView);
        }


        return lp2;
    }

    /**
     * Converts dp to pixels using the screen density, and the cast truncates the result. Example:
     * at density 3.0, 100dp becomes 300 pixels, and at density 2.625, 5dp becomes 13.125 and is
     * truncated to 13.
     */
    private int convertDPUnit(int size) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
    }

    /**
     * Stops the animation and hides its container. It is called at the end of a successful load
     * and after either request fails in the current load.
     */
    private void hideLoader() {
        LottieAnimationView lottieAnimationView = findViewById(R.id.animationView);
        lottieAnimationView.cancelAnimation();
        findViewById(R.id.lottieContainer).setVisibility(View.GONE);
    }
}
