/*
 * Fetches the user's invoices and shows each order as a card. onCreate wires the back button, then
 * issues a GET request and parses the reply into FactorsResponse. Only the orders of the first
 * data entry are read. With no orders it shows a toast and the empty-state box. Otherwise each
 * order gets a card with three rows: reference code, a paid-status badge with the date, and the
 * price. The badge is yellow when paid equals "0" and green otherwise.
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

import app.android.senikmarket.FactorsAndCoupons.DataItem;
import app.android.senikmarket.FactorsAndCoupons.FactorsResponse;
import app.android.senikmarket.FactorsAndCoupons.OrdersItem;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.http_request.httpRequest;

import com.google.gson.Gson;

public class FactorCoupons extends AppCompatActivity {

    /**
     * Screen container that receives either the empty-state box or the order cards.
     */
    LinearLayout factorLinearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factor_coupons);

        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageView back=toolbar.findViewById(R.id.backward);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        factorLinearLayout = findViewById(R.id.factorline);

        String EMAIL="https://coupons.example/api/invoices";
               httpRequest.globalRequestSSL_GET(EMAIL, FactorCoupons.this,
               new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // Writes the raw reply to standard output.
                System.out.println("result>>>"+result);
                Gson gson = new Gson();

                // The reply must parse with at least one data entry, since get(0) is read without
                // a size check.
                FactorsResponse factorsResponse=gson.fromJson(result,FactorsResponse.class);

                if (factorsResponse.getData().get(0).getOrders().size()==0){

                    UIGenerator.customToast(FactorCoupons.this,"کوپن و فاکتوری موجود نیست");
                    UIGenerator.EmptyErrorBox(factorLinearLayout,FactorCoupons.this);

                }else{
                    for (int i = 0; i <factorsResponse.getData().get(0).getOrders().size() ; i++) {


                        // Each card is attached before its content is built; the rows added later
                        // still appear inside it.
                        CardView cardView = UIGenerator.cardViewGenerator(FactorCoupons.this);
                        cardView.setPadding(4,4,4,0);
                        cardView.setRadius(45);
                        factorLinearLayout.addView(cardView);




                        final LinearLayout linearLayout = UIGenerator.linearLayoutGeneratorWrap(FactorCoupons.this,false,true);
                        cardView.addView(linearLayout);


                        // A new drawable is made for each order, so every badge keeps its own
                        // colour.
                        GradientDrawable gd = new GradientDrawable();
                        gd.setCornerRadius(8);
                        gd.setColor(Color.parseColor("#4caf50"));

                        TableRow row = UIGenerator.tableRowGenerator(FactorCoupons.this,false);
                        MainPage_TextViewFontKala refcode = UIGenerator.buttonGeneratorNumberSpace(FactorCoupons.this,"سفارش: "+factorsResponse.getData().get(0).getOrders().get(i).getReferenceCode().toString(),"#ffffff",0,true, 4);
                        row.addView(refcode);
                        linearLayout.addView(row);


                            gd.setColor(Color.parseColor("#4caf50"));

                        String ghatgMessage="";
                        // Paid status is compared as the string "0"; any other value, e.g. "1", is
                        // shown as paid.
                        if (factorsResponse.getData().get(0).getOrders().get(i).getPaid().equals("0")){
                            gd.setColor(Color.parseColor("#fbc02d"));
                            ghatgMessage="پرداخت نشده";
                        }else{
                            gd.setColor(Color.parseColor("#4caf50"));
                            ghatgMessage="پرداخت شده";
                        }



                        TableRow row0 = UIGenerator.tableRowGenerator(FactorCoupons.this,false);
                        // The colour argument is overridden below, where the badge text is set to
                        // white over the coloured background.
                        MainPage_TextViewFontKala ghatg = UIGenerator.buttonGeneratorNumberSpace(FactorCoupons.this,ghatgMessage,"#03a9f4",0,true, 5);
                        ghatg.setBackground(gd);
                        ghatg.setGravity(Gravity.CENTER);
                        ghatg.setTextColor(Color.WHITE);
                        row0.addView(ghatg);

                        MainPage_TextViewFontKala date = UIGenerator.buttonGeneratorNumberSpace(FactorCoupons.this,"تاریخ: "+factorsResponse.getData().get(0).getOrders().get(i).getDate().toString(),"#ffffff",0,true, 5);
                        row0.addView(date);
                        linearLayout.addView(row0);


                        TableRow row2 = UIGenerator.tableRowGenerator(FactorCoupons.this,false);
                        // The price is shown as its raw toString() value between a prefix and a
                        // currency suffix; no number formatting is applied.
                        MainPage_TextViewFontKala price = UIGenerator.buttonGeneratorNumberSpace(FactorCoupons.this,"مبلغ "+factorsResponse.getData().get(0).getOrders().get(i).getPrice().toString()+" تومان","#ffffff",0,true, 4);
                        row2.addView(price);
                        linearLayout.addView(row2);



                    }
                }

            }
        });





    }
}
