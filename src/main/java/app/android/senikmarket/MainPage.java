/*
 * Shows the store's home feed and refreshes the signed-in user's identity. `onCreate` requests the
 * home endpoint; its success callback parses the JSON with Gson. For each category in the first
 * data element, it then builds two cards: a banner image, and a product card with the product
 * image, an overlay row, a title, and price and sales rows. `onStart` runs on every start of the
 * activity and requests the user profile. It then writes the user's id and full name into static
 * fields of `UIGenerator`, where other screens can read them. Views are created only when a
 * request reports success.
 */
package app.android.senikmarket;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.mainpage.MainPageResponse;
import app.android.senikmarket.model.profile.ProfileResponse;

import com.google.gson.Gson;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

public class MainPage extends AppCompatActivity {
    /**
     * Vertical host that receives two cards per category, in the order the categories arrive.
     */
    LinearLayout linearMainPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView imageViewCard = (ImageView) toolbar.findViewById(R.id.card);
        // The cart icon in the toolbar opens the `ProductCard` activity.
        imageViewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainPage.this, ProductCard.class);
                startActivity(intent);
            }
        });

        linearMainPage = (LinearLayout) findViewById(R.id.main_page_line);
        // All view building waits for this response, so the page stays empty until the callback
        // fires.
        httpRequest.globalRequestSSL_GET("https://store.example/api/home", this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Gson gson = new Gson();
                final MainPageResponse mainPageResponse = gson.fromJson(result, MainPageResponse.class);
                // Only `getData().get(0)` is read, so the response is assumed to hold at least one
                // data element; further elements are ignored.
                for (int i = 0; i < mainPageResponse.getData().get(0).getCategories().size(); i++) {

                    // The banner path from the response is appended to the site root to form the
                    // image URL; 1100 is passed through to the image helper.
                    ImageView imageView =
                            UIGenerator.imageViewURLGeneratorX(MainPage.this, "https://store.example/" + mainPageResponse.getData().get(0).getCategories().get(i).getBanner(), 1100);
                    imageView.setAdjustViewBounds(true);

                    final TableRow tableRowImage = UIGenerator.tableRowGenerator(MainPage.this, true);

                    RelativeLayout relativeLayout = new RelativeLayout(MainPage.this);
                    relativeLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    // Bottom vertical gravity together with the rules set below keeps the overlay
                    // row at the lower edge of the product image.
                    relativeLayout.setVerticalGravity(Gravity.BOTTOM);

                    ImageView imageViewCard =
                            UIGenerator.imageViewURLGeneratorX(MainPage.this, "https://store.example/" + mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getImage(), 1100);
                    imageViewCard.setAdjustViewBounds(true);

                    final MainPage_TextViewFontKala txtViewProductName  = UIGenerator.buttonGeneratorNumberSpace(MainPage.this, mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getPoint().toString(), "#ffffff", 0, true, 5);
                    txtViewProductName.setGravity(Gravity.LEFT);
                    txtViewProductName.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    // Despite its name, this view shows the product's short title in bold at 16,
                    // right-aligned, on its own row.
                    final MainPage_TextViewFontKalaBold txtViewPrice  = UIGenerator.buttonBoldMatchGenerator(MainPage.this, mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getShortTitle().toString(), "#ffffff", 0, true);
                    txtViewPrice.setTextSize(16);
                    txtViewPrice.setGravity(Gravity.RIGHT);

                    ImageView imageViewStar =
                            UIGenerator.imageViewURLGeneratorX(MainPage.this, "https://cdn0.iconfinder.com/data/icons/pinpoint-interface/48/star-512.png", 50);
                    imageViewStar.setAdjustViewBounds(true);

                    // The discount number is followed by " % " and a label, e.g. a discount of 15
                    // shows as "15 % " plus that label.
                    final MainPage_TextViewFontKala txtViewDiff = UIGenerator.buttonGeneratorNumberSpace(MainPage.this, mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getDiscount().toString() + " % تخفیف", "#ffffff", 0, true, 5);
                    txtViewDiff.setGravity(Gravity.CENTER);

                    txtViewDiff.setBackgroundColor(Color.parseColor("#329932"));
                    txtViewDiff.setTextColor(Color.WHITE);

                    // The rounded purple drawable is the background the badge finally displays,
                    // with white text set just above.
                    txtViewDiff.setBackground(UIGenerator.borderButton(45, 5, "#7b00e8", "#7b00e8"));

                    txtViewDiff.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));

                    // Shows the sales count followed by a label, with a basket icon in the right
                    // drawable slot.
                    final MainPage_TextViewFontKalaBold txtViewPriceSales  = UIGenerator.buttonBoldMatchGenerator(MainPage.this, mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getSales().toString() + " خرید", "#ffffff", 0, true);
                    txtViewPriceSales.setGravity(Gravity.RIGHT);
                    txtViewPriceSales.setPadding(0, 0, 15, 0);
                    // Width 0 with weight 0.5 lets this cell take half of the row's spare width,
                    // next to the badge and price.
                    txtViewPriceSales.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.5f));
                    txtViewPriceSales.setTextSize(16);
                    txtViewPriceSales.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shopping_basket_black_24dp, 0);


                    // The current price gets a currency label and is colored purple to stand out
                    // from the struck-through value below it.
                    final MainPage_TextViewFontKala txtViewPriceComment = UIGenerator.buttonGeneratorNumberSpace(MainPage.this, mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getPrice().toString() + " تومان", "#ffffff", 0, true, 5);
                    txtViewPriceComment.setGravity(Gravity.LEFT);
                    txtViewPriceComment.setTextSize(14);
                    txtViewPriceComment.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                    txtViewPriceComment.setTextColor(Color.parseColor("#7b00e8"));



                    // The sell price gets trailing spaces appended before display.
                    final MainPage_TextViewFontKala txtViewSellPrice  = UIGenerator.buttonGeneratorNumberSpace(MainPage.this, mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getSellPrice().toString() + "      ", "#ffffff", 0, true, 5);
                    txtViewSellPrice.setGravity(Gravity.LEFT);
                    txtViewSellPrice.setTextSize(14);
                    // ORing in `STRIKE_THRU_TEXT_FLAG` keeps the existing paint flags and only
                    // adds the strike-through line.
                    txtViewSellPrice.setPaintFlags(txtViewSellPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



                    // Overlay row that is laid over the product image; its `TableRow` params are
                    // replaced later by `RelativeLayout` params.
                    final TableRow tableRowDetailPrice = UIGenerator.tableRowGenerator(MainPage.this, true);
                    tableRowDetailPrice.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    final TableRow tableRowPrice = UIGenerator.tableRowGenerator(MainPage.this, true);

                    final TableRow tableRowPriceSales = UIGenerator.tableRowGenerator(MainPage.this, true);
                    tableRowPriceSales.setPadding(0, 0, 15, 0);

                    final TableRow tableRowPriceOther = UIGenerator.tableRowGenerator(MainPage.this, true);

                    // Five-star rating bar, starting at 3 stars, adjustable in half steps with at
                    // least 1 star, and editable by the user.
                    final ScaleRatingBar scaleRatingBarOne = new ScaleRatingBar(MainPage.this);
                    scaleRatingBarOne.setNumStars(5);
                    // Weight 0.5 with zero width lets the rating bar share the overlay row with
                    // the optional location cell.
                    scaleRatingBarOne.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));

                    scaleRatingBarOne.setMinimumStars(1);
                    scaleRatingBarOne.setRating(3);
                    scaleRatingBarOne.setStarPadding(2);
                    scaleRatingBarOne.setStepSize(0.5f);
                    scaleRatingBarOne.setIsIndicator(false);
                    scaleRatingBarOne.setClickable(true);
                    scaleRatingBarOne.setScrollable(true);
                    scaleRatingBarOne.setClearRatingEnabled(true);
                    scaleRatingBarOne.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
                    scaleRatingBarOne.setFilledDrawableRes(R.drawable.ic_star_black_24dp);

                    scaleRatingBarOne.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                        @Override
                        public void onRatingChange(BaseRatingBar ratingBar, float rating) {

                        }
                    });

                    // First card of the pair holds only the category banner.
                    final CardView cardView = UIGenerator.cardViewGenerator(MainPage.this);

                    linearMainPage.addView(cardView);

                    cardView.addView(tableRowImage);

                    tableRowImage.addView(imageView);

                    final CardView cardView1 = UIGenerator.cardViewGenerator(MainPage.this);
                    // Second card, with rounded corners, holds the product image, overlay, title
                    // and price rows stacked vertically.
                    cardView1.setRadius(20f);
                    linearMainPage.addView(cardView1);

                    LinearLayout linearLayoutInside = UIGenerator.linearLayoutGenerator(MainPage.this, false, true);
                    cardView1.addView(linearLayoutInside);

                    linearLayoutInside.addView(relativeLayout);

                    relativeLayout.addView(imageViewCard);

                    // The overlay is 135 px tall, pinned to the bottom-right of the image, and
                    // raised 100 px from the bottom edge.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 135);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.bottomMargin = 100;
                    tableRowDetailPrice.setLayoutParams(layoutParams);
                    relativeLayout.addView(tableRowDetailPrice);

                    // The location cell is added only when the product has a location, and before
                    // the rating bar, so it appears first in the row; otherwise the rating bar is
                    // the only child.
                    if (mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getLocation() != null) {
                        final TableRow tableRowImageView = UIGenerator.tableRowGenerator(MainPage.this, true);
                        tableRowImageView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 0.5f));

                        tableRowDetailPrice.addView(tableRowImageView);

                        // The location text is centered on a half-transparent white background
                        // with a place icon, so it stays readable over the image.
                        final MainPage_TextViewFontKala txtView  = UIGenerator.buttonGeneratorNumberSpace(MainPage.this, mainPageResponse.getData().get(0).getCategories().get(i).getProduct().getLocation().toString(), "#ffffff", R.drawable.ic_place_black_24dp, true, 5);
                        txtView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT));
                        txtView.setBackgroundColor(Color.parseColor("#80ffffff"));
                        txtView.setGravity(Gravity.CENTER);
                        tableRowImageView.addView(txtView);
                    }

                    tableRowDetailPrice.addView(scaleRatingBarOne);

                    // Rows are stacked as title, gray full-width divider, discount/sales/price
                    // row, then the struck-through sell price; their children are added
                    // afterwards.
                    linearLayoutInside.addView(tableRowPrice);

                    linearLayoutInside.addView(UIGenerator.drawLineFull(MainPage.this, "#D0D0D0"));

                    linearLayoutInside.addView(tableRowPriceSales);

                    linearLayoutInside.addView(tableRowPriceOther);

                    tableRowPrice.addView(txtViewPrice);

                    tableRowPriceSales.addView(txtViewDiff);
                    tableRowPriceSales.addView(txtViewPriceSales);
                    tableRowPriceSales.addView(txtViewPriceComment);
                    tableRowPriceOther.addView(txtViewSellPrice);

                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including returns from other screens, so the stored user data is
        // refreshed each time.
        httpRequest.globalRequestSSL_GET("https://market.example/api/get_user", this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                Gson gson = new Gson();
                ProfileResponse profileResponse = gson.fromJson(result, ProfileResponse.class);

                // The id is both saved through `saveUserID` and kept in the static `userId`, so it
                // is available in memory and through whatever storage that helper uses.
                UIGenerator.saveUserID(String.valueOf(profileResponse.getId()), MainPage.this);
                UIGenerator.userId = String.valueOf(profileResponse.getId());
                // The full name is first name, one space, then family name; for example "Sara" and
                // "Ahmadi" become "Sara Ahmadi".
                UIGenerator.userName = profileResponse.getName() + " " + profileResponse.getFamily();
            }
        });
    }
}
