/*
 * Loads one page of service offers for a category and shows each product as a card in a vertical
 * container. onCreate reads the "result" and "category" extras and posts them through httpRequest.
 * The callback parses the JSON with Gson into AjaxPaginationDataResponse. For each product of the
 * first data entry it builds an image with a row laid over it, holding the location and an
 * editable star rating, followed by title, discount, sales count and price rows. Changing the
 * stars sends the new rating to the server at once. Tapping the image, the discount row or the
 * price row opens ProductDetails with the product id.
 */
package app.android.senikmarket;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.android.senikmarket.ajax_pagination_data.AjaxPaginationDataResponse;
import app.android.senikmarket.ajax_pagination_data.DataItem;
import app.android.senikmarket.ajax_pagination_data.ProductsItem;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;

import com.google.gson.Gson;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import static app.android.senikmarket.UIGenerator.borderButton;
import static app.android.senikmarket.UIGenerator.buttonBoldMatchGenerator;
import static app.android.senikmarket.UIGenerator.buttonGeneratorNumberSpace;
import static app.android.senikmarket.UIGenerator.cardViewGenerator;
import static app.android.senikmarket.UIGenerator.customToast;
import static app.android.senikmarket.UIGenerator.drawLineFull;
import static app.android.senikmarket.UIGenerator.idProduct;
import static app.android.senikmarket.UIGenerator.imageViewURLGeneratorX;
import static app.android.senikmarket.UIGenerator.linearLayoutGenerator;
import static app.android.senikmarket.UIGenerator.tableRowGenerator;

public class Service extends AppCompatActivity {


    /**
     * Container that receives every product card; it is emptied at the start of each successful
     * response.
     */
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        linearLayout = findViewById(R.id.linearLayout);

        // The back arrow sits inside the toolbar layout, so it is looked up on the toolbar, and
        // tapping it just closes this screen.
        final ImageView backward = toolbar.findViewById(R.id.backward);
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MainPage_TextViewFontKala title = toolbar.findViewById(R.id.title);
        // The heading is read from a static field on MainMenu rather than from the intent, so it
        // shows whatever that field holds when this screen opens.
        title.setText(MainMenu.titleCategoryLevel2Name);

        // Without extras no request is made and the container keeps its inflated content.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String result_ = (String) extras.get("result");
            final String category = (String) extras.get("category");
            Log.d("res_result", "" + result_);
            Log.d("res_category", "" + category);

            // Both extras are passed unchanged to the POST helper; the list is built only inside
            // the callback, after the response arrives.
            httpRequest.globalRequestSSL_Post("https://offers.example/api/services/ajaxPaginationData", this, category, result_, new httpRequest.VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {

                    // Clearing first means a repeated callback replaces the cards instead of
                    // appending a second copy.
                    linearLayout.removeAllViews();

                    Gson gson = new Gson();
                    AjaxPaginationDataResponse ajaxPaginationDataResponse = gson.fromJson(result, AjaxPaginationDataResponse.class);

                    // Only the first element of data is read, so the response must hold at least
                    // one; each of its products yields one card.
                    for (int i = 0; i < ajaxPaginationDataResponse.getData().get(0).getProducts().size(); i++) {

                        // Captured by the rating listener and all three click listeners, so each
                        // card reports and opens its own product.
                        final String id = ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getId();

                        // Holds the product image, with the title row laid over its lower part.
                        final RelativeLayout relativeLayout = new RelativeLayout(Service.this);
                        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                        relativeLayout.setLayoutParams(layoutParams);
                        relativeLayout.setVerticalGravity(Gravity.BOTTOM);

                        // The product's image field is appended to the site's base address to form
                        // the full image location.
                        ImageView imageView = imageViewURLGeneratorX(Service.this, "https://offers.example/" + ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getImage(), 1100);
                        imageView.setAdjustViewBounds(true);

                        MainPage_TextViewFontKala title = buttonGeneratorNumberSpace(Service.this, ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getPoint(), "#ffffff", 0, true, 5);
                        title.setGravity(Gravity.LEFT);
                        TableRow.LayoutParams layoutParamsTitle = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                        title.setLayoutParams(layoutParamsTitle);

                        // Product short title, placed alone in the detail row further down.
                        MainPage_TextViewFontKalaBold shortTitle = buttonBoldMatchGenerator(Service.this, ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getShortTitle(), "#ffffff", 0, true);
                        shortTitle.setTextSize(16);
                        shortTitle.setGravity(Gravity.RIGHT);

                        imageViewURLGeneratorX(Service.this, "https://cdn0.iconfinder.com/data/icons/pinpoint-interface/48/star-512.png", 50).setAdjustViewBounds(true);

                        // Discount text is the number, a percent sign and a fixed label; for
                        // example, a discount of 20 reads "20 % " followed by the label.
                        MainPage_TextViewFontKala discount = buttonGeneratorNumberSpace(Service.this, ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getDiscount() + " % " + "تخفیف", "#ffffff", 0, true, 5);
                        discount.setGravity(Gravity.CENTER);
                        discount.setBackgroundColor(Color.parseColor("#329932"));
                        discount.setTextColor(Color.WHITE);
                        discount.setBackground(borderButton(45, 5, "#7b00e8", "#7b00e8"));
                        TableRow.LayoutParams layoutParamsDiscount = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                        discount.setLayoutParams(layoutParamsDiscount);

                        // Sales count with a fixed suffix and a basket icon drawn on its right.
                        MainPage_TextViewFontKalaBold formalityCount = buttonBoldMatchGenerator(Service.this, ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getSales() + " خرید", "#ffffff", 0, true);
                        formalityCount.setGravity(Gravity.RIGHT);
                        formalityCount.setPadding(0, 0, 15, 0);
                        // Zero width with weight 1/2 lets this text take half of the space left in
                        // its row after the wrap-content cells.
                        TableRow.LayoutParams layoutParamsFormality = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f / 2);
                        formalityCount.setLayoutParams(layoutParamsFormality);
                        formalityCount.setTextSize(16);
                        formalityCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shopping_basket_black_24dp, 0);

                        // Current price with a currency suffix, drawn in the purple accent colour.
                        MainPage_TextViewFontKala costPriceSenikMarket = buttonGeneratorNumberSpace(Service.this, ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getPrice() + " تومان", "#ffffff", 0, true, 5);
                        costPriceSenikMarket.setGravity(Gravity.LEFT);
                        costPriceSenikMarket.setTextSize(14);
                        TableRow.LayoutParams layoutParamsCostPriceSenikMarket = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                        costPriceSenikMarket.setLayoutParams(layoutParamsCostPriceSenikMarket);
                        costPriceSenikMarket.setTextColor(Color.parseColor("#7b00e8"));

                        // The second price gets trailing spaces as padding and is struck through
                        // below, so it reads as the former price.
                        MainPage_TextViewFontKala costPriceFactory = buttonGeneratorNumberSpace(Service.this, ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getSellPrice() + "      ", "#ffffff", 0, true, 5);
                        costPriceFactory.setGravity(Gravity.LEFT);
                        costPriceFactory.setTextSize(14);
                        // OR keeps the paint's existing flags and only adds strike-through.
                        costPriceFactory.setPaintFlags(costPriceFactory.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        // Overlay row; its TableRow params are replaced further down once it is
                        // placed in the RelativeLayout.
                        TableRow tableRowTitle = tableRowGenerator(Service.this, true);
                        TableRow.LayoutParams layoutParamsTitleTbl = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                        tableRowTitle.setLayoutParams(layoutParamsTitleTbl);

                        TableRow tableRowDetail = tableRowGenerator(Service.this, true);

                        TableRow tableRowDiscount = tableRowGenerator(Service.this, true);
                        tableRowDiscount.setPadding(0, 0, 15, 0);

                        TableRow tableRowCostPriceSenik = tableRowGenerator(Service.this, true);

                        // A star bar is built for each product and left editable, so the user can
                        // rate straight from the list.
                        final ScaleRatingBar scaleRatingBar = new ScaleRatingBar(Service.this);
                        scaleRatingBar.setGravity(Gravity.CENTER);
                        scaleRatingBar.setBackgroundColor(Color.parseColor("#80ffffff"));
                        scaleRatingBar.setNumStars(5);
                        // Zero width with weight 1/2 pairs the bar with the location cell, which
                        // has the same weight, so each takes half of the overlay row when both
                        // exist.
                        scaleRatingBar.setLayoutParams(new TableRow.LayoutParams(0,
                                ViewGroup.LayoutParams.MATCH_PARENT, 1f / 2));
                        scaleRatingBar.setMinimumStars(1);
                        // The starting rating is the product's point as a whole number; for
                        // example, 4 fills four of the five stars.
                        scaleRatingBar.setRating(Integer.valueOf(ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getPoint()));
                        scaleRatingBar.setStarPadding(2);
                        // Half-star steps allow values such as 3.5.
                        scaleRatingBar.setStepSize(0.5f);
                        scaleRatingBar.setIsIndicator(false);
                        scaleRatingBar.setClickable(true);
                        scaleRatingBar.setScrollable(true);
                        scaleRatingBar.setClearRatingEnabled(true);
                        scaleRatingBar.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
                        scaleRatingBar.setFilledDrawableRes(R.drawable.ic_star_black_24dp);
                        // Scrolling is enabled, so dragging across the stars can fire several
                        // changes, and each change sends its own request.
                        scaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChange(BaseRatingBar ratingBar, float newRating) {
                                // The path ends with the product id and the new rating as Java
                                // prints the float; for example, id 12 and 3.5 stars give 12/3.5,
                                // and 4 stars give 12/4.0.
                                httpRequest.globalRequestSSL_GET("https://market.example/api/product/savePoint/" + id + "/" + newRating, Service.this, new httpRequest.VolleyCallback() {
                                    @Override
                                    public void onSuccessResponse(String result) {
                                        // A confirmation toast is shown once the request succeeds.
                                        customToast(Service.this, "ثبت امتیاز با موفقیت انجام شد");
                                    }
                                });
                            }
                        });

                        CardView cardView = cardViewGenerator(Service.this);
                        linearLayout.addView(cardView);

                        // The rounded card that holds this product's content.
                        CardView card_view = cardViewGenerator(Service.this);
                        card_view.setRadius(20);
                        linearLayout.addView(card_view);

                        // A new vertical layout for this card; from here to the end of the loop
                        // body the name linearLayout means this local, not the field.
                        LinearLayout linearLayout = linearLayoutGenerator(Service.this, false, true);
                        card_view.addView(linearLayout);

                        linearLayout.addView(relativeLayout);

                        relativeLayout.addView(imageView);

                        // The overlay row is 135 px high, stretched across the image, pinned to
                        // its bottom right and lifted 100 px from the bottom edge.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 135);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params.bottomMargin = 100;
                        // RelativeLayout needs its own params for the align rules to apply, so
                        // these replace the TableRow params set earlier.
                        tableRowTitle.setLayoutParams(params);

                        tableRowTitle.setGravity(Gravity.CENTER);
                        relativeLayout.addView(tableRowTitle);

                        // The location cell is added only when the product has a location;
                        // otherwise the rating bar is alone in the overlay row.
                        if (ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getLocation() != null) {
                            TableRow tableRowLocation = tableRowGenerator(Service.this, true);
                            TableRow.LayoutParams layoutParamsTitleTbl2 = new TableRow.LayoutParams(0, TableRow.LayoutParams.FILL_PARENT, 1f / 2);
                            tableRowLocation.setLayoutParams(layoutParamsTitleTbl2);
                            tableRowTitle.addView(tableRowLocation);

                            // Location text with a place icon, on the same half-transparent white
                            // as the star bar.
                            MainPage_TextViewFontKala locationTxt = buttonGeneratorNumberSpace(Service.this, ajaxPaginationDataResponse.getData().get(0).getProducts().get(i).getLocation(), "#ffffff", R.drawable.ic_place_black_24dp, true, 5);
                            TableRow.LayoutParams layoutParamsLocationTxt = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT);
                            locationTxt.setLayoutParams(layoutParamsLocationTxt);
                            locationTxt.setBackgroundColor(Color.parseColor("#80ffffff"));
                            locationTxt.setGravity(Gravity.CENTER);
                            tableRowLocation.addView(locationTxt);
                        }

                        // Added after the location, so the location cell comes first in the row.
                        tableRowTitle.addView(scaleRatingBar);

                        // The card body runs in this order: detail row, grey divider, discount
                        // row, then price row.
                        linearLayout.addView(tableRowDetail);

                        linearLayout.addView(drawLineFull(Service.this, "#D0D0D0"));

                        linearLayout.addView(tableRowDiscount);

                        linearLayout.addView(tableRowCostPriceSenik);

                        tableRowDetail.addView(shortTitle);

                        // Discount, sales count and current price share this row; only the sales
                        // count carries a weight.
                        tableRowDiscount.addView(discount);
                        tableRowDiscount.addView(formalityCount);
                        tableRowDiscount.addView(costPriceSenikMarket);

                        tableRowCostPriceSenik.addView(costPriceFactory);

                        // The price row, the image and the discount row all open the same product;
                        // the title row does not react to taps.
                        tableRowCostPriceSenik.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The id goes both into the shared static idProduct and into the
                                // "result" extra before ProductDetails starts.
                                idProduct = id;
                                Intent intent = new Intent(Service.this, ProductDetails.class);
                                intent.putExtra("result", id);
                                startActivity(intent);
                            }
                        });

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                idProduct = id;
                                Intent intent = new Intent(Service.this, ProductDetails.class);
                                intent.putExtra("result", id);
                                startActivity(intent);
                            }
                        });

                        tableRowDiscount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                idProduct = id;
                                Intent intent = new Intent(Service.this, ProductDetails.class);
                                intent.putExtra("result", id);
                                startActivity(intent);
                            }
                        });

                    }
                }
            });
        }
    }
}
