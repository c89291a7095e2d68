/*
 * Activity that shows the line items of one order: the header texts come from the launching
 * Intent, and the items come from a detail request keyed by the order id. onCreate binds the
 * header views, reads the extras id, name, address and factor, and calls getData only when a
 * stored username exists. getData clears the container, parses the reply into
 * DetailTransactionResponse, and then either shows an empty-state box or appends the card list
 * built by loadDataTransaction. loadDataTransaction turns each payment detail into a card with the
 * product title, a status badge, the tracking code, the formatted price, the item count and the
 * creation time.
 */
package app.android.senikmarket.transaction;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.R;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.calender.MyPersianConvertor;
import app.android.senikmarket.detail_transaction.DetailTransactionResponse;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.http_request.httpRequest;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.text.DecimalFormat;

public class TransactionDetail extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Container from the layout that receives either the card list or the empty box. It is cleared
     * at the start of every reply.
     */
    LinearLayout line;
    /**
     * Order id taken from the Intent extra id and appended as the cartID query parameter.
     */
    private int id;
    MainPage_TextViewFontKala name;
    MainPage_TextViewFontKala address;
    MainPage_TextViewFontKala factor;
    /**
     * Raw extra values, kept alongside the header views that display them.
     */
    String nameS;
    String addressS;
    String factorS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_detail);
        // initViews must run after setContentView, because the header views exist only once the
        // layout is set, and before the setText calls below.
        initViews();

        // The extra must be stored as an Integer: get returns Object and the cast unboxes it, so a
        // missing extra or one of another type throws here.
        id = (int) getIntent().getExtras().get("id");

        line = findViewById(R.id.line_transaction_detail);

        nameS = getIntent().getExtras().getString("name");
        name.setText(String.format("نام و نام خوانوادگی : %s", nameS));
        addressS = getIntent().getExtras().getString("address");
        address.setText(String.format("آدرس : %s", addressS));
        factorS = getIntent().getExtras().getString("factor");
        factor.setText(String.format("شماره فاکتور : %s", factorS));

        // Without a stored username, a toast asks the user to sign in and no request is made, so
        // the container keeps its layout contents.
        if (UIGenerator.isNullOrEmpty(UIGenerator.usernameReturn(getApplicationContext()))) {
            Toast.makeText(getApplicationContext(), "لطفا ابتدا وارد حساب خود شوید", Toast.LENGTH_LONG).show();
        } else {

            getData();
        }
    }

    void getData() {

        httpRequest.globalRequestSSL_GET("https://shop.example/api/listDetailPayment?cartID=" + id, TransactionDetail.this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                // Clearing first means a repeated call replaces the previous cards instead of
                // adding a second set.
                line.removeAllViews();

                    System.out.println("result>>>" + result);
                    Gson gson = new Gson();
                    DetailTransactionResponse response = gson.fromJson(result, DetailTransactionResponse.class);

                    // An empty data list shows a toast and the shared empty box. Otherwise one
                    // vertical layout holding every card is appended.
                    if (response.getPaymentDetails().getData().size() == 0) {

                        UIGenerator.customToast(TransactionDetail.this,"تراکنشی موجود نیست");
                        UIGenerator.EmptyErrorBox(line,TransactionDetail.this);

                    } else {

                        line.addView(loadDataTransaction(response));
                    }
            }
        });
    }

    LinearLayout loadDataTransaction(DetailTransactionResponse response) {
        // Builds one vertical layout with one card per payment detail, in response order. The
        // response is read again for every field, so getPaymentDetails and getData must be
        // non-null.
        LinearLayout mainLayout = new LinearLayout(getApplicationContext());
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        for (int count = 0; count < response.getPaymentDetails().getData().size(); count++) {

            //for create CardView

            MaterialCardView materialCardView = null;

            // The ContextThemeWrapper applies the Card style to the card view; radius and
            // elevation are then set directly on it.
            materialCardView = new MaterialCardView(new ContextThemeWrapper(TransactionDetail.this, R.style.Card));


            materialCardView.setRadius(15);
            materialCardView.setCardElevation(15);
            materialCardView.setMaxCardElevation(15);
            materialCardView.setUseCompatPadding(true);

            LinearLayout mainBox = new LinearLayout(getApplicationContext());
            mainBox.setOrientation(LinearLayout.VERTICAL);

            MainPage_TextViewFontKala nameTitle = new MainPage_TextViewFontKala(TransactionDetail.this);
            nameTitle.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            nameTitle.setPadding(10, 10, 10, 10);
            nameTitle.setText(response.getPaymentDetails().getData().get(count).getProduct().getTitle());
            nameTitle.setTextColor(Color.BLACK);
            nameTitle.setGravity(Gravity.RIGHT);
            nameTitle.setTextSize(15);
            nameTitle.measure(0, 0);
            mainBox.addView(nameTitle);
            mainBox.addView(UIGenerator.drawLineFull(getApplicationContext(), "#9F9F9F"));

            // Middle section: a row holding the status badge sits above a column with the tracking
            // code and the price.
            RelativeLayout lineBox = new RelativeLayout(getApplicationContext());
            FrameLayout.LayoutParams lineBoxParam = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lineBoxParam.gravity = Gravity.CENTER_VERTICAL;
            lineBox.setLayoutParams(lineBoxParam);
            lineBox.setPadding(10, 10, 10, 10);
            lineBox.setGravity(Gravity.CENTER_HORIZONTAL);


            LinearLayout leftSide = new LinearLayout(getApplicationContext());
            leftSide.setOrientation(LinearLayout.VERTICAL);
            leftSide.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout topContainer = new LinearLayout(getApplicationContext());
            topContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            topContainer.setGravity(Gravity.RIGHT);


            MainPage_TextViewFontKala status = new MainPage_TextViewFontKala(getApplicationContext());
            status.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            status.setBackgroundResource(R.drawable.green_empty);


            // Status must be non-null because equals is called on it. The values pending, accept,
            // sending and sended each map to a Persian label, and any other value leaves the badge
            // text empty.
            if (response.getPaymentDetails().getData().get(count).getStatus().equals("pending")) {
                status.setText("در حال بررسی");
            } else {
                if (response.getPaymentDetails().getData().get(count).getStatus().equals("accept")) {
                    status.setText("تایید شده");
                } else {
                    if (response.getPaymentDetails().getData().get(count).getStatus().equals("sending")) {
                        status.setText("در حال ارسال");
                    } else {
                        if (response.getPaymentDetails().getData().get(count).getStatus().equals("sended")) {
                            status.setText("ارسال شده");
                        }
                    }
                }
            }


            status.setPadding(40, 10, 40, 10);
            status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
            status.setGravity(Gravity.CENTER);
            status.setTextSize(15);
            topContainer.addView(status);


            // lineBox is attached here and filled further down; the children added afterwards
            // still appear inside it.
            mainBox.addView(lineBox);
            mainBox.addView(UIGenerator.drawLineFull(getApplicationContext(), "#9F9F9F"));

            LinearLayout container = new LinearLayout(getApplicationContext());
            container.setOrientation(LinearLayout.VERTICAL);
            container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.setGravity(Gravity.RIGHT);

            MainPage_TextViewFontKala codePeigiri = new MainPage_TextViewFontKala(getApplicationContext());
            codePeigiri.setPadding(10, 10, 10, 10);
            codePeigiri.setText(String.format("کد پیگیری : %s", response.getPaymentDetails().getData().get(count).getCodeProduct()));
            codePeigiri.setTextColor(Color.BLACK);
            codePeigiri.setGravity(Gravity.RIGHT);
            codePeigiri.setTextSize(15);
            MainPage_TextViewFontKala code = new MainPage_TextViewFontKala(getApplicationContext());
            code.setPadding(10, 10, 10, 10);

            // Groups thousands with commas, so a price of 1250000 shows as 1,250,000 before the
            // Toman suffix.
            DecimalFormat formatter = new DecimalFormat("#,###");

            code.setText(String.format("قیمت : %s", formatter.format(response.getPaymentDetails().getData().get(count).getPrice())) + " تومان");
            code.setTextColor(Color.BLACK);
            code.setGravity(Gravity.RIGHT);
            code.setTextSize(15);
            container.addView(codePeigiri);
            container.addView(code);

            leftSide.addView(topContainer);
            leftSide.addView(container);


            lineBox.addView(leftSide);


            // Bottom strip: the item count and the creation time share one frame, with one text
            // gravity-aligned to the right and the other to the left.
            FrameLayout bottom = new FrameLayout(getApplicationContext());
            RelativeLayout.LayoutParams bottomParam = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );

            bottom.setLayoutParams(bottomParam);
            bottomParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            final MainPage_TextViewFontKala number = new MainPage_TextViewFontKala(getApplicationContext());
            number.setText("");
            number.setTextColor(Color.BLACK);
            number.setPadding(20, 20, 20, 20);
            // setCompoundDrawables draws the icon at its own bounds, so the bounds are set to 60
            // by 60 pixels first; without them the icon would not show.
            final Drawable drawable = getResources().getDrawable(R.drawable.ic_access_time_black_24dp);
            drawable.setBounds(0, 0, 60, 60);
            number.setCompoundDrawables(drawable, null, null, null);
            number.setCompoundDrawablePadding(10);
            number.setGravity(Gravity.LEFT);
            number.setTextSize(12);

            MainPage_TextViewFontKala timeTxt = new MainPage_TextViewFontKala(getApplicationContext());
            timeTxt.setText(String.format("تعداد : %s", response.getPaymentDetails().getData().get(count).getCount()));
            timeTxt.setTextColor(Color.BLACK);
            timeTxt.setPadding(20, 20, 20, 20);
            timeTxt.setGravity(Gravity.RIGHT);
            timeTxt.setTextSize(12);

            // A null or empty createdAt shows a dash; otherwise the text comes from
            // UIGenerator.setGMT. An exception from either conversion call is logged, and the time
            // text then stays empty.
            try {
                if (!UIGenerator.isNullOrEmpty(response.getPaymentDetails().getData().get(count).getCreatedAt())) {

                    MyPersianConvertor.dominoPersianDateTimeConvertor(response.getPaymentDetails().getData().get(count).getCreatedAt()).split(" ");
                    number.setText(UIGenerator.setGMT(response.getPaymentDetails().getData().get(count).getCreatedAt()));
                } else
                    number.setText(" - ");
            } catch (Exception e) {
                Log.e("payment", "loadDataTransaction: ",e );
            }

            bottom.addView(timeTxt);
            bottom.addView(number);

            mainBox.addView(bottom);

            materialCardView.addView(mainBox);

            mainLayout.addView(materialCardView);

        }

        return mainLayout;
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result, so 10 dp at density
     * 2.0 gives 20 px.
     */
    int convertDPUnit(int input) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, input, this.getResources().getDisplayMetrics());
        return px;
    }

    /**
     * Looks up the three header text views; they stay null until the content view has been set.
     */
    void initViews() {
        name = findViewById(R.id.name_lastName_transaction_detail);
        address = findViewById(R.id.address_transaction_detail);
        factor = findViewById(R.id.factor_transaction_detail);
    }

    @Override
    public void onRefresh() {

        getData();
    }
}
