/*
 * Searches products by title as the user types or speaks, and shows the matches as cards. Text
 * edits are debounced through a Handler, so a request goes out only after a second with no further
 * edits. Voice input comes back through onActivityResult and fills the same search field. searchUI
 * sends the encoded field text, ignores replies whose query no longer matches the field, and
 * replaces the contents of linearLayout with views built by UIGenerator. uiGeneratorProductView
 * builds a fuller card per product, with prices, a discount badge, a rating bar that posts the
 * chosen rating, and taps that open ProductDetails with the product id.
 */
package app.android.senikmarket;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_FontCache;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.search.ListProductItem;
import app.android.senikmarket.model.search.SearchResponse;

import com.google.gson.Gson;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Activity holding the search field, the microphone button and the result container; every search
 * result view is added to linearLayout.
 */
public class Search extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult so onActivityResult can tell the speech
     * recognizer's reply from any other result.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    MainPage_EditTextFontKalaLight inputSearch;
    LinearLayout linearLayout;
    /**
     * Set only when a debounced search fires, so it holds the last non-empty text that was
     * submitted rather than every keystroke.
     */
    Editable sFinal = null;
    ImageView searchSound;
    /**
     * Plain-string copy of the same last submitted text, starting empty until the first search
     * runs.
     */
    String content = "";

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar is registered as the action bar and then hidden straight away, so the
        // layout's own views form the top of the screen.
        getSupportActionBar().hide();

        linearLayout = findViewById(R.id.linearLayout);
        inputSearch = findViewById(R.id.inputSearch);
        searchSound = findViewById(R.id.searchSound);
        MainPage_FontCache.getTypeface(getString(R.string.kala_font), this);
        new DecimalFormat("#,###");

        inputSearch.addTextChangedListener(new TextWatcher() {
            Runnable runnable;
            // Created on the thread running onCreate, the main thread, so the posted runnable
            // later runs on the UI thread and may touch views directly.
            final Handler handler = new Handler();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.equals("")) {
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // restart the delay on each edit so only the latest text is searched
                handler.removeCallbacks(runnable);
                // Captures this edit's Editable; because earlier runnables are removed first, only
                // the one from the last edit in a burst ever runs.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The empty check runs when the delay expires, so clearing the field shows
                        // a prompt toast after one second instead of sending an empty search.
                        if (s.toString().isEmpty()) {
                            UIGenerator.customToast(Search.this, "لطفا نام محصول مورد نظر خود را بنویسید");
                        } else {
                            sFinal = s;
                            content = s.toString();
                            searchUI(s.toString());
                        }
                    }
                };
                // One-second debounce: typing four letters with under a second between each posts
                // four runnables, but only the last survives to call searchUI.
                handler.postDelayed(runnable, 1000);

            }
        });


        // The microphone icon starts speech recognition; the spoken text arrives later in
        // onActivityResult.
        searchSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                // A cancelled recognizer or one that returns no Intent is ignored, leaving the
                // field as it was.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first entry of the results list. Setting the text also fires the
                    // TextWatcher, so besides the direct search below, another search runs after
                    // the one-second delay.
                    inputSearch.setText(result.get(0).toString());
                    searchUI(result.get(0).toString());
                }
                break;
            }

        }
    }

    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        // Free-form model with the device's default locale as a language tag, so the recognizer
        // listens for ordinary speech in the user's language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                "Say something");

        // On a device with no activity that handles speech recognition, the exception is caught
        // and the tap has no visible effect.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
        }
    }

    /**
     * Converts density-independent pixels to pixels with this activity's display metrics; at
     * density 2.0, 100 dp gives 200 px, and the cast drops any fraction.
     */
    private int convertDPUnit(Context context, int dp) {
        int pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return pxValue;
    }

    /**
     * Queries the server with the field's current text rather than the input argument, so both
     * callers end up searching what the field shows.
     */
    private void searchUI(String input) {
        // Clears old results at once, so the list stays empty while the request is in flight.
        linearLayout.removeAllViews();
        final String query = inputSearch.getText().toString();
        // Uri.encode percent-escapes spaces and non-ASCII letters, so a title with Persian text or
        // several words stays a single query parameter.
        httpRequest.globalRequestSSL_GET("https://shop.example/api/searchProduct?title=" + Uri.encode(query), this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Replies can arrive out of order; a reply is dropped if the user has edited the
                // field since this request was sent, so older results never overwrite newer ones.
                if (!query.equals(inputSearch.getText().toString())) {
                    return;
                }
                // Cleared again right before adding, so two requests for the same text that both
                // pass the check above do not leave two result lists stacked.
                linearLayout.removeAllViews();
                Gson gson = new Gson();
                SearchResponse response = gson.fromJson(result, SearchResponse.class);
                // UIGenerator builds a single view for the whole product list; the update callback
                // passed here takes no action.
                linearLayout.addView(UIGenerator.uiGeneratorProductView(Search.this, response.getListProduct(), new UIGenerator.OnUpdatedCard() {
                    @Override
                    public void onUpdated(boolean success) {

                    }
                }));


            }
        });
    }

    /**
     * Builds one card per product and appends each directly to linearLayout, adding to whatever is
     * already there rather than clearing it. Each card has the image with a rating and region
     * overlay, the title, struck-through and discounted prices, and a discount badge.
     */
    void uiGeneratorProductView(final Context context, List<ListProductItem> listProduct) {

        for (int i = 0; i < listProduct.size(); i++) {
            // Copied into a final local so the click and rating listeners created in this
            // iteration keep this product's id.
            final int id = listProduct.get(i).getId();
            RelativeLayout relativeLayout1 = new RelativeLayout(context);
            TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            relativeLayout1.setLayoutParams(layoutParams2);
            relativeLayout1.setVerticalGravity(Gravity.BOTTOM);

            // The image URL is formed by appending the product's image path to the storage base
            // address.
            final ImageView imageView = UIGenerator.imageViewURLGeneratorX(context, "https://shop.example/storage/" + listProduct.get(i).getImage(), 1100);
            imageView.setAdjustViewBounds(true);
            MainPage_TextViewFontKalaBold textViewFontKala1 = UIGenerator.buttonBoldMatchGenerator(context, listProduct.get(i).getTitle(), "#ffffff", 0, true);
            textViewFontKala1.setTextSize(16);
            textViewFontKala1.setTextColor(Color.BLACK);
            textViewFontKala1.setGravity(Gravity.RIGHT);

            MainPage_TextViewFontKala textViewFontKala2 = UIGenerator.buttonGeneratorNumberSpace(context, listProduct.get(i).getPrice() + " % تخفیف", "#ffffff", 0, true, 5);
            textViewFontKala2.setGravity(Gravity.CENTER);
            textViewFontKala2.setBackgroundColor(Color.parseColor("#329932"));
            textViewFontKala2.setTextColor(Color.WHITE);
            textViewFontKala2.setBackground(UIGenerator.borderButton(10,5,"#7b00e8","#7b00e8"));
            textViewFontKala2.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context, 100), TableRow.LayoutParams.WRAP_CONTENT));
            // discount percentage relative to the original price
            int discount = (100 - ((listProduct.get(i).getPriceAfterDiscount() * 100) / listProduct.get(i).getPrice()));
            textViewFontKala2.setText("قیمت اصلی");
            // "#,###" groups thousands and drops decimals, so 1250000 prints as 1,250,000 with a
            // locale that groups with commas.
            MainPage_TextViewFontKala textViewFontKala3x = UIGenerator.buttonGeneratorNumberSpace(context, "قیمت : " + new DecimalFormat("#,###").format(listProduct.get(i).getPrice()) + " تومان", "#ffffff", 0, true, 5);
            textViewFontKala3x.setGravity(Gravity.LEFT);
            textViewFontKala3x.setTextSize(14);
            textViewFontKala3x.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            textViewFontKala3x.setTextColor(Color.parseColor("#7b00e8"));
            // ORing the strike-through flag into the current paint flags keeps the flags the view
            // already has while crossing out the original price.
            textViewFontKala3x.setPaintFlags(textViewFontKala3x.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


            MainPage_TextViewFontKala textViewFontKala5 = UIGenerator.buttonGeneratorNumberSpace(context, listProduct.get(i).getPriceAfterDiscount() + "      ", "#ffffff", 0, true, 5);
            textViewFontKala5.setGravity(Gravity.LEFT);
            textViewFontKala5.setTextSize(14);


            TableRow tableRow = UIGenerator.tableRowGenerator(context, true);
            TableRow tableRowx = UIGenerator.tableRowGenerator(context, true);
            TableRow tableRowy = UIGenerator.tableRowGenerator(context, true);
            // Right padding of 15 px keeps the original-price row off the card's right edge;
            // tableRowe below adds the same inset plus 10 px underneath.
            tableRowy.setPadding(0, 0, 15, 0);

            final TableRow tableRowz = UIGenerator.tableRowGenerator(context, true);
            final TableRow tableRowe = UIGenerator.tableRowGenerator(context, true);
            tableRowe.setPadding(0, 0, 15, 10);

            MainPage_TextViewFontKalaBold mainPage_textViewFontKalaBold = new MainPage_TextViewFontKalaBold(context);
            mainPage_textViewFontKalaBold.setPadding(20, 20, 20, 20);
            mainPage_textViewFontKalaBold.setGravity(Gravity.CENTER);
            mainPage_textViewFontKalaBold.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
            mainPage_textViewFontKalaBold.setBackgroundResource(R.drawable.red);
            mainPage_textViewFontKalaBold.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context, 100), TableRow.LayoutParams.WRAP_CONTENT));
            mainPage_textViewFontKalaBold.setText("قیمت با تخفیف");
            mainPage_textViewFontKalaBold.setTextSize(10);

            MainPage_TextViewFontKala mainPage_textViewFontKala = new MainPage_TextViewFontKala(context);
            mainPage_textViewFontKala.setPadding(20, 20, 20, 20);
            mainPage_textViewFontKala.setGravity(Gravity.LEFT);
            mainPage_textViewFontKala.setTextSize(14);
            mainPage_textViewFontKala.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            mainPage_textViewFontKala.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
            mainPage_textViewFontKala.setText(listProduct.get(i).getPriceAfterDiscount() + " تومان");
            // Formats the discounted price with the same thousands grouping as the original price,
            // followed by the currency word.
            mainPage_textViewFontKala.setText(new DecimalFormat("#,###").format(listProduct.get(i).getPriceAfterDiscount()) + " تومان");
            tableRowe.addView(mainPage_textViewFontKalaBold);
            tableRowe.addView(mainPage_textViewFontKala);

            final MainPage_TextViewFontKalaBold mainPage_textViewFontKalaBoldx = new MainPage_TextViewFontKalaBold(context);
            // Fixed 60 dp wide, pinned to the left and centred vertically within the price block,
            // so the badge sits beside the right-aligned price rows.
            RelativeLayout.LayoutParams layoutParamsPriceDiscount = new RelativeLayout.LayoutParams(convertDPUnit(context, 60), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsPriceDiscount.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParamsPriceDiscount.addRule(RelativeLayout.CENTER_VERTICAL);
            mainPage_textViewFontKalaBoldx.setLayoutParams(layoutParamsPriceDiscount);
            mainPage_textViewFontKalaBoldx.setPadding(20, 10, 20, 20);
            mainPage_textViewFontKalaBoldx.setTextColor(Color.WHITE);
            mainPage_textViewFontKalaBoldx.setTextSize(11);
            mainPage_textViewFontKalaBoldx.setBackgroundResource(R.drawable.red_full);
            mainPage_textViewFontKalaBoldx.setGravity(Gravity.CENTER);
            mainPage_textViewFontKalaBoldx.setText(discount + " % ");

            CardView cardView = UIGenerator.cardViewGenerator(context);
            cardView.setRadius(15f);
            cardView.setCardElevation(15f);
            cardView.setUseCompatPadding(true);
            cardView.setMaxCardElevation(15f);
            // View.setElevation exists only from API 21, so older devices rely on the card
            // elevation set above.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                cardView.setElevation(10);
            }
            // The card is attached to the list before it is filled; children added later in this
            // iteration still appear because they join an attached hierarchy.
            linearLayout.addView(cardView);
            final LinearLayout layoutX = UIGenerator.linearLayoutGenerator(context, false, true);
            cardView.addView(layoutX);
            layoutX.addView(relativeLayout1);

            relativeLayout1.addView(imageView);

            ScaleRatingBar scaleRatingBar = new ScaleRatingBar(context);

            scaleRatingBar.setPadding(5, 5, 5, 5);
            scaleRatingBar.setBackgroundResource(R.drawable.views_bg);
            scaleRatingBar.setNumStars(5);
            RelativeLayout.LayoutParams layoutParamsStar = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsStar.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

            layoutParamsStar.setMargins(30, 0, 0, 50);
            scaleRatingBar.setLayoutParams(layoutParamsStar);
            scaleRatingBar.setGravity(Gravity.LEFT);

            // Ratings move in whole stars from 1 to 5, and clear-rating is enabled, so tapping the
            // current rating again can reset it.
            scaleRatingBar.setMinimumStars(1f);
            scaleRatingBar.setStarPadding(2);
            scaleRatingBar.setStepSize(1f);

            scaleRatingBar.setIsIndicator(false);
            scaleRatingBar.setClickable(true);
            scaleRatingBar.setScrollable(true);
            scaleRatingBar.setClearRatingEnabled(true);
            scaleRatingBar.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
            scaleRatingBar.setFilledDrawableRes(R.drawable.ic_star_black_24dp);


            // Each change sends a separate request with the id and the float rating in the path,
            // for example savePoint/12/4.0 for four stars on product 12. The toast appears only
            // when the success callback runs.
            scaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating) {

                    httpRequest.globalRequestSSL_GET("https://shop.example/api/product/savePoint/" + id + "/" + rating, context, new httpRequest.VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            Toast.makeText(context, "ثبت امتیاز با موفقیت انجام شد", Toast.LENGTH_LONG).show();
                        }
                    });

                }
            });
            // Shows the region of the business that sells the product, with a place icon, on the
            // image's lower right.
            final MainPage_TextViewFontKala txtRegion = UIGenerator.buttonGeneratorNumberSpaceRight(context, listProduct.get(i).getBusiness().getRegion(), "#ffffff", R.drawable.ic_place_black_24dp, true, 5);
            RelativeLayout.LayoutParams layoutParamsTxtRegion = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsTxtRegion.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            txtRegion.setLayoutParams(layoutParamsTxtRegion);
            // Margins are set on the params object already given to txtRegion, so they still apply
            // when the view is laid out.
            layoutParamsTxtRegion.setMargins(0, 0, 50, 30);
            txtRegion.setBackgroundResource(R.drawable.views_bg);
            txtRegion.setGravity(Gravity.RIGHT);
            txtRegion.setTextSize(12);
            txtRegion.setTextColor(Color.WHITE);

            // Bottom overlay across the image: rating bar on the left, region label on the right.
            RelativeLayout relativeLayout12 = new RelativeLayout(context);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.widget.TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayout12.setLayoutParams(layoutParams);

            relativeLayout12.addView(scaleRatingBar);
            relativeLayout12.addView(txtRegion);
            relativeLayout1.addView(relativeLayout12);

            tableRow.addView(textViewFontKala1);
            tableRowy.addView(textViewFontKala2);
            tableRowy.addView(textViewFontKala3x);
            tableRowz.addView(textViewFontKala5);
            layoutX.addView(tableRow);
            layoutX.addView(tableRowx);
            layoutX.addView(UIGenerator.drawLineFull(context, "#D0D0D0"));

            // Vertical column of the two price rows, aligned to the right of the relative layout,
            // with the discount badge added to the same relative layout on the left.
            LinearLayout linearLayoutParent = new LinearLayout(context);
            RelativeLayout.LayoutParams layoutParams2P = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParent.setLayoutParams(layoutParams2P);
            // The rule is added to params already set on linearLayoutParent; it still takes effect
            // because the view holds that same object.
            layoutParams2P.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            linearLayoutParent.setOrientation(LinearLayout.VERTICAL);
            linearLayoutParent.setGravity(Gravity.RIGHT);
            RelativeLayout relativeLayout = new RelativeLayout(context);
            relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            relativeLayout.setPadding(20, 0, 0, 0);
            linearLayoutParent.addView(tableRowy);
            linearLayoutParent.addView(tableRowe);
            relativeLayout.addView(linearLayoutParent);
            relativeLayout.addView(mainPage_textViewFontKalaBoldx);
            layoutX.addView(relativeLayout);

            // The discounted-price row, the image and the original-price row each open
            // ProductDetails, passing the product id as a string extra named "result".
            tableRowz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", id + "");
                    context.startActivity(intent);

                }
            });
            // Tapping the product image opens the same details screen for this card's id.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", id + "");
                    context.startActivity(intent);

                }
            });
            // Tapping the original-price row also opens the details screen for this card's id.
            tableRowy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", id + "");
                    context.startActivity(intent);

                }
            });

        }
    }


}
