/*
 * Runs a screen where the user creates or edits a business profile. onCreate prefills name and
 * mobile, builds the sex and date pickers, requests the rules text, and wires observers on
 * KasbokarViewModel. A loaded record fills the form and switches submission from create to update,
 * while province, city, senf and expert lists refill the dropdowns. Toggle and dropdown listeners
 * write ids into the shared kasbokarBody builder as the user picks. body() then validates the text
 * fields, copies them into that same builder and builds the request. A success event reopens
 * SplashScreen and closes this screen.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.android.senikmarket.Fragments.MapGetterBottomSheet;
import app.android.senikmarket.Page;
import app.android.senikmarket.R;
import app.android.senikmarket.SplashScreen;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.databinding.ActivityNewKasbokarBinding;
import app.android.senikmarket.kasbOkar.newkasbokar.Expert;
import app.android.senikmarket.response.Rule;
import app.android.senikmarket.response.Senf.Senf;
import app.android.senikmarket.response.kasbokar.KasbokarErrorResponse;
import app.android.senikmarket.response.province.Cities;
import app.android.senikmarket.response.province.Province;
import app.android.senikmarket.response.province.StringWithTag;

import com.google.android.gms.maps.model.LatLng;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewKasbokar extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ActivityNewKasbokarBinding binding;
    /**
     * Record loaded from the server. It stays null until the response observer receives one, and
     * while it is null the submit button creates a new business instead of updating.
     */
    NewKasbokarResponse data = null;
    /**
     * One builder lives for the whole screen: listeners set ids on it piece by piece, and body()
     * adds the text fields last. Any id set earlier is still sent unless a later step overwrites
     * it.
     */
    KasbokarBody.Builder kasbokarBody = new KasbokarBody.Builder();
    KasbokarViewModel viewModel;
    /**
     * Written only by the callback in getLatLng; nothing else here sets it.
     */
    LatLng latLng = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewKasbokarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.d("class::", "NewKasbokar");

        // When no stored name exists both fields stay editable. Otherwise name and mobile are
        // filled from stored values and made non-focusable so the user cannot edit them.
        if (UIGenerator.isNullOrEmpty(UIGenerator.nameReturn(getApplicationContext()))) {
        } else {
            binding.nameKasbokar.setText(String.format("%s", UIGenerator.nameReturn(getApplicationContext())));
            binding.nameKasbokar.setFocusable(false);
            binding.mobileKasbokar.setText(String.format("%s", UIGenerator.PhoneReturn(getApplicationContext())));
            binding.mobileKasbokar.setFocusable(false);
            if (SplashScreen.businnes != null && SplashScreen.businnes.getBusiness().size() != 0) {
                Log.d("getBusiness", String.valueOf(SplashScreen.businnes.getBusiness()));
            }
        }

        addSexes();
        addDatePicker();

        getRule();//get rule from server

        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()).create(KasbokarViewModel.class);
        // Starts a load right away. The branch further down picks again between reloading the
        // record and loading provinces, depending on whether SplashScreen already holds
        // businesses.
        viewModel.fetchData();
        viewModel.get_kasbokarResponse().observe(this, kasbokarUiState -> {
            Log.d("kasbokarUiState", String.valueOf(kasbokarUiState));

            if (kasbokarUiState != null) {

                if (kasbokarUiState.getResponse() != null) {
                    // Checking a toggle button fires the toggle listener registered below. That
                    // listener shows or hides the company fields and sets is_person, so the form
                    // matches the stored type. An isPerson of 1 selects btn_haqiqi; any other
                    // value selects btn_hoqooqi.
                    if (kasbokarUiState.getResponse().getIsPerson() == 1)
                        binding.toggleKasbokar.check(binding.btnHaqiqi.getId());
                    else
                        binding.toggleKasbokar.check(binding.btnHoqooqi.getId());


                    binding.setData(kasbokarUiState.getResponse());
                    data = kasbokarUiState.getResponse();
                    if (data != null) {
                        if (!UIGenerator.isNullOrEmpty(data.getSex()))
                            binding.sexKasbokar.setText(binding.sexKasbokar.getAdapter().getItem((data.getSex().equals("مرد")) ? 0 : 1).toString(), false);
                        // A stored sheba number locks both the layout and the field and shows the
                        // helper text, so an existing value cannot be edited here.
                        if (!UIGenerator.isNullOrEmpty(data.getShebaNum())) {
                            binding.shebaLayout.setHelperText("برای تغییر یا اصلاح شماره شبا با پشتیبانی فروشگاه نمونه تماس بگیرید");
                            binding.shebaLayout.setFocusable(false);
                            binding.shebaKasbokar.setFocusable(false);
                        }
                    }
                    // Seeds the builder with the record's ids, so the request still carries them
                    // when the user leaves those dropdowns untouched. A zero id becomes the string
                    // "0".
                    kasbokarBody.setProvince_id(String.valueOf(kasbokarUiState.getResponse().getProvinceId()))
                            .setCity_id(String.valueOf(kasbokarUiState.getResponse().getCityId()))
                            .setSenf_id(String.valueOf(kasbokarUiState.getResponse().getSenfId()))
                            .setExpert_id(String.valueOf(kasbokarUiState.getResponse().getExpertId()))
                            .setIs_person(String.valueOf(kasbokarUiState.getResponse().getIsPerson()));
                }

                if (!UIGenerator.isNullOrEmpty(kasbokarUiState.getError()))
                    Toast.makeText(this, kasbokarUiState.getError(), Toast.LENGTH_LONG).show();
            }
        });

        // With stored businesses the record is fetched; otherwise only the province list is
        // requested.
        if (SplashScreen.businnes != null && SplashScreen.businnes.getBusiness().size() != 0)
            viewModel.fetchData();
        else viewModel.fetchProvinces();

        viewModel.get_kasbokarMsgState().observe(this, msgState -> {
            if (msgState != null) {
                // Success messages appear as a toast. Field errors are passed to setError, which
                // marks each field the server rejected.
                if (msgState.getMsg() != null)
                    Toast.makeText(NewKasbokar.this, msgState.getMsg().getMessage(), Toast.LENGTH_LONG).show();
                if (msgState.getErrorResponse() != null && msgState.getErrorResponse().getErrors() != null)
                    setError(msgState.getErrorResponse());
            }
        });

        viewModel.get_pcState().observe(this, pcState -> {
            if (pcState != null) {
                // Each list replaces its adapter only when it is non-empty, so an update carrying
                // no cities leaves the current city options in place.
                if (!pcState.getProvinces().isEmpty()) {
                    setProvincesAdapter(pcState.getProvinces());
                }
                if (!pcState.getCities().isEmpty()) {
                    setCitiesAdapter(pcState.getCities());
                }

                if (!pcState.getSenfs().isEmpty()) {
                    setSenfsAdapter(pcState.getSenfs());
                }
            }
        });


        viewModel.get_experts().observe(this, experts -> {
            if (experts != null && !experts.isEmpty()) {
                setUpExperts(experts);
            }
        });


        // progress(true) hides the spinner and re-enables submit, and progress(false) does the
        // reverse, so the loader value drives the button directly.
        viewModel.getLoader().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                progress(aBoolean);
            }
        });

        binding.btnKasbokar2.setOnClickListener(view -> {
            // An edit submits without the agreement checkbox. A new business needs the checkbox
            // ticked before setBusiness is called. body() may return null after showing its own
            // validation error.
            if (data != null) {
                viewModel.updateBusiness(body());
            } else if (!binding.checkBoxRole.isChecked()) {
                Toast.makeText(this, "لطفا متن قرارداد را مطالعه کرده و تایید کنید.", Toast.LENGTH_LONG).show();
            } else viewModel.setBusiness(body());
        });//send request

        //--show/hide lyt based on person side(hoqooqi/haqiqi)
        binding.toggleKasbokar.addOnButtonCheckedListener((materialButtonToggleGroup, i, b) -> {
            // Called once for each button that changes state, so unchecking one button while
            // checking another also fires here with b false. is_person is cleared only when no
            // button is left checked, so body() can tell that no type was chosen.
            if (!b) {
                if (materialButtonToggleGroup.getCheckedButtonId() == View.NO_ID)
                    kasbokarBody.setIs_person("");
                return;
            }

            // A haqiqi choice hides the company name, company code and semat fields and sends "1".
            // Any other button shows them and sends "0".
            if (i == R.id.btn_haqiqi) {
                binding.factoryLayout.setVisibility(View.GONE);
                binding.factorycodeLayout.setVisibility(View.GONE);
                binding.sematLayout.setVisibility(View.GONE);
                kasbokarBody.setIs_person("1");
            } else {
                binding.factoryLayout.setVisibility(View.VISIBLE);
                binding.factorycodeLayout.setVisibility(View.VISIBLE);
                binding.sematLayout.setVisibility(View.VISIBLE);
                kasbokarBody.setIs_person("0");
            }

        });//get/set person side

        //--get/set provinces,cities on selected
        binding.province.setOnItemClickListener(this);
        binding.cities.setOnItemClickListener((adapterView, view, i, id) -> {
            // Each adapter item is a StringWithTag, so the picked row's tag carries the server id
            // and the label is only for display.
            StringWithTag s = (StringWithTag) adapterView.getAdapter().getItem(i);
            kasbokarBody.setCity_id(String.valueOf(s.tag));
            Log.i("string", "onItemSelected: " + s.string);
        });

        //--get/set senf on selected
        binding.senf.setOnItemClickListener((adapterView, view, i, id) -> {
            StringWithTag s = (StringWithTag) adapterView.getAdapter().getItem(i);
            kasbokarBody.setSenf_id(String.valueOf(s.tag));
            Log.i("string", "onItemSelected: " + s.string);
        });

        //--get/set expert on selected
        binding.expertKasbokar.setOnItemClickListener((adapterView, view, i, id) -> {
            StringWithTag s = (StringWithTag) adapterView.getAdapter().getItem(i);
            // In edit mode body() replaces this pick with the record's stored expert id.
            kasbokarBody.setExpert_id(String.valueOf(s.tag));
        });

        //--kasbokar`s time viewer
        binding.startKasbokar.setOnTouchListener((view, motionEvent) -> {

            // Returning true consumes every touch, so the field's own touch handling never runs.
            // The time dialog opens only when the finger lifts.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                startDialog("s");
            }
            return true;
        });

        binding.endKasbokar.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // The "e" type makes the dialog's listener write to the end-time field.
                startDialog("e");
            }
            return true;
        });

        binding.btnQarardad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If SplashScreen.rule is still null, calling getRule on it throws. The catch then
                // starts a new rule request so a later tap can open the page.
                try {
                    Intent i = new Intent(NewKasbokar.this, Page.class);
                    i.putExtra("title", "قوانین و مقررات");
                    i.putExtra("content", SplashScreen.rule.getRule() + "");
                    startActivity(i);
                } catch (Exception e) {
                    getRule();
                }
            }
        });

        viewModel.getSuccess().observe(this, aBoolean -> {
            // After a successful save the user is sent to SplashScreen and this activity is
            // finished, so pressing back does not return to the form.
            if (aBoolean) {
                Toast.makeText(NewKasbokar.this, "لطفا برای پرداخت حق اشتراک در منو -> خرید پکج اشتراک بفرمایید", Toast.LENGTH_LONG).show();
                startActivity(new Intent(NewKasbokar.this, SplashScreen.class));
                finish();
            }
        });

    }

    /**
     * Shows the spinner and disables submit while the rules are requested. Both success and
     * failure re-enable submit, and a body is stored in SplashScreen.rule only on a successful
     * response.
     */
    void getRule() {


        progress(false);

        UIGenerator.getApis().getRuleBusiness().enqueue(new Callback<Rule>() {
            @Override
            public void onResponse(Call<Rule> call, Response<Rule> response) {
                progress(true);
                if (response.isSuccessful()) {
                    SplashScreen.rule = response.body();
                }
            }

            @Override
            public void onFailure(Call<Rule> call, Throwable t) {
                progress(true);
            }
        });

    }

    /**
     * Builds a listener bound to the field type: "s" writes the start field and "e" the end field.
     * Any other type formats the time but writes nothing.
     */
    TimePickerDialog.OnTimeSetListener timePicker(String type) {
        return new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {

                String h = "";
                String m = "";

                // Zero-pads both parts to two digits, so hour 9 and minute 5 become "09:05", while
                // 14 and 30 stay "14:30".
                if (hourOfDay < 10)
                    h = "0" + hourOfDay;
                else h = hourOfDay + "";

                if (minute < 10)
                    m = "0" + minute;
                else m = minute + "";


                switch (type) {
                    case "s":

                        binding.startKasbokar.setText(String.format("%s:%s", h, m));

                        break;
                    case "e":


                        binding.endKasbokar.setText(String.format("%s:%s", h, m));

                        break;
                }
            }
        };
    }

    /**
     * Creates a fresh dialog on each call and shows it through the platform fragment manager. The
     * listener is attached after show, which works because it runs only once the user confirms a
     * time.
     */
    void startDialog(String type) {
        TimePickerDialog mTimePicker = new TimePickerDialog();
        mTimePicker.setThemeDark(false);

        if (!mTimePicker.isAdded()) {
            mTimePicker.setTitle("ساعت را انتخاب کنید");
            mTimePicker.show(getFragmentManager().beginTransaction(), "");
            mTimePicker.setOnTimeSetListener(timePicker(type));
        }
    }

    /**
     * Opens a map bottom sheet. Its callback stores the chosen point in latLng and logs the
     * latitude.
     */
    void getLatLng() {
        FragmentManager fmanager = getSupportFragmentManager();
        MapGetterBottomSheet bst = new MapGetterBottomSheet(this, myLatlng -> {
            System.out.println("mapGetter --> " + myLatlng.latitude);
            latLng = myLatlng;
        });
        bst.show(fmanager, "null");


    }

    /**
     * Shows only the first server message for each field. CompanyName goes to factoryKasbokar and
     * CompanyCode to factorycodeKasbokar, which matches how the binding and body() use those two fields.
     */
    void setError(KasbokarErrorResponse kasbokarErrorResponse) {
        if (kasbokarErrorResponse.getErrors().getMobile() != null)
            binding.mobileKasbokar.setError(kasbokarErrorResponse.getErrors().getMobile().get(0));

        if (kasbokarErrorResponse.getErrors().getName() != null)
            binding.nameKasbokar.setError(kasbokarErrorResponse.getErrors().getName().get(0));

        if (kasbokarErrorResponse.getErrors().getCompanyCode() != null)
            binding.factorycodeKasbokar.setError(kasbokarErrorResponse.getErrors().getCompanyCode().get(0));

        if (kasbokarErrorResponse.getErrors().getCompanyName() != null)
            binding.factoryKasbokar.setError(kasbokarErrorResponse.getErrors().getCompanyName().get(0));

        if (kasbokarErrorResponse.getErrors().getEmail() != null)
            binding.emailKasbokar.setError(kasbokarErrorResponse.getErrors().getEmail().get(0));

        if (kasbokarErrorResponse.getErrors().getNationCode() != null)
            binding.nationalCodeKasbokar.setError(kasbokarErrorResponse.getErrors().getNationCode().get(0));

        if (kasbokarErrorResponse.getErrors().getPersonSide() != null)
            binding.sematKasbokar.setError(kasbokarErrorResponse.getErrors().getPersonSide().get(0));

        if (kasbokarErrorResponse.getErrors().getPostalCode() != null)
            binding.pstalCodeKasbokar.setError(kasbokarErrorResponse.getErrors().getPostalCode().get(0));

        if (kasbokarErrorResponse.getErrors().getPhone() != null)
            binding.phoneKasbokar.setError(kasbokarErrorResponse.getErrors().getPhone().get(0));

        if (kasbokarErrorResponse.getErrors().getSex() != null)
            binding.sexKasbokar.setError(kasbokarErrorResponse.getErrors().getSex().get(0));

        if (kasbokarErrorResponse.getErrors().getPersonSide() != null)
            binding.sematKasbokar.setError(kasbokarErrorResponse.getErrors().getPersonSide().get(0));

        if (kasbokarErrorResponse.getErrors().getStartTime() != null)
            binding.startKasbokar.setError(kasbokarErrorResponse.getErrors().getStartTime().get(0));

        if (kasbokarErrorResponse.getErrors().getEndTime() != null)
            binding.endKasbokar.setError(kasbokarErrorResponse.getErrors().getEndTime().get(0));

        if (kasbokarErrorResponse.getErrors().getExpertId() != null)
            binding.expertKasbokar.setError(kasbokarErrorResponse.getErrors().getExpertId().get(0));

        if (kasbokarErrorResponse.getErrors().getShebaNum() != null)
            binding.shebaKasbokar.setError(kasbokarErrorResponse.getErrors().getShebaNum().get(0));

        if (kasbokarErrorResponse.getErrors().getAddress() != null)
            binding.addressKasbokar.setError(kasbokarErrorResponse.getErrors().getAddress().get(0));

        // The province, city and senf dropdowns show the server's id errors directly on their text
        // fields.
        if (kasbokarErrorResponse.getErrors().getProvinceId() != null)
            binding.province.setError(kasbokarErrorResponse.getErrors().getProvinceId().get(0));

        if (kasbokarErrorResponse.getErrors().getCityId() != null)
            binding.cities.setError(kasbokarErrorResponse.getErrors().getCityId().get(0));

        if (kasbokarErrorResponse.getErrors().getSenfId() != null)
            binding.senf.setError(kasbokarErrorResponse.getErrors().getSenfId().get(0));
        if (kasbokarErrorResponse.getErrors().getBirthDay() != null)
            binding.dateKasbokar.setError(kasbokarErrorResponse.getErrors().getBirthDay().get(0));
        if (kasbokarErrorResponse.getErrors().getTitle() != null)
            binding.kasbokarNameKasbokar.setError(kasbokarErrorResponse.getErrors().getTitle().get(0));
    }

    /**
     * true means loading has finished: the progress bar is hidden and submit is enabled again.
     * false shows the bar and blanks and disables the button.
     */
    private void progress(boolean b) {
        if (b) {
            binding.pbKasbokar.setVisibility(View.GONE);
            setBtnEnableOrDisabled(true);
        } else {
            binding.pbKasbokar.setVisibility(View.VISIBLE);
            setBtnEnableOrDisabled(false);
        }
    }

    private void setBtnEnableOrDisabled(boolean b) {

        if (!b) {
            binding.btnKasbokar2.setText("");
            binding.btnKasbokar2.setEnabled(false);
        } else {
            binding.btnKasbokar2.setText("بعدی");
            binding.btnKasbokar2.setEnabled(true);
        }
    }

    /**
     * Each label joins name and family with a space, for example "Ali Rezaei", and the expert id
     * is kept as the tag read back by the expert listener.
     */
    private void setUpExperts(List<Expert> experts) {
        List<StringWithTag> stringWithTagList = new ArrayList<>();
        for (int i = 0; i < experts.size(); i++) {
            stringWithTagList.add(new StringWithTag(String.format("%s %s", experts.get(i).getName(), experts.get(i).getFamily()), experts.get(i).getId()));
        }
        ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<StringWithTag>(this, R.layout.spinner, stringWithTagList);
        binding.expertKasbokar.setAdapter(adapter);
    }

    private void setSenfsAdapter(List<Senf> senfs) {
        List<StringWithTag> stringWithTagList = new ArrayList<>();
        for (int i = 0; i < senfs.size(); i++) {
            stringWithTagList.add(new StringWithTag(senfs.get(i).getNamesenf(), senfs.get(i).getId()));
        }
        ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<StringWithTag>(this, R.layout.spinner, stringWithTagList);
        binding.senf.setAdapter(adapter);
    }

    private void setCitiesAdapter(List<Cities> p) {
        List<StringWithTag> stringWithTagList = new ArrayList<>();
        for (int i = 0; i < p.size(); i++) {
            stringWithTagList.add(new StringWithTag(p.get(i).getName(), p.get(i).getId()));
        }
        ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<StringWithTag>(this, R.layout.spinner, stringWithTagList);
        binding.cities.setAdapter(adapter);
    }

    /**
     * Rebuilding the adapter drops any earlier selection text. In edit mode the stored province is
     * then shown by position, which assumes ids start at 1 and follow list order: id 5 selects the
     * item at index 4.
     */
    private void setProvincesAdapter(List<Province> provinces) {
        List<StringWithTag> stringWithTagList = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            stringWithTagList.add(new StringWithTag(provinces.get(i).getName(), provinces.get(i).getId()));
        }
        ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<StringWithTag>(this, R.layout.spinner, stringWithTagList);
        binding.province.setAdapter(adapter);

        if (data != null && data.getProvinceId() != 0)
            binding.province.setText(adapter.getItem(data.getProvinceId() - 1).toString(), false);

    }

    /**
     * Order matters: the response observer maps a stored sex to index 0 or 1 of this list. The
     * empty click listener leaves the choice only in the field's text, which body() reads.
     */
    void addSexes() {
        ArrayList<String> sexes = new ArrayList<>();
        sexes.add("مرد");
        sexes.add("زن");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner, sexes);
        binding.sexKasbokar.setAdapter(adapter);

        binding.sexKasbokar.setOnItemClickListener((adapterView, view, i, l) -> {

        });

    }

    void addDatePicker() {

        // The text the picker writes into dateKasbokar is what body() sends as the birth day.
        PersianDatePickerDialog picker = new PersianDatePickerDialog(new ContextThemeWrapper(this, R.style.datePicker))
                .setPositiveButtonString("باشه")
                .setNegativeButton("بیخیال")
                .setTodayButton("امروز")
                .setTodayButtonVisible(true)
                .setMinYear(1300)
                .setMaxYear(-1)
                .setActionTextColor(Color.GRAY)
                .setTitleType(2)
                .setTypeFace(ResourcesCompat.getFont(this, R.font.kala))
                .setShowInBottomSheet(true)
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Parts are joined without padding, so year 1370, month 3, day 5 gives
                        // "1370/3/5".
                        String birthDay = persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay();
                        binding.dateKasbokar.setText(birthDay);
                    }

                    @Override
                    public void onDismissed() {

                    }
                });


        binding.btnCalender.setOnClickListener(view -> picker.show());
    }

    /**
     * Handles province picks. It stores the id on the view and in the body, drops the city picked
     * for an earlier province, then requests that province's cities.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        StringWithTag s = (StringWithTag) adapterView.getAdapter().getItem(i);
        Log.i("string", "onItemSelected: " + s.string);
        binding.province.setTag(s.tag);
        kasbokarBody.setProvince_id(String.valueOf(s.tag));
        kasbokarBody.setCity_id(null);
        viewModel.fetchCityByID(String.valueOf(s.tag));

    }

    /**
     * Returns null and shows a toast and field error at the first failed check, leaving later
     * fields unchecked. Otherwise it fills the builder from the form and builds the request.
     */
    private KasbokarBody body() {
        // In edit mode the record's id makes this request an update, and its expert id replaces
        // any expert picked from the dropdown.
        if (data != null) {
            kasbokarBody.setId(String.valueOf(data.getId()));
            kasbokarBody.setExpert_id(String.valueOf(data.getExpertId()));
        }

        // Checks only length: national code and postal code must be 10 characters, and mobile and
        // phone 11. A 9-digit national code stops the submit here.
        if (binding.nationalCodeKasbokar.getText().toString().length() != 10) {
            binding.nationalCodeKasbokar.setError("لطفا کد ملی را به درستی وارد کنید");
            Toast.makeText(this, "کد ملی وارد شده را بررسی کنید", Toast.LENGTH_SHORT).show();
            return null;
        } else if (binding.mobileKasbokar.getText().toString().length() != 11) {
            binding.mobileKasbokar.setError("لطفا شماره موبایل را به درستی وارد کنید");
            Toast.makeText(this, "شماره موبایل وارد شده را بررسی کنید", Toast.LENGTH_SHORT).show();
            return null;
        } else if (binding.phoneKasbokar.getText().toString().length() != 11) {
            binding.phoneKasbokar.setError("لطفا شماره تلفن را به درستی وارد کنید");
            Toast.makeText(this, "شماره تلفن وارد شده را بررسی کنید", Toast.LENGTH_SHORT).show();
            return null;
        } else if (binding.pstalCodeKasbokar.getText().toString().length() != 10) {
            binding.pstalCodeKasbokar.setError("لطفا کد پستی را به درستی وارد کنید");
            Toast.makeText(this, "کدپستی وارد شده را بررسی کنید", Toast.LENGTH_SHORT).show();
            return null;
        } else if (!UIGenerator.isNullOrEmpty(binding.shebaKasbokar.getText().toString()) && (!binding.shebaKasbokar.getText().toString().startsWith("IR") || binding.shebaKasbokar.getText().toString().length() != 26)) {
            binding.shebaKasbokar.setError("لطفا شماره شبا را به درستی وارد کنید");
            Toast.makeText(this, "شماره شبا وارد شده را بررسی کنید", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            // An edit always sends the record's stored type. A new business must already have
            // is_person set by the toggle, and an empty value blocks submission.
            if (data != null)
                kasbokarBody.setIs_person(String.valueOf(data.getIsPerson()));
            else if (UIGenerator.isNullOrEmpty(kasbokarBody.getIs_person())) {
                Toast.makeText(NewKasbokar.this, "لطفا حقیقی یا حقوقی بودن کسب و کار خود را مشخص کنید.", Toast.LENGTH_LONG).show();
                return null;
            }
        }

        // Text fields are copied as they are; empty fields are sent as empty strings, while ids
        // come from earlier dropdown and toggle picks.
        return kasbokarBody.setAddress(binding.addressKasbokar.getText().toString())
                .setBirthDay(binding.dateKasbokar.getText().toString())
                .setCompany_code(binding.factorycodeKasbokar.getText().toString())
                .setEmail(binding.emailKasbokar.getText().toString())
                .setCompany_name(binding.factoryKasbokar.getText().toString())
                .setStart_time(binding.startKasbokar.getText().toString())
                .setName(binding.nameKasbokar.getText().toString())
                .setMobile(binding.mobileKasbokar.getText().toString())
                .setNation_code(binding.nationalCodeKasbokar.getText().toString())
                .setPhone(binding.phoneKasbokar.getText().toString())
                .setTitle(binding.kasbokarNameKasbokar.getText().toString())
                .setPerson_side(binding.sematKasbokar.getText().toString())
                .setShebaNum(binding.shebaKasbokar.getText().toString())
                .setSex(binding.sexKasbokar.getText().toString())
                .setDescription(binding.kasbokarDescriptionKasbokar.getText().toString())
                .setEnd_time(binding.endKasbokar.getText().toString())
                .setPostal_code(binding.pstalCodeKasbokar.getText().toString())
                .setAddress(binding.addressKasbokar.getText().toString())
                .Build();
    }//create body
}
