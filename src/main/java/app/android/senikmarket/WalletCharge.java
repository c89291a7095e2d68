/*
 * Lists the wallet top-up packages fetched with a GET request and lets the user pick one. On
 * success the JSON text is parsed with Gson into GetPackagesResponse. Each package becomes a
 * rounded card holding a text button that shows the amount and the gift credit. Tapping a button
 * rebuilds the shared httpRequest.postArray with the package amount and the authorization value,
 * then shows a toast.
 */
package app.android.senikmarket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.get_packages.GetPackagesResponse;
import app.android.senikmarket.get_packages.PackagesItem;
import app.android.senikmarket.http_request.httpRequest;

import com.google.gson.Gson;

public class WalletCharge extends AppCompatActivity {


    /**
     * Scrolling container that receives one card per package.
     */
    LinearLayout lineScroll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ImageView back = toolbar.findViewById(R.id.backward);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        lineScroll = findViewById(R.id.lineScroll);

        httpRequest.globalRequestSSL_GET("https://market-api.example/api/pay/getPackages", WalletCharge.this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                Gson gson = new Gson();
                GetPackagesResponse pojo =
                        gson.fromJson(
                                result,
                                GetPackagesResponse.class
                        );

                // Cards are added in the order the packages appear in the response.
                for (int i = 0; i < pojo.getData().getPackages().size(); i++) {
                    PackagesItem item = pojo.getData().getPackages().get(i);
                    CardView carViewParent = UIGenerator.cardViewGenerator(WalletCharge.this);
                    carViewParent.setPadding(4,4,4,0);
                    carViewParent.setRadius(45);

                    // The initial label is replaced by the amount-plus-gift text set a few steps
                    // below.
                    MainPage_TextViewFontKala walletToggle = UIGenerator.buttonGenerator(WalletCharge.this, "" + item.getAmount(), "#ffffff", 0, false);
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    walletToggle.setLayoutParams(layoutParams);
                    // The tag keeps the bare amount as an Integer, separate from the displayed
                    // text that also includes the gift. The click handler reads this value back
                    // after the loop ends.
                    walletToggle.setTag(Integer.valueOf(item.getAmount()));
                    walletToggle.setText(item.getAmount() + " تومان" + " + " + item.getGift() + " تومان" + "   اعتبار هدیه");
                    lineScroll.addView(carViewParent);
                    carViewParent.addView(walletToggle);

                    walletToggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // postArray is a static list on httpRequest. Clearing it first drops
                            // pairs left by earlier taps, so after this handler it holds exactly
                            // the amount and Authorization entries.
                            httpRequest.postArray.clear();

                            UIGenerator.postArray postArray = new UIGenerator.postArray();
                            postArray.setName("amount");
                            // The tag's toString turns the stored Integer back into the digit
                            // string sent as the amount value.
                            postArray.setValue(walletToggle.getTag().toString());
                            httpRequest.postArray.add(postArray);

                            UIGenerator.postArray postArray2 = new UIGenerator.postArray();
                            postArray2.setName("Authorization");
                            // The authorization value comes from UIGenerator.authorizationReturn
                            // for this activity.
                            postArray2.setValue(UIGenerator.authorizationReturn(WalletCharge.this));
                            httpRequest.postArray.add(postArray2);

                            UIGenerator.customToast(WalletCharge.this, "کاربر گرامی کلیه اتصال به درگاه های بانکی تا امروز عصر در اختیار شما قرار خواهد گرفت");

                        }
                    });

                }
            }
        });
    }

}
