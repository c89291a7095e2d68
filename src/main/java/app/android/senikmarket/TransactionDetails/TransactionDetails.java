/*
 * Shows the details of one payment, fetched by id, and rebuilds the whole screen from each server
 * response. onCreate takes the id from the intent extras or from the intent's data URI, copies
 * role, user id and token into shared state, then calls getData; onRefresh calls getData again
 * with the same id. Each response clears the container `linear`. On success, setData appends a
 * summary card, a section title, and either a no-products message or a horizontal row of product
 * cards built by basket_final. A product card's download button opens a URL that carries the
 * stored user id and token.
 */
package app.android.senikmarket.TransactionDetails;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import app.android.senikmarket.response.paymentDetail.PaymentDetails;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class TransactionDetails extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    SwipeRefreshLayout refreshLayout;
    /**
     * Root container for all generated content; getData empties it before every rebuild so
     * refreshes do not stack duplicate cards.
     */
    LinearLayout linear;
    /**
     * Groups whole numbers with the default locale's grouping separator and drops fractions, so
     * 1500000 becomes 1,500,000 where the separator is a comma.
     */
    private DecimalFormat formatter;
    /**
     * Stays "0" when the intent has no extras, or when the extras lack an id and no data URI is
     * present; that value is then requested as is.
     */
    String id = "0";
    String status = "";
    /**
     * Left empty when no authorization value is stored; it is still appended to download URLs as
     * an empty parameter.
     */
    String token = "";

    /**
     * Resolves the payment id, loads user state and starts the first fetch; getData depends on
     * refreshLayout, linear and formatter, so they are set up first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sefareshat_details);

        UIGenerator.setUpToolbar(this, "جزئیات سفارش", (Toolbar) findViewById(R.id.toolbar_sefareshat_detail));
        refreshLayout = findViewById(R.id.refresh_sefareshat_detail);
        // Pull-to-refresh routes to onRefresh, which calls getData with the same id.
        refreshLayout.setOnRefreshListener(this);
        linear = findViewById(R.id.line_sefareshat_detail);
        formatter = new DecimalFormat("#,###");

        // Data-URI parsing runs only when extras exist but carry no usable id; with no extras at
        // all the default id is kept.
        if (getIntent().getExtras() != null) {
            if (!UIGenerator.isNullOrEmpty((String) getIntent().getExtras().get("id"))) {
                id = (String) getIntent().getExtras().get("id");
                // May be null if the intent carries an id but no status extra.
                status = (String) getIntent().getExtras().get("status");

            } else {
                final Uri data = getIntent().getData();
                if (data != null) {
                    // getQueryParameter returns null when the URI has no id parameter, so id can
                    // become null and be passed to getData unchanged.
                    id = data.getQueryParameter("id");
                }
            }
        }

        Log.i("DeepLink", "id = : " + id);

        // Written to static fields of UIGenerator; the download click handler reads userId from
        // there when it runs, not when the card is built.
        UIGenerator.role = UIGenerator.returnByKey("role", this);
        UIGenerator.userId = UIGenerator.returnByKey("user_id", this);
        if (!UIGenerator.isNullOrEmpty(UIGenerator.authorizationReturn(this)))
            token = UIGenerator.authorizationReturn(this);

        // Storage permission is only requested here; the data load below does not wait for the
        // user's answer.
        getPermissions();

        getData(id);
    }

    /**
     * Shows the refresh spinner and fetches the payment asynchronously; Retrofit on Android
     * delivers both callbacks on the main thread, so the views can be changed directly in them.
     */
    void getData(String id) {
        refreshLayout.setRefreshing(true);
        Call<PaymentDetails> call = UIGenerator.getApiWithClient(this).getPaymentDetail(id);
        call.enqueue(new Callback<PaymentDetails>() {
            // Views are cleared before the success check, so an unsuccessful HTTP status leaves
            // the container empty with no message.
            @Override
            public void onResponse(Call<PaymentDetails> call, Response<PaymentDetails> response) {
                refreshLayout.setRefreshing(false);
                linear.removeAllViews();
                if (response.isSuccessful()) {
                    Log.i("paymentDetisl", "onResponse: " + response.body().toString());
                    setData(TransactionDetails.this, response.body());
                }
            }

            // On a network or parsing failure the old content is kept, because removeAllViews runs
            // only in onResponse.
            @Override
            public void onFailure(Call<PaymentDetails> call, Throwable t) {
                Log.e("paymentDetisl", "onFailure: ", t);
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the summary card as a vertical stack: a status banner at index 0 followed by
     * label/value rows. Each field is read inside its own try, so a null nested object blanks only
     * that row instead of aborting the screen. The product section is appended to linear
     * afterwards.
     */
    void setData(Context context, PaymentDetails paymentDetails) {
        MainPage_TextViewFontKala tvStatus = new MainPage_TextViewFontKala(context);
        tvStatus.setPadding(18, 18, 18, 18);
        tvStatus.setTextSize(16);
        tvStatus.setTextColor(Color.WHITE);
        tvStatus.setGravity(Gravity.CENTER);
        try {
            // "100" and "101" get the same success label and accent color, and any other code gets
            // the failure label on red. A null status throws inside equals and lands in the catch,
            // which shows the unknown-status label on dark gray.
            if (paymentDetails.getPaymentStatus().equals("100")) {
                tvStatus.setText("تراکنش موفق");
                tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else if (paymentDetails.getPaymentStatus().equals("101")) {
                tvStatus.setText("تراکنش موفق");
                tvStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                tvStatus.setText("تراکنش ناموفق");
                tvStatus.setBackgroundColor(Color.RED);
            }
        } catch (Exception e) {
            tvStatus.setText("وضعیت ناشناس");
            tvStatus.setBackgroundColor(Color.DKGRAY);
        }

        // Built with this activity wrapped in the Card style rather than the context argument, so
        // the card picks up that style's attributes.
        MaterialCardView transactionCardView = new MaterialCardView(new ContextThemeWrapper(this,
                R.style.Card));
        transactionCardView.setRadius(15);
        transactionCardView.setCardElevation(15);
        transactionCardView.setMaxCardElevation(15);
        transactionCardView.setUseCompatPadding(true);
        LinearLayout innerLine = new LinearLayout(context);
        innerLine.setOrientation(LinearLayout.VERTICAL);
        transactionCardView.addView(innerLine);
        // The banner is the first child; the striping loop below starts at index 1 so the banner
        // keeps its own background.
        innerLine.addView(tvStatus);
        try {
            // A non-empty createdAt is shown through UIGenerator.setGMT; an empty value or any
            // exception while formatting gives a row with a blank value.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getCreatedAt())) {
                MyPersianConvertor.dominoPersianDateTimeConvertor(paymentDetails.getCreatedAt()).split(" ");
                innerLine.addView(generateNewViews(context, "تاریخ", UIGenerator.setGMT(paymentDetails.getCreatedAt()), Color.WHITE));
            } else
                innerLine.addView(generateNewViews(context, "تاریخ", " ", Color.WHITE));

        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "تاریخ", " ", Color.WHITE));
            Log.e("statusFragment", "generateData: ", e);
        }
        try {
            // Any exception while reading or formatting the total, such as a value DecimalFormat
            // cannot format, falls back to a blank amount row.
            innerLine.addView(generateNewViews(context, "مبلغ", formatter.format(paymentDetails.getTotal()) + " تومان", Color.LTGRAY));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "مبلغ", " ", Color.LTGRAY));
        }
        try {
            // A null user throws here, and the catch adds a row with a blank name.
            innerLine.addView(generateNewViews(context, "نام و نام خانوادگی", paymentDetails.getUser().getName() + " " + paymentDetails.getUser().getFamily(), Color.WHITE));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "نام و نام خانوادگی", " ", Color.WHITE));
        }
        try {
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getTrackingPaymentCode()))
                innerLine.addView(generateNewViews(context, "کد پیگیری", "" + paymentDetails.getTrackingPaymentCode(), Color.LTGRAY));
            else
                innerLine.addView(generateNewViews(context, "کد پیگیری", "", Color.LTGRAY));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "کد پیگیری", " ", Color.LTGRAY));
        }
        try {
            innerLine.addView(generateNewViews(context, "شماره تلفن", paymentDetails.getUser().getMobile(), Color.WHITE));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "شماره تلفن", " ", Color.WHITE));
        }
        try {
            // Both discount rows share one try; when the discount object is null, the first call
            // throws before any row is added and the catch adds both rows with "-".
            innerLine.addView(generateNewViews(context, "کد تخفیف", paymentDetails.getDsicount().getCode(), Color.LTGRAY));
            innerLine.addView(generateNewViews(context, "مبلغ تخفیف", paymentDetails.getDsicount().getPriceDiscount() + "", Color.LTGRAY));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "کد تخفیف", "-", Color.LTGRAY));
            innerLine.addView(generateNewViews(context, "مبلغ تخفیف", "-", Color.LTGRAY));
        }
        try {
            innerLine.addView(generateNewViews(context, "نحوه ارسال", paymentDetails.getStatusDelivery().getName(), Color.WHITE));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "نحوه ارسال", " ", Color.WHITE));
        }
        try {
            // The receiver rows are skipped entirely when the receiver name is empty, so the
            // number of rows varies per payment. A null address throws and adds the row with an
            // empty value instead.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getReceiverName()))
                innerLine.addView(generateNewViews(context, "نام و نام خانوادگی گیرنده", paymentDetails.getAddress().getReceiverName() + " " + paymentDetails.getAddress().getReceiverFamily(), Color.LTGRAY));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "نام و نام خانوادگی گیرنده", "", Color.LTGRAY));

        }
        try {
            // This row is gated on the receiver name, not on the mobile number, so it appears
            // exactly when the receiver-name row does.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getReceiverName()))
                innerLine.addView(generateNewViews(context, "شماره موبایل گیرنده", paymentDetails.getAddress().getReceiverMobile(), Color.WHITE));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "شماره موبایل گیرنده", "", Color.WHITE));
        }
        try {
            // Joins province, city and street with " - ", for example "P - C - street"; a null
            // province or city throws and gives an empty address row.
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getAddress()))
                innerLine.addView(generateNewViews(context, "آدرس", paymentDetails.getAddress().getProvince().getName() + " - " + paymentDetails.getAddress().getCity().getName() + " - " + paymentDetails.getAddress().getAddress()
                        , Color.LTGRAY));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "آدرس", "", Color.LTGRAY));
        }
        try {
            if (!UIGenerator.isNullOrEmpty(paymentDetails.getAddress().getPostalCode()))
                innerLine.addView(generateNewViews(context, "کد پستی", paymentDetails.getAddress().getPostalCode(), Color.WHITE));
        } catch (Exception e) {
            innerLine.addView(generateNewViews(context, "کد پستی", "", Color.WHITE));
        }
        // Overrides the colors passed to generateNewViews so the stripes alternate regardless of
        // which optional rows were skipped: index 1 gets white, index 2 light gray, and so on.
        for (int i = 1; i < innerLine.getChildCount(); i++) {
            View childAt = innerLine.getChildAt(i);
            if (i % 2 == 0)
                childAt.setBackgroundColor(Color.LTGRAY);
            else
                childAt.setBackgroundColor(Color.WHITE);
        }
        linear.addView(transactionCardView);


        LinearLayout titleLine = new LinearLayout(context);
        // Weights apply across the row's width because the widths are 0; the only weighted child
        // added, lprTitle, receives all of the spare width.
        LinearLayout.LayoutParams lpss = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f);
        LinearLayout.LayoutParams lprName = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);
        lpss.setMargins(16, 16, 16, 16);
        titleLine.setOrientation(LinearLayout.HORIZONTAL);

        FrameLayout lprTitle = new FrameLayout(context);
        lprTitle.addView(inflate_title("محصولات خریداری شده"));
        lprTitle.setLayoutParams(lprName);
        titleLine.addView(lprTitle);
        linear.addView(titleLine);


        try {
            // A null cart list throws here and reaches the same no-products message as an empty
            // one. So does any exception thrown while basket_final builds cards; since
            // basket_final runs before linear.addView, no partial product row is left behind.
            if (paymentDetails.getCartdetails().size() == 0) {          //empty
                MainPage_TextViewFontKala textViewFontKala = new MainPage_TextViewFontKala(context);
                textViewFontKala.setPadding(18, 18, 18, 18);
                textViewFontKala.setTextSize(16);
                textViewFontKala.setTextColor(Color.LTGRAY);
                textViewFontKala.setText("محصولی موجود نیست");
                textViewFontKala.setGravity(Gravity.CENTER);
                linear.addView(textViewFontKala);
            } else {
                // Each product card is the screen width minus 200 px wide, so two or more cards
                // overflow the screen; the scroll view lets the user swipe through them.
                HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this);
                horizontalScrollView.addView(basket_final(this, paymentDetails));
                linear.addView(horizontalScrollView);
            }
        } catch (Exception e) {
            MainPage_TextViewFontKala textViewFontKala = new MainPage_TextViewFontKala(context);
            textViewFontKala.setPadding(18, 18, 18, 18);
            textViewFontKala.setTextSize(16);
            textViewFontKala.setTextColor(Color.LTGRAY);
            textViewFontKala.setText("محصولی موجود نیست");
            textViewFontKala.setGravity(Gravity.CENTER);
            linear.addView(textViewFontKala);
        }
    }

    /**
     * Returns the dialog with its wait message but does not show it; the caller must call show()
     * and later dismiss it.
     */
    ProgressDialog progress(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("لطفا منتظر بمانید");
        return dialog;
    }

    /**
     * Requests both storage permissions with request code 0, but only when neither is granted at
     * the time of the check.
     */
    void getPermissions() {

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    0);
        }
    }

    /**
     * Only forwards to the superclass; the grant result does not trigger a reload or any other
     * action here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Renders the given card to a bitmap and writes it as a JPEG at quality 100 to sid.jpg in the
     * external storage root, replacing any earlier file with that name. Any error, including a
     * missing permission, is only printed.
     */
    public void loadView(final CardView linear) {

        try {
            linear.setDrawingCacheEnabled(true);
            Bitmap bitmap_code = loadBitmapFromView(linear);
            linear.setDrawingCacheEnabled(false);

            String filePath = Environment.getExternalStorageDirectory().toString() + "/sid.jpg";
            File imageFile = new File(filePath);
            FileOutputStream out = new FileOutputStream(imageFile);
            bitmap_code.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Forces the view to exactly the screen size before drawing, so the bitmap always matches the
     * display rather than the content. For example, a 1080 by 2340 screen gives 1080 × 2340 × 4
     * bytes = 10,108,800 bytes in ARGB_8888.
     */
    public Bitmap loadBitmapFromView(View v) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        v.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY));

        // A view that has not been laid out has zero size and draws nothing; laying it out at the
        // measured size gives draw a real area.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Builds one summary row with title t on the right half and value d on the left half, each at
     * weight 0.5. The background color is later replaced by the striping loop in setData.
     */
    LinearLayout generateNewViews(Context context, String t, String d, int color) {
        LinearLayout linearLayout = new LinearLayout(context);

        linearLayout.setBackgroundColor(color);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        lp2.gravity = lp.gravity;

        MainPage_TextViewFontKala title = new MainPage_TextViewFontKala(context);
        title.setPadding(18, 18, 18, 18);
        title.setTextSize(14);
        title.setTextColor(Color.BLACK);
        title.setLayoutParams(lp2);
        title.setText(t);
        title.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        MainPage_TextViewFontKala desc = new MainPage_TextViewFontKala(context);
        desc.setPadding(18, 18, 18, 18);
        desc.setTextSize(14);
        desc.setTextColor(Color.BLACK);
        desc.setLayoutParams(lp);
        desc.setText(d);
        desc.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        linearLayout.addView(title);
        linearLayout.addView(desc);


        return linearLayout;

    }


    /**
     * Builds one card per cart detail and places them side by side in a horizontal layout. A null
     * product or an unparsable price throws out of this method, and setData's catch handles it.
     */
    private LinearLayout basket_final(Context context, PaymentDetails books) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        // The fixed 200 px margin is subtracted from the physical pixel width, so on a 1080 px
        // screen each card is 880 px wide.
        int width = metrics.widthPixels - 200;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < books.getCartdetails().size(); i++) {

            MaterialCardView cardView = new MaterialCardView(new androidx.appcompat.view.ContextThemeWrapper(context, R.style.Card));
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            cardView.setLayoutParams(l);
            cardView.setRadius(10);
            cardView.setCardElevation(10);
            cardView.setMaxCardElevation(15);
            cardView.setUseCompatPadding(true);

            // setForegroundTintList is only called on API 21 (Lollipop) and above; on older
            // versions the card keeps its default foreground.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                cardView.setForegroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mdtp_light_gray)));


            RelativeLayout relativeLayout = new RelativeLayout(context);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            relativeLayout.setLayoutParams(lp);
            relativeLayout.setPadding(10, 10, 10, 10);


            RoundedImageView basket_image = new RoundedImageView(context);


            basket_image.setCornerRadius(10);


            // The image is a 100dp square pinned to the parent's right edge; the text column's
            // 110dp start margin is 10dp wider than the image.
            RelativeLayout.LayoutParams l1 = new RelativeLayout.LayoutParams(UIGenerator.convertDPUnit(context,100),
                    UIGenerator.convertDPUnit(context,100));

            l1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            basket_image.setLayoutParams(l1);

            try {
                // The image path from the product is appended to the storage base URL. An
                // exception here, such as a null product, is swallowed and leaves the image blank,
                // but the title line below reads the product again without protection.
                Glide.with(context).load("https://shop.example/storage/" + books.getCartdetails().get(i).getProduct().getImage())
                        .transform(new CenterCrop())
                        .placeholder(R.drawable.placeholderalo)
                        .into(basket_image);
            } catch (Exception e) {
            }
            LinearLayout vertical_layout = new LinearLayout(context);
            vertical_layout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams l2 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            l2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            l2.addRule(RelativeLayout.CENTER_VERTICAL);
            l2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            l2.setMarginStart(UIGenerator.convertDPUnit(context,110));

            vertical_layout.setLayoutParams(l2);

            MainPage_TextViewFontKalaBold product_name = new MainPage_TextViewFontKalaBold(context);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            product_name.setLayoutParams(layoutParams1);

            product_name.setText(books.getCartdetails().get(i).getProduct().getTitle());
            product_name.setTextSize(15);
            product_name.setTextColor(Color.BLACK);

            MainPage_TextViewFontKala price = new MainPage_TextViewFontKala(context);
            layoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            price.setLayoutParams(layoutParams1);
            price.setTextColor(Color.GRAY);
            // The original price is shown struck through, with the discounted price below it. If
            // getPrice yields text that is not a whole number, Long.valueOf throws and the
            // exception propagates out of basket_final.
            price.setText(formatter.format(Long.valueOf(books.getCartdetails().get(i).getProduct().getPrice())) + " تومان ");
            price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            MainPage_TextViewFontKala priceSale = new MainPage_TextViewFontKala(context);
            layoutParams1 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            priceSale.setLayoutParams(layoutParams1);
            priceSale.setText(formatter.format(books.getCartdetails().get(i).getProduct().getPriceAfterDiscount()) + " تومان ");
            priceSale.setTextColor(Color.BLACK);


            LinearLayout innerHorizontal = new LinearLayout(context);
            // The count cell has a fixed height of 60 px and takes half the row by weight; the
            // download frame takes the other half.
            LinearLayout.LayoutParams lpHorizontal = new LinearLayout.LayoutParams(
                    0,
                    60, .5f);
            lpHorizontal.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

            LinearLayout.LayoutParams lpB = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, .5f);
            lpB.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;


            // Background for the download frame: a rounded rectangle with a 5 px light-gray
            // stroke, a 90-degree gradient from light gray to white, and a gray ripple on touch.
            Drawable selectDrawable = new DrawableBuilder()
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

            FrameLayout downloadFrame = new FrameLayout(context);
            downloadFrame.setLayoutParams(lpB);
            downloadFrame.setPadding(8, 8, 8, 8);
            MainPage_TextViewFontKala downloadBtn = new MainPage_TextViewFontKala(context);
            downloadBtn.setText("دانلود");
            downloadBtn.setTextColor(Color.DKGRAY);
            downloadBtn.setGravity(Gravity.CENTER);
            downloadBtn.setTextSize(12);
            downloadBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_arrow_downward_24, 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                downloadBtn.setCompoundDrawableTintList(ColorStateList.valueOf(Color.DKGRAY));
            }
            // The anonymous listener needs an effectively final copy of the loop index so each
            // button opens its own product's file.
            int finalI = i;
            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is built when the button is clicked. The file path is appended to
                    // the storage base URL, and the query carries the current static user id and
                    // this activity's token, so an empty token is sent as an empty value.
                    String file = "https://shop.example/storage/" + books.getCartdetails().get(finalI).getProduct().getVirtualFile();
                    String link = file + "?user_id=" + UIGenerator.userId + "&token=" + token;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(link));
                    // the token is left out of the log
                    Log.i("link", "onClick: " + file);
                    // ACTION_VIEW hands the URL to whatever app handles it, usually a browser,
                    // which performs the download.
                    startActivity(i);
                }
            });

            // The button and its background are added only for the paid codes "100" and "101";
            // otherwise the frame stays empty and transparent.
            if (books.getPaymentStatus().equals("100") || books.getPaymentStatus().equals("101")) {
                downloadFrame.addView(downloadBtn);
                downloadFrame.setBackground(selectDrawable);

            }


            MainPage_TextViewFontKala count = new MainPage_TextViewFontKala(context);
            count.setLayoutParams(lpHorizontal);
            // Shown as the label followed by the count, for example a count of 3 gives the label
            // then ": 3".
            count.setText(String.format("تعداد : %s", books.getCartdetails().get(i).getCount()));
            count.setTextColor(Color.BLACK);
            count.setGravity(Gravity.LEFT);
            count.setTextSize(15);

            // The frame goes in first, ahead of the count, and only when virtualShow is 1 and a
            // virtual file path exists. A visible button therefore needs those two conditions plus
            // a paid status.
            if (books.getCartdetails().get(i).getProduct().getVirtualShow() == 1 && !UIGenerator.isNullOrEmpty(books.getCartdetails().get(i).getProduct().getVirtualFile()))
                innerHorizontal.addView(downloadFrame);

            innerHorizontal.addView(count);
            MainPage_TextViewFontKala code = new MainPage_TextViewFontKala(context);
            // If reading the product code throws, the text falls back to the label followed by
            // "-".
            try {
                code.setText("کد محصول: " +books.getCartdetails().get(i).getCodeProduct());
            } catch (Exception e) {
                code.setText(String.format("کد محصول:  %s", "-"));
            }
            code.setTextColor(Color.BLACK);
            code.setPadding(20, 20, 20, 20);
            code.setGravity(Gravity.RIGHT);
            code.setTextSize(12);


            // Child order inside the column is: name, divider, original price, sale price,
            // divider, product code, then the download/count row.
            vertical_layout.addView(product_name);
            vertical_layout.addView(UIGenerator.drawLineFull(context, "#9F9F9F"));

            vertical_layout.addView(price);
            vertical_layout.addView(priceSale);
            vertical_layout.addView(UIGenerator.drawLineFull(context, "#9F9F9F"));
            vertical_layout.addView(code);


            vertical_layout.addView(innerHorizontal);


            relativeLayout.addView(basket_image);
            relativeLayout.addView(vertical_layout);


            cardView.addView(relativeLayout);



            linearLayout.addView(cardView);


        }


        return linearLayout;
    }

    /**
     * Overloads Activity.getString(int) with a String parameter. It maps the delivery keys accept,
     * sended, pending and sending to display labels; any other key returns an empty string, and a
     * null key throws in the switch.
     */
    String getString(String status) {
        String reult = "";
        switch (status) {
            case "accept":
                reult = "در حال ارسال";
                break;
            case "sended":
                reult = "سفارش ارسال شده";
                break;
            case "pending":
                reult = "تایید شد";
                break;
            case "sending":
                reult = "ارسال شد";
                break;
        }


        return reult;
    }


    /**
     * Returns a themed card holding a single right-aligned 15sp text; the caller adds it to a
     * parent.
     */
    MaterialCardView cardView(Context context, String title) {
        MaterialCardView cardView = new MaterialCardView(new ContextThemeWrapper(context,
                R.style.Card));
        cardView.setUseCompatPadding(true);
        cardView.setCardElevation(10);
        cardView.setMaxCardElevation(15);

        MainPage_TextViewFontKala desc = new MainPage_TextViewFontKala(context);
        desc.setTextColor(Color.BLACK);
        desc.setPadding(10, 10, 10, 10);
        desc.setGravity(Gravity.RIGHT);
        desc.setTextSize(15);
        desc.setText(title);
        cardView.addView(desc);
        return cardView;
    }

    /**
     * Builds a section header: a bold title in the primary color with a primary-colored rule
     * beneath it, stacked vertically inside a frame. The text argument becomes the visible title.
     */
    private FrameLayout inflate_title(String text) {
        FrameLayout frameLayout = new FrameLayout(this);

        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.setMargins(0, 10, 5, 5);
        frameLayout.setLayoutParams(lp);


        MainPage_TextViewFontKala all = new MainPage_TextViewFontKala(this);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.gravity = Gravity.CENTER_VERTICAL;
        all.setPadding(5, 10, 0, 5);
        all.setLayoutParams(fl);
        all.setText("نمایش همه ");
        all.setGravity(Gravity.LEFT);
        all.setTag(text);
        all.setTextColor(Color.GRAY);

        LinearLayout linearLayout = new LinearLayout(this);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(p);
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        MainPage_TextViewFontKalaBold title = new MainPage_TextViewFontKalaBold(this);
        LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        linearParam.gravity = Gravity.RIGHT;
        title.setLayoutParams(linearParam);
        title.setPadding(0, 10, 5, 5);
        title.setTextSize(14);
        title.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        title.setText(text);
        title.setGravity(Gravity.RIGHT);

        linearLayout.addView(title);
        linearLayout.addView(generateLine());

        frameLayout.addView(linearLayout);

        return frameLayout;
    }

    /**
     * Returns a horizontal row of two bold half-width cells, t1 then t2, separated by a dark
     * horizontal line from UIGenerator.
     */
    LinearLayout dual(Context context, String t1, String t2) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        lp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        lp.setMargins(10, 10, 10, 10);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        lp2.gravity = lp.gravity;
        lp2.setMargins(10, 10, 10, 10);

        MainPage_TextViewFontKalaBold title = new MainPage_TextViewFontKalaBold(this);
        title.setLayoutParams(lp2);
        title.setPadding(5, 5, 5, 5);
        title.setTextSize(14);
        title.setTextColor(Color.BLACK);
        title.setText(t1);
        title.setGravity(Gravity.RIGHT);

        MainPage_TextViewFontKalaBold desc = new MainPage_TextViewFontKalaBold(this);
        desc.setLayoutParams(lp);
        desc.setPadding(5, 5, 5, 5);
        desc.setTextSize(14);
        desc.setTextColor(Color.BLACK);
        desc.setText(t2);
        desc.setGravity(Gravity.RIGHT);

        linearLayout.addView(title);
        linearLayout.addView(UIGenerator.drawLineFullHoriz(context, "#3C3C3C"));
        linearLayout.addView(desc);
        return linearLayout;


    }

    /**
     * A 6 px tall, full-width bar in the primary color. Its LinearLayout parameters match
     * inflate_title, where it is added to a vertical LinearLayout.
     */
    FrameLayout generateLine() {
        FrameLayout line = new FrameLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6);

        lp.setMargins(0, 10, 0, 5);
        line.setLayoutParams(lp);
        line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        return line;
    }

    /**
     * Reloads with the id resolved in onCreate; getData clears the old content once the response
     * arrives.
     */
    @Override
    public void onRefresh() {
        getData(id);
    }
}
