/*
 * Lists the users of the marketing team as cards. onCreate wires the toolbar back button, requests
 * the marketings endpoint through httpRequest and, on success, parses the body with Gson into a
 * MarketingsResponse. When the data list is empty, it shows a toast and an empty-state box and
 * stops. Otherwise, each user of the first data item becomes a card with two grey rows. The first
 * row holds the numbered username and creation date; the second holds a commission label and a
 * sales-team label.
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
import app.android.senikmarket.marketings.DataItem;
import app.android.senikmarket.marketings.MarketingsResponse;
import app.android.senikmarket.marketings.UsersItem;

import com.google.gson.Gson;

public class Marketings  extends AppCompatActivity {
    /**
     * Target layout for the cards; it is filled only from the request callback.
     */
    LinearLayout MarketingsLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        MarketingsLayout = findViewById(R.id.marketingsline);
        ImageView imgBack = toolbar.findViewById(R.id.backward);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        httpRequest.globalRequestSSL_GET("https://shop-backend.example/api/panel/marketings", this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                System.out.println("result>>>" + result);
                Gson gson = new Gson();
                MarketingsResponse response = gson.fromJson(result, MarketingsResponse.class);
                // The early return keeps the loop from reading index 0 of an empty list.
                if(response.getData().size()==0) {
                    UIGenerator.customToast(Marketings.this,"تیم معرفی من موجود نیست");
                    UIGenerator.EmptyErrorBox(MarketingsLayout,Marketings.this);
                    return;
                }
                // Only the first data item's users are shown, in response order.
                for(int i=0;i<response.getData().get(0).getUsers().size();i++){
                    CardView cardView=UIGenerator.cardViewGenerator(Marketings.this);
                    cardView.setPadding(4,4,4,0);
                    cardView.setRadius(45f);
                    // The card and its inner layout are attached before the rows are filled; the
                    // rows still render because views may be added to a parent in any order.
                    MarketingsLayout.addView(cardView);
                    final LinearLayout linearLayout=UIGenerator.linearLayoutGeneratorWrap(Marketings.this,false,true);
                    cardView.addView(linearLayout);
                    final TableRow tr1=UIGenerator.tableRowGenerator(Marketings.this,false);
                    tr1.setBackgroundColor(Color.parseColor("#bfbfbf"));
                    final TableRow tr2=UIGenerator.tableRowGenerator(Marketings.this,false);
                    tr2.setBackgroundColor(Color.parseColor("#bfbfbf"));
                    // Numbering starts at 1, so the user at index 2 is labelled 3. followed by the
                    // username caption.
                    MainPage_TextViewFontKala txt1= UIGenerator.buttonGeneratorNumberSpace(Marketings.this,(i+1)+".نام کاربری : "+response.getData().get(0).getUsers().get(i).getUsername().toString(),"#ffffff",0,true,3f);
                    txt1.setGravity(Gravity.RIGHT);
                    MainPage_TextViewFontKala txt2=UIGenerator.buttonGeneratorNumberSpace(Marketings.this,response.getData().get(0).getUsers().get(i).getJalaliCreated().toString(),"#ffffff",0,true,4f);
                    txt2.setGravity(Gravity.LEFT);
                    MainPage_TextViewFontKala teamButton=UIGenerator.buttonGenerator(Marketings .this, "مشاهده تیم فروش شخصی", "#ffc966", 0, true);
                    teamButton.setGravity(Gravity.CENTER);
                    MainPage_TextViewFontKala myCommissionButton=UIGenerator.buttonGenerator(Marketings.this,"کمیسیون من","#4ca64c",0,true);
                    myCommissionButton.setGravity(Gravity.CENTER);
                    // Rows are added in this order, so the name row comes before the label row.
                    linearLayout.addView(tr1);
                    linearLayout.addView(tr2);
                    tr1.addView(txt1);
                    tr1.addView(txt2);
                    // The commission label is added first, so it takes the first cell of its row.
                    tr2.addView(myCommissionButton);
                    tr2.addView(teamButton);

                }
            }
        });

    }
}
