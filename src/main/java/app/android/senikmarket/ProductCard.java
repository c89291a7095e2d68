/*
 * Shows the signed-in user's shopping cart as a list of cards built in code, and lets the user
 * change each item's quantity or delete it before opening ProductCardFinal. On every resume and on
 * pull-to-refresh, get_basket_list fetches the cart from the server. It stores the items in the
 * shared MainMenu.books list and the sum in the static totalPrice, then rebuilds the cards with
 * newCartListGenerator. Quantity and delete actions send their own GET requests, and after a
 * successful reply they call get_basket_list again, so the list and total are redrawn from the
 * server. getData and askForAddAddress check for saved addresses and offer to open AddressActivity
 * when there are none.
 */
package app.android.senikmarket;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.NewActivities.AddressActivity;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.cart.CartResponse;
import app.android.senikmarket.model.cart.CartsListItem;
import app.android.senikmarket.model.cart.ErrorTotalResponse;
import app.android.senikmarket.model.cart.TotalResponse;
import app.android.senikmarket.response.Addresses.ListAddressesResponse;
import app.android.senikmarket.response.province.StringWithTag;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orm.SugarContext;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProductCard extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Last cart sum from the server. It is static, so onCreate can show a value from an earlier
     * load before this screen's first load finishes; get_basket_list overwrites it on every
     * successful reply.
     */
    public static int totalPrice;
    LinearLayout cartLine;
    MainPage_TextViewFontKalaBold submit_area;
    /**
     * Vertical container created in onCreate and placed inside cartLine. get_basket_list empties
     * it and adds one freshly built list of cards on each load.
     */
    private LinearLayout cartList;
    private ArrayAdapter<String> arrayAdapter;
    boolean addresses = false;
    MainPage_TextViewFontKala total;
    /**
     * Groups thousands with commas, so 1250000 becomes 1,250,000. It is used for the original
     * price, the discounted price and the total text.
     */
    private DecimalFormat formatter;
    private SwipeRefreshLayout refreshLayout;
    private Integer[] prices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        Log.d("class::", "ProductCard");
        // Needs a stored username. Without one it shows a sign-in toast and calls finish(), which
        // does not return, so the setup below still runs before the activity closes.
        if (UIGenerator.isNullOrEmpty(UIGenerator.usernameReturn(getApplicationContext()))) {
            Toast.makeText(getApplicationContext(), "لطفا ابتدا وارد حساب خود شوید", Toast.LENGTH_LONG).show();
            finish();

        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        SugarContext.init(this);


        formatter = new DecimalFormat("#,###");
        ImageView imageView;

        // The back arrow in the toolbar closes this screen.
        imageView = toolbar.findViewById(R.id.backward);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        cartLine = findViewById(R.id.cartLine);
        // The cards go into this extra layout rather than into cartLine itself, so removeAllViews
        // on it touches only the cards.
        cartList = new LinearLayout(this);
        cartList.setOrientation(LinearLayout.VERTICAL);
        cartLine.addView(cartList);
        refreshLayout = findViewById(R.id.refresh_cards);
        // The spinner shows at once. It stops when get_basket_list's response arrives, or when
        // onResume finds the cart empty.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(this);
        submit_area = findViewById(R.id.submit_area);
        total = findViewById(R.id.total_price);
        total.setText(" مبلغ نهایی " + formatter.format(totalPrice) + " تومان");

        // Starts ProductCardFinal with no extras attached.
        submit_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProductCard.this, ProductCardFinal.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty MainMenu.books closes the screen with a toast instead of fetching. Otherwise
        // the cart is reloaded on every resume, so changes made on other screens show up on
        // return.
        if (MainMenu.books.size() == 0) {
            refreshLayout.setRefreshing(false);

            Toast.makeText(getApplicationContext(), "سبد خرید خالی است.", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            get_basket_list();

        }
    }

    /**
     * Builds one MaterialCardView per cart item inside a new vertical layout and returns it; the
     * caller adds the result to cartList. Each card holds the product image with a discount badge,
     * a quantity spinner, the struck-out and discounted prices, and a delete button. The listeners
     * capture carts, the item's index and the returned layout, so they act on this exact list
     * after it is built.
     */
    private LinearLayout newCartListGenerator(final Context c, final List<CartsListItem> carts) {
        LinearLayout _layout = new LinearLayout(c);
        _layout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < carts.size(); i++) {
            // ContextThemeWrapper applies the R.style.Card theme to a card that is created in code
            // rather than inflated.
            final MaterialCardView materialCardView = new MaterialCardView(new ContextThemeWrapper(c, R.style.Card));
            materialCardView.setRadius(10f);
            materialCardView.setCardElevation(10f);
            materialCardView.setMaxCardElevation(15f);
            materialCardView.setUseCompatPadding(true);
            // The card id is its index, used to find it again when the item is deleted
            materialCardView.setId(i);


            final RelativeLayout relativeLayout = new RelativeLayout(c);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
            relativeLayout.setPadding(10, 10, 10, 10);
            // With right-to-left direction, the horizontal row puts the picture column on the
            // right and the text column to its left.
            relativeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            final LinearLayout linearLayout = new LinearLayout(c);
            RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            linearLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(linearLayoutParams);
            linearLayout.setGravity(Gravity.RIGHT);
            final LinearLayout pictureLayout = new LinearLayout(c);
            // The picture column is 150dp wide, with the image on top and the quantity picker
            // below it.
            LinearLayout.LayoutParams pictureLayoutParams = new LinearLayout.LayoutParams(convertDPUnit(150), -2);
            pictureLayout.setLayoutParams(pictureLayoutParams);
            pictureLayout.setOrientation(LinearLayout.VERTICAL);
            pictureLayout.setPadding(10, 10, 10, 10);

            RelativeLayout relativeLayout1 = new RelativeLayout(c);
            LinearLayout.LayoutParams relativeLayout1Params = new LinearLayout.LayoutParams(convertDPUnit(150), convertDPUnit(150));
            relativeLayout1.setLayoutParams(relativeLayout1Params);
            relativeLayout1.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            relativeLayout1.setPadding(10, 10, 10, 10);
            final RoundedImageView mainImage = new RoundedImageView(c);
            mainImage.setCornerRadius(10);
            mainImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mainImage.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            mainImage.setAdjustViewBounds(true);

            // The product's image path is appended to the storage URL. Any exception thrown while
            // starting the load is logged and the card is still built, and the placeholder shows
            // until the image arrives.
            try {
                Glide.with(c)
                        .load("https://shop.example/storage/" + carts.get(i).getProduct().getImage())
                        .placeholder(R.drawable.placeholderalo)
                        .transform(new CenterCrop())
                        .into(mainImage);
            } catch (Exception e) {
                Log.e("listCart", "newCartListGenerator: " + e.getMessage());
            }
            MainPage_TextViewFontKalaBold textView = new MainPage_TextViewFontKalaBold(c);
            // The discount badge sits in the bottom-left corner of the image and is 40dp wide.
            RelativeLayout.LayoutParams textView_Params = new RelativeLayout.LayoutParams(convertDPUnit(40), -2);
            textView_Params.setMargins(20, 5, 5, 20);
            textView_Params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            textView_Params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(textView_Params);
            textView.setPadding(10, 10, 10, 10);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12);
            textView.setBackgroundResource(R.drawable.red_full);
            // Integer arithmetic truncates the percentage. For example, a price of 200000 with
            // 150000 after discount gives 150000 * 100 / 200000 = 75, shown as "25 %". A zero
            // price shows "0 %".
            int discoundPercent = carts.get(i).getProduct().getPrice() == 0 ? 0 : 100 - (int) ((long) carts.get(i).getProduct().getPriceAfterDiscount() * 100 / carts.get(i).getProduct().getPrice());
            textView.setText(discoundPercent + " %");
            relativeLayout1.addView(mainImage);
            relativeLayout1.addView(textView);
            // Quantity row: a label, the spinner, and a progress bar that shows while an update
            // request is pending.
            final LinearLayout numPicker = new LinearLayout(c);
            LinearLayout.LayoutParams numPickerParams = new LinearLayout.LayoutParams(convertDPUnit(120), convertDPUnit(30));
            numPicker.setLayoutParams(numPickerParams);
            numPickerParams.gravity = (Gravity.CENTER);
            numPicker.setOrientation(LinearLayout.HORIZONTAL);
            numPicker.setBackgroundResource(R.drawable.border_gray);
            numPicker.setPadding(0, 0, 20, 0);
            MainPage_TextViewFontKala textView1 = new MainPage_TextViewFontKala(c);
            LinearLayout.LayoutParams textView1Params = new LinearLayout.LayoutParams(-2, -2);
            textView1.setLayoutParams(textView1Params);
            textView1Params.gravity = (Gravity.CENTER_VERTICAL | Gravity.RIGHT);

            textView1.setText("تعداد ");
            textView1.setTextSize(13);
            textView1.setGravity(Gravity.CENTER);
            textView1.setPadding(5, 5, 5, 5);
            final AppCompatSpinner spinner = new AppCompatSpinner(c);
            spinner.setPadding(5, 5, 5, 5);
            spinner.setContentDescription("  تعداد ");


            LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(convertDPUnit(55), convertDPUnit(30));
            spinner.setLayoutParams(spinnerParams);
            spinnerParams.gravity = (Gravity.RIGHT);
            spinner.setGravity(Gravity.RIGHT);
            spinner.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            List<StringWithTag> list = new ArrayList<>();
            Log.i("CARD", "newCartListGenerator: " + carts.get(i).getProduct().getCountLimitationSelling());
            // Highest selectable quantity, limited by both the selling limit and the maximum selling count
            int c_l = carts.get(i).getProduct().getCountLimitationSelling() < carts.get(i).getProduct().getMaximumSelling() ? carts.get(i).getProduct().getCountLimitationSelling() : 0;
            // For a selling limit of 5 and a maximum of 3, the first line gives 0, this line gives
            // 3 and the next leaves 3, so options 1 to 3 appear. Equal values of 4 reach 4 only
            // through the third line.
            c_l = carts.get(i).getProduct().getCountLimitationSelling() > carts.get(i).getProduct().getMaximumSelling() ? carts.get(i).getProduct().getMaximumSelling() : c_l;
            c_l = carts.get(i).getProduct().getCountLimitationSelling() == carts.get(i).getProduct().getMaximumSelling() ? carts.get(i).getProduct().getCountLimitationSelling() : c_l;

            // Each option shows its number as text and keeps the same number as the tag sent to
            // the server. A c_l of 0 or less leaves the list empty.
            for (int j = 1; j <= c_l; j++) {
                list.add(new StringWithTag("" + j, j));
            }

            ArrayAdapter<StringWithTag> adapter =
                    new ArrayAdapter<StringWithTag>(this, android.R.layout.simple_spinner_dropdown_item, list);
            spinner.setAdapter(adapter);
            // Option j sits at position j - 1, so a stored count of 2 selects position 1.
            spinner.setSelection(carts.get(i).getCount() - 1);
            final ProgressBar progressBar = new ProgressBar(c);
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(50, 50);
            progressBarParams.gravity = (Gravity.CENTER_VERTICAL);
            progressBar.setVisibility(View.GONE);
            progressBar.setLayoutParams(progressBarParams);
            progressBar.setPadding(5, 5, 5, 5);

            // Final copies for the listeners below, which need this card's layout holder and its
            // index after the loop moves on.
            final LinearLayout cardsHolder = _layout;
            final int index = i;
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    Spinner spinner = (Spinner) adapterView;
                    // A change is handled only when the cart is non-empty, the spinner reports
                    // touch mode, and the chosen tag differs from the stored count. Picking the
                    // count the item already has sends nothing.
                    if (carts.size() != 0) {
                        if (spinner.isInTouchMode()) {
                            int spinnerValue = ((StringWithTag) spinner.getItemAtPosition(i)).tag;
                            Log.i("spinner", "onItemSelected: " + spinnerValue);
                            if (spinnerValue != carts.get(index).getCount()) {
                                progressBar.setVisibility(View.VISIBLE);
                                Log.i("onItemSelected", "onItemSelected: " + carts.get(index).getProduct().getId() + " c = " + spinnerValue);
                                // The product id and the new count go in the query string, and the
                                // reply is parsed for the new total.
                                httpRequest.globalRequestSSL_GET("https://shop.example/api/updateCart?product_id=" + carts.get(index).getProduct().getId() + "&count=" + spinnerValue, c, new httpRequest.VolleyCallback() {
                                    @Override
                                    public void onSuccessResponse(String result) {
                                        Log.i("result", "onSuccessResponse: " + result);
                                        Gson gson = new Gson();
                                        try {
                                            // When parsing succeeds, the total text updates at
                                            // once, before the full reload below.
                                            TotalResponse totalResponse = gson.fromJson(result, TotalResponse.class);
                                            total.setText(" مبلغ نهایی " + formatter.format(totalResponse.getTotalPrice()) + " تومان");


                                        } catch (Exception e) {
                                            Log.e("TAG", "onSuccessResponse: ", e);
                                            // A reply that does not parse as TotalResponse is
                                            // tried as ErrorTotalResponse only so that failures
                                            // get logged. The user then gets a failure toast
                                            // either way.
                                            try {
                                                ErrorTotalResponse errorTotalResponse = gson.fromJson(result, ErrorTotalResponse.class);
                                            } catch (Exception e1) {
                                                Log.e("TAG", "onSuccessResponse: ", e1);
                                            }
                                            Toast.makeText(c, "تغییر تعداد انجام نشد.", Toast.LENGTH_SHORT).show();
                                        }
                                        // Reloading rebuilds every card from the server, so the
                                        // spinners and prices reflect what was saved, whether or
                                        // not the update parsed.
                                        ProductCard.this.get_basket_list();
                                        progressBar.setVisibility(View.GONE);

                                    }
                                });
                            }
                        }
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            numPicker.addView(textView1);
            numPicker.addView(spinner);
            numPicker.addView(progressBar);
            pictureLayout.addView(relativeLayout1);
            pictureLayout.addView(numPicker);
            final LinearLayout myTextLayout = new LinearLayout(c);
            // The text column takes the width left beside the fixed 150dp picture column, through
            // its 0.6 weight.
            LinearLayout.LayoutParams myTextLayoutParams = new LinearLayout.LayoutParams(-2, -2, 0.6f);
            myTextLayout.setLayoutParams(myTextLayoutParams);
            myTextLayout.setOrientation(LinearLayout.VERTICAL);
            myTextLayout.setPadding(10, 10, 10, 10);

            LinearLayout linearLayout_text = new LinearLayout(c);
            linearLayout_text.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            linearLayout_text.setOrientation(LinearLayout.VERTICAL);
            final MainPage_TextViewFontKala productName = new MainPage_TextViewFontKala(c);
            productName.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            productName.setGravity(Gravity.LEFT);
            productName.setText(carts.get(i).getProduct().getTitle());
            productName.setPadding(0, 50, 0, 50);
            productName.setTextColor(Color.BLACK);
            productName.setTextSize(16);
            productName.setMaxLines(1);
            productName.setEllipsize(TextUtils.TruncateAt.END);

            final MainPage_TextViewFontKala price = new MainPage_TextViewFontKala(c);
            LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(convertDPUnit(120), -2);
            price.setLayoutParams(priceParams);
            priceParams.topMargin = (20);
            price.setText(formatter.format(carts.get(i).getProduct().getPrice()) + " تومان");
            price.setGravity(Gravity.CENTER);
            price.setPadding(20, 20, 20, 20);
            price.setBackgroundResource(R.drawable.green_empty);
            // The original price is struck through and shown above the discounted price.
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            final MainPage_TextViewFontKala new_price = new MainPage_TextViewFontKala(c);
            LinearLayout.LayoutParams new_priceParams = new LinearLayout.LayoutParams(convertDPUnit(120), -2);
            new_price.setLayoutParams(new_priceParams);
            new_priceParams.topMargin = (20);
            new_price.setText(formatter.format(carts.get(i).getProduct().getPriceAfterDiscount()) + " تومان");
            new_price.setGravity(Gravity.CENTER);
            new_price.setPadding(20, 20, 20, 20);
            new_price.setBackgroundResource(R.drawable.red);


            ImageButton submin_delete = new ImageButton(c);
            LinearLayout.LayoutParams submin_deleteParams = new LinearLayout.LayoutParams(convertDPUnit(50), convertDPUnit(50));
            submin_delete.setLayoutParams(submin_deleteParams);
            submin_deleteParams.gravity = (Gravity.BOTTOM);
            submin_delete.setBackgroundColor(ContextCompat.getColor(c, android.R.color.transparent));
            submin_delete.setImageResource(R.drawable.ic_delete_black_24dp);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Will work on API 21+
                submin_delete.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(c, R.color.Red)));
            }


            submin_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Guard in case the list has shrunk since this card was built, so
                    // carts.get(index) cannot throw.
                    if (index >= carts.size()) {
                        return;
                    }
                    // The delete request sends only the product id. The card is taken off the
                    // screen only inside the success callback.
                    httpRequest.globalRequestSSL_GET("https://shop.example/api/delete?product_id=" + carts.get(index).getProduct().getId(), c, new httpRequest.VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            // The card is found by the id set from its index. The item is dropped
                            // from carts and the card from the returned layout, then the reload
                            // replaces all cards with the server's list.
                            CardView cardView = ProductCard.this.findViewById(index);
                            if (index < carts.size()) {
                                carts.remove(index);
                            }
                            cardsHolder.removeView(cardView);
                            ProductCard.this.get_basket_list();
                            // The result status is checked only to log the deletion. The view
                            // changes above happen whatever it reports.
                            if (UIGenerator.isSucsessStatus(result, c))
                                Log.i("TAG", "onSuccessResponse: deleted");
                        }
                    });
                }
            });

            linearLayout_text.addView(productName);
            linearLayout_text.addView(UIGenerator.drawLineFull(c, "#9F9F9F"));
            linearLayout_text.addView(price);
            linearLayout_text.addView(new_price);
            linearLayout_text.addView(submin_delete);
            myTextLayout.addView(linearLayout_text);
            linearLayout.addView(pictureLayout);
            linearLayout.addView(myTextLayout);
            relativeLayout.addView(linearLayout);
            materialCardView.addView(relativeLayout);
            _layout.addView(materialCardView);
        }
        return _layout;
    }

    /**
     * Asks the server for the user's saved addresses through Retrofit, with TokenInterceptor added
     * to the client, and offers to add one when the list comes back empty. A failed call or an
     * unsuccessful response only stops the refresh spinner.
     */
    void getData() {
        refreshLayout.setRefreshing(true);
        TokenInterceptor interceptor = new TokenInterceptor(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        Api requestProduct = retrofit.create(Api.class);
        Call<List<ListAddressesResponse>> call = requestProduct.getAddresses();

        call.enqueue(new Callback<List<ListAddressesResponse>>() {
            @Override
            public void onResponse(Call<List<ListAddressesResponse>> call, Response<List<ListAddressesResponse>> response) {
                // The spinner stops on any response. Only a successful reply with a non-null,
                // empty body opens the dialog.
                refreshLayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isEmpty()) {
                            askForAddAddress();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ListAddressesResponse>> call, Throwable t) {
                refreshLayout.setRefreshing(false);


            }

        });
    }

    /**
     * Yes opens AddressActivity, and No dismisses the dialog so the user stays on the cart.
     */
    void askForAddAddress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("برای اکانت شما آدرسی ثبت نشده است ، آدرس را اضافه میکنید؟")
                .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(ProductCard.this, AddressActivity.class);
                        startActivity(intent);
                    }
                })


                .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.dismiss();
                    }
                });

        builder.show();
    }


    /**
     * Builds a full-width spinner listing each address's text in server order, and keeps its
     * adapter in the arrayAdapter field.
     */
    Spinner addresses(Context c, List<ListAddressesResponse> listAddressesResponse) {
        Spinner spinner = new Spinner(c);
        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(-1, -2);
        spinner.setLayoutParams(spinnerParams);
        spinner.setBackground(ContextCompat.getDrawable(c, R.drawable.border_gray));
        spinner.setPadding(10, 10, 10, 10);
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < listAddressesResponse.size(); i++) {
            strings.add(listAddressesResponse.get(i).getAddress());
        }

        arrayAdapter = new ArrayAdapter<>(c, R.layout.spinner, strings);
        spinner.setAdapter(arrayAdapter);
        return spinner;
    }


    /**
     * Clears MainMenu.books first. When a username is stored, it fetches listCart and, on success,
     * sets totalPrice, the total text and MainMenu.books from the reply and redraws the cards.
     * With no username, no request is made and the list stays empty.
     */
    void get_basket_list() {
        refreshLayout.setRefreshing(true);
        MainMenu.books.clear();
        if (UIGenerator.usernameReturn(getApplicationContext()) != null) {

            String url = "https://shop.example/api/listCart";
            httpRequest.globalRequestSSL_GET(url, getApplicationContext(), new httpRequest.VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {

                    refreshLayout.setRefreshing(false);

                    Gson gson = new Gson();
                    CartResponse carts = gson.fromJson(result, CartResponse.class);
                    // The static total is updated here, so a later onCreate starts from this
                    // value.
                    totalPrice = carts.getTotal();

                    total.setText(" مبلغ نهایی " + formatter.format(totalPrice) + " تومان");

                    MainMenu.books = null;

                    // The shared list is replaced by the parsed one rather than filled in place,
                    // so other code holding the old reference no longer sees new items.
                    MainMenu.books = carts.getCartsList();
                    // An empty cart clears the cards and shows a toast but keeps the screen open,
                    // unlike onResume, which closes it.
                    if (MainMenu.books.size() == 0) {
                        cartList.removeAllViews();
                        Toast.makeText(getApplicationContext(), "سبد خرید خالی است.", Toast.LENGTH_SHORT).show();
                    } else {
                        cartList.removeAllViews();
                        // Old cards are removed before the new list is added, so each load leaves
                        // a single list in cartList.
                        cartList.addView(newCartListGenerator(ProductCard.this, carts.getCartsList()));
                    }
                    Log.i("TAG", "onSuccessResponse: " + carts.getTotal());

                }
            });

        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the result. At density 1.5,
     * 55dp gives 82.5, which is returned as 82.
     */
    private int convertDPUnit(int _num) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _num, this.getResources().getDisplayMetrics());
    }

    @Override
    public void onRefresh() {
        get_basket_list();
    }

}
