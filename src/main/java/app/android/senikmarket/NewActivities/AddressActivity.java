/*
 * Collects a delivery address from a form and posts it to the server. On creation the activity
 * loads the province list into a dropdown. Picking a province stores its id, resets the city id
 * and loads that province's cities. Picking a city stores its id. Submit is only acted on once
 * both ids are set, and the progress bar and button are toggled when the request is sent and
 * toggled back when it answers. A 422 reply is parsed into per-field messages shown on the inputs,
 * while a successful reply shows the server message and closes the screen.
 */
package app.android.senikmarket.NewActivities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.R;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.messages.MessagesResponse;
import app.android.senikmarket.response.Addresses.AddressesErrorsResponse;
import app.android.senikmarket.response.province.Cities;
import app.android.senikmarket.response.province.Province;
import app.android.senikmarket.response.province.StringWithTag;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AddressActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "AddressActivity";
    ImageButton back;
    TextInputEditText name , family, postalCode, phone, addresses;
    AutoCompleteTextView province, city;
    /**
     * "0" marks "nothing chosen yet". onClick refuses to submit while either id still holds it.
     */
    String cid ="0";
    String pid ="0";
    ProgressBar pb;

    MainPage_TextViewFontKalaBold btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        back = findViewById(R.id.back_pages_address);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        Log.d("class::",TAG);

        setUpViews();
        getProvince();
    }



    private void setUpViews() {
        name = findViewById(R.id.name_addresses);
        family = findViewById(R.id.family_addresses);

        province = findViewById(R.id.province_addresses);
        city = findViewById(R.id.city_addresses);
        postalCode = findViewById(R.id.postalCode_addresses);

        phone = findViewById(R.id.mobile_addresses);

        addresses = findViewById(R.id.address_addresses);

        btn = findViewById(R.id.submit_area_address);
        btn.setOnClickListener(this);

        pb = findViewById(R.id.pb_address);


        province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter is filled with StringWithTag items in getProvince, so the cast
                    // matches its contents. tag carries the server id and string the shown name.
                    StringWithTag stringWithTag = (StringWithTag) parent.getAdapter().getItem(position);
                    Log.i("string", "onItemSelected: " +stringWithTag.string);
                    pid = String.valueOf(stringWithTag.tag);
                    // The old city id belongs to the previous province. Resetting it forces a new
                    // city choice from the list loaded for this province.
                    cid = "0";

                    getCityByID(String.valueOf(stringWithTag.tag));
                }
            });


        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.i("city", "onItemClick: "+parent.getItemAtPosition(position).toString());
                    // City items are built the same way in getCityByID, so the tag is the city's
                    // server id.
                    StringWithTag stringWithTag = (StringWithTag) parent.getItemAtPosition(position);
                    cid= String.valueOf(stringWithTag.tag);

                }
            });

    }

    void getProvince(){
        // Uses the shared Api from UIGenerator without the token client. A failed call is ignored,
        // which leaves the province dropdown empty with no message.
        Call<List<Province>> call = UIGenerator.getApis().getProvince();
        call.enqueue(new Callback<List<Province>>() {
            @Override
            public void onResponse(Call<List<Province>> call, Response<List<Province>> response) {
                if (response.isSuccessful()){

                    List<StringWithTag> provName = new ArrayList<>();
                    // Each Province becomes a StringWithTag pairing its name with its id. The id
                    // later becomes pid.
                    for (int i = 0; i < response.body().size(); i++) {
                         provName.add(new StringWithTag(response.body().get(i).getName(), response.body().get(i).getId()));

                    }
                    ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<StringWithTag>(AddressActivity.this, R.layout.spinner,   provName);
                    province.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Province>> call, Throwable t) {

            }
        });
    }

    /**
     * Called with the chosen province id. Each reply replaces the city adapter, so cities from an
     * earlier province disappear once the new list arrives; until then the old list is still
     * offered.
     */
    void getCityByID(String id){
     Call<List<Cities>> call = UIGenerator.getApis().getCitiesByID(id);
     call.enqueue(new Callback<List<Cities>>() {
            @Override
            public void onResponse(Call<List<Cities>> call, Response<List<Cities>> response) {
                if (response.isSuccessful()){

                    List<StringWithTag> provName = new ArrayList<>();
                    for (int i = 0; i < response.body().size(); i++) {
                        provName.add(new StringWithTag(response.body().get(i).getName(), response.body().get(i).getId()));

                    }
                    ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<StringWithTag>(AddressActivity.this, R.layout.spinner,   provName);
                    city.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<Cities>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing, with no message, unless both a province and a city have been picked.
        // For example, pid "5" with cid "0" is ignored.
        if(view.getId() == R.id.submit_area_address && !pid.equals("0") && !cid.equals("0")){

            // Both helpers toggle rather than set state. They run once here and once in whichever
            // callback fires, which shows the spinner and disables the button while the request is
            // in flight and prevents a second submit. An extra or missing call would invert the
            // state.
            progress(pb);
            setBtnEnableOrDisabled(btn);
            // Builds a separate Retrofit client whose interceptor gets this activity as context,
            // so only this request goes through TokenInterceptor.
            TokenInterceptor tokenInterceptor = new TokenInterceptor(this);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();
            Retrofit retrofit =new Retrofit.Builder()
                    .baseUrl("https://store.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            Api api = retrofit.create(Api.class);

            // Argument order is name, family, mobile, address, province id, city id, postal code,
            // and it must match Api.sendAddress.
            Call<MessagesResponse> call = api.sendAddress(name.getText().toString(),family.getText().toString(),phone.getText().toString(),addresses.getText().toString(),pid,cid,postalCode.getText().toString());
            call.enqueue(new Callback<MessagesResponse>() {
                @Override
                public void onResponse(Call<MessagesResponse> call, Response<MessagesResponse> response) {

                    Log.i(TAG, "onResponse: "+String.valueOf(response.body()));
                    progress(pb);
                    setBtnEnableOrDisabled(btn);

                    // A body is required before reading the message, since a successful response
                    // can still carry a null body.
                    if (response.isSuccessful() && response.body() != null){
                        Toast.makeText(AddressActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // Checked separately from success. Validation failures arrive in the error
                    // body, which is read once as a string and parsed into
                    // AddressesErrorsResponse.
                    if (response.code() == 422){
                        Toast.makeText(AddressActivity.this, "خطا در ثبت آدرس", Toast.LENGTH_SHORT).show();
                        Gson gson = new Gson();

                        try {
                            AddressesErrorsResponse addressesErrors = gson.fromJson(response.errorBody().string(), AddressesErrorsResponse.class);
                            setError(addressesErrors);
                            Log.e(TAG, "onResponse: "+addressesErrors.getErrors().toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessagesResponse> call, Throwable t) {
                    // Network or parsing failure: the toggles undo the send state so the user can
                    // retry.
                    Log.e(TAG, "onFailure: ", t);
                    progress(pb);
                    setBtnEnableOrDisabled(btn);
                    Toast.makeText(AddressActivity.this, "خطا در ثبت آدرس", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }



    /**
     * For each field the server rejected, shows only the first message on the matching input.
     * Fields whose list is null are left as they are. Province and city errors land on the
     * dropdowns.
     */
    void setError(AddressesErrorsResponse errorResponse){
        if (errorResponse.getErrors().getReceiverName() != null){
            name.setError(errorResponse.getErrors().getReceiverName().get(0));
        }
        if (errorResponse.getErrors().getReceiverFamily() != null){
            family.setError(errorResponse.getErrors().getReceiverFamily().get(0));
        }

        if (errorResponse.getErrors().getReceiverMobile() != null){
            phone.setError(errorResponse.getErrors().getReceiverMobile().get(0));
        }

        if (errorResponse.getErrors().getAddress() != null){
            addresses.setError(errorResponse.getErrors().getAddress().get(0));
        }
        if (errorResponse.getErrors().getCity() != null){
            city.setError(errorResponse.getErrors().getCity().get(0));
        }
        if (errorResponse.getErrors().getPostalCode() != null){
            postalCode.setError(errorResponse.getErrors().getPostalCode().get(0));
        }
        if (errorResponse.getErrors().getProvince() != null){
            province.setError(errorResponse.getErrors().getProvince().get(0));
        }
    }


    /**
     * this func, set gone or visible
     */

    private void progress(ProgressBar _pb) {
        // check if isVisible or isGone
        if (_pb.getVisibility() == View.GONE) {
            // if is gone --> then set visible
            _pb.setVisibility(View.VISIBLE);
        } else {
            // if is visible --> then set gone
            _pb.setVisibility(View.GONE);
        }
    }

    /**
     * this func set Button enable or disable
     */

    private void setBtnEnableOrDisabled(MainPage_TextViewFontKalaBold btn_id) {
        // check if enable

        if (btn_id.isEnabled()) {

            // The label is blanked while disabled so only the progress bar shows.
            btn_id.setText("");
            // disable it
            btn_id.setEnabled(false);
        }
        // check if disable
        else {
            // Restores a fixed label instead of the label the button had before it was disabled.
            btn_id.setText("ثبت");
            // enable it
            btn_id.setEnabled(true);

        }
    }
}
