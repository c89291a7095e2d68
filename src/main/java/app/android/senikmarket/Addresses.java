/*
 * Shows the user's saved addresses as cards and lets the user add or delete them. Each onResume
 * and each pull-to-refresh calls getData, which fetches the list through Retrofit and passes the
 * body to addresses(). addresses() builds one card per entry, and each card's delete icon calls
 * deleteItem. The floating button opens AddressActivity. It stays hidden until the first fetch
 * finishes, then hides or shows as the scroll view moves. An empty list sends the user straight to
 * AddressActivity and closes this screen.
 */
package app.android.senikmarket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.NewActivities.AddressActivity;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.messages.MessagesResponse;
import app.android.senikmarket.response.Addresses.ListAddressesResponse;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Addresses extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Container for the generated card list; getData's response handler empties it before adding
     * the new list, so a refresh replaces the cards instead of appending.
     */
    LinearLayout layout;
    ImageView back;
    FloatingActionButton fab;
    /**
     * getData turns its spinner on, and both the success and failure callbacks turn it off again.
     */
    SwipeRefreshLayout refreshLayout;
    private ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);
        layout = findViewById(R.id.addresses_container);
        refreshLayout = findViewById(R.id.refresh_addresses);
        refreshLayout.setOnRefreshListener(this);
        fab = findViewById(R.id.float_addresses);
        // Kept hidden until getData's callback shows it, so it cannot be tapped before the first
        // load finishes.
        fab.hide();
        scrollView = findViewById(R.id.scroll_addresses);
        back = findViewById(R.id.backward_address);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Addresses.this, AddressActivity.class));
            }
        });
        // View.setOnScrollChangeListener needs API 23, so older devices use a ViewTreeObserver
        // listener that reads scrollY itself.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollView.setOnScrollChangeListener(
                    (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        // The button hides only while it is visible. For example, scrollY 40 with
                        // the button shown hides it, and scrollY 0 shows it again.
                        if (scrollY > 0 && fab.isShown()) // scrolledDown
                        {
                            fab.hide();
                        } else if (scrollY < 5) {
                            fab.show();
                        }
                    }
            );
        } else {
            scrollView.getViewTreeObserver().addOnScrollChangedListener(
                    () -> {
                        int scrollY = scrollView.getScrollY();
                        if (scrollY > 0 && fab.isShown()) // scrolledDown
                        {
                            fab.hide();
                        } else if (scrollY < 22) {
                            fab.show();
                        }
                    }
            );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the activity returns to the foreground,
        // including after AddressActivity closes.
        getData();
    }

    /**
     * Builds a new OkHttp client with a TokenInterceptor for this activity and a Gson Retrofit
     * instance on each call, then queues the request so the result arrives in a callback.
     */
    void getData() {
        refreshLayout.setRefreshing(true);
        TokenInterceptor interceptor = new TokenInterceptor(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://store-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        Api api = retrofit.create(Api.class);
        Call<List<ListAddressesResponse>> call = api.getAddresses();
        call.enqueue(new Callback<List<ListAddressesResponse>>() {
            @Override
            public void onResponse(Call<List<ListAddressesResponse>> call, Response<List<ListAddressesResponse>> response) {
                // Whatever the outcome, the old cards are removed and the button is shown. A
                // non-successful response or a null body leaves the container empty.
                refreshLayout.setRefreshing(false);
                Log.i("adres", "onResponse: " + response.body());
                layout.removeAllViews();
                fab.show();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // An empty list opens the add-address screen and finishes this one, so the
                        // user never sees an empty list here.
                        if (response.body().size() == 0) {
                            startActivity(new Intent(Addresses.this, AddressActivity.class));
                            finish();
                        } else layout.addView(addresses(Addresses.this, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ListAddressesResponse>> call, Throwable t) {
                // On failure no views are removed, so any cards from an earlier load stay on
                // screen.
                Log.e("adres", "onFailure: ", t);
                fab.show();
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds a vertical LinearLayout holding one MaterialCardView per list entry, in list order.
     * Each card contains a name line, the address, province and city, receiver and mobile, postal
     * code, and a delete icon.
     */
    LinearLayout addresses(Context context, List<ListAddressesResponse> data) {
        final LinearLayout mainLinearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams paramsMain = new
                LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        mainLinearLayout.setLayoutParams(paramsMain);
        mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.size(); i++) {

            // Wrapping the context with R.style.Card applies that style to the card.
            final MaterialCardView cardView = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
            cardView.setRadius(10);
            cardView.setCardElevation(15);
            cardView.setMaxCardElevation(20);
            cardView.setUseCompatPadding(true);
            // The card's tag holds the id as a String, while the delete icon below stores the id
            // value itself.
            cardView.setTag(data.get(i).getId() + "");

            final LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.gravity = Gravity.RIGHT;
            llp.setMargins(20, 20, 20, 20);
            linearLayout.setLayoutParams(llp);
            linearLayout.setGravity(Gravity.RIGHT);

            MainPage_TextViewFontKala textViewName = new MainPage_TextViewFontKala(context);
            textViewName.setGravity(Gravity.RIGHT);
            textViewName.setTextColor(Color.BLACK);
            textViewName.setTextSize(15);
            // Receiver name and family are joined with a space; a null part shows as the text
            // "null" through string concatenation.
            textViewName.setText(String.format("نام و نام خوانوادگی : %s", data.get(i).getReceiverName() + " " + data.get(i).getReceiverFamily()));

            MainPage_TextViewFontKala textViewAdress = new MainPage_TextViewFontKala(context);
            textViewAdress.setGravity(Gravity.RIGHT);
            textViewAdress.setTextColor(Color.DKGRAY);
            textViewAdress.setTextSize(12);
            textViewAdress.setText(String.format("%s", data.get(i).getAddress()));

            LinearLayout linearLayoutOs = new LinearLayout(context);
            LinearLayout linearLayoutOs1 = new LinearLayout(context);
            linearLayoutOs.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutOs.setOrientation(LinearLayout.HORIZONTAL);

            // Zero width with weight 0.5 makes each pair of text views split its row evenly. The
            // same params object is reused by all four paired views.
            LinearLayout.LayoutParams llp0 = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, .5f
            );

            MainPage_TextViewFontKala textViewProvince = new MainPage_TextViewFontKala(context);
            textViewProvince.setLayoutParams(llp0);
            textViewProvince.setGravity(Gravity.RIGHT);
            textViewProvince.setTextColor(Color.DKGRAY);
            textViewProvince.setTextSize(10);
            textViewProvince.setPadding(0, 40, 0, 0);
            // A null province makes getName() throw. The catch shows the same dash placeholder
            // used for a null or empty name.
            try {
                if (!UIGenerator.isNullOrEmpty(data.get(i).getProvince().getName())) {
                    textViewProvince.setText(UIGenerator.string("استان", data.get(i).getProvince().getName()));
                } else textViewProvince.setText(UIGenerator.string("استان", " - "));
            } catch (Exception e) {
                textViewProvince.setText(UIGenerator.string("استان", " - "));
            }

            MainPage_TextViewFontKala textViewCity = new MainPage_TextViewFontKala(context);
            textViewCity.setLayoutParams(llp0);
            textViewCity.setGravity(Gravity.LEFT);
            textViewCity.setTextColor(Color.DKGRAY);
            textViewCity.setTextSize(10);
            textViewCity.setPadding(0, 40, 0, 0);
            // City uses the same fallback as province: a missing city object or an empty name both
            // show a dash.
            try {
                if (!UIGenerator.isNullOrEmpty(data.get(i).getCity().getName())) {
                    textViewCity.setText(UIGenerator.string("شهر", data.get(i).getCity().getName()));
                } else textViewCity.setText(UIGenerator.string("شهر", " - "));
            } catch (Exception e) {
                textViewCity.setText(UIGenerator.string("شهر", " - "));
            }

            linearLayoutOs.addView(textViewProvince);
            linearLayoutOs.addView(textViewCity);

            MainPage_TextViewFontKala textViewReceiverName = new MainPage_TextViewFontKala(context);
            textViewReceiverName.setLayoutParams(llp0);
            textViewReceiverName.setGravity(Gravity.RIGHT);
            textViewReceiverName.setTextColor(Color.DKGRAY);
            textViewReceiverName.setTextSize(10);
            textViewReceiverName.setText(UIGenerator.string("گیرنده", data.get(i).getReceiverName() + " " + data.get(i).getReceiverFamily()));
            textViewReceiverName.setPadding(0, 30, 0, 0);

            MainPage_TextViewFontKala textViewPhone = new MainPage_TextViewFontKala(context);
            textViewPhone.setLayoutParams(llp0);
            textViewPhone.setGravity(Gravity.LEFT);
            textViewPhone.setTextColor(Color.DKGRAY);
            textViewPhone.setTextSize(10);
            textViewPhone.setText(UIGenerator.string("موبایل گیرنده", data.get(i).getReceiverMobile()));
            textViewPhone.setPadding(0, 30, 0, 0);

            MainPage_TextViewFontKala textViewPostalCode = new MainPage_TextViewFontKala(context);
            textViewPostalCode.setGravity(Gravity.RIGHT);
            textViewPostalCode.setTextColor(Color.DKGRAY);
            textViewPostalCode.setTextSize(10);
            textViewPostalCode.setPadding(0, 40, 0, 0);
            // A postal code that is null or empty, or any exception while reading it, shows the
            // dash placeholder.
            try {
                if (!UIGenerator.isNullOrEmpty(data.get(i).getPostalCode())) {
                    textViewPostalCode.setText(UIGenerator.string("کد پستی", data.get(i).getPostalCode()));
                } else textViewPostalCode.setText(UIGenerator.string("کد پستی", " - "));
            } catch (Exception e) {
                textViewPostalCode.setText(UIGenerator.string("کد پستی", " - "));
            }

            // An 80 by 80 pixel icon with 20 pixels of padding on each side leaves 40 pixels for
            // the drawable.
            ImageView delete = new ImageView(context);
            delete.setPadding(20, 20, 20, 20);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(80, 80);
            delete.setLayoutParams(lp);
            lp.gravity = Gravity.LEFT;
            delete.setImageResource(R.drawable.ic_delete_black_24dp);
            delete.setTag(data.get(i).getId());
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card is removed right away, without waiting for the server. If the
                    // delete fails, only a toast appears, and the card comes back on the next
                    // getData.
                    deleteItem(v.getTag().toString());
                    mainLinearLayout.removeView(cardView);
                }
            });

            linearLayoutOs1.addView(textViewReceiverName);
            linearLayoutOs1.addView(textViewPhone);

            linearLayout.addView(textViewName);
            linearLayout.addView(textViewAdress);
            linearLayout.addView(linearLayoutOs);
            linearLayout.addView(linearLayoutOs1);
            linearLayout.addView(textViewPostalCode);
            linearLayout.addView(delete);

            // Nesting is card, then the inner vertical layout, then the rows, so the margins and
            // right gravity set above apply inside the card.
            cardView.addView(linearLayout);
            mainLinearLayout.addView(cardView);
        }
        return mainLinearLayout;
    }

    /**
     * Builds the same client and Retrofit setup as getData and sends a remove request for the id.
     * A success with a null body shows no toast.
     */
    void deleteItem(String id) {
        TokenInterceptor interceptor = new TokenInterceptor(this);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://store-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        Api api = retrofit.create(Api.class);
        Call<MessagesResponse> call = api.removeAddresses(id);
        call.enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Toast.makeText(Addresses.this, "با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
                    }

                } else Toast.makeText(Addresses.this, "خطا در حذف آدرس", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                Toast.makeText(Addresses.this, "خطا در حذف آدرس", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
