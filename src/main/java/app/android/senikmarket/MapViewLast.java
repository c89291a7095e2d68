/*
 * Shows products from the basicInfo endpoint as markers on a Google map, and opens a product card
 * in a bottom sheet when a marker is tapped. onCreate asks the map fragment for the map with
 * readyCallback(0). That callback downloads the response on first use and caches it in
 * categoryResponse, optionally filters it by category id, and hands the list to setData. setData
 * clears the map, adds one marker per item tagged with its list index, and wires the marker-click
 * and info-window handlers. The floating button toggles between opening a category filter sheet
 * and restoring the unfiltered list, and it tracks which state it is in through its view tag.
 */
package app.android.senikmarket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.basic_info.BasicInfoResponse;
import app.android.senikmarket.model.category.DataItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that hosts the toolbar, map fragment and filter button laid out in
 * activity_map_view_last.
 */
public class MapViewLast extends AppCompatActivity   {

    private GoogleMap mMap;
    /**
     * Map last passed to setData; the button's restore branch reuses it rather than asking the
     * fragment again.
     */
    private GoogleMap googleMap;
    /**
     * Parsed basicInfo response, null until the first download succeeds. readyCallback fetches
     * only while this is null, so later filter changes reuse this copy.
     */
    private BasicInfoResponse categoryResponse=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view_last);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Forces right-to-left layout for the whole window; setLayoutDirection exists only from
        // API 17, so older devices keep the default direction.
        if (Build.VERSION.SDK_INT >= 17) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.googlemap);

        // Id 0 means no category filter, so the first render shows every product once both the map
        // and the data are ready.
        mapFragment.getMapAsync(readyCallback(0));

     final    FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The tag records the button state: "fab" means the next tap opens the filter sheet, and
        // "baf" means a filter is active and the next tap clears it.
        fab.setTag("fab");

    fab.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View view) {

            if(view.getTag().equals("fab")) {
                // The sheet reports the chosen category as a string id. On success the button
                // switches to its close icon and the active-filter tag before the map is redrawn.
                UIGenerator.createBottomSheetTitleFilterCategoryOfMaps(MapViewLast.this, categoryResponse, new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        fab.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_close_black_24dp));
                        view.setTag("baf");


                        // A fresh ready callback filters the cached response by the parsed id;
                        // parseInt throws if the result is not an integer.
                        mapFragment.getMapAsync(readyCallback(Integer.parseInt(result)));


                    }
                }).show();
            }else if(view.getTag().equals("baf")){

                view.setTag("fab");
                // Clearing the filter redraws the full cached list directly on the stored map,
                // with no fragment call and no network request.
                setData(googleMap,categoryResponse.getListProduct().getData());
                fab.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_search_black_24dp));
            }
        }
    });
}



    /**
     * Draws the given items as markers, replacing whatever was on the map, and records the map for
     * later redraws. Marker tags are indexes into this exact list, so after filtering they point
     * into the filtered list, not the full response.
     */
    void setData(GoogleMap googleMap, final List<DataItem> categoryResponse){
        this.googleMap = googleMap;
        googleMap.clear();

        for(int i=0;i<categoryResponse.size();i++){
            double x =categoryResponse.get(i).getBusiness().getLatitude();
            double y =categoryResponse.get(i).getBusiness().getLongitude();

            // out-of-range coordinates fall back to a default location
            if(x>90 || x<-90){
                // The range check is ±90 for latitude and ±180 for longitude. Any value outside it is replaced by a
                // fixed fallback, so a bad coordinate still produces a marker.
                x=29.623993;
            }
            if(y>180 || y<-180){
                y=52.524390;
            }


            LatLng sydney = new LatLng(x,y);


            // Each marker uses the same drawable scaled to 70 by 80 pixels and shows the item
            // title; the icon is decoded and scaled again for every item.
            final com.google.android.gms.maps.model.Marker   addMarker = googleMap.addMarker(
                    new MarkerOptions()
                            .position(sydney)
                            .title(categoryResponse.get(i).getTitle()
                            ).icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("alopin_1", 70, 80))));

            Log.i("TAG", "run: "+i);


            // The tag is the item's position in the list, boxed as an Integer; the click handler
            // casts it back to pick the item.
            addMarker.setTag(i);



            // The map holds a single marker-click listener, so each pass replaces the previous
            // one. Every copy captures the same list, so the last one set serves all markers.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    Log.i("map","onMarkerClick: "+marker.getTag());

                    // Opens the product card for the tapped marker's item, using its tag as the
                    // list index.
                    createBottomSheetMapView(MapViewLast.this,categoryResponse.get((int) marker.getTag()));

                    // Returning false keeps the map's default handling as well, so the camera also
                    // centres on the marker and its info window opens.
                    return  false;
                }
            });

        }



        // With an empty list no marker is added and the camera stays where it was. Otherwise the
        // camera jumps to the first item and then zooms to level 12.
        if(categoryResponse.size()>0){
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(categoryResponse.get(0).getBusiness().getLatitude(),
                    categoryResponse.get(0).getBusiness().getLongitude())));
            googleMap.animateCamera( CameraUpdateFactory.zoomTo( 12.0f ) );
        }



        // getInfoWindow returns null, so the map keeps its default frame. Only the inner content
        // comes from getInfoContents, which is a vertical stack of the marker's title and snippet.
        googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker arg0) {
                return null;
            }
            @Override
            public View getInfoContents(Marker marker) {

                LinearLayout info = new LinearLayout(getApplicationContext());
                info.setOrientation(LinearLayout.VERTICAL);

                final MainPage_TextViewFontKala title = new MainPage_TextViewFontKala(getApplicationContext());
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.LEFT);
                title.setText(marker.getTitle());

                MainPage_TextViewFontKala snippet = new MainPage_TextViewFontKala(getApplicationContext());
                snippet.setTextColor(Color.GRAY);
                snippet.setText(marker.getSnippet());

                info.addView(title);
                info.addView(snippet);

                return info;
            }
        });
    }


    /**
     * Looks up a drawable by resource name at run time and scales it to the given pixel size
     * without bilinear filtering; getIdentifier returns 0 when no drawable has that name.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height){
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        return resizedBitmap;
    }


/**
 * Builds a callback for the map fragment. Id 0 shows every product; any other id keeps only items
 * whose getCategoryId equals it. For example, id 3 with items in categories 3, 5 and 3 draws two
 * markers.
 */
OnMapReadyCallback readyCallback(final int id){

   return new OnMapReadyCallback() {
       @Override
       public void onMapReady(GoogleMap googleMap) {



           // The first call downloads basicInfo and stores it in the field. Later calls, such as
           // those from the filter sheet, take the else branch and work from the stored copy.
           if(categoryResponse==null) {

               httpRequest.globalRequestSSL_GET("https://store-one.example/api/basicInfo", MapViewLast.this, new httpRequest.VolleyCallback() {
                   @Override
                   public void onSuccessResponse(String result) {


                       Gson gson = new Gson();
                       // Stored before drawing so that the filter button and later callbacks can
                       // reuse it.
                       categoryResponse = gson.fromJson(result, BasicInfoResponse.class);

                       if(id==0) {
                           setData(googleMap, categoryResponse.getListProduct().getData());
                       }else{


                           // A new list is built so the cached response keeps every item for later
                           // filters.
                           List<DataItem>categoryResponseEdit = new ArrayList<>();

                           for(int i=0;i<categoryResponse.getListProduct().getData().size();i++){

                               if(categoryResponse.getListProduct().getData().get(i).getCategoryId()==id){

                                   categoryResponseEdit.add(categoryResponse.getListProduct().getData().get(i));
                               }

                           }

                           setData(googleMap, categoryResponseEdit);
                       }

                   }
               });


           }else{

               if(id==0) {
                   setData(googleMap, categoryResponse.getListProduct().getData());
               }else{


                   List<DataItem>categoryResponseEdit = new ArrayList<>();

                   for(int i=0;i<categoryResponse.getListProduct().getData().size();i++){

                       if(categoryResponse.getListProduct().getData().get(i).getCategoryId()==id){

                           categoryResponseEdit.add(categoryResponse.getListProduct().getData().get(i));
                       }

                   }

                   setData(googleMap, categoryResponseEdit);
               }

           }

       }
   };

}


     /**
      * Builds a product card inside a bottom sheet. The card holds the image with the rating and
      * region overlaid at its bottom, the title, a divider, and then the original and discounted
      * prices beside a percent-off badge. Taps on the image or the original-price row open
      * ProductDetails with the item id.
      */
     void createBottomSheetMapView(final Context context, final DataItem data) {

        final LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mlp.setMargins(10, 5, 10, 10);

        final BottomSheetDialog dialog = new BottomSheetDialog(MapViewLast.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, null);
        dialog.setContentView(view);

        // The sheet is shown first and filled in afterwards; everything built below is appended to
        // the linearLayout container from fragment_bottom_sheet.
        dialog.show();


        LinearLayout container = dialog.findViewById(R.id.linearLayout);

        // Relative container so the rating bar and region label can sit over the lower edge of the
        // product image.
        RelativeLayout rowbk = new RelativeLayout(context);
        rowbk.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        rowbk.setVerticalGravity(Gravity.BOTTOM);


        // Loads the image from the storage path joined with the item's image name;
        // adjustViewBounds keeps its aspect ratio when it is scaled.
        final ImageView productImage = UIGenerator.imageViewURLGeneratorX(context, "https://store-one.example/storage/" + data.getImage(), 1100);
        productImage.setAdjustViewBounds(true);


        MainPage_TextViewFontKalaBold textFontTitle = UIGenerator.buttonBoldMatchGenerator(context, data.getTitle(), "#ffffff", 0, true);
        textFontTitle.setTextSize(16);
        textFontTitle.setTextColor(Color.BLACK);
        textFontTitle.setGravity(Gravity.RIGHT);


        MainPage_TextViewFontKala TVDiscountPercent = UIGenerator.buttonGeneratorNumberSpace(context, data.getPrice() + " % تخفیف", "#ffffff", 0, true, 5);
        TVDiscountPercent.setGravity(Gravity.CENTER);
        TVDiscountPercent.setBackgroundColor(Color.parseColor("#329932"));
        TVDiscountPercent.setTextColor(Color.WHITE);


        TVDiscountPercent.setBackground(UIGenerator.borderButton(10, 5, "#7b00e8", "#7b00e8"));
        // convertDPUnit turns 100 dp into pixels for the current screen density, so the label
        // keeps the same physical width on every screen.
        TVDiscountPercent.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context, 100), TableRow.LayoutParams.WRAP_CONTENT));


        final int price_discount = data.getPriceAfterDiscount();
        final int price = data.getPrice();
        // Integer percent off, truncated. Example: price 200000, discounted 150000 gives
        // 150000*100/200000 = 75, so per = 25. A price of 0 gives per = 0.
        int per = price == 0 ? 0 : 100 - (int) ((long) price_discount * 100 / price);


        TVDiscountPercent.setText("قیمت اصلی");
        MainPage_TextViewFontKala TVpriceOldPrice = UIGenerator.buttonGeneratorNumberSpace(context, price + " تومان", "#ffffff", 0, true, 5);
        TVpriceOldPrice.setGravity(Gravity.LEFT);
        TVpriceOldPrice.setTextSize(14);
        TVpriceOldPrice.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        TVpriceOldPrice.setTextColor(Color.parseColor("#7b00e8"));

        // Strikes through the original price so it reads as the pre-discount amount next to the
        // discounted one.
        TVpriceOldPrice.setPaintFlags(TVpriceOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        MainPage_TextViewFontKala price_dis = UIGenerator.buttonGeneratorNumberSpace(context, price_discount + "      ", "#ffffff", 0, true, 5);
        price_dis.setGravity(Gravity.LEFT);
        price_dis.setTextSize(14);


        TableRow row0 = UIGenerator.tableRowGenerator(context, true);
        TableRow row = UIGenerator.tableRowGenerator(context, true);
        TableRow row1 = UIGenerator.tableRowGenerator(context, true);
        row1.setPadding(0, 0, 15, 0);
        TableRow row4 = UIGenerator.tableRowGenerator(context, true);

        TableRow row2 = UIGenerator.tableRowGenerator(context, true);
        row2.setPadding(0, 0, 15, 10);


        // Label cell paired with mtxDisprice3 in row2; both are red and together form the
        // discounted-price line.
        MainPage_TextViewFontKalaBold mtxDisprice2 = new MainPage_TextViewFontKalaBold(context);
        mtxDisprice2.setPadding(20, 20, 20, 20);
        mtxDisprice2.setGravity(Gravity.CENTER);
        mtxDisprice2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
        mtxDisprice2.setBackgroundResource(R.drawable.red);
        mtxDisprice2.setLayoutParams(new TableRow.LayoutParams(convertDPUnit(context, 100), TableRow.LayoutParams.WRAP_CONTENT));
        mtxDisprice2.setText("قیمت با تخفیف");
        mtxDisprice2.setTextSize(10);


        MainPage_TextViewFontKala mtxDisprice3 = new MainPage_TextViewFontKala(context);
        mtxDisprice3.setPadding(20, 20, 20, 20);
        mtxDisprice3.setGravity(Gravity.LEFT);
        mtxDisprice3.setTextSize(14);
        mtxDisprice3.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        mtxDisprice3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.Red));
        mtxDisprice3.setText(price_discount + " تومان");
        row2.addView(mtxDisprice2);
        row2.addView(mtxDisprice3);


        MainPage_TextViewFontKalaBold mtxDisprice = new MainPage_TextViewFontKalaBold(context);


        // Badge 60 dp wide, pinned to the left and vertically centred beside the two price rows;
        // it shows the per value computed above.
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(convertDPUnit(context, 60), RelativeLayout.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        p.addRule(RelativeLayout.CENTER_VERTICAL);

        mtxDisprice.setLayoutParams(p);

        mtxDisprice.setPadding(20, 10, 20, 20);
        mtxDisprice.setTextColor(Color.WHITE);
        mtxDisprice.setTextSize(11);
        mtxDisprice.setBackgroundResource(R.drawable.red_full);
        mtxDisprice.setGravity(Gravity.CENTER);
        mtxDisprice.setText("" + per + " % ");


     final   CardView cardView = UIGenerator.cardViewGenerator(context);
        cardView.setRadius(15);
        cardView.setCardElevation(15);
        cardView.setUseCompatPadding(true);
        cardView.setMaxCardElevation(15);

        // setElevation exists from API 21; older versions rely only on the card elevation settings
        // above.
        if (Build.VERSION.SDK_INT >= 21) {
            cardView.setElevation(10);
        }
        container.addView(cardView);
        LinearLayout linearLayoutcard = UIGenerator.linearLayoutGenerator(context, false, true);
        cardView.addView(linearLayoutcard);


        // The image row is added first so the picture sits at the top of the card.
        linearLayoutcard.addView(rowbk);

        rowbk.addView(productImage);

        // Five-star bar that moves in whole-star steps, overlaid at the bottom left of the image.
        ScaleRatingBar simpleRatingBar = new ScaleRatingBar(context);
        simpleRatingBar.setPadding(5, 5, 5, 5);
        simpleRatingBar.setBackgroundResource(R.drawable.views_bg);
        simpleRatingBar.setNumStars(5);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.setMargins(30, 0, 0, 50);

        simpleRatingBar.setLayoutParams(params);

        simpleRatingBar.setGravity(Gravity.LEFT);
        simpleRatingBar.setMinimumStars(1);
        simpleRatingBar.setStarPadding(2);

        simpleRatingBar.setStepSize(1f);
        simpleRatingBar.setIsIndicator(false);
        simpleRatingBar.setClickable(false);
        simpleRatingBar.setScrollable(true);
        simpleRatingBar.setClearRatingEnabled(true);


        // setting custom drawable
        simpleRatingBar.setEmptyDrawableRes(R.drawable.ic_star_border_black_24dp);
        simpleRatingBar.setFilledDrawableRes(R.drawable.ic_star_black_24dp);


        // A rate of zero or below leaves the bar in its initial state instead of setting it.
        if (data.getRate() > 0) {
            simpleRatingBar.setRating((float) data.getRate());
        }

        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {

            }
        });

        // Region name with a place icon, pinned to the bottom right of the image opposite the
        // rating bar.
        MainPage_TextViewFontKala tv_region = UIGenerator.buttonGeneratorNumberSpaceRight(context, data.getBusiness().getRegion(), "#ffffff", R.drawable.ic_place_black_24dp, true, 5);
        RelativeLayout.LayoutParams par2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        par2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tv_region.setLayoutParams(par2);
        // The margins are set after the params are attached. It is the same object, so they still
        // apply at the next layout.
        par2.setMargins(0, 0, 30, 50);

        tv_region.setBackgroundResource(R.drawable.views_bg);

        tv_region.setGravity(Gravity.RIGHT);


        tv_region.setTextSize(12);
        tv_region.setTextColor(Color.WHITE);


        // Bottom strip spanning the image width that holds the rating bar and the region label.
        RelativeLayout rl = new RelativeLayout(context);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rl.setLayoutParams(params2);

        rl.addView(simpleRatingBar);
        rl.addView(tv_region);


        rowbk.addView(rl);


        row.addView(textFontTitle);
        row1.addView(TVDiscountPercent);
        row1.addView(TVpriceOldPrice);
        row4.addView(price_dis);

        // Card order below the image: the title row, an empty spacer row, then a grey divider
        // line.
        linearLayoutcard.addView(row);
        linearLayoutcard.addView(row0);
        linearLayoutcard.addView(UIGenerator.drawLineFull(context, "#D0D0D0"));


        // Right-aligned vertical column that stacks the original-price row above the
        // discounted-price row.
        LinearLayout linearLayoutTR = new LinearLayout(context);

        RelativeLayout.LayoutParams paramsLNR = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearLayoutTR.setLayoutParams(paramsLNR);

        paramsLNR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        linearLayoutTR.setOrientation(linearLayoutTR.VERTICAL);
        linearLayoutTR.setGravity(Gravity.RIGHT);

        RelativeLayout relativeLayout = new RelativeLayout(context);

        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        relativeLayout.setPadding(20, 0, 0, 0);

        relativeLayout.addView(linearLayoutTR);

        linearLayoutTR.addView(row1);

        linearLayoutTR.addView(row2);


        // The badge shares this relative layout, so it sits on the left while the price column
        // sits on the right.
        relativeLayout.addView(mtxDisprice);


        linearLayoutcard.addView(relativeLayout);

        row4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetails.class);
                intent.putExtra("result", "" + data.getId());

                context.startActivity(intent);
            }
        });

        // Tapping the image opens ProductDetails and passes the item id as a string in the
        // "result" extra.
        productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetails.class);
                intent.putExtra("result", "" + data.getId());

                context.startActivity(intent);

            }
        });

        // The original-price row opens the same details screen with the same extra.
        row1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductDetails.class);
                intent.putExtra("result", "" + data.getId());

                context.startActivity(intent);

            }
        });

    }


    /**
     * Converts density-independent pixels to pixels and truncates the fraction; at a density of
     * 2.75, 100 dp gives 275 px and 60 dp gives 165 px.
     */
    int convertDPUnit(Context context, int number) {

        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                number,
                context.getResources().getDisplayMetrics()
        );
    }

}
