/*
 * Shows the user's marketing requests as a list of cards. onCreate sets up the toolbar and then
 * sends a GET through httpRequest; the success callback parses the body with Gson into a
 * MarketingrequestsResponse. Only the first data item's marketing requests are rendered, and each
 * becomes a card holding two table rows, appended to the line layout in response order. An empty
 * data list shows a toast and an empty-state box instead, and a null data list leaves the screen
 * blank.
 */
package app.android.senikmarket;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.marketingrequest.DataItem;
import app.android.senikmarket.marketingrequest.MarketingRequestsItem;
import app.android.senikmarket.marketingrequest.MarketingrequestsResponse;

import com.google.gson.Gson;

public class Marketing_requests extends AppCompatActivity {
    /**
     * Container that receives one card per request; it is assigned in onCreate before the request
     * is sent, because the callback appends to it.
     */
    LinearLayout line;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        line=findViewById(R.id.linearLayout);
        ImageView imgBack=toolbar.findViewById(R.id.backward);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the activity is the whole back action; nothing is returned to the
                // caller.
                finish();
            }
        });
        MainPage_TextViewFontKala text=toolbar.findViewById(R.id.title);
        text.setText("درخواست بازاریابی");
        // Rendering happens inside the success callback, so onCreate returns first and the cards
        // appear only after the response arrives.
        httpRequest.globalRequestSSL_GET("https://shop-backend.example/api/panel/marketing_requests", this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                System.out.println("result>>>" + result);
                Gson gson = new Gson();
                MarketingrequestsResponse response = gson.fromJson(result, MarketingrequestsResponse.class);
                // A null data list renders nothing at all, not even the empty-state box.
                if(response.getData()!=null) {
                    if (response.getData().size() == 0){
                        UIGenerator.customToast(Marketing_requests.this, "درخواست بازاریابی موجود نیست");
                        UIGenerator.EmptyErrorBox(line, Marketing_requests.this);
                    }
                    else{
                        // Only index 0 of the data list is read; with one data item holding three
                        // requests, three cards are built for indices 0 to 2.
                        for (int i=0;i<response.getData().get(0).getMarketingRequests().size();i++) {
                            CardView cardView = UIGenerator.cardViewGenerator(Marketing_requests.this);
                            cardView.setPadding(4, 4, 4, 0);
                            cardView.setRadius(45f);
                            final TableRow tr1 = UIGenerator.tableRowGenerator(Marketing_requests.this, false);
                            final TableRow tr2 = UIGenerator.tableRowGenerator(Marketing_requests.this, false);
                            final LinearLayout linearLayout = UIGenerator.linearLayoutGeneratorWrap(Marketing_requests.this, false, true);
                            // The request id is stored as the card's tag, so code holding the card
                            // view can tell which request it shows.
                            cardView.setTag(response.getData().get(0).getMarketingRequests().get(i).getId());
                            // Each card gets a fresh drawable, because one shared instance would
                            // repaint every status badge whenever a later card turns it red.
                            GradientDrawable gd = new GradientDrawable();
                            gd.setCornerRadius(8);
                            gd.setColor(Color.parseColor("#55a317"));
                            // The label is the loop index, a dot and the shop name, so the first
                            // card reads 0.ShopName.
                            MainPage_TextViewFontKala txtShopName=UIGenerator.buttonGeneratorNumberSpace(Marketing_requests.this, i+"."+response.getData().get(0).getMarketingRequests().get(i).getShopName(), "#ffffff", 0, true, 6f);
                            tr1.addView(txtShopName);
                            txtShopName.setGravity(Gravity.RIGHT);
                            // Only the exact status string reject gets the rejected label and red
                            // badge; any other value, including an unknown one, is shown as
                            // accepted on green.
                            MainPage_TextViewFontKala txtState=UIGenerator.buttonGeneratorNumberSpace(Marketing_requests.this, response.getData().get(0).getMarketingRequests().get(i).getStatus().equals("reject")?"رد شده":"قبول شده", "#ffffff", 0, true, 4f);
                            if(response.getData().get(0).getMarketingRequests().get(i).getStatus().equals("reject"))
                                gd.setColor(Color.parseColor("#f44336"));
                            txtState.setBackground(gd);
                            txtState.setGravity(Gravity.CENTER);
                            txtState.setTextColor(Color.parseColor("#ffffff"));
                            tr1.addView(txtState);
                            // The second row holds the request time and the approval time, each
                            // shown as a caption above its date.
                            tr2.addView(UIGenerator.buttonGeneratorNumberSpace(Marketing_requests.this, "زمان درخواست\n"+response.getData().get(0).getMarketingRequests().get(i).getJalaliCreated(), "#ffffff", 0, true, 7f));
                            tr2.addView(UIGenerator.buttonGeneratorNumberSpace(Marketing_requests.this, "زمان تایید\n"+response.getData().get(0).getMarketingRequests().get(i).getJalaliUpdated(), "#ffffff", 0, true, 7f));
                            // The card is attached before its children are added; a parent accepts
                            // children in either order, and the rows show once they are in place.
                            line.addView(cardView);
                            cardView.addView(linearLayout);
                            linearLayout.addView(tr1);
                            linearLayout.addView(tr2);


                        }
                    }
                }
            }
        });

    }
}
