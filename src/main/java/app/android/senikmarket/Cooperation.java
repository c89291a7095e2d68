/*
 * Collects a business name, a phone number and a description, then posts them in a cooperation
 * request. It reuses the profile layout, adding three generated input fields to its linear
 * container, and takes its title from the "title" extra. Submit proceeds only when all three
 * fields are non-empty. progress() is called once before the request and once in each callback, so
 * the progress bar and the submit button toggle away and back. Success shows a toast and closes
 * the screen. A 422 reply gets its own message, and any other error gets a generic one.
 */
package app.android.senikmarket;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;

import com.android.volley.VolleyError;

public class Cooperation extends AppCompatActivity {

    /**
     * Container from the profile layout that receives the three generated input fields.
     */
    LinearLayout linearLayout;
     /**
      * Submit button; its label and enabled state are flipped by setBtnEnableOrDisabled.
      */
     MainPage_TextViewFontKalaBold submit;
    ProgressBar pb;
    MainPage_TextViewFontKala title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile layout is reused, so the view ids below (submit_area_profile,
        // pb_update_profile) belong to it.
        setContentView(R.layout.activity_profile);



        /*
        ToolBar
         */

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageView back = toolbar.findViewById(R.id.backward);
        submit  = findViewById(R.id.submit_area_profile);
        pb = findViewById(R.id.pb_update_profile);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        /*
        drawin views.............
         */

        linearLayout = findViewById(R.id.linearLayout);
        title = findViewById(R.id.titles);

        if (getIntent().getExtras()!=null){
            // When extras exist they must include "title", since get() is followed directly by
            // toString().
            title.setText(getIntent().getExtras().get("title").toString());
        }



        final MainPage_EditTextFontKalaLight username = UIGenerator.editTextFontKalaLightGenerator(this,"نام کسب و کار",0,false,false,false);
        final MainPage_EditTextFontKalaLight cell_phone = UIGenerator.editTextFontKalaLightGenerator(this,"شماره همراه",0,false,true,false);
        final MainPage_EditTextFontKalaLight desc = UIGenerator.editTextFontKalaLightGenerator(this,"توضیحات",0,false,false,false);



        // The margin is set on the same params object already handed to desc, so it still applies:
        // 400 px tall with a 20 px top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,400);
        desc.setLayoutParams(params);
        params.setMargins(0,20,0,0);

        linearLayout.addView(username);
        linearLayout.addView(cell_phone);
        linearLayout.addView(desc);


        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The three checks are nested, so if any field is empty the click does nothing and
                // shows no message.
                if (!UIGenerator.isNullOrEmpty(username.getText().toString())){
                    if (!UIGenerator.isNullOrEmpty(cell_phone.getText().toString())){
                        if (!UIGenerator.isNullOrEmpty(desc.getText().toString())){


                            // This first call shows the progress bar and disables submit; each
                            // callback below makes the matching second call.
                            progress();
                            // Clears the static list shared with other requests so only these
                            // three pairs are posted.
                            httpRequest.postArray.clear();


                            UIGenerator.postArray postArray = new UIGenerator.postArray();
                            UIGenerator.postArray postArray1 = new UIGenerator.postArray();
                            UIGenerator.postArray postArray2 = new UIGenerator.postArray();

                            postArray.setName("name");
                            postArray1.setName("phone");
                            postArray2.setName("body");

                            postArray.setValue(username.getText().toString());
                            postArray1.setValue(cell_phone.getText().toString());
                            postArray2.setValue(desc.getText().toString());

                            httpRequest.postArray.add(postArray);
                            httpRequest.postArray.add(postArray1);
                            httpRequest.postArray.add(postArray2);

                            String CHANGE_PASSWORD = "https://shop.example/api/sendCooperation";

                            httpRequest.signUP(CHANGE_PASSWORD, httpRequest.postArray, Cooperation.this,
                                    new httpRequest.VolleyCallback() {
                                        @Override
                                        public void onSuccessResponse(String result) {
                                            // Restores the button and hides the progress bar
                                            // before the screen closes.
                                            progress();
                                            if (result!=null){

                                                Toast.makeText(Cooperation.this,"درخواست شما با موفقیت ارسال شد.",Toast.LENGTH_SHORT).show();
                                            }
                                            // The screen closes on every success callback; the
                                            // toast is shown only for a non-null result.
                                            finish();
                                        }
                                    }, new httpRequest.VolleyCallbackError() {
                                        @Override
                                        public void onErrorResponse(VolleyError volleyError) {

                                            progress();
                                            // networkResponse is null when no HTTP reply arrived,
                                            // so it is checked before reading the status code.
                                            if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode==422){
                                                Toast.makeText(Cooperation.this,"اطلاعات وارد شده معتبر نیست.",Toast.LENGTH_SHORT).show();
                                            }else{
                                                Toast.makeText(Cooperation.this,"خطا در ارسال اطلاعات مجددا سعی منید.",Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                        }
                    }
                }



            }
        });








    }


    /**
     * Toggles on the progress bar's current visibility: GONE becomes VISIBLE, anything else
     * becomes GONE. The submit button is flipped in both branches. The bar must start GONE with
     * submit enabled, and calls must come in pairs, or the two fall out of step.
     */
    private void progress() {

        if (pb.getVisibility()==View.GONE){
            setBtnEnableOrDisabled();
            pb.setVisibility(View.VISIBLE);
        }else {
            setBtnEnableOrDisabled();
            pb.setVisibility(View.GONE);
        }
    }


    /**
     * Disabling also clears the label so the button shows blank while busy; enabling puts the
     * submit label back.
     */
    private void setBtnEnableOrDisabled() {


        if (submit.isEnabled()){
            submit.setText("");
            submit.setEnabled(false);

        }else {
            submit.setText("ثبت");
            submit.setEnabled(true);



        }
    }
}
