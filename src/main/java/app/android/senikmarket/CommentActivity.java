/*
 * Shows a product's comments and lets the user post a new one. onCreate reads the title and
 * product id from the intent extras and fetches that product's details. On success it hides the
 * central progress bar and adds either an empty-state box or the card list built by
 * generate_comments. The send button fills the shared httpRequest.postArray with the product id
 * and the typed comment, then posts them. While that request runs it hides the button and shows a
 * small progress bar. Success shows the server's message and closes the screen; failure restores
 * the button so the user can retry.
 */
package app.android.senikmarket;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.productDetail.CommentResponse;
import app.android.senikmarket.model.productDetail.ProductDetailResponse;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.List;

public class CommentActivity extends AppCompatActivity {

    private static final String TAG = "CommentActivity";
    /**
     * Product id taken from the extras; both the comment fetch query and the posted product_id
     * value are built from it.
     */
    private int id;
    /**
     * Comment input field, read only when the send button is clicked.
     */
    private MainPage_EditTextFontKalaLight cm_text;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);

        /*
        ToolBar
         */
        MainPage_TextViewFontKala title=findViewById(R.id.cms_title);
        Toolbar toolbar=findViewById(R.id.cms_toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's own title and up arrow are turned off; the layout's cms_title text view
        // and backward button take their place.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        /*
            Getting Data From extras
         */


        cm_text=findViewById(R.id.comment_edittext);

        String titr = getIntent().getExtras().getString("title");
         // The activity must be started with extras holding "id" as an Integer, since the cast
         // unboxes the value directly.
         id=(int)getIntent().getExtras().get("id");

        // The title extra is optional; without it the title view keeps whatever text the layout
        // gives it.
        if (titr!=null){
            title.setText(titr);
        }

        /*
        using volley for loading comments
         */

        String COMMENTS="https://shop.example/api/productDetails?id="+id;

        httpRequest.globalRequestSSL_GET(COMMENTS, this,
                new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {

                        Gson gson = new Gson();

                        // A null result is ignored entirely, so the central progress bar stays
                        // visible.
                        if (result!=null){

                            ProductDetailResponse productDetailResponse=gson.fromJson(result, ProductDetailResponse.class);
                            // The response must hold product details with a non-null comments
                            // list, because it is dereferenced here before the size check below.
                            Log.i(TAG, "onSuccessResponse: "+productDetailResponse.getProductDetails().getComments().toString());

                            CommentActivity.this.findViewById(R.id.pb_center_cms).setVisibility(View.GONE);
                            LinearLayout linearLayout=findViewById(R.id.cms_linear);

                            // An empty list shows the shared empty-state box; otherwise one
                            // container holding every comment card is appended to cms_linear.
                            if (productDetailResponse.getProductDetails().getComments().size()==0){
                                UIGenerator.EmptyErrorBox(linearLayout,CommentActivity.this.getApplicationContext());
                            }else {
                                linearLayout.addView(generate_comments(productDetailResponse.getProductDetails().getComments()));
                            }
                        }
                    }});


        /*
            Send Btn Listener
         */


        findViewById(R.id.send_comment_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: "+id);
                // Swapping the button for a progress bar keeps a second tap from sending the same
                // comment twice while the request is in flight.
                CommentActivity.this.findViewById(R.id.pb_comments).setVisibility(View.VISIBLE);
                CommentActivity.this.findViewById(R.id.send_comment_btn).setVisibility(View.GONE);
                // postArray is a static list on httpRequest shared with other screens, so it is
                // cleared first; otherwise pairs left from an earlier request would be posted
                // along with these.
                httpRequest.postArray.clear();



                UIGenerator.postArray array = new UIGenerator.postArray();
                array.setName("product_id");
                // The int id is sent as text, e.g. 42 becomes "42".
                array.setValue(id+"");

                UIGenerator.postArray array1 = new UIGenerator.postArray();
                array1.setName("comment");
                // The comment is sent exactly as typed, with no trimming.
                array1.setValue(cm_text.getText().toString());


                httpRequest.postArray.add(array);
                httpRequest.postArray.add(array1);


                String REGISTER_COMMENT_URL="https://shop.example/api/registerComment";
                httpRequest.signUP(REGISTER_COMMENT_URL, httpRequest.postArray, CommentActivity.this,
                        new httpRequest.VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String result) {

                                Gson gson=new Gson();
                                // The reply is parsed into AllStatusResponse only to read its
                                // message for the toast.
                                AllStatusResponse status=gson.fromJson(result, AllStatusResponse.class);
                                Toast.makeText(getApplicationContext(),status.getMessage(),Toast.LENGTH_LONG).show();
                                CommentActivity.this.findViewById(R.id.pb_comments).setVisibility(View.GONE);
                                CommentActivity.this.findViewById(R.id.send_comment_btn).setVisibility(View.VISIBLE);
                                // Closing after success returns the user to the previous screen.
                                finish();
                            }
                        },
                        new httpRequest.VolleyCallbackError() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {

                                // The error path keeps the activity open and, below, brings the
                                // send button back so the comment can be resent.
                                Toast.makeText(getApplicationContext(),"خطا در ارسال دیدگاه",Toast.LENGTH_LONG).show();
                                // networkResponse is null when no response arrived (e.g. no connection)
                                Log.e(TAG, "onErrorResponse: "+(volleyError.networkResponse != null
                                        ? String.valueOf(volleyError.networkResponse.statusCode)
                                        : String.valueOf(volleyError)));

                                CommentActivity.this.findViewById(R.id.pb_comments).setVisibility(View.GONE);
                                CommentActivity.this.findViewById(R.id.send_comment_btn).setVisibility(View.VISIBLE);

                            }
                        });

            }
        });


        /*
         Back Btn
         */

        findViewById(R.id.backward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Builds one vertical container with a CardView per comment, in list order. Each card holds a
     * header row with the author name and the creation time, then a grey divider, then the comment
     * text. The caller adds the returned container to the screen.
     */
    LinearLayout generate_comments(List <CommentResponse> comments) {

        LinearLayout columns = new LinearLayout(CommentActivity.this);
        columns.setOrientation(LinearLayout.VERTICAL);
        columns.setPadding(10,10,10,10);


        for (int i = 0; i < comments.size(); i++) {


            CardView cardView = new CardView(CommentActivity.this);
            cardView.setRadius(15.0f);
            cardView.setCardElevation(10.0f);
            cardView.setMaxCardElevation(15.0f);
            cardView.setUseCompatPadding(true);

            LinearLayout childs=new LinearLayout(CommentActivity.this);
            childs.setOrientation(LinearLayout.VERTICAL);
            childs.setPadding(10,10,10,10);

            FrameLayout  frameLayout = new FrameLayout(CommentActivity.this);
            frameLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));




            // If getUser() returns null the call throws; the exception is logged and nameStr stays
            // empty, so the card still renders.
            String nameStr="";
            try {
                nameStr= comments.get(i).getUser().getName();
            }catch (Exception e){
                Log.e(TAG, "generate_comments: " ,e);
            }

            // The family name is appended after a space only when both user and family exist, e.g.
            // name "N" and family "F" give "N F".
            if (comments.get(i).getUser()!=null && comments.get(i).getUser().getFamily()!=null){
                nameStr+=" "+comments.get(i).getUser().getFamily();
            }

            DecimalFormat decimalFormat = new DecimalFormat("#,###");

            MainPage_TextViewFontKala name = new MainPage_TextViewFontKala(CommentActivity.this);
            name.setGravity(Gravity.RIGHT);
            name.setText(nameStr);
            Drawable drawable = ContextCompat.getDrawable(CommentActivity.this,R.drawable.ic_person_black_24dp);
            // setCompoundDrawables uses the drawable's own bounds, so they are set explicitly
            // here: a 60 by 60 pixel icon.
            drawable.setBounds(0,0,60,60);
            // The icon sits at the right end, next to the right-aligned name.
            name.setCompoundDrawables(null,null,drawable,null);
            name.setCompoundDrawablePadding(10);
            name.setPadding(20,20,20,20);
            name.setTextSize(15);
            // The red tint is applied only on API 23 and above; older devices show the icon
            // untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TextViewCompat.setCompoundDrawableTintList(name,
                        ColorStateList.valueOf(ContextCompat.getColor(CommentActivity.this,R.color.Red)));}


            MainPage_TextViewFontKala time1 = new MainPage_TextViewFontKala(CommentActivity.this);
            time1.setGravity(Gravity.LEFT);
            // The raw createdAt value passes through UIGenerator.setGMT before it is shown.
            time1.setText(UIGenerator.setGMT(comments.get(i).getCreatedAt()));
            Drawable drawable1 = ContextCompat.getDrawable(CommentActivity.this,R.drawable.ic_access_time_black_24dp);
            drawable1.setBounds(0,0,60,60);
            time1.setCompoundDrawables(drawable1,null,null,null);
            time1.setCompoundDrawablePadding(10);
            time1.setPadding(20,20,20,20);
            time1.setTextSize(15);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TextViewCompat.setCompoundDrawableTintList(time1,
                        ColorStateList.valueOf(ContextCompat.getColor(CommentActivity.this,R.color.Red)));}


            MainPage_TextViewFontKala comment = new MainPage_TextViewFontKala(CommentActivity.this);
            comment.setGravity(Gravity.START);
            comment.setText(comments.get(i).getComment());
            comment.setPadding(20,30,20,30);
            comment.setTextSize(18);
            comment.setColor(Color.BLACK);




            // Views added to a FrameLayout without params fill its width, so both texts span the
            // row. Their gravities then put the name on the right and the time on the left.
            frameLayout.addView(name);
            frameLayout.addView(time1);

            childs.addView(frameLayout);
            // A full-width grey line separates the header row from the comment body.
            childs.addView(UIGenerator.drawLineFull(CommentActivity.this,"#9F9F9F"));
            childs.addView(comment);
            cardView.addView(childs);


            columns.addView(cardView);

        }


        return columns;
    }

}
