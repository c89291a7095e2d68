/*
 * Collects a business's registration details, including contact data, address, province and city,
 * trade category (senf), expert, working hours, birth date and a map location, and submits them as
 * either a new record or an update. onCreate binds and prefills the views, then starts
 * asynchronous fetches for provinces, senfs and the rules text, and builds the date picker.
 * Picking a province loads its cities, and each dropdown choice is stored as a string id in pid,
 * cid, sid or expertID. When SplashScreen.businnes holds a business, the fields are filled from
 * its first item and the submit button is tagged "update"; otherwise it is tagged "insert", and
 * the click handler branches on that tag. Static state in SplashScreen (businnes, experts, rule)
 * is read here, and rule is also written.
 */
package app.android.senikmarket.kasbOkar;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.Fragments.MapGetterBottomSheet;
import app.android.senikmarket.Page;
import app.android.senikmarket.R;
import app.android.senikmarket.SplashScreen;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.fonts.MainPage_RadioButtonFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.model.login.BusinessItem;
import app.android.senikmarket.response.Rule;
import app.android.senikmarket.response.Senf.Senf;
import app.android.senikmarket.response.kasbokar.KasbokarErrorResponse;
import app.android.senikmarket.response.province.Cities;
import app.android.senikmarket.response.province.Province;
import app.android.senikmarket.response.province.StringWithTag;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

import cz.msebera.android.httpclient.util.TextUtils;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Several listener interfaces are implemented, but only onClick (map button), onItemSelected (sex
 * dropdown) and onDateSet do any work; onTimeSet, onCheckedChanged and onNothingSelected are
 * empty.
 */
public class KasbOkar extends AppCompatActivity implements com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.OnDateSetListener, com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog.OnTimeSetListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    MainPage_TextViewFontKalaBold btnNext, btnNext2;
    FrameLayout frameLayout;
    /**
     * Holds "1" or "0". sherKat() sets "1" and person() sets "0"; the prefill path calls sherKat()
     * when the stored business has isPerson 0.
     */
    String isPerson = "1";
    TextInputEditText factoryName, factoryNumber, nameAndLastName, kasbokarName, sematName, email, nationalCode, mobile, phone, dateasbokar, postalCode, address;
    ImageView btnDate;
    private ImageView back;
    TextInputLayout factory, semat, factoryName_layout, factoryNumber_layout, nameAndLastName_layout, kasbokarName_layout, sematName_layout, sex_layout
            , p_l, s_l, c_l, sheba_layout;
    TextInputLayout startLayout, endLayout;
    TextInputLayout email_layout, nationalCode_layout, phone_layout, postalCode_layout, address_layout, expertName_layout
            , mobileLayout, dateLayout;
    Boolean ft = true;
    private PersianDatePickerDialog picker;
    AutoCompleteTextView expertName;
    /**
     * Holds the text of the chosen sex entry, not its index. It is written by the click listener,
     * by onItemSelected and by the prefill path.
     */
    String sexItemSelected = "";
    AutoCompleteTextView p, c, sex, senf;
 private Button getLatLng;
    TextInputEditText start, end, shebaNumber, province, city;
    MainPage_CheckBoxFontKala role;
    MainPage_TextViewFontKala qarardad;
    MainPage_RadioButtonFontKala sherkay, priv;
    /**
     * String forms of the province and city tags. Both stay empty until the user picks an entry or
     * the stored business prefills them.
     */
    String pid = "", cid = "";
    /**
     * "0" means no expert is chosen, and doInsertBusiness stops with a toast while it still holds
     * "0".
     */
    String expertID = "0";
    /**
     * Kept as-is until the user taps a senf entry.
     */
    String sid = "8";
    /**
     * Stays null until the map bottom sheet returns a point or a stored business supplies
     * coordinates; both submit paths stop with a toast while it is null.
     */
    LatLng latLng = null;

    /**
     * Shown and hidden only through progress(), which toggles its visibility.
     */
    ProgressBar pb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every findViewById call there depends
        // on it.
        setContentView(R.layout.kasbokar_enter_detail);
        Log.d("class::","KasbOkar");
        // initViews assigns p, senf and c. It runs before the fetches below, so their callbacks
        // always find these views in place when they install adapters.
        initViews();
        getProvince();
        getsenfs();
        getRule();
        // picker is assigned here, after btnDate's listener is wired. That listener reads picker
        // only on click, and no click can happen until onCreate has returned.
        setUpDatePicker();
    }

    /**
     * Fetches the trade categories and shows each as a StringWithTag of name and id in the senf
     * dropdown. A failed or unsuccessful response leaves the adapter unset, so sid keeps its
     * default.
     */
    void getsenfs() {
        Log.d("senf","senf");
        UIGenerator.getApis().getsenfs().enqueue(new Callback<List<Senf>>() {
            @Override
            public void onResponse(Call<List<Senf>> call, Response<List<Senf>> response) {
                if (response.isSuccessful()) {
                    List<StringWithTag> list = new ArrayList<StringWithTag>();
                    Log.d("senf",String.valueOf(response.body()));

                    // Calls response.body() on every step and relies on a successful response
                    // having a non-null body.
                    for (int i = 0; i < response.body().size(); i++) {

                        list.add(new StringWithTag(response.body().get(i).getNamesenf(), response.body().get(i).getId()));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(KasbOkar.this, R.layout.spinner,
                            list);
                    senf.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Senf>> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches provinces into the p dropdown as name/id pairs. When a stored business exists, it
     * then looks for the entry whose tag matches the stored province id.
     */
    void getProvince() {

        UIGenerator.getApis().getProvince().enqueue(new Callback<List<Province>>() {
            @Override
            public void onResponse(Call<List<Province>> call, Response<List<Province>> response) {
                if (response.isSuccessful()) {
                    List<StringWithTag> list = new ArrayList<StringWithTag>();
                    for (int i = 0; i < response.body().size(); i++) {

                        list.add(new StringWithTag(response.body().get(i).getName(), response.body().get(i).getId()));
                    }
                    ArrayAdapter adapter = new ArrayAdapter(KasbOkar.this, R.layout.spinner,
                            list);
                    p.setAdapter(adapter);
                    // setListSelection only moves the highlighted row of the dropdown. It changes
                    // neither the text nor pid, which the prefill in initViews sets directly.
                    if (!SplashScreen.businnes.getBusiness().isEmpty()) {
// The loop has no break, so if several tags match, the last one wins.
for (int x=0; x<list.size(); x++) {
    if (list.get(x).tag == SplashScreen.businnes.getBusiness().get(0).getProvinceId())
     p.setListSelection(x);
}
                    }

                }
            }

            @Override
            public void onFailure(Call<List<Province>> call, Throwable t) {

            }
        });


    }


    /**
     * select is a city id to highlight after loading, and 0 means none; both callers in this class
     * pass 0. A new call replaces the whole city adapter.
     */
    void getCityByID(String id, int select) {
        UIGenerator.getApis().getCitiesByID(id).enqueue(new Callback<List<Cities>>() {
            @Override
            public void onResponse(Call<List<Cities>> call, Response<List<Cities>> response) {
                if (response.isSuccessful()) {
                    List<StringWithTag> list = new ArrayList<StringWithTag>();
                    // x keeps the index of the last city whose id equals select.
                    int x = 0;
                    for (int i = 0; i < response.body().size(); i++) {
                        list.add(new StringWithTag(response.body().get(i).getName(), response.body().get(i).getId()));
                        if (select != 0)
                            if (response.body().get(i).getId() == select)
                                x = i;

                    }
                    ArrayAdapter adapter = new ArrayAdapter(KasbOkar.this, R.layout.spinner,
                            list);
                    c.setAdapter(adapter);
                    // Because x starts at 0, a match at index 0 cannot be told apart from no match
                    // and is not highlighted. For example, select 12 found at i=0 leaves x at 0
                    // and skips setListSelection.
                    if (x != 0)
                        c.setListSelection(x);
                }
            }

            @Override
            public void onFailure(Call<List<Cities>> call, Throwable t) {

            }
        });
    }


    /**
     * Binds every view, wires the dropdown and picker listeners, and fills the expert and sex
     * lists. When a business is stored, it also copies that business into the form and chooses the
     * insert or update mode of btnNext2.
     */
    void initViews() {
        senf = findViewById(R.id.senf);
        factoryName = findViewById(R.id.factory_kasbokar);
        factoryName.setTypeface(UIGenerator.applyCustomFont(this));
        factoryNumber = findViewById(R.id.factorycode_kasbokar);
        nameAndLastName = findViewById(R.id.name_kasbokar);
        dateasbokar =findViewById(R.id.date_kasbokar);
        nameAndLastName.setTypeface(UIGenerator.applyCustomFont(this));
        sematName = findViewById(R.id.semat_kasbokar);
        sematName.setTypeface(UIGenerator.applyCustomFont(this));
        email = findViewById(R.id.email_kasbokar);
        email.setTypeface(UIGenerator.applyCustomFont(this));
        nationalCode = findViewById(R.id.nationalCode_kasbokar);
        nationalCode.setTypeface(UIGenerator.applyCustomFont(this));
        kasbokarName = findViewById(R.id.kasbokarName_kasbokar);
        kasbokarName.setTypeface(UIGenerator.applyCustomFont(this));
        mobile = findViewById(R.id.mobile_kasbokar);
        start = findViewById(R.id.start_kasbokar);
        end = findViewById(R.id.end_kasbokar);
        p = findViewById(R.id.province);
        p.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic__03_location, 0);
        // Both the start and end fields share this one dialog. Each touch resets its title and its
        // listener, and timePicker("s") or timePicker("e") then decides which field receives the
        // result.
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.setThemeDark(false);
        dialog.setTitle("ساعت شروع و پایان را انتخاب کنید");
        start.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // isAdded is true while the dialog is showing, so a second tap cannot show it
                // twice.
                if (!dialog.isAdded()) {
                    dialog.setTitle("ساعت شروع را انتخاب کنید");
                    dialog.show(getFragmentManager().beginTransaction(), "");
                    dialog.setOnTimeSetListener(timePicker("s"));
                }
            }
            // Returning true consumes every touch, so the field never takes focus or opens a
            // keyboard; text arrives only through the picker.
            return true;
        });
        end.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (!dialog.isAdded()) {
                    dialog.setTitle("ساعت  پایان را انتخاب کنید");
                    dialog.show(getFragmentManager().beginTransaction(), "");
                    dialog.setOnTimeSetListener(timePicker("e"));
                }
            }
            return true;
        });


        // A click on any entry, the first included, sets pid and loads the cities of that
        // province.
        p.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StringWithTag item = (StringWithTag) adapterView.getAdapter().getItem(i);
                Log.i("string", "onItemSelected: " + item.string);
                pid = String.valueOf(item.tag);
                getCityByID(String.valueOf(item.tag), 0);
            }
        });

        // As with provinces, a click on any entry, the first included, sets sid.
        senf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                StringWithTag item = (StringWithTag) adapterView.getAdapter().getItem(i);
                Log.i("string", "onItemSelected: " + item.string);
                sid = String.valueOf(item.tag);

            }
        });


        // Repeats the click handler so pid and the city list also update when the list reports a
        // selection instead of a click.
        p.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                StringWithTag item = (StringWithTag) adapterView.getAdapter().getItem(i);
                Log.i("string", "onItemSelected: " + item.string);
                pid = String.valueOf(item.tag);
                getCityByID(String.valueOf(item.tag), 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only a city pick changes cid. Choosing a new province reloads the cities but leaves cid
        // holding the earlier city until another one is picked.
        c = findViewById(R.id.cities);
        c.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StringWithTag item = (StringWithTag) adapterView.getAdapter().getItem(i);
                Log.i("string", "onItemSelected: " + item.string);
                cid = String.valueOf(item.tag);
            }

        });

        c.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                StringWithTag item = (StringWithTag) adapterView.getAdapter().getItem(i);
                Log.i("string", "onItemSelected: " + item.string);
                cid = String.valueOf(item.tag);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        phone = findViewById(R.id.phone_kasbokar);
        phone.setTypeface(UIGenerator.applyCustomFont(this));
        postalCode = findViewById(R.id.pstalCode_kasbokar);
        postalCode.setTypeface(UIGenerator.applyCustomFont(this));
        address = findViewById(R.id.address_kasbokar);
        address.setTypeface(UIGenerator.applyCustomFont(this));
        expertName = findViewById(R.id.expert_kasbokar);
        expertName.setTypeface(UIGenerator.applyCustomFont(this));
        // Experts become StringWithTag entries of "name family" with the expert id as tag. The
        // same list is searched again in the prefill block to match the stored expert id.
        List<StringWithTag> list = new ArrayList<StringWithTag>();
        Log.i("initViews", "initViews: " + String.valueOf(SplashScreen.experts));
        // The stored expert's full name and id are prefilled here, so an existing business passes
        // the expertID check without a new pick.
        if (!SplashScreen.businnes.getBusiness().isEmpty()) {
            if (SplashScreen.businnes.getBusiness().get(0).getExpert() != null) {
                expertName.setText(SplashScreen.businnes.getBusiness().get(0).getExpert().getName() + " " + SplashScreen.businnes.getBusiness().get(0).getExpert().getFamily());
                expertID = String.valueOf(SplashScreen.businnes.getBusiness().get(0).getExpert().getId());
            }

        }


        // When SplashScreen.experts is null, no adapter is set and list stays empty, which makes
        // the prefill's matching loop a no-op.
        if (SplashScreen.experts != null) {
            for (int i = 0; i < SplashScreen.experts.size(); i++) {

                list.add(new StringWithTag(SplashScreen.experts.get(i).getName() + " " + SplashScreen.experts.get(i).getFamily(), SplashScreen.experts.get(i).getId()));
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner,
                    list);
            expertName.setAdapter(adapter);
        }
        expertName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                StringWithTag item = (StringWithTag) adapterView.getAdapter().getItem(i);
                expertID = String.valueOf(item.tag);

            }

        });


        sex = findViewById(R.id.sex_kasbokar);
        // The two fixed sex options are plain Strings, which is why onItemSelected can cast its
        // item to String.
        ArrayList<String> pList = new ArrayList<>();
        pList.add("مرد");
        pList.add("زن");
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner, pList);
        sex.setAdapter(adapter);
        // The activity's onItemSelected and the click listener below both store the chosen text in
        // sexItemSelected.
        sex.setOnItemSelectedListener(this);
        sex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                sexItemSelected = (String) adapterView.getItemAtPosition(i);
                Log.i("sex", "onItemClick: " + sexItemSelected);
            }
        });
         btnDate= findViewById(R.id.btn_calender);

        PersianCalendar persianCalendar = new PersianCalendar();
        DatePickerDialog.newInstance(
                this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()

        );

        // Opens the Persian date picker built in setUpDatePicker; its listener writes the chosen
        // date into dateasbokar.
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

picker.show();
            }
        });
        // These TextInputLayouts are where setError shows server validation messages. p_l, s_l and
        // c_l wrap the province, senf and city fields.
        factoryName_layout = findViewById(R.id.factory_layout);
        factoryName_layout.setTypeface(UIGenerator.applyCustomFont(this));

        factoryNumber_layout = findViewById(R.id.factorycode_layout);
        nameAndLastName_layout = findViewById(R.id.name_layout);
        nameAndLastName_layout.setTypeface(UIGenerator.applyCustomFont(this));
        sematName_layout = findViewById(R.id.semat_layout);
        sex_layout = findViewById(R.id.sex_layout);
        sematName_layout.setTypeface(UIGenerator.applyCustomFont(this));
        email_layout = findViewById(R.id.email_layout);
        dateLayout=findViewById(R.id.date_layout);
        dateLayout.setTypeface(UIGenerator.applyCustomFont(this));
        email_layout.setTypeface(UIGenerator.applyCustomFont(this));
        nationalCode_layout = findViewById(R.id.nationalCode_layout);
        nationalCode_layout.setTypeface(UIGenerator.applyCustomFont(this));
        kasbokarName_layout = findViewById(R.id.kasbokarName_layout);
        kasbokarName_layout.setTypeface(UIGenerator.applyCustomFont(this));
        phone_layout = findViewById(R.id.phone_layout);
        phone_layout.setTypeface(UIGenerator.applyCustomFont(this));
        postalCode_layout = findViewById(R.id.pstalCode_layout);
        postalCode_layout.setTypeface(UIGenerator.applyCustomFont(this));
        address_layout = findViewById(R.id.address_layout);
        address_layout.setTypeface(UIGenerator.applyCustomFont(this));
        expertName_layout = findViewById(R.id.expert_layout);
        startLayout = findViewById(R.id.start_layout);
        endLayout = findViewById(R.id.end_layout);
        expertName_layout.setTypeface(UIGenerator.applyCustomFont(this));
        p_l = findViewById(R.id.p_layout);
        s_l = findViewById(R.id.s_layout);
        c_l = findViewById(R.id.c_layout);
        sheba_layout = findViewById(R.id.sheba_layout);
        shebaNumber = findViewById(R.id.sheba_kasbokar);
        mobileLayout = findViewById(R.id.mobile_layout);
        role = findViewById(R.id.checkBox_role);
        qarardad = findViewById(R.id.btn_qarardad);
        // Opens Page with the rules text from SplashScreen.rule. If the rules have not loaded yet,
        // reading rule throws and the catch starts getRule() instead, so the user has to tap again
        // once it arrives.
        qarardad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(KasbOkar.this, Page.class);
                    intent.putExtra("title", "قوانین و مقررات");
                    intent.putExtra("content", "" + SplashScreen.rule.getRule());
                    startActivity(intent);

                } catch (Exception e) {
                    getRule();
                }

            }
        });


        pb = findViewById(R.id.pb_kasbokar);
        btnNext2 = findViewById(R.id.btn_kasbokar_2);


        Log.i("kasbokar", "initViews: " + UIGenerator.nameReturn(this));
        // Name and mobile come from the stored login data and are locked. The helper text set
        // below is the only hint shown under the mobile field.
        nameAndLastName.setText(UIGenerator.nameReturn(this));
        nameAndLastName.setEnabled(false);
        mobile.setText(UIGenerator.usernameReturn(this));
        mobile.setEnabled(false);


        mobileLayout.setHelperTextEnabled(true);
        mobileLayout.setHelperTextColor(ColorStateList.valueOf(Color.BLACK));
        mobileLayout.setHelperText("برای تغییر موبایل لطفا تیکت ارسال کنید");


        // The map button uses the activity as its click listener, and onClick sends it to
        // getLatLng().
        getLatLng =(Button) findViewById(R.id.btn_latlng);
        getLatLng.setOnClickListener(this);


        //If business not empty
        Log.d("bussiness::",String.valueOf(SplashScreen.businnes.getBusiness().isEmpty()));
        // This default sheba hint is replaced when a business exists, since the sheba field is
        // then shown locked.
        sheba_layout.setHelperText("شماره شبا را همراه با IR وارد کنید");
        if (!SplashScreen.businnes.getBusiness().isEmpty()) {
            sheba_layout.setHelperText("برای تغییر شبا لطفا تیکت ارسال کنید");

// Any exception while copying the stored business, such as a null city, province or senf object,
// sends the user to UIGenerator.login.
try {


            // The tag is set before any field is read, so btnNext2 stays in update mode even if
            // the prefill throws partway.
            btnNext2.setTag("update");
            BusinessItem businessItem = SplashScreen.businnes.getBusiness().get(0);
            // These ids from the nested city and province objects are overwritten a few steps
            // later by getProvinceId and getCityId, which give the final pid and cid.
            cid = String.valueOf(businessItem.getCity().getId());
            pid = String.valueOf(businessItem.getProvince().getId());

            p.setText(businessItem.getProvince().getName());

            c.setText(businessItem.getCity().getName());

            senf.setText(businessItem.getSenf().getNamesenf());
            factoryName.setText(businessItem.getCompanyName());
            dateasbokar.setText(SplashScreen.businnes.getBirthDay());

            sematName.setText(businessItem.getPersonSide());
            email.setText(businessItem.getEmail());
            nationalCode.setText(businessItem.getNationCode());
            kasbokarName.setText(businessItem.getTitle());
            pid = String.valueOf(businessItem.getProvinceId());
            cid = String.valueOf(businessItem.getCityId());
            phone.setText(businessItem.getPhone());
            mobile.setText(businessItem.getMobile());
            postalCode.setText(businessItem.getPostalCode());
            address.setText(businessItem.getAddress());
            shebaNumber.setText(businessItem.getShebaNum());
            sex.setText(businessItem.getSex());
            sexItemSelected = businessItem.getSex();
            // The rules box starts checked for an existing business; checkEntity only requires it
            // in insert mode anyway.
            role.setChecked(true);


            // A stored sheba number or expert locks its field, so those values can no longer be
            // changed in this form.
            if (!UIGenerator.isNullOrEmpty(businessItem.getShebaNum()))
                shebaNumber.setEnabled(false);
            if (businessItem.getExpert() != null)
                expertName.setEnabled(false);

            start.setText(businessItem.getStartTime());
            end.setText(businessItem.getEndTime());
            // Sets expertID to the tag that equals the stored expert id. With no match, it keeps
            // the value from the earlier prefill or "0".
            for (int x = 0; x < list.size(); x++) {
                StringWithTag stringWithTag = list.get(x);
                if (stringWithTag.tag == businessItem.getExpertId()) {
                    expertID = String.valueOf(stringWithTag.tag);
                }
            }



            // A stored isPerson of 0 calls sherKat(), which shows the company fields, hides sex
            // and sets isPerson to "1".
            if(SplashScreen.businnes.getBusiness().get(0).getIsPerson()==0)
                sherKat();

            // Coordinates from the stored business fill latLng, so an update passes the location
            // check without opening the map.
            if (SplashScreen.businnes.getBusiness() != null)
                latLng =  new LatLng(SplashScreen.businnes.getBusiness().get(0).getLatitude(),SplashScreen.businnes.getBusiness().get(0).getLongitude());


 }catch (Exception e)
 { UIGenerator.login(this);}
        }
        else
            btnNext2.setTag("insert");



        // Both tag branches above run before this line, so the tag is always set when the click
        // handler reads it.
        btnNext2.setOnClickListener(onClickListener());




    }


    /**
     * Stores the rules response in the static SplashScreen.rule that the rules link reads. A
     * failure or unsuccessful response leaves the previous value unchanged.
     */
    void getRule() {
        UIGenerator.getApis().getRuleBusiness().enqueue(new Callback<Rule>() {
            @Override
            public void onResponse(Call<Rule> call, Response<Rule> response) {
                if (response.isSuccessful()) {
                    SplashScreen.rule = response.body();
                }
            }

            @Override
            public void onFailure(Call<Rule> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the bottom-sheet Persian date picker with the font loaded from assets through
     * R.string.kala_font. Its listener writes the date into dateasbokar.
     */
    void setUpDatePicker()
    {
        Typeface typeface= Typeface.createFromAsset(getAssets(), getString(R.string.kala_font));

 picker= new PersianDatePickerDialog(new ContextThemeWrapper( this,R.style.datePicker))
        .setPositiveButtonString("باشه")
        .setNegativeButton("بیخیال")
        .setTodayButton("امروز")
        .setTodayButtonVisible(true)
        .setMinYear(1300)
        .setMaxYear(-1)
        .setActionTextColor(Color.GRAY)
        .setTypeFace(typeface)
        .setTitleType(2)
        .setShowInBottomSheet(true)
        .setListener(new Listener() {
            @Override
            public void onDateSelected(ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar) {
                // The month is used exactly as the library returns it, with no padding; month 3
                // and day 9 end in "/3/9".
                String date = persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay();
                   dateasbokar.setText(date);
            }

            @Override
            public void onDismissed() {

            }
        });





    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }


    /**
     * Company layout: shows the company name, position and company number layouts, hides sex and
     * sets isPerson to "1". person() does the reverse and sets "0".
     */
    void sherKat() {
        isPerson = "1";
        factory = findViewById(R.id.factory_layout);
        factory.setVisibility(View.VISIBLE);
        semat = findViewById(R.id.semat_layout);
        semat.setVisibility(View.VISIBLE);
        factoryNumber_layout.setVisibility(View.VISIBLE);

        findViewById(R.id.sex_layout).setVisibility(View.GONE);
    }

    void person() {
        isPerson = "0";

        factory = findViewById(R.id.factory_layout);
        factory.setVisibility(View.GONE);
        semat = findViewById(R.id.semat_layout);
        semat.setVisibility(View.GONE);
        factoryNumber_layout.setVisibility(View.GONE);
        findViewById(R.id.sex_layout).setVisibility(View.VISIBLE);

    }


    /**
     * Returns true when every required text field is non-empty; in insert mode the rules box must
     * also be checked. The expert is checked by its field text, not by expertID.
     */
    boolean checkEntity() {
        if (btnNext2.getTag().toString().equals("insert")) {

            // This TextUtils.isEmpty is true only for null or zero length, so a field holding only
            // spaces counts as filled.
            return !(TextUtils.isEmpty(nameAndLastName.getText().toString()) || TextUtils.isEmpty(nationalCode.getText().toString())

                    || TextUtils.isEmpty(email.getText().toString()) || TextUtils.isEmpty(phone.getText().toString()) || TextUtils.isEmpty(postalCode.getText().toString())
                    || TextUtils.isEmpty(address.getText().toString()) || (TextUtils.isEmpty(expertName.getText().toString())) || !role.isChecked());

        } else
            return !(TextUtils.isEmpty(nameAndLastName.getText().toString()) || TextUtils.isEmpty(nationalCode.getText().toString())

                    || TextUtils.isEmpty(email.getText().toString()) || TextUtils.isEmpty(phone.getText().toString()) || TextUtils.isEmpty(postalCode.getText().toString())
                    || TextUtils.isEmpty(address.getText().toString()) || (TextUtils.isEmpty(expertName.getText().toString())));

    }


    /**
     * For each error list present in the response, shows its first message on the matching layout.
     * Fields missing from the response keep whatever error they already show.
     */
    void setError(KasbokarErrorResponse kasbokarErrorResponse) {
        // Each present list is read with get(0), which assumes the server never sends an empty
        // list.
        if (kasbokarErrorResponse.getErrors().getMobile() != null)
            mobileLayout.setError(kasbokarErrorResponse.getErrors().getMobile().get(0));
        if (kasbokarErrorResponse.getErrors().getName() != null)
            nameAndLastName_layout.setError(kasbokarErrorResponse.getErrors().getName().get(0));
        if (kasbokarErrorResponse.getErrors().getCompanyCode() != null)
            factoryNumber_layout.setError(kasbokarErrorResponse.getErrors().getCompanyCode().get(0));
        if (kasbokarErrorResponse.getErrors().getCompanyName() != null)
            factoryName_layout.setError(kasbokarErrorResponse.getErrors().getCompanyName().get(0));
        if (kasbokarErrorResponse.getErrors().getEmail() != null)
            email_layout.setError(kasbokarErrorResponse.getErrors().getEmail().get(0));
        if (kasbokarErrorResponse.getErrors().getNationCode() != null)
            nationalCode_layout.setError(kasbokarErrorResponse.getErrors().getNationCode().get(0));
        if (kasbokarErrorResponse.getErrors().getPersonSide() != null)
            sematName_layout.setError(kasbokarErrorResponse.getErrors().getPersonSide().get(0));
        if (kasbokarErrorResponse.getErrors().getPostalCode() != null)
            postalCode_layout.setError(kasbokarErrorResponse.getErrors().getPostalCode().get(0));
        if (kasbokarErrorResponse.getErrors().getPhone() != null)
            phone_layout.setError(kasbokarErrorResponse.getErrors().getPhone().get(0));
        if (kasbokarErrorResponse.getErrors().getSex() != null)
            sex_layout.setError(kasbokarErrorResponse.getErrors().getSex().get(0));
        if (kasbokarErrorResponse.getErrors().getTitle() != null)
            kasbokarName_layout.setError(kasbokarErrorResponse.getErrors().getTitle().get(0));
        if (kasbokarErrorResponse.getErrors().getExpertId() != null)
            expertName_layout.setError(kasbokarErrorResponse.getErrors().getExpertId().get(0));
        if (kasbokarErrorResponse.getErrors().getStartTime() != null)
            startLayout.setError(kasbokarErrorResponse.getErrors().getStartTime().get(0));
        if (kasbokarErrorResponse.getErrors().getEndTime() != null)
            endLayout.setError(kasbokarErrorResponse.getErrors().getEndTime().get(0));
        if (kasbokarErrorResponse.getErrors().getExpertId() != null)
            expertName_layout.setError(kasbokarErrorResponse.getErrors().getExpertId().get(0));
        if (kasbokarErrorResponse.getErrors().getShebaNum() != null)
            sheba_layout.setError(kasbokarErrorResponse.getErrors().getShebaNum().get(0));
        if (kasbokarErrorResponse.getErrors().getAddress() != null)
            address_layout.setError(kasbokarErrorResponse.getErrors().getAddress().get(0));

        if (kasbokarErrorResponse.getErrors().getSenfId() != null)
            s_l.setError(kasbokarErrorResponse.getErrors().getSenfId().get(0));

        if (kasbokarErrorResponse.getErrors().getProvinceId() != null)
            p_l.setError(kasbokarErrorResponse.getErrors().getProvinceId().get(0));
        if (kasbokarErrorResponse.getErrors().getCityId() != null)
            c_l.setError(kasbokarErrorResponse.getErrors().getCityId().get(0));


        if (kasbokarErrorResponse.getErrors().getBirthDay() != null)
            dateLayout.setError(kasbokarErrorResponse.getErrors().getBirthDay().get(0));


    }


    /**
     * Checks location, then the rules box, then the expert, in that order. Each failed check shows
     * a toast and returns before the progress bar or button changes, so the form stays usable.
     */
    void doInsertBusiness()
    {
  if(latLng==null)
  {
      Toast.makeText(this, "لطفا موقعیت مکانی را وارد کنید", Toast.LENGTH_SHORT).show();
      return;
  }
        if (!role.isChecked()) {

            Toast.makeText(this, "قوانین و مقررات را مطالعه و تایید کنید", Toast.LENGTH_SHORT).show();
            return;

        }
        if (expertID.equals("0")) {

            Toast.makeText(this, "لطفا کارشناس را انتخاب کنید", Toast.LENGTH_SHORT).show();
            return;

        }
        // Both helpers toggle, so calling each one a second time brings back the hidden bar and
        // the enabled button.
        progress(pb);
        setBtnEnableOrDisabled(btnNext2);
        TokenInterceptor interceptor = new TokenInterceptor(this);
        new OkHttpClient.Builder().addInterceptor(interceptor).build();

        System.out.println("mapGetter -->"+latLng.latitude);

    }

    /**
     * Needs only a location, not the rules box or an expert. It then shows progress, disables the
     * button and builds an Api client whose OkHttp client adds TokenInterceptor to requests.
     */
    void doUpdateBusiness() {
if(latLng==null)
{
    Toast.makeText(this, "لطفا موقعیت مکانی را وارد کنید", Toast.LENGTH_SHORT).show();
    return;
}
        progress(pb);
        setBtnEnableOrDisabled(btnNext2);
        TokenInterceptor interceptor = new TokenInterceptor(this);
        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(interceptor).build();

        Api apiService = new Retrofit.Builder()
                .baseUrl("https://shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
                .create(Api.class);

    }


    /**
     * checkEntity is logged once when the listener is created during initViews, not on each click.
     * The returned handler reads the clicked view's tag, and any tag other than "insert" or
     * "update" does nothing.
     */
    View.OnClickListener onClickListener() {
        Log.i("chekc", "onClickListener: " + checkEntity());
        return v -> {
            switch (v.getTag().toString()) {
                case "insert":
                    doInsertBusiness();
                    break;
                case "update":
                    doUpdateBusiness();
                    break;
            }
        };

    }


    // Toggles the progress bar between visible and gone
    private void progress(ProgressBar progressBar) {
        // Any state other than GONE, including INVISIBLE, becomes GONE, so the bar flips between
        // shown and gone.
        if (progressBar.getVisibility() == View.GONE)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    // Disables the button and clears its text while busy, restores it otherwise
    private void setBtnEnableOrDisabled(MainPage_TextViewFontKalaBold btn) {
        if (btn.isEnabled()) {
            btn.setText("");
            btn.setEnabled(false);
        } else {
            // The label restored here is a fixed string, whatever text the button showed before it
            // was disabled.
            btn.setText("بعدی");
            btn.setEnabled(true);
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {


        String date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        dateasbokar.setText(date);


    }


    /**
     * Time results do not come here; they go to the listeners returned by timePicker.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {


    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // This is only registered on the sex dropdown, whose items are Strings, so the cast holds
        // there.
        sexItemSelected = (String) adapterView.getItemAtPosition(i);
    }

    /**
     * Pads hour and minute to two digits each, so 9 and 5 become "09:05" and 14 and 30 become
     * "14:30". State "s" writes to start, "e" writes to end, and any other state writes nothing.
     */
    TimePickerDialog.OnTimeSetListener timePicker(String state) {

        TimePickerDialog.OnTimeSetListener startTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                String sh = "";

                if (hourOfDay < 10)
                    sh += "0" + hourOfDay;
                else
                    sh += hourOfDay + "";
                String sm = "";
                if (minute < 10)
                    sm += "0" + minute;
                else
                    sm += minute + "";

                switch (state) {
                    case "s":
                        start.setText(String.format("%s:%s", sh, sm));
                        break;
                    case "e":
                        end.setText(String.format("%s:%s", sh, sm));
                        break;

                }
            }
        };
        return startTime;
    }

    void getLatLng()
    {
        FragmentManager fragmentManager =getSupportFragmentManager();
        // The callback replaces latLng with the chosen point, overriding any prefilled
        // coordinates. Until it runs, the submit paths still see the earlier value or null.
        MapGetterBottomSheet mapGetterBottomSheet = new MapGetterBottomSheet(this, latlng -> {
            System.out.println("mapGetter --> "+latlng.latitude);
            latLng=latlng;
        });
        mapGetterBottomSheet.show(fragmentManager, "null");
    }

    @Override
    public void onClick(View v) {
// Only the map button is registered with this listener, so every other id is ignored.
if(v.getId()==R.id.btn_latlng)
    getLatLng();
    }
}
