/*
 * Shows and edits the signed-in user's profile. onCreate builds the form fields in code, adds them
 * to the layout's linear container, and fills them from a GET request whose JSON Gson parses into
 * ProfileResponse. A bottom-sheet Persian date picker writes the chosen Jalali date into the
 * birthday field as year/month/day text. Tapping submit rebuilds the shared httpRequest.postArray
 * from the non-empty fields, converts the birthday to a Gregorian date, and posts it. progress()
 * toggles the spinner and submit button when the request is sent and again on each outcome, so
 * those calls must stay paired.
 */
package app.android.senikmarket;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.android.senikmarket.calender.DateConverter;
import app.android.senikmarket.calender.MyPersianConvertor;
import app.android.senikmarket.calender.PersianDate;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.profile.ProfileResponse;
import app.android.senikmarket.utils.MyDateConvertor;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

/**
 * The activity registers itself as the click listener for the submit area and as the date-set
 * listener.
 */
public class Profile extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private static final String TAG = "Profile";
    private MainPage_TextViewFontKala title;
    /**
     * Built once in setUpDatePicker and shown on each tap of the date button, so it must exist
     * before that button can be clicked.
     */
    private PersianDatePickerDialog picker;
    private MainPage_EditTextFontKalaLight cell_phone;
    private MainPage_EditTextFontKalaLight email;
    private MainPage_EditTextFontKalaLight first_name;
    private MainPage_EditTextFontKalaLight last_name;
    /**
     * Holds the Jalali date as "year/month/day" text, and the submit parser depends on that
     * slash-separated format.
     */
    private MainPage_EditTextFontKalaLight jalali_birthday;
    LinearLayout linearLayout;
    ProgressBar pb;
    MainPage_TextViewFontKalaBold submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageView back = toolbar.findViewById(R.id.backward);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs before the date button's listener is attached, so picker is already non-null when
        // the button is tapped.
        setUpDatePicker();
        linearLayout = findViewById(R.id.linearLayout);
        submit = findViewById(R.id.submit_area_profile);
        pb = findViewById(R.id.pb_update_profile);
        submit.setOnClickListener(this);

        title =findViewById(R.id.titles);
        title.setText("پروفایل کاربری");
        first_name= UIGenerator.editTextFontKalaLightGenerator(this,"نام",0,false,false,false);
        last_name= UIGenerator.editTextFontKalaLightGenerator(this,"نام خانوادگی",0,false,false,false);
        email= UIGenerator.editTextFontKalaLightGenerator(this,"ایمیل",0,false,false,false);

        jalali_birthday= UIGenerator.editTextFontKalaLightGenerator(this,"تاریخ تولد",0,true,false,false);
        // The date button and the birthday field share one horizontal TableRow, so the button sits
        // beside the field instead of on its own line.
        TableRow tableRow1=new TableRow(getApplicationContext());
        tableRow1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        MainPage_TextViewFontKala replace=UIGenerator.buttonGenerator(getApplicationContext(),"تنظیم تاریخ","#ffffff",0,true);
        TableRow.LayoutParams layoutParams=new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,20,0,10);
        layoutParams.gravity= Gravity.CENTER_VERTICAL;
        replace.setPadding(80,10,80,10);
        replace.setLayoutParams(layoutParams);
        replace.setTextColor(Color.WHITE);
        replace.setBackgroundResource(R.drawable.btn_green_full);
        replace.setGravity(Gravity.CENTER);

        tableRow1.addView(replace);
        tableRow1.addView(jalali_birthday);


        // The mobile field is disabled so it cannot be edited, but its text is still sent on
        // submit.
        cell_phone =UIGenerator.editTextFontKalaLightGenerator(this,"شماره همراه",0,false,true,false);
        cell_phone.setEnabled(false);
        // The order of these addView calls sets the on-screen order: first name, last name, email,
        // the date row, then mobile.
        linearLayout.addView(first_name);
        linearLayout.addView(last_name);
        linearLayout.addView(email);

        linearLayout.addView(tableRow1);
        linearLayout.addView(cell_phone);

        PersianCalendar persianCalendar = new PersianCalendar();
        DatePickerDialog.newInstance(
                this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay());

        replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picker.show();
            }
        });

   // Loads the current profile. The fields stay empty until this callback runs, and no error
   // callback is passed, so a failed load leaves the form blank.
   httpRequest.globalRequestSSL_GET("https://market.example/api/get_user",this, new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                Gson gson=new Gson();
                ProfileResponse profileResponse=gson.fromJson(result,ProfileResponse.class);

                first_name.setText(profileResponse.getName());
                last_name.setText(profileResponse.getFamily());
                cell_phone.setText(profileResponse.getMobile());

                // The raw server value is shown first and is replaced below by the converted text
                // when it is non-null.
                jalali_birthday.setText(profileResponse.getBitrhday());

                email.setText(profileResponse.getEmail());

                if (profileResponse.getBitrhday()!=null){

                    // Converts the server birthday into the display text used by the field.
                    String data = MyPersianConvertor.dominoPersianDateTimeConvertor2(profileResponse.getBitrhday());
                    jalali_birthday.setText(data);
                }
            }

        });

    }
    void setUpDatePicker(){
        // Loads the font from assets using the file name stored in the kala_font string resource,
        // and the picker applies it to its text.
        Typeface tf = Typeface.createFromAsset(getAssets(),getString (R.string.kala_font));

        picker = new PersianDatePickerDialog(new ContextThemeWrapper(this, R.style.datePicker))
                .setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setMinYear(1300)
                .setMaxYear(-1)
                .setActionTextColor(Color.GRAY)
                .setTypeFace(tf)
                .setActionTextColor(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setTitleType(2)
                .setShowInBottomSheet(true)
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar) {

                        // The picker reports Persian year, month and day, which are joined without
                        // padding. For example, 1370, 5 and 12 become "1370/5/12", the same format
                        // the submit handler splits.
                        int year= persianCalendar.getPersianYear();
                        int month= persianCalendar.getPersianMonth();
                        int day= persianCalendar.getPersianDay();

                        String fulldate =  year+"/"+month+"/"+day;
                        new MyDateConvertor(year,month,day);

                        jalali_birthday.setText(fulldate);
                    }

                    @Override
                    public void onDismissed() {

                    }
                });

    }
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Adds one to monthOfYear, so a value of 0 is written as month 1.
        String jalaliDate=year+"/"+(monthOfYear+1)+"/"+dayOfMonth;
        jalali_birthday.setText(jalaliDate);
    }

    /**
     * Toggles instead of setting a state: the first call shows the spinner and disables the
     * button, and the next call reverses both. This relies on pb starting GONE while submit is
     * enabled; otherwise the two states end up inverted.
     */
    private void progress(){
        if (pb.getVisibility() == View.GONE) {
            setBtnEnableOrDisabled();

            pb.setVisibility(View.VISIBLE);
        }else{
            setBtnEnableOrDisabled();
            pb.setVisibility(View.GONE);
        }

    }

    /**
     * Disabling clears the label so only the spinner is visible, and enabling restores the submit
     * text.
     */
    private void setBtnEnableOrDisabled(){
        if (submit.isEnabled()){
            submit.setText("");
            submit.setEnabled(false);
        }else{
            submit.setText("ثبت");
            submit.setEnabled(true);
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit_area_profile:
                // Disables the button before the request is built, so repeated taps cannot start a
                // second submission.
                progress();
                // The list is static and shared, so it is cleared first to keep pairs from a
                // previous submission out of this one.
                httpRequest.postArray.clear();

                // Empty fields are left out entirely instead of being sent blank, and each
                // non-empty field adds one name/value pair.
                if (!UIGenerator.isNullOrEmpty(cell_phone.getText().toString())) {
                    UIGenerator.postArray p = new UIGenerator.postArray();
                    p.setName("mobile");
                    p.setValue(cell_phone.getText().toString());
                    httpRequest.postArray.add(p);
                }
                if (!UIGenerator.isNullOrEmpty(first_name.getText().toString())) {
                    UIGenerator.postArray p = new UIGenerator.postArray();
                    p.setName("name");
                    p.setValue(first_name.getText().toString());
                    httpRequest.postArray.add(p);
                }
                if (!UIGenerator.isNullOrEmpty(last_name.getText().toString())) {
                    UIGenerator.postArray p = new UIGenerator.postArray();
                    p.setName("family");
                    p.setValue(last_name.getText().toString());
                    httpRequest.postArray.add(p);
                }
                if (!UIGenerator.isNullOrEmpty(jalali_birthday.getText().toString())) {

                    // The Jalali birthday is sent as a Gregorian "year-month-day" value
                    PersianDate persianDate;
                    try {
                        // For example, "1370/5/12" splits into three parts. Fewer parts throw
                        // ArrayIndexOutOfBoundsException, a non-numeric part throws
                        // NumberFormatException, and any parts after the third are ignored.
                        String [] jalali_puredBirth=jalali_birthday.getText().toString().split("/");
                        String year = jalali_puredBirth[0];
                        String month = jalali_puredBirth[1];
                        String day = jalali_puredBirth[2];

                        persianDate= new  PersianDate(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
                    } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
                        // On a bad date the user sees a message, progress() re-enables the button,
                        // and break leaves the switch, so no request is sent.
                        Toast.makeText(Profile.this, "کاربر گرامی نام و نام خانوادگی را به فارسی و سایر اطلاعات را به صورت کامل وارد نمایید", Toast.LENGTH_SHORT).show();
                        progress();
                        break;
                    }
                    UIGenerator.postArray p = new UIGenerator.postArray();
                    p.setName("birthDay");
                    // The Gregorian year, month and day are joined with hyphens without zero
                    // padding.
                    p.setValue(DateConverter.persianToCivil(persianDate).getYear()+"-"+DateConverter.persianToCivil(persianDate).getMonth()+"-"+DateConverter.persianToCivil(persianDate).getDayOfMonth());
                    httpRequest.postArray.add(p);
                }
                if (!UIGenerator.isNullOrEmpty(email.getText().toString())) {
                    UIGenerator.postArray p = new UIGenerator.postArray();
                    p.setName("email");
                    p.setValue(email.getText().toString());
                    httpRequest.postArray.add(p);
                }

                if (httpRequest.postArray!=null) {
                    // Posts the collected pairs. The success callback and the error callback each
                    // call progress() once, which undoes the toggle made when submit was tapped.
                    httpRequest.signUP("https://market.example/api/edit/profile", httpRequest.postArray, this, new httpRequest.VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            progress();
                            // Stores the names as typed in the form, not as returned by the
                            // server, then calls login and closes the screen with finish.
                            UIGenerator.saveUserData(first_name.getText().toString(), last_name.getText().toString(), Profile.this);
                            UIGenerator.login(Profile.this);
                            Toast.makeText(Profile.this, "اطلاعات شما با موفقیت بروز شد.", Toast.LENGTH_SHORT).show();
                            finish();

                            Log.i(TAG, "onSuccessResponse: " + result);
                        }
                    }, new httpRequest.VolleyCallbackError() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // networkResponse is null when no HTTP response arrived, so it is
                            // checked before the status is read. A 422 status shows the same
                            // validation message as a bad date, and every other failure shows the
                            // generic retry message.
                            if (error.networkResponse != null && error.networkResponse.statusCode == 422) {
                                Toast.makeText(Profile.this, "کاربر گرامی نام و نام خانوادگی را به فارسی و سایر اطلاعات را به صورت کامل وارد نمایید", Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(Profile.this, "خطا در بروز رسانی اطلاعات ، مجددا تلاش کنید.", Toast.LENGTH_SHORT).show();
                            progress();
                            if (error.networkResponse != null) {
                                // Logs the error body by decoding its bytes with the platform
                                // default charset.
                                Log.e(TAG, "onErrorResponse: " + new String(error.networkResponse.data));
                            }
                        }
                    });
                }


                break;



        }

    }
}
