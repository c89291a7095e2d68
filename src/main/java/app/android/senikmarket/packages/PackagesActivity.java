/*
 * Shows the purchasable subscription packages, lets the user pick one, optionally prices it with a
 * gift code, and hands payment off to another app through a view intent. onCreate wires the
 * buttons and calls getData, which fetches the packages and rebuilds the container through views.
 * Each card's radio button writes the chosen id into packageId and fills the price labels.
 * setGiftCode asks the server for a discounted total for that id, and the pay button builds the
 * payment URL from the same packageId. A packageId of "0" means nothing is chosen, and both
 * buttons refuse to act while it holds that value.
 */
package app.android.senikmarket.packages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.R;
import app.android.senikmarket.SplashScreen;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_RadioButtonFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.model.ErrorResponse;
import app.android.senikmarket.model.login.BusinessItem;
import app.android.senikmarket.response.PackageDiscount;
import app.android.senikmarket.response.kasbokar.Msg;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackagesActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {


    MainPage_TextViewFontKalaBold title_package;
    MainPage_TextViewFontKala giftCode_description;
    /**
     * textForPrice keeps the chosen package's base price. It is copied back into textTotalPrice
     * when a gift code is rejected, so it serves as the undiscounted reference.
     */
    MainPage_TextViewFontKala textForPrice;
    MainPage_TextViewFontKala textAfterDiscount;
    MainPage_TextViewFontKala textTotalPrice;
    MainPage_EditTextFontKalaLight giftCode;
    Button submitGiftCode;
    Button floatbtn;

    ImageView back;
    LinearLayout layoutBase;
    /**
     * Id of the selected package as a string. "0" is the no-selection sentinel: both buttons check
     * for it, and each successful reload restores it.
     */
    String packageId = "0";

    SwipeRefreshLayout refreshLayout;
    /**
     * Groups thousands using the default locale's separator, e.g. 1500000 prints as 1,500,000
     * under an English locale.
     */
    DecimalFormat format = new DecimalFormat("#,###");
    /**
     * One radio button per package card, replaced each time views runs. The buttons sit in
     * separate cards with no RadioGroup, so check enforces single selection by hand.
     */
    private MainPage_RadioButtonFontKala[] radious;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packages);

        // Loads role and user id by key into UIGenerator's static fields; the user id is read
        // again when the payment URL is built.
        UIGenerator.role = UIGenerator.returnByKey("role", this);
        UIGenerator.userId = UIGenerator.returnByKey("user_id", this);

        back = findViewById(R.id.backward_packages);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        refreshLayout = findViewById(R.id.packages_refresh);
        refreshLayout.setOnRefreshListener(this);
        layoutBase = findViewById(R.id.packages_container);

        textForPrice = findViewById(R.id.textPayTpPrice);
        textAfterDiscount = findViewById(R.id.textAfterDiscount);
        textTotalPrice = findViewById(R.id.textTotalPrice);
        giftCode_description = findViewById(R.id.giftCode_description);
        title_package = findViewById(R.id.title_package);

        giftCode = findViewById(R.id.textGiftCodePackages);
        submitGiftCode = findViewById(R.id.btn_submit_giftCode_package);


        submitGiftCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A package must be chosen before the code is looked at, and an empty code is
                // stopped here with a toast before any request is made.
                if (packageId.equals("0")) {
                    Toast.makeText(PackagesActivity.this, "لطفا اشتراک مورد نظر را انتخاب کنید", Toast.LENGTH_SHORT).show();
                } else {
                    if (TextUtils.isEmpty(giftCode.getText().toString())) {
                        Toast.makeText(PackagesActivity.this, "لطفا کد تخفیف را وارد کنید", Toast.LENGTH_SHORT).show();
                    } else {
                        setGiftCode(packageId, giftCode.getText().toString());
                    }
                }
            }
        });


        floatbtn = findViewById(R.id.final_basket_packages);


            floatbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (packageId.equals("0")) {
                        Toast.makeText(PackagesActivity.this, "لطفا اشتراک مورد نظر را انتخاب کنید", Toast.LENGTH_SHORT).show();
                    } else {

                        // The query carries the user id, the id of the first business in
                        // SplashScreen.businnes, the package id and the gift code. Uri.encode
                        // escapes the code so characters such as & or spaces can't split the
                        // query, and a code that was never entered goes as an empty value. The
                        // code is sent as typed, whether or not it was submitted for pricing.
                        String result = "https://shop.example/api/pay/package?" + "user_id=" + UIGenerator.userId + "&" +
                                "business_id=" + ((BusinessItem) SplashScreen.businnes.getBusiness().get(0)).getId() + "&" +
                                "package_id=" + packageId + "&" +
                                "device=android" + "&code=" + Uri.encode(giftCode.getText().toString());

                        Log.i("package", "onClick: " + result);

                        // ACTION_VIEW with a web URI lets the system open it in a browser or
                        // another app that handles the link, so payment completes outside this
                        // activity.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(result));
                        Log.i("link", "onClick: " + result);
                        startActivity(intent);
                    }
                }
            });

        // Initial load; pull-to-refresh runs the same call through onRefresh.
        getData();

    }

    /**
     * Disables the submit button and shows a placeholder label until either callback restores it,
     * so a second request can't be sent while one is pending. A code that is empty at this point
     * does nothing.
     */
    void setGiftCode(String pid, String code) {
        if (!TextUtils.isEmpty(code)) {
            submitGiftCode.setText("...");
            submitGiftCode.setEnabled(false);
            UIGenerator.getApiWithClient(this).submitGiftCodePackage(pid, code).enqueue(new Callback<PackageDiscount>() {
                @Override
                public void onResponse(Call<PackageDiscount> call, Response<PackageDiscount> response) {
                    submitGiftCode.setText("تایید");
                    submitGiftCode.setEnabled(true);

                    // On 200 the labels show the server's total and discount; e.g. a total of
                    // 900000 and a discount of 100000 display as 900,000 and 100,000 with the
                    // currency suffix. Any other code clears the code field, and the switch below
                    // decides what else to show.
                    if (response.code() == 200) {
                        PackageDiscount discount = response.body();
                        int afterDiscount = discount.getDiscount();
                        textTotalPrice.setText(String.format("%s تومان", format.format(discount.getTotal())));
                        textAfterDiscount.setText((String.format("%s تومان", format.format(afterDiscount))));

                    } else {
                        giftCode.setText("");
                    }

                    // 404 and 422 carry differently shaped error bodies: a Msg with one message,
                    // or an ErrorResponse whose first error is shown. Both reset the total to the
                    // base price and the discount to zero. 500 only logs and toasts, leaving the
                    // labels as they were, and any other code shows no message.
                    switch (response.code()) {
                        case 404:
                            Gson gson = new Gson();
                            Msg message;
                            try {
                                // errorBody().string() consumes the body stream. If it throws an
                                // IOException, the toast is skipped but the label reset below
                                // still runs.
                                message = gson.fromJson(response.errorBody().string(), Msg.class);
                                UIGenerator.customToast(PackagesActivity.this, message.getMessage());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            textTotalPrice.setText(textForPrice.getText().toString());
                            textAfterDiscount.setText(String.format("0 تومان"));

                            break;
                        case 422:
                            Gson gson2 = new Gson();
                            ErrorResponse message2;
                            try {
                                message2 = gson2.fromJson(response.errorBody().string(), ErrorResponse.class);
                                UIGenerator.customToast(PackagesActivity.this, message2.getError().get(0));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            textTotalPrice.setText(textForPrice.getText().toString());
                            textAfterDiscount.setText(String.format("0 تومان"));

                            break;
                        case 500:
                            try {
                                Log.e("500", "onResponse: " + response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(PackagesActivity.this, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }

                @Override
                public void onFailure(Call<PackageDiscount> call, Throwable t) {
                    giftCode.setText("");

                    submitGiftCode.setText("تایید");
                    submitGiftCode.setEnabled(true);
                    Log.e("package", "onFailure: ", t);
                }
            });
        }
    }


    void getData() {
        // The spinner is turned on here and off at the start of both callbacks, so every request
        // path ends it.
        refreshLayout.setRefreshing(true);
        UIGenerator.getApiWithClient(this).GetPackages().enqueue(new Callback<List<GetPackagesResponse>>() {
            @Override
            public void onResponse(Call<List<GetPackagesResponse>> call, Response<List<GetPackagesResponse>> response) {
                refreshLayout.setRefreshing(false);

                // The selection is cleared only on a successful response, when the cards are rebuilt.
                if (response.isSuccessful()) {
                    packageId = "0";

                    layoutBase.removeAllViews();
                    // An empty list shows the shared empty-state box instead of cards. A response
                    // that isn't successful skips this block and leaves the previous cards in
                    // place.
                    if (response.body().size() == 0) {
                        UIGenerator.EmptyErrorBox(layoutBase, PackagesActivity.this);
                    } else {
                        layoutBase.addView(views(PackagesActivity.this, response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GetPackagesResponse>> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                // A failed request replaces any cards with the shared error view.
                layoutBase.removeAllViews();
                layoutBase.addView(UIGenerator.errorGetting(PackagesActivity.this));
            }
        });
    }

    /**
     * Builds a wrap-content card holding one bold line with the final amount. price must be an
     * integer string, since Integer.parseInt throws NumberFormatException otherwise.
     */
    private CardView loadSecondData(Context context, String price) {

        CardView cardView = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
        LinearLayout.LayoutParams prm = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        prm.gravity = Gravity.CENTER;
        cardView.setLayoutParams(prm);
        cardView.setCardElevation((float) 10.0);
        cardView.setUseCompatPadding(true);
        cardView.setMaxCardElevation(15);

        LinearLayout base = new LinearLayout(context);
        base.setOrientation(LinearLayout.VERTICAL);
        base.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        MainPage_TextViewFontKalaBold textViewFontKalaBold = new MainPage_TextViewFontKalaBold(context);
        textViewFontKalaBold.setTextColor(Color.BLACK);
        textViewFontKalaBold.setTextSize(15);
        textViewFontKalaBold.setGravity(Gravity.CENTER);
        textViewFontKalaBold.setPadding(10, 10, 10, 10);
        textViewFontKalaBold.setText(String.format("مبلغ نهایی : %s", format.format(Integer.parseInt(price))));


        base.addView(textViewFontKalaBold);

        DecimalFormat format = new DecimalFormat("##,###");


        cardView.addView(base);


        return cardView;
    }


    /**
     * Builds one full-width card per package, in list order, and stacks them vertically. Radio
     * button i and list element i always refer to the same package, and the click listener relies
     * on that pairing.
     */
    LinearLayout views(final Activity context, List<GetPackagesResponse> list) {

        LinearLayout fixLayout = new LinearLayout(context);
        fixLayout.setOrientation(LinearLayout.VERTICAL);
        radious = new MainPage_RadioButtonFontKala[list.size()];


        for (int i = 0; i < list.size(); i++) {

            CardView cardView = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
            LinearLayout.LayoutParams prm = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            prm.gravity = Gravity.CENTER;
            cardView.setLayoutParams(prm);
            cardView.setCardElevation((float) 10.0);
            cardView.setUseCompatPadding(true);
            cardView.setMaxCardElevation(15);
            // Stores the package id on the card as its view tag.
            cardView.setTag(list.get(i).getId());

            LinearLayout base = new LinearLayout(context);
            base.setOrientation(LinearLayout.VERTICAL);
            base.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            MainPage_TextViewFontKalaBold textViewFontKalaBold = new MainPage_TextViewFontKalaBold(context);
            textViewFontKalaBold.setTextColor(Color.BLACK);
            textViewFontKalaBold.setTextSize(15);
            textViewFontKalaBold.setGravity(Gravity.CENTER);
            textViewFontKalaBold.setPadding(10, 10, 10, 10);
            textViewFontKalaBold.setText(list.get(i).getName());

            // The pattern ##,### still groups in threes, so prices look the same as with the
            // field-level pattern, e.g. 250000 prints as 250,000.
            DecimalFormat format = new DecimalFormat("##,###");

            LinearLayout peace = new LinearLayout(context);
            peace.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParError = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParError.setMargins(16, 16, 4, 64);
            peace.setLayoutParams(layoutParError);

            LinearLayout.LayoutParams chb = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
            chb.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

            // Zero width with weight 0.5 gives the radio button half the row. The duration text is
            // added with default wrap-content params.
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
            textParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;


            radious[i] = new MainPage_RadioButtonFontKala(context);
            // getPrice returns a string that is parsed here, so a non-integer price throws
            // NumberFormatException while the cards are being built.
            radious[i].setText(String.format("قیمت : %s تومان", format.format(Integer.parseInt(list.get(i).getPrice()))));
            radious[i].setPadding(4, 4, 4, 4);
            radious[i].setLayoutParams(textParams);
            // i changes on each pass and can't be captured by the anonymous class, so this
            // effectively final copy binds the listener to this card's index.
            int id = i;
            radious[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Selecting a card sets packageId, re-runs exclusive checking, puts the base
                    // price in both the price and total labels, and zeroes the discount. Any
                    // earlier gift-code result is discarded, so the code must be submitted again.
                    packageId = String.valueOf(list.get(id).getId());
                    Log.i("packages", "onClick: " + packageId);
                    check(radious, id);

                    textForPrice.setText(String.format("%s تومان", format.format(Integer.parseInt(list.get(id).getPrice()))));
                    textTotalPrice.setText(String.format("%s تومان", format.format(Integer.parseInt(list.get(id).getPrice()))));
                    textAfterDiscount.setText(String.format("0 تومان"));
                    title_package.setText(list.get(id).getName());
                }
            });
            radious[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            MainPage_TextViewFontKala duration = new MainPage_TextViewFontKala(context);
            duration.setTextColor(Color.BLACK);
            duration.setTextSize(15);
            duration.setGravity(Gravity.CENTER);
            duration.setPadding(10, 10, 10, 10);
            // Duration is inserted as returned, with no number formatting.
            duration.setText(String.format("زمان : %s روز", list.get(i).getDuration()));

            peace.addView(radious[i]);
            peace.addView(duration);

            base.addView(textViewFontKalaBold);
            base.addView(peace);

            cardView.addView(base);
            fixLayout.addView(cardView);

        }
        return fixLayout;
    }

    /**
     * Unchecks every button, then checks index id. id must be within cb's bounds, and calling this
     * again on the same index leaves that button checked.
     */
    private void check(MainPage_RadioButtonFontKala[] cb, int id) {
        disableAll(cb);
        cb[id].setChecked(true);
    }

    /**
     * Only buttons that are currently checked are changed, so an array with nothing selected is
     * left untouched.
     */
    void disableAll(MainPage_RadioButtonFontKala[] cb) {
        for (int a = 0; a < cb.length; a++) {
            if (cb[a].isChecked()) {
                cb[a].setChecked(false);
            }
        }
    }


    /**
     * Pull-to-refresh reloads the list, which also clears the selection when the reload succeeds.
     */
    @Override
    public void onRefresh() {
        getData();
    }
}
