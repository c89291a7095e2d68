/*
 * Shows one order's payment details and purchased products, building the detail views in code and
 * placing them inside a layout that holds a toolbar, a pull-to-refresh wrapper and a vertical
 * container. onCreate takes the order id from intent extras or a deep-link query and reads role,
 * user id and token through UIGenerator. It then calls getData, which fetches PaymentDetails with
 * Retrofit; the callback clears the container and passes the body to setData. setData stacks a
 * card of label/value rows, a header row with an optional status-change button, and a horizontally
 * scrolling strip of product cards from basket_final. Pull-to-refresh repeats the same fetch, so
 * the id and status fields are shared by start-up, refresh and the button.
 */
package app.android.senikmarket.NewActivities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.R;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.calender.MyPersianConvertor;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.response.kasbokar.Msg;
import app.android.senikmarket.response.paymentDetail.CartdetailsItem;
import app.android.senikmarket.response.paymentDetail.PaymentDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.defaults.drawabletoolbox.DrawableBuilder;

/**
 * The activity is its own refresh listener, so a swipe on the refresh layout lands in onRefresh,
 * which reloads with the stored id.
 */
public class SefareshatDetails extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Order id read by getData on every load and by the status button's click handler through the
     * enclosing instance, so later changes here affect both requests.
     */
    String id = "0";
    /**
     * Raw status key that getString turns into the button label; only the extras branch in
     * onCreate assigns it, so a deep-link open keeps "" and setData adds no button.
     */
    String status = "";
    /**
     * Also used as the busy indicator for getData: switched on before each request and off in both
     * callbacks.
     */
    SwipeRefreshLayout refreshLayout;
    /**
     * Root container that setData appends to; getData empties it on every response so repeated
     * loads do not stack copies.
     */
    LinearLayout linear;

    /**
     * Created in onCreate before the first getData call, because setData and basket_final format
     * prices with it.
     */
    private DecimalFormat formatter;
    /**
     * Stays "" unless UIGenerator returns a non-empty authorization value during onCreate.
     */
    String token = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.activity_sefareshat_details);

        UIGenerator.setUpToolbar(SefareshatDetails.this, "جزئیات سفارش", (Toolbar) findViewById(R.id.toolbar_sefareshat_detail));
        refreshLayout = findViewById(R.id.refresh_sefareshat_detail);
        // Registered before getData runs, so a pull during the first load simply starts a second
        // request with the same id.
        refreshLayout.setOnRefreshListener(this);

        linear = findViewById(R.id.line_sefareshat_detail);

        // Groups digits in threes with the default locale's symbols; for example 1250000 becomes
        // 1,250,000 under an English locale.
        formatter = new DecimalFormat("#,###");
        // The id comes either from extras, together with status, or from the URI query. It stays
        // "0" when there are neither extras nor a URI, and it becomes null if the URI has no "id"
        // parameter. The casts throw ClassCastException if the extras hold non-String values.
        if (getIntent().getExtras() != null || getIntent().getData() != null) {
            if (getIntent().getExtras() != null && !UIGenerator.isNullOrEmpty((String) getIntent().getExtras().get("id"))) {

                id = (String) getIntent().getExtras().get("id");
                status = (String) getIntent().getExtras().get("status");
            } else {
                // Opened through a deep link: the order id comes from the URI query
                Uri data = getIntent().getData();
                if (data != null) {

                    id = data.getQueryParameter("id");
                }
            }

        }

        // Logs whichever id was chosen above, including the "0" default or a null from a URI
        // without the parameter.
        Log.i("DeepLink", "id = : " + id);

        // These write static fields on UIGenerator, so every class reading UIGenerator.role or
        // userId sees the values stored for this context from here on.
        UIGenerator.role = UIGenerator.returnByKey("role", SefareshatDetails.this);
        UIGenerator.userId = UIGenerator.returnByKey("user_id", SefareshatDetails.this);

        // The authorization value is fetched twice: once for the emptiness test and once for the
        // assignment.
        if (!UIGenerator.isNullOrEmpty(UIGenerator.authorizationReturn(SefareshatDetails.this)))
            token = UIGenerator.authorizationReturn(SefareshatDetails.this);

        // Called before the data load; the permission dialog and the network request proceed
        // independently.
        getPermissions();

        // refreshLayout, linear and formatter must all be assigned by this point, since getData
        // and its callback use them.
        getData(id);

    }

    /**
     * Starts an asynchronous payment-detail request for the given id; the result arrives on the
     * callback, which clears the container and redraws through setData only on a successful HTTP
     * status.
     */
    void getData(String id) {
        // Shows the spinner for the initial load as well as for manual refreshes; both callbacks
        // turn it off.
        refreshLayout.setRefreshing(true);
        UIGenerator.getApiWithClient(SefareshatDetails.this).getPaymentDetail(id).enqueue(new Callback<PaymentDetails>() {
            @Override
            public void onResponse(Call<PaymentDetails> call, Response<PaymentDetails> response) {

                refreshLayout.setRefreshing(false);
                // Cleared before checking success, so a non-2xx reply leaves the screen empty
                // rather than showing stale order data.
                linear.removeAllViews();

                if (response.isSuccessful()) {

                    Log.i("paymentDetisl", "onResponse: " + response.body().toString());
                    // The activity itself is passed as the context, so every view built in setData
                    // belongs to this activity.
                    setData(SefareshatDetails.this, response.body());
                }

            }

            @Override
            public void onFailure(Call<PaymentDetails> call, Throwable t) {

                Log.e("paymentDetisl", "onFailure: ", t);

                // A network failure does not clear the container, so whatever the previous load
                // drew stays visible.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the whole order screen into linear: a card with a status header and label/value rows,
     * then a title row with an optional action button, then the product strip or a no-products
     * message. Each field sits in its own try block so a missing nested object, such as a null
     * user or address, yields a placeholder row instead of aborting the rest of the screen.
     */
    void setData(Context context, PaymentDetails paymentDetails) {

        MainPage_TextViewFontKala title_result = new MainPage_TextViewFontKala(context);
        title_result.setPadding(18, 18, 18, 18);
        title_result.setTextSize(16);
        title_result.setTextColor(Color.WHITE);
        title_result.setGravity(Gravity.CENTER);
        // Exactly the string "100" selects the accent-colored header; any other value gives red,
        // and a null status throws inside the try and falls to the dark gray header.
        try {
            if (paymentDetails.getPaymentStatus().equals("100")) {

                title_result.setText("تراکنش موفق");
                title_result.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                title_result.setText("تراکنش ناموفق");
                title_result.setBackgroundColor(Color.RED);

            }
        } catch (Exception e) {

            title_result.setText("وضعیت ناشناس");
            title_result.setBackgroundColor(Color.DKGRAY);
        }

        // The theme wrapper applies the Card style to the card; the radius and elevation set below
        // then apply on top of it.
        MaterialCardView materialCardView = new MaterialCardView(new ContextThemeWrapper(this, R.style.Card));
        materialCardView.setRadius(15);
        materialCardView.setCardElevation(15);
        materialCardView.setMaxCardElevation(15);
        materialCardView.setUseCompatPadding(true);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        materialCardView.addView(linearLayout);
        // The status header is added first so it is child 0, which the row-coloring loop further
        // down skips.
        linearLayout.addView(title_result);


        try {
            // The displayed value comes from UIGenerator.setGMT on the raw timestamp; an empty or
            // null createdAt, or any exception in conversion, gives a blank date row.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getCreatedAt())) {
                String dateFaFull = MyPersianConvertor.dominoPersianDateTimeConvertor(paymentDetails.getCreatedAt());
                String[] value = dateFaFull.split(" ");
                linearLayout.addView(generateNewViews(context, "تاریخ", UIGenerator.setGMT(paymentDetails.getCreatedAt()), Color.WHITE));
            } else {
                linearLayout.addView(generateNewViews(context, "تاریخ", " ", Color.WHITE));
            }

        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "تاریخ", " ", Color.WHITE));
            Log.e("statusFragment", "generateData: ", e);
        }

        try {
            // Shown as the grouped total plus the currency word, e.g. 250000 becomes "250,000
            // تومان" under an English locale; a failure in formatting gives a blank row.
            linearLayout.addView(generateNewViews(context, "مبلغ", "" + formatter.format(paymentDetails.getTotal()) + " تومان", Color.LTGRAY));
        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "مبلغ", " ", Color.LTGRAY));
        }


        try {
            // A null user throws before the row is built, so the catch adds the row with a blank
            // value.
            linearLayout.addView(generateNewViews(context, "نام و نام خانوادگی", paymentDetails.getUser().getName() + " " + paymentDetails.getUser().getFamily(), Color.WHITE));
        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "نام و نام خانوادگی", " ", Color.WHITE));
        }


        try {
            // An empty or missing tracking code still adds the row, with an empty value, keeping
            // the row count the same.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getTrackingPaymentCode())) {
                linearLayout.addView(generateNewViews(context, "کد پیگیری", "" + paymentDetails.getTrackingPaymentCode(), Color.LTGRAY));
            } else {
                linearLayout.addView(generateNewViews(context, "کد پیگیری", "", Color.LTGRAY));

            }

        } catch (Exception e) {

            linearLayout.addView(generateNewViews(context, "کد پیگیری", " ", Color.LTGRAY));
        }


        try {
            linearLayout.addView(generateNewViews(context, "شماره تلفن", paymentDetails.getUser().getMobile(), Color.WHITE));
        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "شماره تلفن", " ", Color.WHITE));
        }


        try {
            // If getDsicount() is null the first call throws before anything is added, so the
            // catch adds both discount rows with "-" and the pair always appears together.
            linearLayout.addView(generateNewViews(context, "کد تخفیف", paymentDetails.getDsicount().getCode(), Color.LTGRAY));
            linearLayout.addView(generateNewViews(context, "مبلغ تخفیف", "" + paymentDetails.getDsicount().getPriceDiscount(), Color.LTGRAY));
        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "کد تخفیف", "-", Color.LTGRAY));
            linearLayout.addView(generateNewViews(context, "مبلغ تخفیف", "-", Color.LTGRAY));
        }


        try {
            linearLayout.addView(generateNewViews(context, "نحوه ارسال", paymentDetails.getStatusDelivery().getName(), Color.WHITE));
        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "نحوه ارسال", " ", Color.WHITE));
        }


        try {
            // With a non-null address but an empty receiver name no row is added at all; only a
            // thrown exception, such as a null address, adds the empty fallback row.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getReceiverName()))
                linearLayout.addView(generateNewViews(context, "نام و نام خانوادگی گیرنده", paymentDetails.getAddress().getReceiverName() + " " + paymentDetails.getAddress().getReceiverFamily(), Color.LTGRAY));

        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "نام و نام خانوادگی گیرنده", "", Color.LTGRAY));

        }


        try {
            // Shown only when the receiver name is non-empty, so the mobile row appears or
            // disappears together with the name row above.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getReceiverName()))

                linearLayout.addView(generateNewViews(context, "شماره موبایل گیرنده", paymentDetails.getAddress().getReceiverMobile(), Color.WHITE));

        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "شماره موبایل گیرنده", "", Color.WHITE));

        }


        try {
            // The text joins province name, city name and street address with " - "; a null
            // province or city throws and the catch adds an empty address row.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getAddress()))

                linearLayout.addView(generateNewViews(context, "آدرس", paymentDetails.getAddress().getProvince().getName() + " - " + paymentDetails.getAddress().getCity().getName() + " - " + paymentDetails.getAddress().getAddress(), Color.LTGRAY));

        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "آدرس", "", Color.LTGRAY));

        }


        try {
            // Added only for a non-empty postal code; a null address throws and the catch adds an
            // empty row instead.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getPostalCode()))

                linearLayout.addView(generateNewViews(context, "کد پستی", paymentDetails.getAddress().getPostalCode(), Color.WHITE));

        } catch (Exception e) {
            linearLayout.addView(generateNewViews(context, "کد پستی", "", Color.WHITE));

        }

        // Alternate row backgrounds, skipping the status header
        for (int i = 1; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            if (i % 2 == 0) {
                child.setBackgroundColor(Color.LTGRAY);
            } else {
                child.setBackgroundColor(Color.WHITE);
            }
        }

        // The details card goes first in linear, above the title row and the product list.
        linear.addView(materialCardView);


        LinearLayout statusLayout = new LinearLayout(context);
        // Zero widths with weights 0.3 and 0.7 split the row between the action button and the
        // title frame; if the button is not added, the frame takes only its 70 percent share.
        LinearLayout.LayoutParams params_tvS1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3F);
        LinearLayout.LayoutParams params_tvS2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7F);
        params_tvS1.setMargins(16, 16, 16, 16);
        statusLayout.setOrientation(LinearLayout.HORIZONTAL);

        Button infoMessage = new Button(context);
        infoMessage.setPadding(32, 32, 32, 32);
        infoMessage.setTextSize(12);
        infoMessage.setGravity(Gravity.CENTER);
        infoMessage.setTextColor(Color.WHITE);
        // Calls this class's getString(String) overload, not the resource lookup, mapping the
        // status key to a button label or "".
        String t = getString(status);
        infoMessage.setText(t);
        infoMessage.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        infoMessage.setLayoutParams(params_tvS1);
        infoMessage.setTypeface(Typeface.createFromAsset(getAssets(), context.getString(R.string.kala_font)));
        // One dialog per setData call, shown on click and dismissed in both callbacks so it cannot
        // stay open after the request ends.
        ProgressDialog progressDialog = progress(context);
        infoMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.show();
                // Sends the id field, so the button always acts on the order loaded into this
                // activity.
                UIGenerator.getApiWithClient(context).changeStatus(id).enqueue(new Callback<Msg>() {
                    @Override
                    public void onResponse(Call<Msg> call, Response<Msg> response) {
                        progressDialog.dismiss();
                        if (response.isSuccessful()) {
                            Toast.makeText(SefareshatDetails.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // On success the activity closes after the toast; the screen is not
                            // reloaded here.
                            finish();
                        } else {

                            Toast.makeText(SefareshatDetails.this, "عملیات ناموفق بود", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<Msg> call, Throwable t) {
                        progressDialog.dismiss();

                        Toast.makeText(SefareshatDetails.this, "عملیات ناموفق بود", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        // The label for "sended" is the last state in getString, so the button is disabled there
        // but still shown.
        if (t.equals("سفارش ارسال شده"))
            infoMessage.setEnabled(false);

        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout linearLayout1 = inflate_title("محصولات خریداری شده");

        frameLayout.addView(linearLayout1);
        frameLayout.setLayoutParams(params_tvS2);
        statusLayout.addView(frameLayout);
        // No button is added for an unknown or empty status, since getString returns "" for those.
        if (!TextUtils.isEmpty(t))
            statusLayout.addView(infoMessage);
        linear.addView(statusLayout);

        try {
            // An empty list shows the no-products message; a null list throws here and the catch
            // shows the same message.
            if (paymentDetails.getCartdetails().size() == 0) {
                MainPage_TextViewFontKala title_result1 = new MainPage_TextViewFontKala(context);

                title_result1.setPadding(18, 18, 18, 18);
                title_result1.setTextSize(16);
                title_result1.setTextColor(Color.LTGRAY);

                title_result1.setText("محصولی موجود نیست");

                title_result1.setGravity(Gravity.CENTER);

                linear.addView(title_result1);
            } else {
                // The cards are laid out side by side, so the horizontal scroll view lets products
                // wider than the screen be scrolled.
                HorizontalScrollView books_hsv = new HorizontalScrollView(SefareshatDetails.this);
                LinearLayout allOrders = basket_final(SefareshatDetails.this, paymentDetails.getCartdetails());

                books_hsv.addView(allOrders);

                linear.addView(books_hsv);
            }
        } catch (Exception e) {
            MainPage_TextViewFontKala title_result11 = new MainPage_TextViewFontKala(context);

            title_result11.setPadding(18, 18, 18, 18);
            title_result11.setTextSize(16);
            title_result11.setTextColor(Color.LTGRAY);

            title_result11.setText("محصولی موجود نیست");

            title_result11.setGravity(Gravity.CENTER);

            linear.addView(title_result11);
        }

    }

    /**
     * Returns the dialog unshown; the caller decides when to show and dismiss it.
     */
    ProgressDialog progress(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("لطفا منتظر بمانید");
        return progressDialog;
    }

    void getPermissions() {
        // The request is made only when neither storage permission is held; if either one is
        // already granted nothing is asked.
        if (ActivityCompat.checkSelfPermission(SefareshatDetails.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                &&
                ActivityCompat.checkSelfPermission(SefareshatDetails.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 0; the result handler below does not check it and passes everything to
            // the superclass.
            ActivityCompat.requestPermissions(SefareshatDetails.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Renders the card into a full-screen bitmap through loadBitmapFromView and writes it as a
     * JPEG at quality 100; any error, including missing storage permission, is caught and only
     * printed.
     */
    public void loadView(CardView view) {
        try {
            view.setDrawingCacheEnabled(true);

            Bitmap bitmap = loadBitmapFromView(view);
            view.setDrawingCacheEnabled(false);

            // The file sits at the root of external storage under a fixed name, so each call
            // overwrites the previous image.
            String photoPath = Environment.getExternalStorageDirectory().toString() + "/sid.jpg";
            File imagePDF = new File(photoPath);

            FileOutputStream out = new FileOutputStream(imagePDF);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            out.flush();
            out.close();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Forces a layout pass at exactly the screen size, so the bitmap has the display's dimensions
     * whatever the view's own content size.
     */
    public Bitmap loadBitmapFromView(View v) {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY);

        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        // ARGB_8888 uses four bytes per pixel; on a 1080x1920 screen that is 1080*1920*4 =
        // 8,294,400 bytes per capture.
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(returnedBitmap);
        v.draw(c);

        return returnedBitmap;
    }

    /**
     * Builds one label/value row: two text views sharing the width equally through zero widths and
     * 0.5 weights, with the background set to the given color.
     */
    LinearLayout generateNewViews(Context context, String t, String d, int
            color) {
        LinearLayout linear = new LinearLayout(context);
        linear.setBackgroundColor(color);

        LinearLayout.LayoutParams params_tv1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5F);
        params_tv1.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        LinearLayout.LayoutParams params_tv2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5F);
        params_tv2.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        MainPage_TextViewFontKala title = new MainPage_TextViewFontKala(context);
        title.setPadding(18, 18, 18, 18);
        title.setTextSize(14);
        title.setTextColor(Color.BLACK);
        // The label is added first and right-aligned, the value second and left-aligned, so in a
        // left-to-right layout the label sits on the left half hugging the middle.
        title.setLayoutParams(params_tv2);
        title.setText(t);

        title.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        MainPage_TextViewFontKala body = new MainPage_TextViewFontKala(context);
        body.setPadding(18, 18, 18, 18);
        body.setTextSize(14);
        body.setTextColor(Color.BLACK);

        body.setLayoutParams(params_tv1);
        body.setText(d);

        body.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        linear.addView(title);
        linear.addView(body);
        return linear;
    }


    /**
     * Builds one horizontal row of product cards, each showing an image, title, struck-through
     * original price, discounted price, product code and quantity.
     */
    private LinearLayout basket_final(Context context, List<CartdetailsItem> books) {
        LinearLayout parent = new LinearLayout(context);
        LinearLayout.LayoutParams parent_params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parent.setLayoutParams(parent_params);
        parent.setOrientation(LinearLayout.HORIZONTAL);
        DisplayMetrics metrix = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrix);

        int height = metrix.heightPixels;
        int width = metrix.widthPixels;

        // Each card is the screen width minus 200 pixels, e.g. 1080 - 200 = 880 px, so part of the
        // next card is visible as a scroll hint.
        int width_target = width - 200;

        for (int i = 0; i < books.size(); i++) {
            MaterialCardView onParent = new MaterialCardView(new androidx.appcompat.view.ContextThemeWrapper(context, R.style.Card));
            LinearLayout.LayoutParams onParent_params = new LinearLayout.LayoutParams(width_target,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            onParent.setLayoutParams(onParent_params);
            onParent.setRadius(10);
            onParent.setCardElevation(10);
            onParent.setMaxCardElevation(15);
            onParent.setUseCompatPadding(true);

            // Foreground tinting needs API 21, so the gray tint is skipped on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                onParent.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mdtp_light_gray)));
            }
            RelativeLayout relativeLayout = new RelativeLayout(context);
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT));

            relativeLayout.setPadding(10, 10, 10, 10);

            RoundedImageView book_prof = new RoundedImageView(context);

            book_prof.setCornerRadius(10);

            RelativeLayout.LayoutParams book_prof_params = new RelativeLayout
                    .LayoutParams(UIGenerator.convertDPUnit(context, 100),
                    UIGenerator.convertDPUnit(context, 100));

            // Image and text column are both aligned to the parent's right; the text column's
            // start margin below keeps them from overlapping.
            book_prof_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            book_prof.setLayoutParams(book_prof_params);
            try {
                // The image path from the product is appended to the storage base URL; Glide loads
                // it asynchronously with a center crop and shows the placeholder until then, while
                // a thrown exception, such as a null product, only leaves the image empty.
                RequestBuilder requestBuilder = Glide.with(context)
                                                     .load("https://store.example/storage/" + books.get(i).
                                                                                                               getProduct().getImage())
                                                     .transform(new CenterCrop())
                                                     .placeholder(R.drawable.placeholderalo);
                requestBuilder.into(book_prof);
            } catch (Exception ignored) {
            }


            LinearLayout slayout = new LinearLayout(context);
            slayout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams slayoutMargins_params = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            slayoutMargins_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            slayoutMargins_params.addRule(RelativeLayout.CENTER_VERTICAL);
            slayoutMargins_params.setLayoutDirection(RelativeLayout.LAYOUT_DIRECTION_RTL);
            // With RTL direction the start margin is on the right, so 110dp clears the 100dp image
            // with 10dp to spare.
            slayoutMargins_params.setMarginStart(UIGenerator.convertDPUnit(context, 110));

            slayout.setLayoutParams(slayoutMargins_params);

            MainPage_TextViewFontKalaBold car_desc = new MainPage_TextViewFontKalaBold(context);
            LinearLayout.LayoutParams car_desc_params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            car_desc.setLayoutParams(car_desc_params);
            car_desc.setText(books.get(i).getProduct().getTitle());
            car_desc.setTextSize(15);
            car_desc.setTextColor(Color.BLACK);

            // Price before discount, struck through
            MainPage_TextViewFontKala car_desc2 = new MainPage_TextViewFontKala(context);
            LinearLayout.LayoutParams car_desc_params2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            car_desc2.setLayoutParams(car_desc_params2);
            car_desc2.setTextColor(Color.GRAY);
            // Original price shown with strike-through paint so the discounted price below reads
            // as the current one.
            car_desc2.setText(formatter.format(Long.valueOf(books.get(i).getProduct().getPrice())) + " تومان ");
            car_desc2.setPaintFlags(car_desc2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            MainPage_TextViewFontKala price_off = new MainPage_TextViewFontKala(context);
            LinearLayout.LayoutParams price_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            price_off.setLayoutParams(price_params);
            price_off.setText(formatter.format(books.get(i).getProduct().getPriceAfterDiscount()) + " تومان ");
            price_off.setTextColor(Color.BLACK);

            LinearLayout booktag = new LinearLayout(context);

            // The quantity cell has a fixed height of 60 px rather than wrapping its content.
            LinearLayout.LayoutParams params_tv1 = new LinearLayout.LayoutParams(0, 60, 0.5F);
            params_tv1.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            LinearLayout.LayoutParams params_tv2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5F);
            params_tv2.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;

            new DrawableBuilder()
                    .rectangle()
                    .rounded()
                    .gradient()
                    .strokeWidth(5)
                    .strokeColor(Color.LTGRAY)
                    .cornerRadius(64)
                    .linearGradient()
                    .angle(90)
                    .startColor(Color.LTGRAY)
                    .endColor(Color.WHITE)
                    .ripple()
                    .rippleColor(Color.GRAY)
                    .build();

            // Configured here but not added to any parent below.
            FrameLayout sank = new FrameLayout(context);
            sank.setLayoutParams(params_tv2);
            sank.setPadding(8, 8, 8, 8);

            MainPage_TextViewFontKala body_j = new MainPage_TextViewFontKala(context);
            body_j.setLayoutParams(params_tv1);
            // Shows the count with %s, so whatever getCount returns is printed as its string form.
            body_j.setText(String.format("تعداد : %s", books.get(i).getCount()));
            body_j.setTextColor(Color.BLACK);
            body_j.setGravity(Gravity.LEFT);
            body_j.setTextSize(15);

            MainPage_TextViewFontKala body_ref = new MainPage_TextViewFontKala(context);

            // Any exception building the product-code text falls back to a "-" placeholder.
            try {
                body_ref.setText("کد محصول: " + books.get(i).getCodeProduct());
            } catch (Exception e) {
                body_ref.setText(String.format("کد محصول:  %s", "-"));
            }

            body_ref.setTextColor(Color.BLACK);
            body_ref.setPadding(20, 20, 20, 20);
            body_ref.setGravity(Gravity.RIGHT);
            body_ref.setTextSize(12);

            // Product code is added before quantity, so in a left-to-right row the code comes
            // first and the quantity follows.
            booktag.addView(body_ref);
            booktag.addView(body_j);
            slayout.addView(car_desc);
            slayout.addView(UIGenerator.drawLineFull(context, "#9F9F9F"));
            slayout.addView(car_desc2);
            slayout.addView(price_off);
            slayout.addView(UIGenerator.drawLineFull(context, "#9F9F9F"));
            slayout.addView(booktag);
            // Image before text column; both are right-aligned in the RelativeLayout, so their
            // spacing depends on the start margin set earlier.
            relativeLayout.addView(book_prof);
            relativeLayout.addView(slayout);

            onParent.addView(relativeLayout);

            parent.addView(onParent);

        }
        return parent;
    }

    // Label of the action button for the given order status
    String getString(String id) {
        String result = "";
        // Matching is exact and case-sensitive; any other key, including the "" left by a
        // deep-link open, falls through and returns "".
        switch (id) {
            case "pending":
                result = "تایید شد";
                break;
            case "accept":
                result = "در حال ارسال";
                break;
            case "sending":

                result = "ارسال شد";
                break;

            case "sended":
                result = "سفارش ارسال شده";
                break;

        }
        return result;
    }

    /**
     * Builds a themed card holding one right-aligned text view with the given string, using the
     * same Card style as the details card.
     */
    MaterialCardView cardView(Context context, String s) {
        MaterialCardView materialCardView = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
        materialCardView.setUseCompatPadding(true);
        materialCardView.setCardElevation(10);
        materialCardView.setMaxCardElevation(15);
        MainPage_TextViewFontKala textView;
        textView = new MainPage_TextViewFontKala(context);

        textView.setTextColor(Color.BLACK);
        textView.setPadding(10, 10, 10, 10);

        textView.setGravity(Gravity.RIGHT);

        textView.setTextSize(15);

        textView.setText(s);
        materialCardView.addView(textView);


        return materialCardView;
    }

    /**
     * Builds the section title for the product list: a bold title in the primary color with a
     * colored bar beneath, wrapped in a full-width frame.
     */
    private FrameLayout inflate_title(String title) {

        FrameLayout layoutInflater_container_title = new FrameLayout(SefareshatDetails.this);
        FrameLayout.LayoutParams linParams1 = new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        // The frame's margins are given as left 0, top 10, right 5, bottom 5 pixels.
        linParams1.setMargins(0, 10, 5, 5);
        layoutInflater_container_title.setLayoutParams(linParams1);

        MainPage_TextViewFontKala title_tv = new MainPage_TextViewFontKala(SefareshatDetails.this);
        FrameLayout.LayoutParams params1 = new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);

        params1.gravity = Gravity.CENTER_VERTICAL;
        title_tv.setPadding(5, 10, 0, 5);
        title_tv.setLayoutParams(params1);
        title_tv.setText("نمایش همه ");
        title_tv.setGravity(Gravity.LEFT);
        title_tv.setTag(title);
        title_tv.setTextColor(Color.GRAY);

        LinearLayout linearLayoutItem = new LinearLayout(SefareshatDetails.this);
        FrameLayout.LayoutParams linearLayoutParamsItem = new FrameLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        linearLayoutItem.setLayoutParams(linearLayoutParamsItem);
        linearLayoutItem.setPadding(5, 5, 5, 5);
        linearLayoutItem.setOrientation(LinearLayout.VERTICAL);
        linearLayoutItem.setGravity(Gravity.CENTER_VERTICAL);

        MainPage_TextViewFontKalaBold item_title = new MainPage_TextViewFontKalaBold(SefareshatDetails.this);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.RIGHT;
        item_title.setLayoutParams(titleParams);
        item_title.setPadding(0, 10, 5, 5);
        item_title.setTextSize(14);
        item_title.setTextColor(ContextCompat.getColor(SefareshatDetails.this, R.color.colorPrimary));
        item_title.setText(title);
        item_title.setGravity(Gravity.RIGHT);


        linearLayoutItem.addView(item_title);
        // The bar follows the title inside a vertical layout, so it renders as an underline.
        linearLayoutItem.addView(generateLine());

        layoutInflater_container_title.addView(linearLayoutItem);
        return layoutInflater_container_title;
    }

    /**
     * Builds a two-column row of bold texts sharing the width through 0.5 weights, with a
     * separator from UIGenerator.drawLineFullHoriz between them.
     */
    LinearLayout dual(Context context, String title, String body) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params_tv1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5F);
        params_tv1.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        params_tv1.setMargins(10, 10, 10, 10);
        LinearLayout.LayoutParams params_tv2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5F);
        params_tv2.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        params_tv2.setMargins(10, 10, 10, 10);

        MainPage_TextViewFontKalaBold txt1 = new MainPage_TextViewFontKalaBold(SefareshatDetails.this);
        txt1.setLayoutParams(params_tv2);
        txt1.setPadding(5, 5, 5, 5);
        txt1.setTextSize(14);
        txt1.setTextColor(Color.BLACK);
        txt1.setText(title);
        txt1.setGravity(Gravity.RIGHT);
        MainPage_TextViewFontKalaBold txt2 = new MainPage_TextViewFontKalaBold(SefareshatDetails.this);
        txt2.setLayoutParams(params_tv1);
        txt2.setPadding(5, 5, 5, 5);
        txt2.setTextSize(14);
        txt2.setTextColor(Color.BLACK);
        txt2.setText(body);
        txt2.setGravity(Gravity.RIGHT);
        layout.addView(txt1);
        layout.addView(UIGenerator.drawLineFullHoriz(context, "#3C3C3C"));
        layout.addView(txt2);
        return layout;
    }

    /**
     * A 6 px high, full-width bar in the primary color with 10 px above and 5 px below; it carries
     * LinearLayout params because it is placed inside a LinearLayout.
     */
    FrameLayout generateLine() {
        FrameLayout linearLayout_line = new FrameLayout(SefareshatDetails.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6);
        params.setMargins(0, 10, 0, 5);
        linearLayout_line.setLayoutParams(params);
        linearLayout_line.setBackgroundColor(ContextCompat.getColor(SefareshatDetails.this, R.color.colorPrimary));
        return linearLayout_line;
    }

    @Override
    public void onRefresh() {
        // Reuses the stored id, so a refresh reloads the same order and redraws the whole screen
        // through getData.
        getData(id);

    }
}
