/*
 * Builds much of the app's UI in code and holds shared helpers for networking, preferences, dates
 * and digits. Most methods create one widget, give it layout params (usually TableRow params, with
 * width 0 and weight 0.5 when asked to justify) and return it for the caller to attach.
 * uiGeneratorProductView assembles product cards. Their cart controls call addToCard, updateCount
 * and deleteCard, which send Retrofit requests built by getApiWithClient and report back through
 * OnUpdatedCard. User state lives in one private preferences file through the save and Return
 * method pairs. Form posts go through the static list httpRequest.postArray, which callers clear
 * before filling it.
 */
package app.android.senikmarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.all_status.AddToCardResponse;
import app.android.senikmarket.all_status.AddingCartResponse;
import app.android.senikmarket.calender.MyPersianConvertor;
import app.android.senikmarket.category_level_1.CategoryLevel1Response;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_FontCache;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaCode;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaLight;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.messages.MessagesResponse;
import app.android.senikmarket.model.basic_info.BasicInfoResponse;
import app.android.senikmarket.model.category.DataItem;
import app.android.senikmarket.model.login.LoginResponse;
import app.android.senikmarket.ticket.Response.SupportResponse;
import app.android.senikmarket.utils.NumberPicker;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static android.content.Context.MODE_PRIVATE;

public class UIGenerator {
    /**
     * Name of the preferences file. Each preference method in this class passes the same literal
     * "MyPrefsFile" instead of this constant, so renaming the file means changing every one of
     * those literals as well.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile";


    /**
     * Hex colour string meant for Color.parseColor. The product card hard-codes the same value for
     * the offer label background.
     */
    public static final String gerrenColor = "#7b00e8";
    /**
     * Prefix joined directly with the relative image path of each product, so this value must end
     * with a slash and the paths must not begin with one.
     */
    public static final String serverAddressImage = "https://store.example/storage/";
    /**
     * Base URL for both Retrofit builders and for the login and comment endpoints, which append
     * their paths directly. Retrofit rejects a base URL that lacks a trailing slash, so the final
     * slash must stay.
     */
    public static final String serverAddress = "https://store.example/";
    /**
     * Default stroke colour that editTextFontKalaLightGenerator passes to backgroundBorder.
     */
    public static final String borderColor = "#9F9F9F";
    public static final String appBackgroundColor = "#EAEAEA";
    /**
     * Mutable process-wide statics that start as the string "0". Of these, only role is written
     * here: login sets it from the server's role id.
     */
    public static String userImage = "0";
    public static String userName = "0";
    public static String userId = "0";
    /**
     * createBottomSheetComment has a parameter with this same name, so inside that method the
     * parameter shadows this field.
     */
    public static String idProduct = "0";
    public static String role = "0";
    public static final String productDetailColor = "#F6BD28";


    /**
     * Returns a RippleView that fills its parent's width and wraps its height.
     * TableRow.LayoutParams extends LinearLayout.LayoutParams, so views given these params, here
     * and in the generators below, can sit in a TableRow or in a plain LinearLayout.
     */
    public static RippleView rippleViewGenerator(Context context) {
        RippleView rippleView = new RippleView(context);
        TableRow.LayoutParams value = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rippleView.setLayoutParams(value);
        return rippleView;
    }

    /**
     * Only null and the zero-length string count as empty. A string of spaces such as " " returns
     * false.
     */
    public static boolean isNullOrEmpty(String str) {
        return (str == null || str.isEmpty());
    }

    /**
     * Splits the span between two dates into whole days, hours, minutes and seconds by repeated
     * division and remainder. Example: 90,061,000 ms gives 1 day, leaving 3,661,000, then 1 hour
     * leaving 61,000, then 1 minute leaving 1,000, then 1 second, so the result is {1, 1, 1, 1}.
     * If endDate is before startDate, every part is zero or negative, because long division
     * truncates toward zero. Milliseconds below one second are dropped.
     */
    public static int[] printDifference(Date startDate, Date endDate) {

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();
        // Unit sizes in milliseconds, each built from the previous one: 1,000, then 60,000, then
        // 3,600,000, then 86,400,000.
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long elapsedDays = different / daysInMilli;
        // Each remainder step removes the larger unit before the next division, so the hours part
        // stays below 24 and the minutes part below 60 in magnitude.
        different = different % daysInMilli;
        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;
        // Each long part is narrowed to int through its decimal string. Only the days part could
        // ever approach the int range.
        return new int[]{
                Integer.parseInt(String.valueOf((elapsedDays))),
                Integer.parseInt(String.valueOf((elapsedHours))),
                Integer.parseInt(String.valueOf((elapsedMinutes))),
                Integer.parseInt(String.valueOf((elapsedSeconds))),

        };

    }


    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" timestamp as UTC and writes it back in the same pattern at
     * GMT+4:30. Example: a stored 10:00:00 comes out as 14:30:00, and the day advances when the
     * shift crosses midnight. The input is printed to standard output, which Android sends to the
     * log.
     */
    public static String setGMT(String NewDate) {
        System.out.println("NewDate is " + NewDate);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date value = null;
        try {
            value = formatter.parse(NewDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The Date holds an absolute instant. Switching the zone on the same formatter after
        // parsing is what applies the +4:30 offset to the output text.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+4:30"));
        String dateFormatted = formatter.format(value);
        return dateFormatted;
    }


    /**
     * Produces "title : body". The title is concatenated into the format pattern itself, so a
     * percent sign inside it is read as a format specifier; only body passes through %s as plain
     * text.
     */
    public static String string(String title, String body) {

        return String.format(title + " : %s", body);
    }

    /**
     * Returns the typeface named by the kala_font string resource, fetched through
     * MainPage_FontCache.
     */
    public static Typeface applyCustomFont(Context context) {
        return MainPage_FontCache.getTypeface(context.getString(R.string.kala_font), context);
    }


    /**
     * Returns a full-width purple bar 6 px tall, with 10 px above it and 5 px below. The sizes are
     * raw pixels, not dp, so the bar looks thinner on denser screens. inflate_title places it
     * under its heading.
     */
    public static FrameLayout generateLine(Context context) {
        FrameLayout fr_line = new FrameLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 6
        );
        layoutParams.setMargins(0, 10, 0, 5);
        fr_line.setLayoutParams(layoutParams);
        fr_line.setBackgroundColor(Color.parseColor("#6f3fdc"));
        return fr_line;
    }


    /**
     * Creates a single-line, right-aligned input in the light font. It has black 15 sp text and a
     * white rounded background with a grey border. With justifyContent it takes width 0 and weight
     * 0.5, so two fields split a row. Otherwise it fills the parent. Both layout choices carry a
     * 20 px top margin.
     */
    public static MainPage_EditTextFontKalaLight editTextFontKalaLightGenerator(Context context, String hint, int imageResource, boolean justifyContent, boolean isNumber, boolean isPassword) {
        MainPage_EditTextFontKalaLight editText = new MainPage_EditTextFontKalaLight(context);
        editText.setPadding(15, 15, 15, 15);
        editText.setTextSize(15);
        editText.setTextColor(Color.BLACK);
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
        layoutParams.setMargins(0, 20, 0, 0);
        TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams1.setMargins(0, 20, 0, 0);
        if (justifyContent) {

            editText.setLayoutParams(layoutParams);
        } else {
            editText.setLayoutParams(layoutParams1);
        }
        editText.setHint(hint);
        editText.setMaxLines(1);
        editText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The icon goes in the right-hand slot. Passing 0 as imageResource shows no icon.
        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageResource, 0);
        // Tinting compound drawables needs API 23, so older devices show the icon in its own
        // colours.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            editText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.LTGRAY));
        }
        editText.setCompoundDrawablePadding(10);
        editText.setBackground(backgroundBorder("#ffffff", 15, 3, borderColor));
        // The phone input type accepts digits plus dial characters. If isNumber and isPassword are
        // both true, the password type set afterwards replaces the phone type.
        if (isNumber) {
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if (isPassword)
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return editText;
    }


    /**
     * Replaces each Extended Arabic-Indic digit, U+06F0 to U+06F9, with its ASCII digit. For
     * example, digits typed on a Persian keyboard become plain "25" before parsing. Arabic-Indic
     * digits U+0660 to U+0669 and all other characters pass through unchanged. A null argument
     * throws on the first replace.
     */
    public static String convertNumberToEnglish(String str) {
        str = str.replace("\u06f0", "0");
        str = str.replace("\u06f1", "1");
        str = str.replace("\u06f2", "2");
        str = str.replace("\u06f3", "3");
        str = str.replace("\u06f4", "4");
        str = str.replace("\u06f5", "5");
        str = str.replace("\u06f6", "6");
        str = str.replace("\u06f7", "7");
        str = str.replace("\u06f8", "8");
        str = str.replace("\u06f9", "9");
        return str;
    }

    /**
     * Builds a fresh OkHttpClient and Retrofit instance on every call. The client has 15-second
     * read, connect and write timeouts and a TokenInterceptor constructed from the context. The
     * log records only whether a stored authorization exists, never its value. addToCard,
     * updateCount and deleteCard each call this once per request.
     */
    public static Api getApiWithClient(Context context) {
        Log.i("Constraints", "getApiWithClient: token present " + !isNullOrEmpty(authorizationReturn(context)));

        TokenInterceptor interceptor = new TokenInterceptor(context);
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        return new Retrofit.Builder().baseUrl(serverAddress)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(Api.class);
    }


    /**
     * Returns a full-size, centred, light-grey message with an error icon on its right, for
     * callers to show where content failed to load.
     */
    public static MainPage_TextViewFontKala errorGetting(Context context) {
        MainPage_TextViewFontKala errorTextView = new MainPage_TextViewFontKala(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        errorTextView.setLayoutParams(layoutParams);
        errorTextView.setGravity(Gravity.CENTER);
        errorTextView.setTextColor(Color.LTGRAY);
        errorTextView.setText("خطا در دریافت اطلاعات");
        errorTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.ic_error_black_24dp), null);
        errorTextView.setCompoundDrawablePadding(15);
        return errorTextView;

    }

    /**
     * Converts dp to pixels using the display density and truncates the result. At density 2.75,
     * 80 dp becomes 220 px, and 15 dp becomes 41.25, truncated to 41.
     */
    public static int convertDPUnit(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the width in pixels of the default display, read from its DisplayMetrics.
     */
    public static int getDPI_Width(WindowManager windowManager) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Builds a vertical list with one MaterialCardView per item in data. Each card stacks a
     * rounded image with a rating bar, the title beside a discount badge, a divider, and a bottom
     * row. That row holds the prices on the right and, on the left, either the add-to-cart button
     * or a quantity picker. Results from addToCard and deleteCard swap the button and picker, and
     * every cart result is also forwarded to onUpdatedCard. context must be an Activity: the
     * screen size is read from its window manager, and addToCard casts it to show a toast.
     */
    public static LinearLayout uiGeneratorProductView(Activity context, List<DataItem> data, OnUpdatedCard onUpdatedCard) {
        LinearLayout linearLayoutMaster = new LinearLayout(context);
        linearLayoutMaster.setOrientation(LinearLayout.VERTICAL);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int HeightPx = displayMetrics.heightPixels;
        int WidthPx = displayMetrics.widthPixels;
        for (int i = 0; i < data.size(); i++) {
            // The id is captured once per card, so the detail-page listeners below open the
            // product this card was built for.
            int id = data.get(i).getId();
            RelativeLayout store_cardView_kol = new RelativeLayout(context);
            TableRow.LayoutParams layoutParamsKol = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT);
            store_cardView_kol.setLayoutParams(layoutParamsKol);
            store_cardView_kol.setVerticalGravity(Gravity.TOP);
            RoundedImageView imageView = new RoundedImageView(context);
            RelativeLayout.LayoutParams params_img = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, (WidthPx / 2));
            imageView.setLayoutParams(params_img);
            imageView.setAdjustViewBounds(true);
            imageView.setCornerRadius(10f);
            // Any exception while starting the Glide request is swallowed, which leaves the image
            // view empty. The load itself runs asynchronously, so the placeholder shows until the
            // image arrives.
            try {
                Glide.with(context).load(serverAddressImage + data.get(i).getImage())
                        .placeholder(R.drawable.placeholderalo)
                        .transform(new CenterCrop())
                        .into(imageView);
            } catch (Exception e) {

            }
            // The title is built by the bold generator with weight 0.5. Its layout params are
            // replaced further down, when it joins the horizontal title row.
            MainPage_TextViewFontKalaBold textViewName = buttonBoldMatchGenerator(context, data.get(i).getTitle(), "#ffffff", 0, true);
            textViewName.setTextSize(14);
            textViewName.setTextColor(Color.BLACK);
            textViewName.setGravity(Gravity.RIGHT);
            // The offer label comes from the weighted generator, then gets a fixed 80 dp width and
            // a rounded colorAccent background. Its text is set again a few steps later.
            MainPage_TextViewFontKala offer = buttonGeneratorNumberSpace(context, data.get(i).getPrice() + " % تخفیف", "#ffffff", 0, true, 5);
            offer.setGravity(Gravity.CENTER);
            offer.setBackgroundColor(Color.parseColor("#7b00e8"));
            offer.setTextColor(Color.WHITE);
            offer.setTextSize(10f);
            offer.setBackground(borderButton2(
                    10,
                    5, ContextCompat.getColor(context, R.color.colorAccent)
                    , ContextCompat.getColor(context, R.color.colorAccent)));
            offer.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context, 80), TableRow.LayoutParams.WRAP_CONTENT));

            int newPrice = data.get(i).getPriceAfterDiscount();
            int oldPrice = data.get(i).getPrice();

            DecimalFormat formatter = new DecimalFormat("#,###");
            // discount percentage; stays 0 when the price is zero
            int offerPrice = 0;
            try {
                // newPrice is widened to long before the multiplication by 100, so large prices
                // cannot overflow int. Example: 75,000 against 100,000 gives 7,500,000 / 100,000 =
                // 75, so the discount is 25. Integer division truncates: 66,667 against 100,000
                // gives 66, so the discount is 34.
                offerPrice = 100 - (int) ((long) newPrice * 100 / oldPrice);

            } catch (Exception e) {
                Log.e("favorites", "uiGeneratorProductView: ", e);
            }
            offer.setText("قیمت اصلی");
            // DecimalFormat "#,###" groups the digits in thousands using the default locale's
            // separator, so 1250000 prints as 1,250,000 before the currency word.
            String priceStr = formatter.format(data.get(i).getPrice()) + " تومان";

            MainPage_TextViewFontKala PriceKala = buttonGeneratorNumberSpace(context, priceStr, "#ffffff", 0, true, 5);
            PriceKala.setGravity(Gravity.LEFT);

            PriceKala.setTextSize(12);
            PriceKala.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            PriceKala.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            // The original price is shown struck through in the accent colour. The discounted
            // price appears separately, in red, in the row below.
            PriceKala.setPaintFlags(PriceKala.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            MainPage_TextViewFontKala oldPriceKala = buttonGeneratorNumberSpace(context, data.get(i).getPriceAfterDiscount() + "      ", "#ffffff", 0, true, 5);
            oldPriceKala.setGravity(Gravity.LEFT);

            oldPriceKala.setTextSize(12);


            // first_content_well holds the offer label and the struck original price.
            // ThreeRow_content_well holds the discount label and the discounted price. Both rows
            // are later stacked in llLast on the right of the bottom row.
            TableRow store_card_cardView_SecondRow_content = tableRowGenerator(context, true);
            TableRow store_card_cardView_ThreeRow_content = tableRowGenerator(context, true);
            TableRow store_card_cardView_first_content_well = tableRowGenerator(context, true);
            store_card_cardView_first_content_well.setPadding(0, 0, 15, 0);
            TableRow store_card_cardView_SecondRow_content_well = tableRowGenerator(context, true);
            TableRow store_card_cardView_ThreeRow_content_well = tableRowGenerator(context, true);
            store_card_cardView_ThreeRow_content_well.setPadding(0, 0, 15, 10);


            // Red-bordered label beside the discounted price. Like the offer label it has a fixed
            // 80 dp width, so the two price rows start at the same place.
            MainPage_TextViewFontKalaBold has_offer = new MainPage_TextViewFontKalaBold(context);
            has_offer.setPadding(20, 20, 20, 20);
            has_offer.setGravity(Gravity.CENTER);
            has_offer.setTextColor(ContextCompat.getColor(context, R.color.Red));

            has_offer.setBackgroundResource(R.drawable.red);
            has_offer.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context, 80), TableRow.LayoutParams.WRAP_CONTENT));
            has_offer.setText("قیمت با تخفیف");
            has_offer.setTextSize(10);

            // The price shown to the user is getPriceAfterDiscount, formatted the same way as the
            // original price.
            int price = data.get(i).getPriceAfterDiscount();
            MainPage_TextViewFontKala price_after_offer = new MainPage_TextViewFontKala(context);
            price_after_offer.setPadding(20, 20, 20, 20);
            price_after_offer.setGravity(Gravity.LEFT);
            price_after_offer.setTextSize(14);
            price_after_offer.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            price_after_offer.setTextColor(ContextCompat.getColor(context, R.color.Red));
            price_after_offer.setText(formatter.format(price) + " تومان");
            store_card_cardView_ThreeRow_content_well.addView(has_offer);
            store_card_cardView_ThreeRow_content_well.addView(price_after_offer);


            // Red badge showing the computed percentage. Its params here are replaced below by
            // params_offer, whose weight of 0.1 beside the title's 0.5 gives the badge about one
            // sixth of the row.
            MainPage_TextViewFontKalaBold InstOfferName = new MainPage_TextViewFontKalaBold(context);
            LinearLayout.LayoutParams layoutParamsIn = new LinearLayout.LayoutParams(convertDPUnit(context, 60),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            InstOfferName.setLayoutParams(layoutParamsIn);
            InstOfferName.setPadding(20, 10, 20, 20);
            InstOfferName.setTextColor(Color.WHITE);
            InstOfferName.setTextSize(11);
            InstOfferName.setBackgroundResource(R.drawable.red_full);
            InstOfferName.setGravity(Gravity.CENTER);
            InstOfferName.setText(offerPrice + " % ");
            layoutParamsIn.setMargins(40, 0, 0, 0);


            // The ContextThemeWrapper applies the Card style when the card is created.
            // setUseCompatPadding reserves room for the shadow in the same way on every API level,
            // so the 15 px elevation is not clipped.
            MaterialCardView store_cardView = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
            LinearLayout.LayoutParams layoutParams_store_cardView =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            store_cardView.setLayoutParams(layoutParams_store_cardView);
            store_cardView.setRadius(15);
            store_cardView.setCardElevation(15);
            store_cardView.setUseCompatPadding(true);
            store_cardView.setMaxCardElevation(15);
            // View.setElevation exists only from API 21. The card elevation set above works on
            // older versions too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                store_cardView.setElevation(10);
            }
            LinearLayout linearLayoutMasterKol = linearLayoutGenerator(context, false, true);
            store_cardView.addView(linearLayoutMasterKol);

            linearLayoutMasterKol.addView(store_cardView_kol);
            store_cardView_kol.addView(imageView);
            // The rating bar sits at the bottom left of the image's RelativeLayout, with 30 px
            // left and 50 px bottom margins. It is forced left-to-right so the stars fill from the
            // left inside the right-to-left UI. It uses whole-star steps from 0 to 5.
            ScaleRatingBar scaleRatingBar = new ScaleRatingBar(context);
            scaleRatingBar.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
            scaleRatingBar.setPadding(5, 5, 5, 5);
            scaleRatingBar.setBackgroundResource(R.drawable.views_bg);
            scaleRatingBar.setNumStars(5);
            RelativeLayout.LayoutParams layoutParams_1st_well =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_1st_well.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams_1st_well.setMargins(30, 0, 0, 50);
            scaleRatingBar.setLayoutParams(layoutParams_1st_well);
            scaleRatingBar.setGravity(Gravity.LEFT);
            scaleRatingBar.setMinimumStars(0);
            scaleRatingBar.setStarPadding(2);
            scaleRatingBar.setStepSize(1);
            scaleRatingBar.setIsIndicator(false);
            scaleRatingBar.setClickable(false);
            scaleRatingBar.setScrollable(true);
            scaleRatingBar.setClearRatingEnabled(true);
            scaleRatingBar.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
            scaleRatingBar.setFilledDrawableRes(R.drawable.ic_star_black_24dp);
            Log.i("rate", "uiGeneratorProductView: " + data.get(i).getRate());
            // The rating is applied only when getRate is above zero, so unrated products keep the
            // minimum of zero stars.
            if (data.get(i).getRate() > 0) {

                scaleRatingBar.setRating(data.get(i).getRate());
            }

            // The change listener is empty, so a star the user taps changes only this view and is
            // not sent anywhere.
            scaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating) {

                }
            });
            // This wrapper spans the image's width and is pinned to its bottom edge, which places
            // the rating bar over the lower part of the picture.
            RelativeLayout RL_ratingbar = new RelativeLayout(context);
            RelativeLayout.LayoutParams ratingBarLayout = new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            ratingBarLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            ratingBarLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            RL_ratingbar.setLayoutParams(ratingBarLayout);
            RL_ratingbar.addView(scaleRatingBar);
            store_cardView_kol.addView(RL_ratingbar);
            // Horizontal title row: the title at weight 0.5, then the percentage badge at weight
            // 0.1 with a 20 px left margin.
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams_weight = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.5f);
            LinearLayout.LayoutParams params_offer = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0.1f);
            params_offer.setMargins(20, 0, 0, 0);
            InstOfferName.setLayoutParams(params_offer);
            textViewName.setLayoutParams(layoutParams_weight);

            linearLayout.addView(textViewName);
            linearLayout.addView(InstOfferName);
            store_card_cardView_SecondRow_content.addView(linearLayout);
            store_card_cardView_first_content_well.addView(offer);
            store_card_cardView_first_content_well.addView(PriceKala);

            store_card_cardView_SecondRow_content_well.addView(oldPriceKala);
            // Card body order: image block, title row, an empty row, a grey full-width divider,
            // then the bottom row with prices and cart controls.
            linearLayoutMasterKol.addView(store_card_cardView_SecondRow_content);
            linearLayoutMasterKol.addView(store_card_cardView_ThreeRow_content);
            linearLayoutMasterKol.addView(drawLineFull(context, "#D0D0D0"));
            // llLast stacks the two price rows and is aligned to the right edge of layout_kol. The
            // rule is added after setLayoutParams, but it still applies because the same params
            // object is changed before layout.
            LinearLayout llLast = new LinearLayout(context);
            RelativeLayout.LayoutParams layoutParams_well = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            llLast.setLayoutParams(layoutParams_well);
            layoutParams_well.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            llLast.setOrientation(LinearLayout.VERTICAL);
            llLast.setGravity(Gravity.RIGHT);

            // Bottom row. This RelativeLayout holds llLast on the right and exactly one of
            // add_to_card or LL_Number on the left, plus fr_Loading while a picker request is
            // running.
            RelativeLayout layout_kol = new RelativeLayout(context);
            layout_kol.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            layout_kol.setPadding(20, 0, 0, 0);
            llLast.addView(store_card_cardView_first_content_well);
            llLast.addView(store_card_cardView_ThreeRow_content_well);

            MainPage_TextViewFontKala add_to_card = buttonGeneratorNumberSpace(context,
                    "افزودن به سبد", "#ffffff",
                    0, true, 5);
            RelativeLayout.LayoutParams params_add_card = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    (RelativeLayout.LayoutParams.WRAP_CONTENT));
            params_add_card.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params_add_card.addRule(RelativeLayout.CENTER_VERTICAL);
            add_to_card.setLayoutParams(params_add_card);
            add_to_card.setPadding(40, 10, 40, 20);
            add_to_card.setTextColor(Color.WHITE);
            add_to_card.setTextSize(11);
            add_to_card.setBackgroundResource(R.drawable.btn_blue);
            add_to_card.setGravity(Gravity.CENTER);
            // measure(0, 0) passes UNSPECIFIED specs, which computes the button's natural size
            // right away. The picker is measured the same way below to size the loading overlay.
            add_to_card.measure(0, 0);
            // the picker is capped by the smaller of stock and per-order limit
            int max = 0;
            // Examples of the cap: a limit of 3 with a maximum of 10 gives 3; 12 with 10 gives 10;
            // 5 with 5 gives 5. The three comparisons cover every ordering, so max always ends up
            // as the smaller value.
            if (data.get(i).getCountLimitationSelling() < data.get(i).getMaximumSelling()) {
                max = data.get(i).getCountLimitationSelling();
            }
            if (data.get(i).getCountLimitationSelling() > data.get(i).getMaximumSelling()) {
                max = data.get(i).getMaximumSelling();
            }
            if (data.get(i).getCountLimitationSelling() == data.get(i).getMaximumSelling()) {
                max = data.get(i).getCountLimitationSelling();
            }


            // NumberPicker builds its own view tree. LL_Number is the root that gets swapped in
            // and out of layout_kol.
            NumberPicker uiGenerator_number = new NumberPicker(context);
            LinearLayout LL_Number = uiGenerator_number.NumberPicker();
            LinearLayout.LayoutParams layoutParams_Number = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
            // The picker reuses the add button's params object, so whichever of the two is shown
            // sits in the same left, vertically centred slot.
            LL_Number.setLayoutParams(params_add_card);
            layoutParams_Number.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            LL_Number.setVisibility(View.VISIBLE);

            uiGenerator_number.setMax(max);
            uiGenerator_number.setMin(1);
            // A product already in the cart (getHas_purchase above 0) starts at that count.
            // Otherwise the picker starts at its minimum of 1.
            if (data.get(i).getHas_purchase() > 0) {
                uiGenerator_number.setValue(data.get(i).getHas_purchase());
            } else {
                uiGenerator_number.setValue(1);
            }

            Log.i("PRODUCT", "uiGeneratorProductView: " + data.get(i).getCountLimitationSelling());

            LL_Number.measure(0, 0);
            FrameLayout fr_Loading = new FrameLayout(context);
            // The overlay takes the picker's measured size and the same anchoring rules. While a
            // request runs, this transparent frame, with its centred 50 px spinner, sits over the
            // picker.
            RelativeLayout.LayoutParams params_add_fr_Loading = new RelativeLayout.LayoutParams(LL_Number.getMeasuredWidth(), LL_Number.getMeasuredHeight());
            params_add_fr_Loading.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params_add_fr_Loading.addRule(RelativeLayout.CENTER_VERTICAL);
            fr_Loading.setPadding(40, 10, 40, 20);
            fr_Loading.setLayoutParams(params_add_fr_Loading);
            fr_Loading.setBackgroundColor(Color.TRANSPARENT);
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setBackgroundColor(Color.WHITE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(50, 50);

            layoutParams.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(layoutParams);
            // Tinting the indeterminate spinner needs API 21; older devices keep the default
            // colour.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)));
            }
            fr_Loading.addView(progressBar);
            // Copies of the loop index for the anonymous listeners, which can only capture
            // effectively final locals.
            int finalI1 = i;
            int finalI = i;
            // Picker changes are sent to the server: a value of 0 removes the product from the
            // cart, and any value of 1 or more sets its count. Negative values send nothing. In
            // both request cases the overlay is added and the picker disabled until the callback,
            // so a second request cannot start while one is pending. Retrofit delivers callbacks
            // on the Android main thread, so changing views inside them is allowed.
            uiGenerator_number.setOnValueChangeListener(new NumberPicker.OnValueChanged() {
                @Override
                public void onChanged(int newVal, int max, int min) {
                    if (newVal == 0) {
                        layout_kol.addView(fr_Loading);
                        uiGenerator_number.setEnabled(false);
                        deleteCard(context, data.get(finalI).getId(), new OnUpdatedCard() {
                            @Override
                            public void onUpdated(boolean success) {
                                onUpdatedCard.onUpdated(success);
                                layout_kol.removeView(fr_Loading);
                                uiGenerator_number.setEnabled(true);
                                if (success) {
                                    layout_kol.removeView(LL_Number);
                                    layout_kol.addView(add_to_card);
                                    uiGenerator_number.setValue(1);
                                }
                            }
                        });
                    } else if (newVal >= 1) {
                        layout_kol.addView(fr_Loading);
                        uiGenerator_number.setEnabled(false);
                        updateCount(context, data.get(finalI).getId(), newVal, new OnUpdatedCard() {
                            @Override
                            public void onUpdated(boolean success) {
                                // Whatever the outcome, the result goes to onUpdatedCard and the
                                // picker is re-enabled. A failure does not roll back the displayed
                                // count here.
                                onUpdatedCard.onUpdated(success);
                                layout_kol.removeView(fr_Loading);
                                uiGenerator_number.setEnabled(true);
                            }
                        });
                    }
                }
            });
            // A stock limit of exactly 0 marks the product unavailable: the button text changes
            // and the button is disabled, so its click listener cannot fire.
            if (data.get(finalI1).getCountLimitationSelling() == 0) {
                add_to_card.setText("ناموجود");
                add_to_card.setEnabled(false);
            }


            // addToCard disables the button until the response arrives, and the picker is disabled
            // as well. Only a success replaces the button with the picker. The picker still shows
            // the value set when the card was built, or 1 after a delete.
            add_to_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uiGenerator_number.setEnabled(false);
                    addToCard(context, data.get(finalI1).getId(), new OnUpdatedCard() {
                        @Override
                        public void onUpdated(boolean success) {
                            onUpdatedCard.onUpdated(success);
                            uiGenerator_number.setEnabled(true);
                            if (success) {
                                layout_kol.removeView(add_to_card);
                                layout_kol.addView(LL_Number);
                            }
                        }
                    }, add_to_card);
                }
            });
            layout_kol.addView(llLast);
            // Which left control starts visible depends on whether the product is already in the
            // cart: the picker when getHas_purchase is above 0, otherwise the add button.
            if (data.get(finalI1).getHas_purchase() > 0) {
                layout_kol.addView(LL_Number);
            } else {
                layout_kol.addView(add_to_card);
            }
            linearLayoutMasterKol.addView(layout_kol);

            // These listeners open ProductDetails and pass the product id as the string extra
            // "result".
            store_card_cardView_SecondRow_content_well.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent value = new Intent(context, ProductDetails.class);
                    value.putExtra("result", "" + id);
                    context.startActivity(value);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent value = new Intent(context, ProductDetails.class);
                    value.putExtra("result", "" + id);
                    context.startActivity(value);
                }
            });
            store_card_cardView_first_content_well.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent value = new Intent(context, ProductDetails.class);
                    value.putExtra("result", "" + id);
                    context.startActivity(value);
                }
            });
            linearLayoutMaster.addView(store_cardView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                linearLayoutMaster.setElevation(16);
            }

        }
        // An empty data list returns an empty vertical layout.
        return linearLayoutMaster;
    }

    /**
     * Callback for cart requests. It receives true only when Retrofit reports a successful HTTP
     * status; network failures and error statuses both deliver false.
     */
    public interface OnUpdatedCard {
        void onUpdated(boolean success);
    }

    /**
     * Sends an add-to-cart request for product id. addToCard is disabled while the request is
     * pending and re-enabled in both callbacks. The outcome reaches onUpdatedCard before any error
     * toast, so callers update their views first. A 422 response body is parsed as
     * AddingCartResponse and its error text is shown with customToast, which needs context to be
     * an Activity. Other failures show no message here.
     */
    public static void addToCard(Context context, int id, OnUpdatedCard onUpdatedCard, View addToCard) {
        addToCard.setEnabled(false);
        getApiWithClient(context).addToCart(id).enqueue(new Callback<AddToCardResponse>() {
            @Override
            public void onResponse(Call<AddToCardResponse> call, Response<AddToCardResponse> response) {
                addToCard.setEnabled(true);
                onUpdatedCard.onUpdated(response.isSuccessful());
                if (response.code() == 422) {
                    Gson gson = new Gson();

                    AddingCartResponse resp = null;
                    try {
                        // errorBody().string() reads and closes the body, so it can be read only
                        // once. An IOException while reading is printed, and no toast appears.
                        resp = gson.fromJson(response.errorBody().string(), AddingCartResponse.class);
                        customToast((Activity) context, resp.getError());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCardResponse> call, Throwable t) {
                addToCard.setEnabled(true);
                onUpdatedCard.onUpdated(false);
            }
        });
    }

    /**
     * Sets the cart count of product id to count. The callback receives true only for a successful
     * HTTP response and false on network failure.
     */
    public static void updateCount(Context context, int id, int count, OnUpdatedCard onUpdatedCard) {
        getApiWithClient(context).updateCount(id, count).enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {
                onUpdatedCard.onUpdated(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                onUpdatedCard.onUpdated(false);
            }
        });
    }

    /**
     * Removes product id from the cart, mapping success the same way as updateCount.
     */
    public static void deleteCard(Context context, int id, OnUpdatedCard onUpdatedCard) {
        getApiWithClient(context).deleteCard(id).enqueue(new Callback<MessagesResponse>() {
            @Override
            public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {
                onUpdatedCard.onUpdated(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<MessagesResponse> call, Throwable t) {
                onUpdatedCard.onUpdated(false);
            }
        });
    }

    /**
     * Bold label with 20 px padding, right-aligned text and an optional icon on the left. With
     * justifyContent it takes width 0 and weight 0.5, so two siblings share a row equally.
     * Otherwise it wraps its text. In both cases the height matches the parent. backgroundColor
     * must be a string that Color.parseColor accepts, or the call throws IllegalArgumentException.
     */
    public static MainPage_TextViewFontKalaBold buttonBoldGenerator(Context context, String text, String backgroundColor, int imageResource, boolean justifyContent) {
        MainPage_TextViewFontKalaBold Button = new MainPage_TextViewFontKalaBold(context);
        Button.setPadding(20, 20, 20, 20);
        if (justifyContent) {

            Button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        Button.setBackgroundColor(Color.parseColor(backgroundColor));
        Button.setText(text);
        Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Button.setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0);

        return Button;
    }

    /**
     * Same as buttonBoldGenerator, except that without justifyContent the label fills the parent's
     * width instead of wrapping its text.
     */
    public static MainPage_TextViewFontKalaBold buttonBoldMatchGenerator(Context context, String text, String backgroundColor, int imageResource, boolean justifyContent) {
        MainPage_TextViewFontKalaBold Button = new MainPage_TextViewFontKalaBold(context);
        Button.setPadding(20, 20, 20, 20);
        if (justifyContent) {

            Button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        Button.setBackgroundColor(Color.parseColor(backgroundColor));
        Button.setText(text);
        Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Button.setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0);

        return Button;
    }

    /**
     * Regular-weight counterpart of buttonBoldGenerator, with the same sizing, padding, gravity
     * and icon rules.
     */
    public static MainPage_TextViewFontKala buttonGenerator(Context context, String text, String backgroundColor, int imageResource, boolean justifyContent) {
        MainPage_TextViewFontKala Button = new MainPage_TextViewFontKala(context);
        Button.setPadding(20, 20, 20, 20);
        if (justifyContent) {

            Button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        Button.setBackgroundColor(Color.parseColor(backgroundColor));
        Button.setText(text);
        Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Button.setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0);

        return Button;
    }

    // true when the text contains Arabic-block or Persian-specific characters
    public static boolean textPersian(String text) {
        for (int i = 0; i < text.codePointCount(0, text.length()); i++) {
            int v = text.codePointAt(i);
            // Returns at the first match, so an empty string gives false. The range 0x600 to 0x6FF
            // already contains 0x67E, 0x686 and 0x6AF, so only 0xFB8A extends the test beyond that
            // block.
            if ((v >= 0x600 && v <= 0x6FF) || (v == 0xFB8A) || (v == 0x67E) || (v == 0x686) || (v == 0x6AF)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Like buttonGenerator, but with justifyContent the weight is the number argument instead of
     * 0.5, and the text size is fixed at 10 sp. Example: two siblings at weights 5 and 5 split a
     * row evenly, while weights 2 and 1 give two thirds and one third.
     */
    public static MainPage_TextViewFontKala buttonGeneratorNumberSpace(Context context, String text, String backgroundColor,
                                                                       int imageResource, boolean justifyContent, final float number) {
        MainPage_TextViewFontKala Button = new MainPage_TextViewFontKala(context);
        Button.setPadding(20, 20, 20, 20);
        if (justifyContent) {

            Button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, number));
        } else {
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        Button.setBackgroundColor(Color.parseColor(backgroundColor));
        Button.setText(text);
        Button.setTextSize(10);
        Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Button.setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0);

        return Button;
    }


    /**
     * Variant of buttonGeneratorNumberSpace with only 5 px vertical padding and the icon on the
     * right instead of the left.
     */
    public static MainPage_TextViewFontKala buttonGeneratorNumberSpaceRight(Context context, String text, String backgroundColor,
                                                                            int imageResource, boolean justifyContent, final float number) {
        MainPage_TextViewFontKala Button = new MainPage_TextViewFontKala(context);
        Button.setPadding(20, 5, 20, 5);
        if (justifyContent) {

            Button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, number));
        } else {
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        Button.setBackgroundColor(Color.parseColor(backgroundColor));
        Button.setText(text);
        Button.setTextSize(10);
        Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, imageResource, 0);

        return Button;
    }


    /**
     * Checkbox with the same sizing, padding and icon rules as buttonGenerator, so it lines up
     * with those labels in a shared row.
     */
    public static MainPage_CheckBoxFontKala checkBoxbuttonGenerator(Context context, String text, String backgroundColor, int imageResource, boolean justifyContent) {
        MainPage_CheckBoxFontKala Button = new MainPage_CheckBoxFontKala(context);
        Button.setPadding(20, 20, 20, 20);
        if (justifyContent) {

            Button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        Button.setBackgroundColor(Color.parseColor(backgroundColor));
        Button.setText(text);
        Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Button.setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0);

        return Button;
    }

    /**
     * Light-font counterpart of buttonGenerator, with the same sizing rules.
     */
    public static MainPage_TextViewFontKalaLight buttonLightGenerator(Context context, String text, String backgroundColor, int imageResource, boolean justifyContent) {
        MainPage_TextViewFontKalaLight Button = new MainPage_TextViewFontKalaLight(context);
        Button.setPadding(20, 20, 20, 20);
        if (justifyContent) {

            Button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        Button.setBackgroundColor(Color.parseColor(backgroundColor));
        Button.setText(text);
        Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        Button.setCompoundDrawablesWithIntrinsicBounds(imageResource, 0, 0, 0);

        return Button;

    }


    /**
     * Full-width image that wraps its height and is loaded asynchronously by Picasso.
     * adjustViewBounds lets the height follow the bitmap's aspect ratio once the image arrives.
     */
    public static ImageView imageViewURLGenerator(Context context, String link, int dx, int dy) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        TableRow.LayoutParams value = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(value);
        Picasso.with(context)
                .load(link)
                .into(imageView);
        return imageView;
    }


    /**
     * Card that fills its parent, with 10 px margins and 10 px padding. Callers often replace
     * these params to wrap the card's height.
     */
    public static CardView cardViewGenerator(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(10, 10, 10, 10);
        CardView cardView = new CardView(context);
        cardView.setLayoutParams(layoutParams);
        cardView.setPadding(10, 10, 10, 10);
        return cardView;
    }


    /**
     * Half-share params for a horizontal LinearLayout: width 0 and weight 0.5, with the height
     * filling the parent.
     */
    public static ViewGroup.LayoutParams layoutParamsGenerator(Context context) {
        return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.5f);
    }

    /**
     * Params that fill the parent, with 15 px side margins and a 50 px top margin.
     */
    public static ViewGroup.LayoutParams layoutParamsGeneratorMargin(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(15, 50, 15, 0);
        return layoutParams;
    }

    /**
     * Same half-share width as layoutParamsGenerator, but wrapping the height, with 10 px margins
     * on all sides.
     */
    public static ViewGroup.LayoutParams layoutParamsWrapContentGenerator(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        layoutParams.setMargins(10, 10, 10, 10);
        return layoutParams;
    }

    /**
     * Returns a LinearLayout that fills its parent. verticalJustifyContent chooses vertical
     * orientation, and justifyContent adds weight 0.5 for parents that share out space.
     */
    public static LinearLayout linearLayoutGenerator(Context context, boolean justifyContent, boolean verticalJustifyContent) {
        LinearLayout linearLayout = new LinearLayout(context);
        if (verticalJustifyContent) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
        if (justifyContent) {

            linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        return linearLayout;
    }

    /**
     * Same as linearLayoutGenerator, except that the height wraps its content.
     */
    public static LinearLayout linearLayoutGeneratorWrap(Context context, boolean justifyContent, boolean verticalJustifyContent) {
        LinearLayout linearLayout = new LinearLayout(context);
        if (verticalJustifyContent) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        }
        if (justifyContent) {

            linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 0.5f));
        } else {
            linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        }
        return linearLayout;
    }


    /**
     * LinearLayout that wraps its width and fills its parent's height, in either orientation.
     */
    public static LinearLayout linearLayoutWrapContentGenerator(Context context, boolean verticalJustifyContent) {
        LinearLayout linearLayout = new LinearLayout(context);
        if (verticalJustifyContent) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));

        return linearLayout;
    }

    /**
     * Gives the same result as linearLayoutGenerator with justifyContent false.
     */
    public static LinearLayout linearLayoutMatchParentContentGenerator(Context context, boolean verticalJustifyContent) {
        LinearLayout linearLayout = new LinearLayout(context);
        if (verticalJustifyContent) {
            linearLayout.setOrientation(LinearLayout.VERTICAL);
        } else {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));

        return linearLayout;
    }



    /**
     * Shows the resource offlineImage when it is non-zero. Otherwise Picasso loads link, resizes
     * it to dx by dy pixels, centre-crops it and passes it through CircleTransform. Picasso's
     * centerCrop needs a target size, which is why resize comes first. The justifyContent rule
     * matches the button generators.
     */
    public static ImageView imageViewCircleURLGenerator(Context context, String link, int dx, int dy, boolean justifyContent, int offlineImage) {
        ImageView imageView = new ImageView(context);
        imageView.setPadding(20, 20, 20, 20);
        if (justifyContent) {
            imageView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            imageView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT));
        }
        if (offlineImage != 0) {
            imageView.setImageResource(offlineImage);
        } else {
            Picasso.with(context)
                    .load(link)
                    .resize(dx, dy)
                    .centerCrop()
                    .transform(new CircleTransform())
                    .into(imageView);
        }
        return imageView;
    }

    /**
     * Image that fills its cell, loaded asynchronously by Picasso without a placeholder.
     */
    public static ImageView imageViewGridViewURLGenerator(Context context, String link) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
        Picasso.with(context)
                .load(link)
                .into(imageView);
        return imageView;
    }

    /**
     * Logs in again with the mobile number and password stored in preferences.
     * httpRequest.postArray is a shared static list, so it is cleared first; otherwise fields left
     * over from an earlier request would be posted too. On success, the role and the
     * type-plus-token string are saved, the static role and SplashScreen's business and package
     * fields are replaced, and the full name is saved. Only a success callback is given, so
     * nothing here handles a failed login.
     */
    public static void login(Context context) {
        httpRequest.postArray.clear();
        postArray postArray2 = new postArray();
        postArray2.setName("mobile");
        postArray2.setValue(usernameReturn(context));
        postArray postArray3 = new postArray();
        postArray3.setName("password");
        postArray3.setValue(passwordReturn(context));
        httpRequest.postArray.add(postArray2);
        httpRequest.postArray.add(postArray3);
        httpRequest.globalRequest(serverAddress + "api/login"
                , httpRequest.postArray, context, new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        Log.d("api_login", "login response received");
                        LoginResponse value = new Gson().fromJson(result, LoginResponse.class);
                        value.getApiToken().toString();
                        String apiType = value.getApiType();
                        saveRole(String.valueOf(value.getRoleId()), context);
                        // The stored authorization joins the type and the token with one space:
                        // type "X" and token "y" are saved as "X y".
                        saveToken((apiType + " " + value.getApiToken()), context);
                        role = String.valueOf(value.getRoleId());
                        SplashScreen.businnes = null;
                        SplashScreen.businnes = value;
                        SplashScreen.packages = null;
                        SplashScreen.packages = value.getPackage();
                        saveUserData(value.getName(), value.getFamily(), context);
                    }
                });

    }

    /**
     * Full-width image scaled to fit, centred inside its bounds, and loaded by Picasso.
     */
    public static ImageView imageViewMachWieth(Context context, String link) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        Picasso.with(context).load(link).into(imageView);
        return imageView;
    }


    /**
     * TableRow with 1 px padding that fills its parent. justifyContent adds weight 0.5. The
     * product cards build their rows with this.
     */
    public static TableRow tableRowGenerator(Context context, boolean justifyContent) {
        TableRow tableRow = new TableRow(context);
        tableRow.setPadding(1, 1, 1, 1);
        if (justifyContent) {
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT, 0.5f));
        } else {
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
        }

        return tableRow;
    }

    /**
     * Same as tableRowGenerator, except that the height wraps its content.
     */
    public static TableRow tableRowGeneratorWrapHeight(Context context, boolean justifyContent) {
        TableRow tableRow = new TableRow(context);
        tableRow.setPadding(1, 1, 1, 1);
        if (justifyContent) {
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT, 0.5f));
        } else {
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        }

        return tableRow;
    }


    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative age with a Persian unit suffix,
     * reading the timestamp in the device's default time zone. It shows seconds under 60 seconds,
     * minutes under 60 minutes, hours under 24 hours, and whole days otherwise. Example: 90
     * seconds ago fails the first test, gives 1 minute, and stops there. Future timestamps give
     * negative seconds and land in the first branch. A parse failure returns "error".
     */
    public static String parseDate(String time) {

        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            Date Current = new Date();
            // All four values truncate the same difference toward zero, so the branch chosen is
            // the first unit whose count is still below its limit.
            long diffInMsSeconds = TimeUnit.MILLISECONDS.toSeconds(Current.getTime() - date.getTime());
            long diffInMsMinute = TimeUnit.MILLISECONDS.toMinutes(Current.getTime() - date.getTime());
            long diffInMsHour = TimeUnit.MILLISECONDS.toHours(Current.getTime() - date.getTime());
            long diffInMsDate = TimeUnit.MILLISECONDS.toDays(Current.getTime() - date.getTime());
            if (diffInMsSeconds < 60) {
                return diffInMsSeconds + " ثانیه قبل";
            } else if (diffInMsMinute < 60) {
                return diffInMsMinute + " دقیقه قبل";
            } else if (diffInMsHour < 24) {
                return diffInMsHour + " ساعت قبل";
            } else {
                return diffInMsDate + " روز قبل";
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return "error";
    }


    /**
     * Rounded rectangle whose corner radius and stroke width are in pixels. Both colours are
     * strings given to Color.parseColor.
     */
    public static GradientDrawable backgroundBorder(String color, int radios, int border, String
            borderColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setCornerRadius(radios);
        gradientDrawable.setStroke(border, Color.parseColor(borderColor));
        return gradientDrawable;
    }


    /**
     * Lays out the strings in data as centred bold labels in a three-column grid, each cell a
     * third of the screen width. c advances with every item and wraps to 0, while r increases
     * every third item. Example: 7 items give a row count of 7/3 + 1 = 3; rows 0 and 1 are filled
     * and item 7 lands in column 0 of row 2. A multiple of three leaves the last declared row
     * empty.
     */
    public static GridLayout gridViewMasterPageGenerator(final Context context, final ArrayList<String> data) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        int devicewidth = displaymetrics.widthPixels / 3;
        GridLayout gridLayout = new GridLayout(context);
        gridLayout.removeAllViews();
        int total = data.size();

        int column = 3;
        int row = total / column;

        gridLayout.setColumnCount(column);
        gridLayout.setRowCount(row + 1);
        int maxCol = 3;

        for (int i = 0, c = 0, r = 0; i < total; i++, c++) {
            if (c == maxCol) {
                c = 0;
                r++;
            }
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout linearLayout_kol = new LinearLayout(context);
            linearLayout_kol.setOrientation(LinearLayout.VERTICAL);
            linearLayout_kol.setGravity(Gravity.CENTER);
            linearLayout_kol.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
            MainPage_TextViewFontKalaBold textView = buttonBoldMatchGenerator(context, data.get(i), "#ffffff", 0, false);
            textView.setPadding(20, 20, 20, 20);
            textView.setGravity(Gravity.CENTER);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.height = GridLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = devicewidth;
            layoutParams.setGravity(Gravity.CENTER);
            // Cells are placed by explicit column and row specs rather than in insertion order, so
            // c and r alone decide where each label goes.
            layoutParams.columnSpec = GridLayout.spec(c);
            layoutParams.rowSpec = GridLayout.spec(r);
            linearLayout.setLayoutParams(layoutParams);
            gridLayout.addView(linearLayout);
            linearLayout.addView(linearLayout_kol);
            linearLayout_kol.addView(textView);
        }
        return gridLayout;
    }


    /**
     * Stores username and password with apply, which writes to disk in the background. The return
     * value is always true.
     */
    public static boolean saveUsernamePassword(Context context, String Username, String Password) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("username", Username);
        editor.putString("password", Password);
        editor.apply();
        return true;

    }

    /**
     * Saves first name and family name joined by one space under "name", which nameReturn reads.
     */
    public static boolean saveUserData(String Name, String Family, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("name", Name + " " + Family);
        editor.apply();
        return true;
    }

    /**
     * Stores the full authorization string. authorizationReturn reads it, and getApiWithClient
     * logs only whether it is present.
     */
    public static boolean saveToken(String token, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("authorization", token);
        editor.apply();
        return true;
    }

    /**
     * Stores the phone number under "phone"; PhoneReturn reads it back.
     */
    public static boolean savePhone(String phone, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("phone", phone);
        editor.apply();
        return true;
    }

    /**
     * Stores the business id under "businessID"; businessReturn reads it back.
     */
    public static boolean saveBusinessID(String businessID, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("businessID", businessID);
        editor.apply();
        return true;
    }


    /**
     * Stores the user id as a string. loadDataSupport parses it with Integer.parseInt, so it must
     * be a decimal integer before a support thread is built.
     */
    public static boolean saveUserID(String userID, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("user_id", userID);
        editor.apply();
        return true;
    }


    /**
     * This reader and the ones below return null when their key was never saved or after
     * removeAlluserPass.
     */
    public static String PhoneReturn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        return sharedPreferences.getString("phone", null);
    }

    public static String businessReturn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        return sharedPreferences.getString("businessID", null);
    }

    public static String nameReturn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        return sharedPreferences.getString("name", null);
    }

    /**
     * Image with a fixed width of dx pixels and its parent's height. The placeholder shows until
     * Picasso finishes loading.
     */
    public static ImageView imageViewURLGeneratorX(Context context, String link, int dx) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        TableRow.LayoutParams value = new TableRow.LayoutParams(dx,
                TableRow.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(value);
        Picasso.with(context)
                .load(link)
                .placeholder(R.drawable.placeholderalo)
                .into(imageView);
        return imageView;
    }

    /**
     * Returns the username saved by saveUsernamePassword; login posts it as the mobile field.
     */
    public static String usernameReturn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        return sharedPreferences.getString("username", null);
    }

    /**
     * Returns the saved password, or null; login posts it as the password field.
     */
    public static String passwordReturn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        return sharedPreferences.getString("password", null);
    }

    /**
     * Treats any response containing the substring "status" as a status message. It parses the
     * response as AllStatusResponse, shows its message in a toast on context and returns true.
     * Otherwise it shows nothing and returns false. The test is a plain substring match, so the
     * word anywhere in the text counts.
     */
    public static boolean isStatus(String result, Activity context) {
        if (result.contains("status")) {
            customToast(context, new Gson().fromJson
                    (result, AllStatusResponse.class).getMessage().toString());
            return true;

        } else {
            return false;
        }

    }


    /**
     * Vertical divider 2 px wide and full height, for use between items in a horizontal row.
     */
    public static MainPage_TextViewFontKala drawLineFullHoriz(Context context, String color) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT);
        MainPage_TextViewFontKala textView = new MainPage_TextViewFontKala(context);
        textView.setLayoutParams(params);
        textView.setBackgroundColor(Color.parseColor(color));
        return textView;
    }

    /**
     * Installs toolBar as the support action bar of activity, which must be an AppCompatActivity.
     * The title is replaced by a centred white bold text view. setSupportActionBar must run before
     * getSupportActionBar, which would otherwise return null. The toolbar is forced left-to-right
     * so the back icon sits on the left, and tapping it finishes the activity.
     */
    public static void setUpToolbar(final Activity activity, String title, Toolbar toolBar) {


        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        MainPage_TextViewFontKalaBold textView = new MainPage_TextViewFontKalaBold(activity.getApplicationContext());
        Toolbar.LayoutParams params1 =
                new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(Color.WHITE);
        params1.gravity = Gravity.CENTER;

        params1.setMarginStart(15);

        textView.setText(title);
        textView.setLayoutDirection(Toolbar.LAYOUT_DIRECTION_RTL);
        textView.setGravity(Gravity.CENTER);
        appCompatActivity.setSupportActionBar(toolBar);

        toolBar.setLayoutDirection(Toolbar.LAYOUT_DIRECTION_LTR);

        appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        appCompatActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        appCompatActivity.getSupportActionBar().setCustomView(textView, params1);
        toolBar.setNavigationIcon(R.drawable.ic_back_ios_24);
        toolBar.setNavigationOnClickListener(view -> {
            activity.finish();
        });

    }

    /**
     * Builds one card per ticket. The ticket id is stored as a string tag, so the shared
     * onClickListener can tell the cards apart with view.getTag(). Each card shows a two-line
     * heading, the caption, and the creation time converted through setGMT and then
     * MyPersianConvertor.
     */
    public static LinearLayout loadDataTicket(Context context, List<app.android.senikmarket.ticket.Response.DataItem> data, View.OnClickListener onClickListener) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.size(); i++) {

            MaterialCardView offerItem = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
            offerItem.setRadius(10);
            offerItem.setCardElevation(15);
            offerItem.setMaxCardElevation(20);
            offerItem.setUseCompatPadding(true);
            offerItem.setTag(data.get(i).getId() + "");
            offerItem.setOnClickListener(onClickListener);

            LinearLayout LL_all = new LinearLayout(context);
            LL_all.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            frameLayoutParams.gravity = Gravity.RIGHT;
            frameLayoutParams.setMargins(20, 20, 20, 20);
            LL_all.setLayoutParams(frameLayoutParams);
            LL_all.setGravity(Gravity.RIGHT);
            String name = nameReturn(context);
            if (!isNullOrEmpty(name)) {
                 name = nameReturn(context);
            }

            MainPage_TextViewFontKala value_next = new MainPage_TextViewFontKala(context);
            value_next.setGravity(Gravity.RIGHT);
            value_next.setTextColor(Color.BLACK);
            value_next.setTextSize(15);
            // Heading choice. With no business item, the sender's name and family are shown. With
            // a business item, the business title and ticket title are shown, unless
            // SplashScreen.businnes has a first business whose id equals the ticket's business id;
            // in that case the sender is shown instead.
            if (data.get(i).getBusinessItem() != null) {

                if (SplashScreen.businnes != null && !SplashScreen.businnes.getBusiness().isEmpty()) {
                    if (SplashScreen.businnes.getBusiness().get(0).getId() == data.get(i).getBusinessItem().getId()) {
                        value_next.setText(String.format("%s \n %s", data.get(i).getSenderItem().getName(), data.get(i).getSenderItem().getFamily()));

                    } else {
                        value_next.setText(String.format("%s \n %s", data.get(i).getBusinessItem().getTitle(), data.get(i).getTitle()));

                    }
                } else {
                    value_next.setText(String.format("%s \n %s", data.get(i).getBusinessItem().getTitle(), data.get(i).getTitle()));

                }
            } else {
                value_next.setText(String.format("%s \n %s", data.get(i).getSenderItem().getName(), data.get(i).getSenderItem().getFamily()));

            }

            MainPage_TextViewFontKala value_next_info = new MainPage_TextViewFontKala(context);
            value_next_info.setGravity(Gravity.RIGHT);
            value_next_info.setTextColor(Color.DKGRAY);
            value_next_info.setTextSize(10);
            value_next_info.setText(data.get(i).getCaption());
            value_next_info.setPadding(0, 40, 0, 0);
            MainPage_TextViewFontKala value_next_info_date = new MainPage_TextViewFontKala(context);
            value_next_info_date.setGravity(Gravity.LEFT);
            value_next_info_date.setTextColor(Color.DKGRAY);
            value_next_info_date.setTextSize(10);
            value_next_info_date.setText(MyPersianConvertor.dominoPersianDateTimeConvertor(setGMT(
                    data.get(i).getCreatedAt())));
            value_next_info_date.setPadding(0, 30, 0, 0);
            LL_all.addView(value_next);
            LL_all.addView(value_next_info);
            LL_all.addView(value_next_info_date);
            offerItem.addView(LL_all);
            linearLayout.addView(offerItem);

        }
        return linearLayout;
    }


    /**
     * Builds a support thread: a header card for the ticket, then one card for each entry in
     * response.getTicketComments(). The header shows the business title and ticket title when a
     * business item exists, otherwise the sender's name and family.
     */
    public static LinearLayout loadDataSupport(Context context, SupportResponse response) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        MaterialCardView offerItem = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout parent = new RelativeLayout(context);
        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        offerItem.setLayoutParams(layoutParams);
        offerItem.setRadius(10);
        offerItem.setCardElevation(15);
        offerItem.setMaxCardElevation(20);
        offerItem.setUseCompatPadding(true);
        LinearLayout LL_all = new LinearLayout(context);
        LL_all.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        frameLayoutParams.setMargins(20, 20, 20, 20);
        LL_all.setLayoutParams(frameLayoutParams);
        LL_all.setGravity(Gravity.RIGHT);
        String name = nameReturn(context);
        if (!isNullOrEmpty(name)) {
             name = nameReturn(context);
        }
        MainPage_TextViewFontKala value_next = new MainPage_TextViewFontKala(context);
        value_next.setGravity(Gravity.RIGHT);
        value_next.setTextColor(Color.BLACK);
        value_next.setTextSize(15);
        if (response.getBusinessItem() != null) {

            value_next.setText(String.format("%s \n %s", response.getBusinessItem().getTitle(), response.getTitle()));

        } else {
            value_next.setText(String.format("%s \n %s", response.getSenderItem().getName(), response.getSenderItem().getFamily()));

        }

        MainPage_TextViewFontKala value_next_info = new MainPage_TextViewFontKala(context);
        value_next_info.setGravity(Gravity.RIGHT);
        value_next_info.setTextColor(Color.DKGRAY);
        value_next_info.setTextSize(12);
        value_next_info.setText(response.getCaption());
        value_next_info.setPadding(0, 30, 0, 0);
        MainPage_TextViewFontKala value_next_info_date = new MainPage_TextViewFontKala(context);
        value_next_info_date.setGravity(Gravity.LEFT);
        value_next_info_date.setTextColor(Color.DKGRAY);
        value_next_info_date.setTextSize(10);
        // The converted date text is split on single spaces and its first two pieces are swapped,
        // so "A B" is shown as "B A". Any failure leaves the header date empty.
        try {
            String[] st = MyPersianConvertor.dominoPersianDateTimeConvertor(setGMT(
                    response.getCreatedAt())).split(" ");

            value_next_info_date.setText(st[1].toString() + " " + st[0]);
        } catch (Exception e) {

        }
        value_next_info_date.setPadding(0, 30, 0, 0);

        LL_all.addView(value_next);
        LL_all.addView(value_next_info);
        LL_all.addView(value_next_info_date);
        offerItem.addView(LL_all);
        linearLayout.addView(offerItem);
        // Each comment card is 600 px wide inside a full-width row. The row's gravity moves the
        // card right for the current user and left for everyone else.
        for (int i = 0; i < response.getTicketComments().size(); i++) {
            MaterialCardView offerItem_under = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
            LinearLayout main_under = new LinearLayout(context);
            main_under.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            offerItem_under.setLayoutParams(new RelativeLayout.LayoutParams(600, LinearLayout.LayoutParams.WRAP_CONTENT));
            offerItem_under.setRadius(10);
            offerItem_under.setCardElevation(15);
            offerItem_under.setMaxCardElevation(20);
            offerItem_under.setUseCompatPadding(true);
            LinearLayout LL_all_under = new LinearLayout(context);
            LL_all_under.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams params_under = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params_under.setMargins(20, 20, 20, 20);
            LL_all_under.setLayoutParams(params_under);
            LL_all_under.setGravity(Gravity.RIGHT);


            MainPage_TextViewFontKala value_next_under = new MainPage_TextViewFontKala(context);
            value_next_under.setGravity(Gravity.RIGHT);
            value_next_under.setTextColor(Color.BLACK);
            value_next_under.setTextSize(15);
            // The stored "user_id" decides which side a comment goes on. A missing or non-numeric
            // value makes Integer.parseInt throw, which stops the whole thread from being built.
            if (Integer.parseInt(returnByKey("user_id", context))
                    == response.getTicketComments().get(i).getUserId()
            ) {
                main_under.setGravity(Gravity.RIGHT);

                value_next_under.setText(String.format("%s \n %s",
                        response.getTicketComments().get(i).getUser().getName(),
                        response.getTicketComments().get(i).getUser().getFamily()));

            } else {
                main_under.setGravity(Gravity.LEFT);

                // Other users' comments show the business title first when their user has a
                // business, otherwise just name and family on one line.
                if (response.getTicketComments().get(i).getUser().getBusiness() != null) {
                    value_next_under.setText(String.format("کسب و کار : %s \n %s", response.getTicketComments().get(i).getUser().getBusiness().getTitle()
                            ,
                            response.getTicketComments().get(i).getUser().getName() + " " + response.getTicketComments().get(i).getUser().getFamily()));
                } else {
                    value_next_under.setText(String.format("%s",
                            response.getTicketComments().get(i).getUser().getName() + " " + response.getTicketComments().get(i).getUser().getFamily()));

                }

            }

            MainPage_TextViewFontKala value_next_info_under = new MainPage_TextViewFontKala(context);
            value_next_info_under.setGravity(Gravity.RIGHT);
            value_next_info_under.setTextColor(Color.DKGRAY);
            value_next_info_under.setTextSize(12);
            value_next_info_under.setText(response.getTicketComments().get(i).getCaption() + "");
            value_next_info_under.setPadding(0, 30, 0, 0);
            MainPage_TextViewFontKala value_next_info_date_under = new MainPage_TextViewFontKala(context);
            value_next_info_date_under.setGravity(Gravity.LEFT);
            value_next_info_date_under.setTextColor(Color.DKGRAY);
            value_next_info_date_under.setTextSize(10);
            // Comment dates are split on any run of whitespace. A failure shows "-" instead of
            // leaving the date empty.
            try {
                String[] st = MyPersianConvertor.dominoPersianDateTimeConvertor(setGMT(
                        response.getTicketComments().get(i).getCreatedAt())).split("\\s+");

                value_next_info_date_under.setText(st[1].toString() + " " + st[0] + "");
            } catch (Exception e) {
                value_next_info_date_under.setText("-");

            }
            value_next_info_date_under.setPadding(0, 30, 0, 0);
            LL_all_under.addView(value_next_under);

            LL_all_under.addView(value_next_info_under);
            LL_all_under.addView(value_next_info_date_under);
            offerItem_under.addView(LL_all_under);
            main_under.addView(offerItem_under);
            linearLayout.addView(main_under);


        }

        return linearLayout;

    }


    /**
     * Returns true only when the response contains "status" and parses to an AllStatusResponse
     * whose status equals 1. Nothing is shown either way.
     */
    public static boolean isSucsessStatus(String result, Context context) {
        if (result.contains("status")) {
            if (new Gson().fromJson
                    (result, AllStatusResponse.class)
                    .getStatus() == 1) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }

    }

    /**
     * Name and value pair for one form field. Requests in this class add these to
     * httpRequest.postArray before posting.
     */
    public static class postArray {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same result as backgroundBorder, with the parameters in a different order and an explicit
     * rectangle shape. Colours are given as parsed strings.
     */
    public static GradientDrawable borderButton(int radios, int border, String backcolor, String
            strockColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(radios);
        gd.setStroke(border, Color.parseColor(strockColor));
        gd.setColor(Color.parseColor(backcolor));
        return gd;
    }

    /**
     * Variant that takes colour ints, such as values from ContextCompat.getColor, so no string
     * parsing happens.
     */
    static public GradientDrawable borderButton2(int radios, int border, int backcolor, int strockColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(radios);
        gd.setStroke(border, strockColor);
        gd.setColor(backcolor);
        return gd;
    }


    /**
     * Shows a long toast whose view is custom_toast_layout, with the message placed in its text
     * view. The activity's custom_toast_container is passed to the inflater as the parent.
     */
    public static void customToast(Activity activity, String values) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast_layout,
                (ViewGroup) activity.findViewById(R.id.custom_toast_container));
        MainPage_TextViewFontKalaCode text = layout.findViewById(R.id.text);
        text.setText(values);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Opens a bottom sheet listing the cities in data as full-width rows, each tagged with its id.
     * Tapping any row only dismisses the sheet. linearLayout is looked up after setContentView and
     * show, so it exists in the dialog.
     */
    public static void createBottomSheetTitle(final Context context, BasicInfoResponse data) {


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 10);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        LinearLayout linearLayout = mBottomSheetDialog.findViewById(R.id.linearLayout);
        for (int i = 0; i < data.getCities().size(); i++) {


            MainPage_TextViewFontKala Button = buttonGenerator(context, data.getCities().get(i).getName(), "#ffffff", 0, true);
            Button.setPadding(20, 20, 20, 20);
            Button.setTag(data.getCities().get(i).getId());
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });
            linearLayout.addView(Button);
        }
    }


    /**
     * Same sheet listing categories, and returned so callers can dismiss it. A tap dismisses the
     * sheet, then passes the category id as a decimal string through callback.onSuccessResponse,
     * reusing the HTTP callback type.
     */
    public static BottomSheetDialog createBottomSheetTitleFilterCategoryOfMaps(final Context context, BasicInfoResponse data, final httpRequest.VolleyCallback callback) {


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 10);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        LinearLayout linearLayout = mBottomSheetDialog.findViewById(R.id.linearLayout);
        for (int i = 0; i < data.getCategories().size(); i++) {


            MainPage_TextViewFontKala Button = buttonGenerator(context, data.getCategories().get(i).getName(), "#ffffff", 0, true);
            Button.setPadding(20, 20, 20, 20);

            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            Button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            int idCategory = data.getCategories().get(i).getId();
            Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mBottomSheetDialog.dismiss();
                    callback.onSuccessResponse(idCategory + "");
                }
            });
            linearLayout.addView(Button);
        }
        return mBottomSheetDialog;
    }

    /**
     * Builds a collapsible category list from the children of the first item in ctegory.getData();
     * an empty data list throws on get(0). Each child becomes a bold row with a left arrow,
     * followed by a hidden container for its own children and a grey divider.
     */
    public static LinearLayout createCategoryLevel1(final Context context, CategoryLevel1Response ctegory) {
        LinearLayout layout = linearLayoutGenerator(context, false, true);

        for (int i = 0; i < ctegory.getData().get(0).getChildren().size(); i++) {
            MainPage_TextViewFontKalaBold Button = buttonBoldGenerator(context, ctegory.getData().get(0).getChildren().get(i).getTitle(), "#ffffff", 0, false);
            Button.setPadding(40, 40, 40, 40);
            Button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            Button.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            Button.setTextSize(15);
            Button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left_black_24dp, 0, 0, 0);
            Button.setTag(ctegory.getData().get(0).getChildren().get(i).getId());

            layout.addView(Button);
            LinearLayout linearLayoutInternal = linearLayoutGenerator(context, false, true);
            linearLayoutInternal.setVisibility(View.GONE);
            layout.addView(linearLayoutInternal);
            layout.addView(drawLine(context, "#D5D5D5"));


            // A tap fetches that row's children using the id in its tag and appends a button for
            // each one to the hidden container. Tapping a child opens Service with the child id as
            // "result" and the parent id as "category". If the fetched list is empty, Service
            // opens straight away with "result" set to "0".
            Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("res_cat_link", "https://catalog.example/api/services/" + Button.getTag().toString());

                    httpRequest.globalRequestSSL_GET("https://catalog.example/api/services/" + Button.getTag().toString()
                            , context, new httpRequest.VolleyCallback() {
                                @Override
                                public void onSuccessResponse(String result) {
                                    Log.d("res_cat_resoult", result + "");

                                    CategoryLevel1Response value = new Gson().fromJson(result, CategoryLevel1Response.class);
                                    // MainMenu.titleCategoryLevel2Name is set to the tapped row's
                                    // text, and overwritten with a child's text when that child is
                                    // opened.
                                    MainMenu.titleCategoryLevel2Name = Button.getText().toString();

                                    for (int j = 0; j < value.getData().get(0).getChildren().size(); j++) {

                                        // The leading spaces indent child titles under their
                                        // right-aligned parent row.
                                        MainPage_TextViewFontKala childButton = buttonGenerator(context, "      " + value.getData().get(0).getChildren().get(j).getTitle(), "#ffffff", 0, true);
                                        childButton.setPadding(20, 20, 20, 20);

                                        childButton.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                                        childButton.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                                        childButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                        childButton.setTag(value.getData().get(0).getChildren().get(j).getId());
                                        linearLayoutInternal.addView(childButton);


                                        childButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                Intent intent3 = new Intent(context, Service.class);
                                                intent3.putExtra("result", childButton.getTag().toString());
                                                intent3.putExtra("category", Button.getTag().toString());
                                                MainMenu.titleCategoryLevel2Name = childButton.getText().toString();
                                                context.startActivity(intent3);
                                            }
                                        });
                                    }
                                    if (value.getData().get(0).getChildren().size() == 0) {
                                        {
                                            Intent intent3 = new Intent(context, Service.class);
                                            intent3.putExtra("result", "0");
                                            intent3.putExtra("category", Button.getTag().toString());
                                            context.startActivity(intent3);
                                        }

                                    }

                                    // The container's visibility and the arrow icon toggle only
                                    // inside the response callback, so nothing on screen changes
                                    // until the request returns.
                                    if (linearLayoutInternal.getVisibility() == View.GONE) {
                                        linearLayoutInternal.setVisibility(View.VISIBLE);
                                        Button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_down_black_24dp, 0, 0, 0);
                                    } else {
                                        linearLayoutInternal.setVisibility(View.GONE);
                                        Button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_keyboard_arrow_left_black_24dp, 0, 0, 0);

                                    }


                                }
                            });

                }
            });

        }
        return layout;
    }

    /**
     * Horizontal 2 px divider with 50 px side margins and 20 px top and bottom margins.
     */
    public static MainPage_TextViewFontKala drawLine(Context context, String color) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        params.setMargins(50, 20, 50, 20);
        MainPage_TextViewFontKala textView = new MainPage_TextViewFontKala(context);
        textView.setPadding(20, 20, 20, 20);
        textView.setLayoutParams(params);
        textView.setBackgroundColor(Color.parseColor(color));
        return textView;
    }

    /**
     * Same 2 px divider with no margins or padding, spanning the full width.
     */
    public static MainPage_TextViewFontKala drawLineFull(Context context, String color) {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2);
        MainPage_TextViewFontKala textView = new MainPage_TextViewFontKala(context);

        textView.setLayoutParams(params);
        textView.setBackgroundColor(Color.parseColor(color));
        return textView;
    }

    /**
     * Shows a bottom sheet with two green full-width buttons separated by an empty padded card.
     * The first button opens ProductCard and finishes the current screen, so context must be an
     * Activity.
     */
    public static void createBottomSheetProductCard(final Context context) {


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 10);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        LinearLayout linearLayout = mBottomSheetDialog.findViewById(R.id.linearLayout);


        CardView cardView = cardViewGenerator(context);
        cardView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        cardView.setPadding(4, 4, 4, 0);
        cardView.setRadius(45);
        cardView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


        CardView cardViewMain = cardViewGenerator(context);
        cardViewMain.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        cardViewMain.setPadding(4, 4, 4, 0);
        cardViewMain.setRadius(45);
        cardViewMain.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        CardView cardViewSecond = cardViewGenerator(context);
        cardViewSecond.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        cardViewSecond.setPadding(12, 12, 12, 12);
        cardViewSecond.setRadius(45);
        cardViewSecond.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


        MainPage_TextViewFontKalaBold textView = buttonBoldGenerator(context, "خرید و اتمام", "#ffffff", 0, false);
        textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        textView.setBackgroundColor(Color.parseColor("#55a317"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        MainPage_TextViewFontKalaBold textViewFilled = buttonBoldGenerator(context, "اضافه کردن به سبد کالا", "#ffffff", 0, false);
        textViewFilled.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        textViewFilled.setBackgroundColor(Color.parseColor("#55a317"));
        textViewFilled.setGravity(Gravity.CENTER);
        textViewFilled.setTextColor(Color.WHITE);


        linearLayout.addView(cardView);
        linearLayout.addView(cardViewSecond);
        linearLayout.addView(cardViewMain);
        cardView.addView(textView);
        cardViewMain.addView(textViewFilled);


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent3 = new Intent(context, ProductCard.class);
                context.startActivity(intent3);
                ((Activity) context).finish();
            }
        });

        textViewFilled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Shows a comment form for product idProduct. When IsFill is false, name and family fields are
     * added and their values sent as first_name and last_name. The comment text and the product id
     * are always sent. The sheet is dismissed only in the success callback.
     */
    public static void createBottomSheetComment(final Context context, final boolean IsFill, final int idProduct) {


        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 10);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        LinearLayout linearLayout = mBottomSheetDialog.findViewById(R.id.linearLayout);

        MainPage_EditTextFontKalaLight name = editTextFontKalaLightGenerator(context, "نام", 0, false, false, false);
        MainPage_EditTextFontKalaLight family = editTextFontKalaLightGenerator(context, "نام خانوادگی", 0, false, false, false);
        MainPage_EditTextFontKalaLight comment = editTextFontKalaLightGenerator(context, "نظر", 0, false, false, false);
        CardView cardView = cardViewGenerator(context);
        cardView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        cardView.setPadding(4, 4, 4, 0);
        cardView.setRadius(45);
        MainPage_TextViewFontKalaBold textView = buttonBoldGenerator(context, "ثبت نظر", "#ffffff", 0, false);
        name.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        family.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        // The comment field is 200 px tall so longer text has room, while the name fields wrap
        // their height.
        comment.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 200));
        cardView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        textView.setBackgroundColor(Color.parseColor("#55a317"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);


        if (!IsFill) {
            linearLayout.addView(name);
            linearLayout.addView(family);
        }
        linearLayout.addView(comment);
        linearLayout.addView(cardView);
        cardView.addView(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared postArray list is cleared on every submit, so only this form's fields
                // are posted.
                httpRequest.postArray.clear();
                if (!IsFill) {
                    postArray nameP = new postArray();
                    nameP.setName("first_name");
                    nameP.setValue(name.getText().toString());

                    postArray familyP = new postArray();
                    familyP.setName("last_name");
                    familyP.setValue(family.getText().toString());

                    httpRequest.postArray.add(nameP);
                    httpRequest.postArray.add(familyP);
                }
                postArray commentP = new postArray();
                commentP.setName("text");
                commentP.setValue(comment.getText().toString());

                postArray idp = new postArray();
                idp.setName("product_id");
                idp.setValue(String.valueOf(idProduct));

                httpRequest.postArray.add(commentP);
                httpRequest.postArray.add(idp);
                httpRequest.globalRequestSSL(serverAddress + "api/product/saveComment"
                        , httpRequest.postArray, context, new httpRequest.VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String result) {

                                mBottomSheetDialog.dismiss();
                            }
                        });
            }
        });
    }


    /**
     * Shows attr rendered as HTML inside a card in a bottom sheet, using Html.fromHtml for basic
     * tags.
     */
    public static void createBottomSheetAttributeFullView(final Context context, final String attr) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 10);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_bottom_sheet, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
        LinearLayout linearLayout = mBottomSheetDialog.findViewById(R.id.linearLayout);

        CardView cardView = cardViewGenerator(context);
        cardView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        cardView.setPadding(4, 4, 4, 0);
        cardView.setRadius(45);
        MainPage_TextViewFontKala textView = buttonGenerator(context, "", "#ffffff", 0, false);
        textView.setText(Html.fromHtml(attr));
        textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(cardView);
        cardView.addView(textView);
    }

    /**
     * Opens the system chooser to share body as plain text, with title as the subject.
     */
    public static void shareText(String title, String body, Context context) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(Intent.createChooser(sharingIntent, "به اشتراک گذاری"));
    }

    /**
     * Clears every key in the preferences file, including the token, role, name and user id, and
     * writes synchronously with commit. Mode 0 is MODE_PRIVATE.
     */
    public static boolean removeAlluserPass(Context context) {
        context.getSharedPreferences("MyPrefsFile", 0).edit().clear().commit();
        return true;
    }

    /**
     * Overload that also stores the authorization and writes synchronously with commit, so all
     * three values are on disk when it returns.
     */
    public static boolean saveUsernamePassword(String Username, String Password, String Authorization, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("username", Username);
        editor.putString("password", Password);
        editor.putString("authorization", Authorization);
        editor.commit();
        return true;


    }

    /**
     * Stores the "bi" key; it can be read back only through returnByKey.
     */
    public static boolean saveBi(String bi, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("bi", bi);
        editor.apply();
        return true;
    }

    /**
     * Writes the role with commit, so it is on disk before login's callback goes on to save the
     * token.
     */
    public static boolean saveRole(String role, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("role", role);
        editor.commit();
        return true;
    }


    /**
     * Returns the saved authorization, or null when none is saved.
     */
    public static String authorizationReturn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        return sharedPreferences.getString("authorization", null);
    }


    /**
     * Reads any string key from the preferences file, returning null when the key is missing.
     */
    public static String returnByKey(String key, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        return sharedPreferences.getString(key, null);
    }

    /**
     * Appends to main a container holding a centred light-grey message with an info icon. The icon
     * tint needs API 23, and older devices keep its own colours.
     */
    public static void EmptyErrorBox(LinearLayout main, Context context) {
        LinearLayout.LayoutParams params_infoKol_Kol = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params_infoKol_Kol.setMargins(16, 16, 16, 16);
        LinearLayout infoKol = new LinearLayout(context);
        LinearLayout.LayoutParams params_infoKol = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        infoKol.setOrientation(LinearLayout.VERTICAL);
        infoKol.setLayoutParams(params_infoKol);
        main.addView(infoKol);
        MainPage_TextViewFontKala infoText = buttonGenerator(context, "متاسفانه در این بخش اطلاعاتی موجود نیست", "#ffffff", R.drawable.ic_info_black_24dp, true);
        TableRow.LayoutParams params_infoText = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        infoText.setLayoutParams(params_infoText);
        params_infoText.gravity = Gravity.CENTER;
        infoText.setTextColor(Color.LTGRAY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            infoText.setCompoundDrawableTintList(ColorStateList.valueOf(Color.LTGRAY));
        }
        infoText.setTextSize(15);
        infoText.setCompoundDrawablePadding(10);
        infoText.setGravity(Gravity.CENTER);
        infoKol.addView(infoText);
    }

    /**
     * Retrofit API without the custom client: default OkHttp settings and no TokenInterceptor,
     * unlike getApiWithClient.
     */
    public static Api getApis() {
        Retrofit retrofit = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
                .baseUrl(serverAddress)
                .build();
        return retrofit.create(Api.class);
    }

    /**
     * Private instance helper that builds a section heading. It is a purple, right-aligned, 17 sp
     * title with generateLine's bar beneath it, wrapped in a FrameLayout with small margins.
     */
    private FrameLayout inflate_title(Context context, String title) {

        FrameLayout parent = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams11.setMargins(0, 10, 5, 5);

        parent.setLayoutParams(layoutParams11);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setPadding(5, 5, 5, 5);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        MainPage_TextViewFontKalaBold textView = new MainPage_TextViewFontKalaBold(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        textView.setLayoutParams(layoutParams);
        textView.setPadding(0, 10, 5, 5);
        textView.setTextSize(17);
        textView.setTextColor(Color.parseColor("#6f3fdc"));
        textView.setText(title);
        textView.setGravity(Gravity.RIGHT);
        linearLayout.addView(textView);
        linearLayout.addView(generateLine(context));
        parent.addView(linearLayout);


        return parent;
    }
}
