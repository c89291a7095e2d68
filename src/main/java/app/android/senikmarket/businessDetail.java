/*
 * Shows a business's products. onCreate reads a title and two ids from the launching intent, asks
 * the API client for matching products, and adds to linearLayout either the generated product
 * view, an empty box or an error view once the asynchronous call returns. uiGeneratorProductView
 * is a separate builder that walks a BusinessDetailResponse and adds one card per product to the
 * same linearLayout, so onCreate must bind that container before it runs. Each card sends the
 * chosen rating to a save-point request, and tapping the image or the price rows opens
 * ProductDetails for that product.
 */
package app.android.senikmarket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.businessDetail.BusinessDetailResponse;
import app.android.senikmarket.model.businessDetail.ProductsItem;
import app.android.senikmarket.model.category.DataItem;

import com.example.moeidbannerlibrary.banner.BannerLayout;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the views found in onCreate. linearLayout is the one container that both the network
 * callback and the card builder add into.
 */
public class businessDetail extends AppCompatActivity {
    BannerLayout banner;
    List<String> urls=null;
    ImageView back;
    LinearLayout linearLayout;
    MainPage_TextViewFontKalaBold name;
    MainPage_TextViewFontKala title;


    double lat=0.0;
    int discount=0;
    double lon=0.0;

    /**
     * Binds the toolbar and views, then starts one asynchronous product request. If the activity
     * starts without extras, nothing is loaded and the list stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        ActionBar bar = getSupportActionBar();
        // getSupportActionBar returns the toolbar set on the line above, so these calls must stay
        // in this order. The toolbar's own title is hidden because the titleBusiness text view
        // shows it instead.
        bar.setDisplayShowTitleEnabled(false);
        linearLayout = findViewById(R.id.linearLayout);
        back=findViewById(R.id.back_business);
        title=findViewById(R.id.titleBusiness);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        Bundle objecto= getIntent().getExtras();
        if (objecto!=null){
            // When extras exist they must carry title, cid and hid. The casts unbox Integer
            // values, so a missing cid or hid fails with a NullPointerException rather than
            // falling back to zero.
            title.setText(objecto.get("title").toString());
            int id=(int)objecto.get("cid");
            int hid=(int)objecto.get("hid");
            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // onResponse or onFailure back on the main thread, which is why the callbacks can add
            // views directly. hid is sent as a string while cid stays an int.
            UIGenerator.getApiWithClient(businessDetail.this)
                    .getProductByHashTag(id,String.valueOf(hid))
                    .enqueue(new Callback<List<DataItem>>() {
                        @Override
                        public void onResponse(Call<List<DataItem>> call, Response<List<DataItem>> response) {
                            // An unsuccessful response or a null body shows the error view. Only
                            // a successful, empty list shows the empty box.
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().size() != 0){
                                    // The onUpdated listener is empty, so updates reported by the
                                    // generated cards trigger nothing on this screen.
                                    linearLayout.addView(UIGenerator.uiGeneratorProductView(businessDetail.this,response.body(), new UIGenerator.OnUpdatedCard() {
                                        @Override
                                        public void onUpdated(boolean b) {

                                        }
                                    }));
                                }else
                                    UIGenerator.EmptyErrorBox(linearLayout,businessDetail.this);
                            } else
                                linearLayout.addView(UIGenerator.errorGetting(businessDetail.this));

                        }

                        // Network failures and conversion errors arrive here and show the same
                        // error view as an unsuccessful response.
                        @Override
                        public void onFailure(Call<List<DataItem>> call, Throwable t) {
                            linearLayout.addView(UIGenerator.errorGetting(businessDetail.this));

                        }
                    });

        }
    }

    /**
     * Scales dp by the screen density and truncates toward zero. At density 2.0, 80 dp gives 160
     * px; at 1.5, 60 dp gives 90 px.
     */
    int convertDPUnit(Context context, int dp){

        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }
    /**
     * Adds one card per product of response.getBusiness() to linearLayout, in list order; an empty
     * product list adds nothing.
     */
    void uiGeneratorProductView(final Context context, BusinessDetailResponse response) {
        List<ProductsItem> list_data = response.getBusiness().getProducts();
        for (int i=0;i<list_data.size();i++) {
            // Copied into a final local so that each listener created below captures this
            // product's id rather than the loop variable.
            final int id=list_data.get(i).getId();
            CardView cardView=UIGenerator.cardViewGenerator(context);

            cardView.setRadius(15);
            cardView.setCardElevation(15);
            cardView.setUseCompatPadding(true);
            cardView.setMaxCardElevation(15);

            // View.setElevation exists only from API 21, hence the version check. The CardView
            // elevation set above applies on every version.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(10);
            }
            this.linearLayout.addView(cardView);
            LinearLayout il2 = UIGenerator.linearLayoutGenerator(context, false, true);
            cardView.addView(il2);

            // Holds the product image, with relativeLayout2 overlaid at its bottom edge to carry
            // the rating bar and region text.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            relativeLayout.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            relativeLayout.setVerticalGravity(Gravity.BOTTOM);
            il2.addView(relativeLayout);

            // The product's image path is appended to a fixed storage base URL.
            ImageView view=UIGenerator.imageViewURLGeneratorX(context, "https://store.example/storage/"+list_data.get(i).getImage(),1100);
            view.setAdjustViewBounds(true);
            relativeLayout.addView(view);


            MainPage_TextViewFontKalaBold _name = UIGenerator.buttonBoldMatchGenerator(context, list_data.get(i).getTitle(), "#ffffff", 0, true);
            _name.setTextSize(16);
            _name.setTextColor(Color.BLACK);
            _name.setGravity(Gravity.RIGHT);

            ImageView view6=UIGenerator.imageViewURLGeneratorX(context, "https://cdn0.iconfinder.com/data/icons/pinpoint-interface/48/star-512.png",50);
            view6.setAdjustViewBounds(true);

            // Built with price text first, then restyled below. setBackground after
            // setBackgroundColor replaces the green fill with the bordered purple drawable, and
            // the later setText replaces the initial text with a fixed label.
            MainPage_TextViewFontKala intro = UIGenerator.buttonGeneratorNumberSpace(context,list_data.get(i).getPrice()+" % تخفیف" , "#ffffff", 0, true, 5);
            intro.setGravity(Gravity.CENTER);
            intro.setBackgroundColor(Color.parseColor("#329932"));
            intro.setTextColor(Color.WHITE);
            intro.setBackground(UIGenerator.borderButton(10, 5, "#7b00e8", "#7b00e8"));
            intro.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context,80), TableRow.LayoutParams.WRAP_CONTENT));

            // percentage taken off the original price
            int percentdis=list_data.get(i).getPrice()==0 ? 100 : (int)((long)list_data.get(i).getPriceAfterDiscount()*100/list_data.get(i).getPrice());
            // Multiplying by 100 before dividing keeps precision in integer arithmetic, but the
            // result truncates. For example, price 200000 and discounted price 149999 give
            // 14999900 / 200000 = 74, so the badge shows 26. A zero price shows 0; the
            // product is computed in long arithmetic.
            percentdis=100-percentdis;
            intro.setText("قیمت اصلی");

            // Groups thousands with the default locale's separator, so 1500000 becomes 1,500,000
            // in an English locale.
            DecimalFormat format=new DecimalFormat("#,###");
            MainPage_TextViewFontKala price = UIGenerator.buttonGeneratorNumberSpace(context,format.format(list_data.get(i).getPrice())+" تومان" , "#ffffff", 0, true, 5);
            price.setGravity(Gravity.LEFT);
            price.setTextSize(14);
            price.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            price.setTextColor(Color.parseColor("#7b00e8"));
            // OR-ing keeps the flags already set and adds strike-through, so the original price
            // appears crossed out.
            price.setPaintFlags(price.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);


            MainPage_TextViewFontKala discount = UIGenerator.buttonGeneratorNumberSpace(context, list_data.get(i).getPriceAfterDiscount()+"      ", "#ffffff", 0, true, 5);
            discount.setGravity(Gravity.LEFT);
            discount.setTextSize(14);


            // card holds the product name and priceBox is added empty. priceSetNames and dis
            // become the two rows of the right-hand price column.
            TableRow card = UIGenerator.tableRowGenerator(context, true);
            TableRow priceBox = UIGenerator.tableRowGenerator(context,true);

            TableRow priceSetNames = UIGenerator.tableRowGenerator(context,true);
            priceSetNames.setPadding(0,0,15,0);

            TableRow discountBox = UIGenerator.tableRowGenerator(context,true);
            TableRow dis = UIGenerator.tableRowGenerator(context,true);
            dis.setPadding(0,0,15,10);


            MainPage_TextViewFontKalaBold title_pay=new MainPage_TextViewFontKalaBold(context);
            title_pay.setPadding(20,20,20,20);
            title_pay.setGravity(Gravity.CENTER);
            // Colors are resolved from the application context, while the views themselves are
            // built with the context passed in.
            title_pay.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
            title_pay.setBackgroundResource(R.drawable.red);
            title_pay.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context,80), TableRow.LayoutParams.WRAP_CONTENT));
            title_pay.setText("قیمت با تخفیف");
            title_pay.setTextSize(10);

            MainPage_TextViewFontKala pay=new MainPage_TextViewFontKala(context);
            pay.setPadding(20,20,20,20);
            pay.setGravity(Gravity.LEFT);
            pay.setTextSize(14);
            pay.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
            pay.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
            pay.setText(format.format(list_data.get(i).getPriceAfterDiscount())+" تومان");

            dis.addView(title_pay);
            dis.addView(pay);

            MainPage_TextViewFontKalaBold Off=new MainPage_TextViewFontKalaBold(context);
            // The badge is 60 dp wide and sits at the left middle of r, opposite the right-aligned
            // price column.
            RelativeLayout.LayoutParams Off_Layout = new RelativeLayout.LayoutParams(convertDPUnit(context,60), ViewGroup.LayoutParams.WRAP_CONTENT);
            Off_Layout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            Off_Layout.addRule(RelativeLayout.CENTER_VERTICAL);
            Off.setLayoutParams(Off_Layout);
            Off.setPadding(20,10,20,20);
            Off.setTextColor(Color.WHITE);
            Off.setTextSize(11);
            Off.setBackgroundResource(R.drawable.red_full);
            Off.setGravity(Gravity.CENTER);
            // A discounted price above the original gives a negative badge. For example, price 100
            // with discounted price 120 gives a ratio of 120, so the badge shows -20.
            Off.setText(percentdis+" % ");


            card.addView(_name);

            priceSetNames.addView(intro);
            priceSetNames.addView(price);

            discountBox.addView(discount);

            // The order of these addView calls fixes the vertical order inside the card: image
            // block, name row, priceBox, divider, then the price block r.
            il2.addView(card);
            il2.addView(priceBox);
            il2.addView(UIGenerator.drawLineFull(context, "#D0D0D0"));
            LinearLayout right = new LinearLayout(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            right.setLayoutParams(params);
            // The rule is added to the params object that is already attached to right. It is the
            // same object, so the rule still applies when right is laid out.
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            right.setOrientation(LinearLayout.VERTICAL);

            right.setGravity(Gravity.RIGHT);
            RelativeLayout r = new RelativeLayout(context);
            r.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            r.setPadding(20, 0, 0, 0);

            right.addView(priceSetNames);
            right.addView(dis);

            r.addView(right);
            r.addView(Off);
            il2.addView(r);


            // Each rating change sends a GET to the save-point endpoint with this product's id and
            // the new rating. The float is appended as text, so three stars gives a path ending in
            // /3.0. Only the success callback is handled, and it shows a toast.
            BaseRatingBar.OnRatingChangeListener ratingchangelisner= new BaseRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                    String Url="https://store.example/api/product/savePoint/"+id+"/"+rating;
                    httpRequest.globalRequestSSL_GET(Url, context, new httpRequest.VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            Toast.makeText(context, "ثبت امتیاز با موفقیت انجام شد", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            };
            ScaleRatingBar ratingBar = new ScaleRatingBar(context);
            ratingBar.setPadding(5,5,5,5);
            ratingBar.setBackgroundResource(R.drawable.views_bg);
            ratingBar.setNumStars(5);
            RelativeLayout.LayoutParams back_rate = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            back_rate.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            back_rate.setMargins(50,0,0,50);
            ratingBar.setLayoutParams(back_rate);
            ratingBar.setGravity(Gravity.LEFT);
            ratingBar.setMinimumStars(1);
            ratingBar.setStarPadding(2);
            // A step size of one keeps ratings whole, so the URL carries values such as 4.0 rather
            // than 3.5.
            ratingBar.setStepSize(1);
            ratingBar.setIsIndicator(false);
            ratingBar.setClickable(true);
            ratingBar.setScrollable(true);
            ratingBar.setClearRatingEnabled(true);
            ratingBar.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
            ratingBar.setFilledDrawableRes(R.drawable.ic_star_black_24dp);
            ratingBar.setOnRatingChangeListener(ratingchangelisner);


            // The region text comes from the business, not the product, so every card in the loop
            // repeats the same address.
            MainPage_TextViewFontKala address = UIGenerator.buttonGeneratorNumberSpaceRight(context,response.getBusiness().getRegion() ,"#ffffff",R.drawable.ic_place_black_24dp, true, 5);
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            address.setLayoutParams(params3);
            // params3 was attached to address above; since it is the same object, these margins
            // still take effect.
            params3.setMargins(0,0,50,50);
            address.setBackgroundResource(R.drawable.views_bg);
            address.setGravity(Gravity.RIGHT);
            address.setTextSize(12);
            address.setTextColor(Color.WHITE);

            RelativeLayout relativeLayout2 = new RelativeLayout(context);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors the overlay to the bottom of relativeLayout, so it sits over the lower part
            // of the image.
            params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayout2.setLayoutParams(params2);
            relativeLayout2.addView(ratingBar);
            relativeLayout2.addView(address);
            relativeLayout.addView(relativeLayout2);

            // The three click listeners are identical. Each opens ProductDetails with this card's
            // product id, passed as a string under the key result.
            priceSetNames.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", ""+id);
                    context.startActivity(intent);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", ""+id);
                    context.startActivity(intent);
                }
            });
            discountBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetails.class);
                    intent.putExtra("result", ""+id);
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * Left empty, so changes in pointer capture have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
