/*
 * Shows the signed-in user's transactions as cards built entirely in code, and reloads them on
 * pull-to-refresh. onCreate wires the back button and the refresh listener, then calls getData
 * only when a username is stored. getData makes an asynchronous request through the API client.
 * Its callback clears the shared container and adds one of three things: an empty-state box, the
 * view tree from loadDataTransaction, or an error view. loadDataTransaction builds one card per
 * record, using getString for status labels and convertDPUnit for chip widths. Each card's button
 * opens TransactionDetails with that record's id.
 */
package app.android.senikmarket;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.TransactionDetails.TransactionDetails;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.response.Transaction.TranactionNew;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Transaction extends AppCompatActivity implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Single container for whatever the last response produced: the list, the empty box or the
     * error view.
     */
    LinearLayout line;
    /**
     * Its spinner is turned on by getData and turned off in both callback paths.
     */
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        line = findViewById(R.id.line1);

        refreshLayout = findViewById(R.id.refresh_transaction);
        // Registering the activity as listener makes a swipe call onRefresh, which simply reruns
        // getData.
        refreshLayout.setOnRefreshListener(this);

        ImageView back = toolbar.findViewById(R.id.backward);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Without a stored username no request is made, so the container stays empty and the
        // spinner is never started.
        if (UIGenerator.isNullOrEmpty(UIGenerator.usernameReturn(getApplicationContext()))) {
            Toast.makeText(getApplicationContext(), "لطفا ابتدا وارد حساب خود شوید", Toast.LENGTH_LONG).show();
        } else {
            getData();
        }


    }

    void getData() {
        // The spinner shows before the call is enqueued, and it is cleared in both onResponse and
        // onFailure.
        refreshLayout.setRefreshing(true);
        UIGenerator.getApiWithClient(this)
                .getTransaction().enqueue(new Callback<TranactionNew>() {
            @Override
            public void onResponse(Call<TranactionNew> call, Response<TranactionNew> response) {
                refreshLayout.setRefreshing(false);
                // Clearing before any check keeps repeated refreshes from stacking old cards under
                // new ones. For an unsuccessful HTTP status the container is simply left empty.
                line.removeAllViews();
                if (response.isSuccessful()) {

                    // An empty list gets both a toast and the empty-state box inside the
                    // container.
                    if (response.body().getCarts().getData().size() == 0) {
                        UIGenerator.customToast(Transaction.this, "تراکنشی موجود نیست");
                        UIGenerator.EmptyErrorBox(line, Transaction.this);
                    } else {
                        Log.i("payment", "onSuccessResponse: " + response.body().getCarts().getData().get(0).getCreatedAt());
                        // All cards arrive wrapped in one vertical LinearLayout, added as the
                        // container's only child.
                        line.addView(loadDataTransaction(response.body()));
                    }


                }
            }

            @Override
            public void onFailure(Call<TranactionNew> call, Throwable t) {
                Log.e("payment", "onFailure: ", t);
                refreshLayout.setRefreshing(false);
                line.removeAllViews();
                // On a network or parsing failure, the error view from UIGenerator replaces any
                // previous content.
                line.addView(UIGenerator.errorGetting(Transaction.this));
            }
        });


    }

    /**
     * Builds a vertical layout with one card per record, in the order the server returned them.
     * Each card stacks a title, a divider, an info block, a second divider and a bottom strip. The
     * info block is a RelativeLayout holding the status and store chips, the payment details
     * column and the details button. The bottom strip holds the factor code and the date.
     */
    LinearLayout loadDataTransaction(TranactionNew transactionResponsePojo) {

        LinearLayout lineMain = new LinearLayout(getApplicationContext());
        lineMain.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < transactionResponsePojo.getCarts().getData().size(); i++) {

            // Wrapping the context with R.style.Card makes the card pick up that style's
            // attributes at construction. The radius and elevation set below then override the
            // matching values.
            MaterialCardView mainCard = new MaterialCardView(new ContextThemeWrapper(this, R.style.Card));
            mainCard.setRadius(15f);
            mainCard.setCardElevation(15f);
            mainCard.setMaxCardElevation(15f);
            mainCard.setUseCompatPadding(true);

            LinearLayout secondMain = new LinearLayout(getApplicationContext());
            secondMain.setOrientation(LinearLayout.VERTICAL);

            MainPage_TextViewFontKala titleCard = new MainPage_TextViewFontKala(Transaction.this);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleCard.setLayoutParams(layoutParams1);
            titleCard.setPadding(10, 10, 10, 10);
            titleCard.setText(transactionResponsePojo.getCarts().getData().get(i).getTitle());
            titleCard.setTextColor(Color.BLACK);
            titleCard.setGravity(Gravity.RIGHT);
            titleCard.setTextSize(15);
            titleCard.measure(0, 0);
            // A tracking payment code of exactly "0" replaces the record's title with a fixed
            // failure text.
            if(transactionResponsePojo.getCarts().getData().get(i).getTrackingPaymentCode().equals("0")){
                titleCard.setText("پرداخت ناموفق");
            }

            secondMain.addView(titleCard);
            View line = UIGenerator.drawLineFull(getApplicationContext(), "#9F9F9F");
            secondMain.addView(line);


            // This block is attached to secondMain before its children are added. Its final
            // content is the info column plus the details button on the left.
            RelativeLayout parentGet = new RelativeLayout(getApplicationContext());
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            parentGet.setLayoutParams(layoutParams2);
            parentGet.setPadding(10, 10, 10, 10);
            parentGet.setGravity(Gravity.CENTER_HORIZONTAL);


            LinearLayout inParentFirst = new LinearLayout(getApplicationContext());
            inParentFirst.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams layoutParams1111 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            inParentFirst.setLayoutParams(layoutParams1111);


            LinearLayout lineWork = new LinearLayout(getApplicationContext());
            LinearLayout.LayoutParams layoutParams11111 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lineWork.setLayoutParams(layoutParams11111);
            lineWork.setGravity(Gravity.RIGHT);

            MainPage_TextViewFontKala status = new MainPage_TextViewFontKala(getApplicationContext());
            // The chip widths are fixed at 100dp for status and 180dp for the store name. They are
            // converted to pixels so their size matches across screen densities.
            LinearLayout.LayoutParams layoutParams111 = new LinearLayout.LayoutParams(convertDPUnit(100), ViewGroup.LayoutParams.WRAP_CONTENT);
            status.setLayoutParams(layoutParams111);
            status.setBackgroundResource(R.drawable.green_empty);
            // The raw status key is mapped to a label through getString, so an unknown key gives
            // an empty chip.
            status.setText(getString(transactionResponsePojo.getCarts().getData().get(i).getStatus()));
            status.setPadding(40, 10, 40, 10);
            status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            status.setGravity(Gravity.CENTER);
            status.setTextSize(12);

            MainPage_TextViewFontKala store = new MainPage_TextViewFontKala(getApplicationContext());
            LinearLayout.LayoutParams layoutParams222 = new LinearLayout.LayoutParams(convertDPUnit(180), ViewGroup.LayoutParams.WRAP_CONTENT);
            store.setLayoutParams(layoutParams222);
            // The margin still applies even though it is set after setLayoutParams, because the
            // view keeps this same params object.
            layoutParams222.setMarginStart(20);
            store.setBackgroundResource(R.drawable.green_empty);
            store.setPadding(40, 10, 40, 10);
            // A record without a business gets an empty store chip instead of a title.
            if (transactionResponsePojo.getCarts().getData().get(i).getBusiness() != null) {
                store.setText(String.format("%s", transactionResponsePojo.getCarts().getData().get(i).getBusiness().getTitle()));
            } else {
                store.setText(String.format("%s", ""));
            }

            store.setTextColor(Color.BLACK);
            store.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            store.setGravity(Gravity.CENTER);
            store.setTextSize(12);


            lineWork.addView(status);
            lineWork.addView(store);

            // lineWork becomes the first row of inParentFirst, and the payment details column is
            // appended below it further down.
            inParentFirst.addView(lineWork);
            secondMain.addView(parentGet);

            View line2 = UIGenerator.drawLineFull(getApplicationContext(), "#9F9F9F");
            secondMain.addView(line2);


            LinearLayout lineFactorCode = new LinearLayout(getApplicationContext());
            lineFactorCode.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParamsFactorCode = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lineFactorCode.setLayoutParams(layoutParamsFactorCode);
            lineFactorCode.setGravity(Gravity.RIGHT);

            MainPage_TextViewFontKala trackingPaymentCode = new MainPage_TextViewFontKala(getApplicationContext());
            trackingPaymentCode.setPadding(10, 10, 10, 10);
            trackingPaymentCode.setText(transactionResponsePojo.getCarts().getData().get(i).getFactorCode());
            // The second setText replaces the first, so only the tracking code line is shown here.
            // The factor code appears in the bottom strip instead.
            trackingPaymentCode.setText(String.format("کد پیگیری : %s", transactionResponsePojo.getCarts().getData().get(i).getTrackingPaymentCode()));
            trackingPaymentCode.setTextColor(Color.BLACK);
            trackingPaymentCode.setGravity(Gravity.RIGHT);
            trackingPaymentCode.setTextSize(15);

            MainPage_TextViewFontKala price = new MainPage_TextViewFontKala(getApplicationContext());
            price.setPadding(10, 10, 10, 10);
            // The pattern groups thousands with commas; for example, a total of 1250000 is shown
            // as 1,250,000, followed by the currency word.
            DecimalFormat format = new DecimalFormat("#,###");


            price.setText(String.format("قیمت : %s", format.format(transactionResponsePojo.getCarts().getData().get(i).getTotal())) + " تومان");

            price.setTextColor(Color.BLACK);
            price.setGravity(Gravity.RIGHT);
            price.setTextSize(15);

            MainPage_TextViewFontKala addressItem = new MainPage_TextViewFontKala(this);
            addressItem.setTextColor(Color.BLACK);
            addressItem.setGravity(Gravity.RIGHT);
            addressItem.setTextSize(15);
            // The "-" default stays whenever the address is empty, or when reading any part of the
            // chain (address item, province, city) throws.
            addressItem.setText(String.format("آدرس : %s", "-"));
            try {
                // Only the address string is tested. The province and city names are read inside
                // the block, and any exception there is swallowed, keeping the default.
                if (!UIGenerator.isNullOrEmpty(transactionResponsePojo.getCarts().getData().get(i).getAddressItem().getAddress()))
                {
                    addressItem.setText(String.format(
                            "آدرس : %s - %s - %s",
                            transactionResponsePojo.getCarts().getData().get(i).getAddressItem().getProvince().getName(),
                            transactionResponsePojo.getCarts().getData().get(i).getAddressItem().getCity().getName(),
                            transactionResponsePojo.getCarts().getData().get(i).getAddressItem().getAddress()
                    ));
                }

            } catch (Exception ex) {
            }

            lineFactorCode.addView(trackingPaymentCode);
            lineFactorCode.addView(price);
            lineFactorCode.addView(addressItem);

            inParentFirst.addView(lineFactorCode);
            parentGet.addView(inParentFirst);


            ImageButton more = new ImageButton(getApplicationContext());

            // Measuring with unspecified specs gives the info column's natural height. The
            // 80px-wide button then uses that height and is pinned left and vertically centred.
            parentGet.measure(0, 0);
            RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(80, parentGet.getMeasuredHeight());
            more.setLayoutParams(layoutParams3);
            layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams3.addRule(RelativeLayout.CENTER_VERTICAL);
            more.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_green_full));
            more.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_vert_24));
            // The id is copied into a local so each listener captures its own record's id rather
            // than the loop index. It is sent as a String extra under "id".
            int card_id = transactionResponsePojo.getCarts().getData().get(i).getId();
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent go = new Intent(Transaction.this, TransactionDetails.class);
                    go.putExtra("id", String.valueOf(card_id));
                    startActivity(go);
                }
            });

            parentGet.addView(more);

            FrameLayout linebottom = new FrameLayout(getApplicationContext());
            RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            linebottom.setLayoutParams(layoutParams4);
            layoutParams4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            MainPage_TextViewFontKala factorCode = new MainPage_TextViewFontKala(getApplicationContext());
            factorCode.setText(String.format("کد فاکتور : %s", transactionResponsePojo.getCarts().getData().get(i).getFactorCode()));
            factorCode.setTextColor(Color.BLACK);
            factorCode.setPadding(20, 20, 20, 20);
            factorCode.setGravity(Gravity.RIGHT);
            factorCode.setTextSize(12);

            MainPage_TextViewFontKala date = new MainPage_TextViewFontKala(getApplicationContext());
            date.setText("");
            date.setTextColor(Color.BLACK);
            date.setPadding(20, 20, 20, 20);
            Drawable time = getResources().getDrawable(R.drawable.ic_access_time_black_24dp);
            // Explicit bounds of 60x60px are needed because setCompoundDrawables draws the
            // drawable at whatever bounds it already has.
            time.setBounds(0, 0, 60, 60);
            date.setCompoundDrawables(time, null, null, null);
            date.setCompoundDrawablePadding(10);
            // The factor code and the date share one FrameLayout. Opposite gravities place them at
            // the right and left ends of the same row.
            date.setGravity(Gravity.LEFT);
            date.setTextSize(12);

            try {
                // The date goes through UIGenerator.setGMT, and an empty createdAt shows a dash.
                // If the conversion throws, the error is logged and the text stays empty.
                if (!UIGenerator.isNullOrEmpty(transactionResponsePojo.getCarts().getData().get(i).getCreatedAt())) {
                    date.setText(UIGenerator.setGMT(transactionResponsePojo.getCarts().getData().get(i).getCreatedAt()));
                } else {
                    date.setText(" - ");
                }
            } catch (Exception ex) {
                Log.e("payment", "loadDataTransaction: ", ex);
            }

            linebottom.addView(factorCode);
            linebottom.addView(date);

            secondMain.addView(linebottom);
            mainCard.addView(secondMain);
            lineMain.addView(mainCard);
        }

        return lineMain;
    }

    // Maps the server status key to its display label
    String getString(String status) {
        // Starting from an empty string means any key other than the four handled ones, such as
        // "cancel", yields an empty label.
        String conditions = "";
        switch (status) {
            case "pending":
                conditions = "در حال بررسی";
                break;
            case "accept":
                conditions = "تایید شد";
                break;
            case "sending":
                conditions = "در حال ارسال";
                break;
            case "sended":
                conditions = "ارسال شده";
                break;
        }
        return conditions;
    }

    int convertDPUnit(int planed) {
        // Converts dp to pixels using the display density; at density 2.0, 100 becomes 200. The
        // float result is truncated, not rounded.
        Resources r = getResources();
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                planed,
                r.getDisplayMetrics()
        );

        return px;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reruns the same request, which clears and rebuilds the whole list.
        getData();
    }
}
