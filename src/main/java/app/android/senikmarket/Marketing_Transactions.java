/*
 * Downloads the user's marketing transactions and lists them as cards under the toolbar. onCreate
 * first adds a hidden filter-button row to the marketingtrline layout, then issues the request.
 * The callback parses the JSON with Gson. It shows a toast and an empty-state box when the data
 * list is empty; otherwise it adds one card for each transaction of the first data item. Each card
 * has two rows: the running number with the buyer name beside the creation time, and the buyer
 * username beside the amount.
 */
package app.android.senikmarket;

import android.graphics.Color;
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
import app.android.senikmarket.marketing_transactions.DataItem;
import app.android.senikmarket.marketing_transactions.MarketingTransactionsResponse;
import app.android.senikmarket.marketing_transactions.TransactionsItem;

import com.google.gson.Gson;

public class Marketing_Transactions extends AppCompatActivity {
    /**
     * Vertical container that receives the button row, then either the cards or the empty-state
     * box.
     */
    LinearLayout MarketingTrLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing__transactions);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        MarketingTrLayout=(LinearLayout)findViewById(R.id.marketingtrline);
        final TableRow row = UIGenerator.tableRowGenerator(this, false);
        final MainPage_TextViewFontKala button= UIGenerator.buttonGenerator(this,
                "اعمال فیلتر", "#4ca64c", 0, true);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        // The filter button starts hidden, so its row is present in the layout but shows nothing.
        button.setVisibility(View.GONE);
        MarketingTrLayout.addView(row);
        row.addView(button);

        ImageView backward = (ImageView) toolbar.findViewById(R.id.backward);
        // The toolbar's back arrow closes the screen.
        backward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });




        httpRequest.globalRequestSSL_GET("https://store-two.example/api/panel/marketing_transactions", this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                System.out.println("result>>>"+result);

                Gson gson=new Gson();
                final MarketingTransactionsResponse MarketingTrResponse=gson.fromJson(result,MarketingTransactionsResponse.class);

                // An empty data list shows a toast and the empty-state box, and no cards are
                // built.
                if(MarketingTrResponse.getData().size()==0){
                  UIGenerator.customToast(Marketing_Transactions.this,
                  "درخواست بازاریابی موجود نیست");
                    UIGenerator.EmptyErrorBox(MarketingTrLayout,Marketing_Transactions.this);


                }
                else {

                    // Only the first data entry's transactions are listed; any further entries in
                    // the response are not read.
                    for(int i =0;i<MarketingTrResponse.getData().get(0).getTransactions().size();i++) {


                        final CardView   card = UIGenerator.cardViewGenerator(Marketing_Transactions.this);
                        card.setPadding(4, 4, 4, 0);
                        card.setRadius(45);
                        MarketingTrLayout.addView(card);

                        LinearLayout contentcard = UIGenerator.linearLayoutGeneratorWrap(Marketing_Transactions.this, false, true);
                        card.addView(contentcard);
                        TableRow row0 = UIGenerator.tableRowGenerator(Marketing_Transactions.this, false);
                        TableRow row1 = UIGenerator.tableRowGenerator(Marketing_Transactions.this, false);
                        // A missing field stays an empty string, so a null value renders as blank
                        // text instead of throwing.
                        String text0 = "";
                        String text1 = "";
                        String text2 = "";
                        String text3 = "";
                        if(MarketingTrResponse.getData().get(0).getTransactions().get(i).getTransactionCreated()!=null){
                            text0 = MarketingTrResponse.getData().get(0).getTransactions().get(i).getTransactionCreated().toString();
                        }

                        if(MarketingTrResponse.getData().get(0).getTransactions().get(i).getBuyerName()!=null){
                            text1 = MarketingTrResponse.getData().get(0).getTransactions().get(i).getBuyerName().toString();
                        }

                        if(MarketingTrResponse.getData().get(0).getTransactions().get(i).getTransactionAmount()!=null){
                            text2 =MarketingTrResponse.getData().get(0).getTransactions().get(i).getTransactionAmount().toString();
                        }

                        if(MarketingTrResponse.getData().get(0).getTransactions().get(i).getBuyerUsername()!=null){
                            text3 = MarketingTrResponse.getData().get(0).getTransactions().get(i).getBuyerUsername().toString();
                        }

                        MainPage_TextViewFontKala title = UIGenerator.buttonGeneratorNumberSpace(Marketing_Transactions.this,
                                text0, "#ffffff", 0, true, 5);
                        title.setGravity(Gravity.LEFT);
                        // Numbering starts at 1 from the loop index, so the third transaction is
                        // shown as 3.
                        MainPage_TextViewFontKala title1 = UIGenerator.buttonGeneratorNumberSpace(Marketing_Transactions.this,
                                (i+1)+"."+"نام خریدار: "+text1, "#ffffff", 0, true, 5);
                        title1.setGravity(Gravity.RIGHT);

                        MainPage_TextViewFontKala title2 = UIGenerator.buttonGeneratorNumberSpace(Marketing_Transactions.this,
                                text2 + "تومان ", "#ffffff", 0, true, 5);
                        title2.setGravity(Gravity.LEFT);

                        MainPage_TextViewFontKala title3 = UIGenerator.buttonGeneratorNumberSpace(Marketing_Transactions.this,
                                "نام کاربری خریدار: "+text3, "#ffffff", 0,
                                true, 5);
                        title3.setGravity(Gravity.RIGHT);

                        // Rows are attached to the card before their cells are added. row0 places
                        // the buyer name and creation time side by side, and row1 the username and
                        // amount.
                        contentcard.addView(row0);
                        contentcard.addView(row1);
                        row0.addView(title1);
                        row0.addView(title);
                        row1.addView(title3);
                        row1.addView(title2);
                    }
                }
            }
        });

    }
}
