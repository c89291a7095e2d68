/*
 * Handles an incoming deep link by reading its "id" query value, converting it, and saving it as
 * the business ID. It then asks the server for that business's info. On a 2xx reply it stores the
 * id and title in QrFragment's static fields and preferences, then opens MainMenu. On an HTTP
 * error it shows a toast and goes to the BusinessID screen; on a network failure it only shows a
 * toast and closes. A link without an id does nothing beyond showing the layout.
 */
package app.android.senikmarket.Deep;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.Fragments.QrFragment;
import app.android.senikmarket.MainMenu;
import app.android.senikmarket.R;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.businessID.BusinessID;
import app.android.senikmarket.businessID.BusinessInfoResponse;

import cz.msebera.android.httpclient.util.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DeepActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep);

        // getData is null when the activity starts without a URI, so no lookup happens.
        Uri deepLink = getIntent().getData();
        if (deepLink != null) {

            // Null when the link has no "id" parameter; loginBusiness then skips everything.
            String id = deepLink.getQueryParameter("id");
            loginBusiness(id);
        }
    }


    void loginBusiness(String id) {

        if (!TextUtils.isEmpty(id)) {


            // Everything after this uses the converted form, so the stored ID and the logged ID
            // are both NewID.
            String NewID = UIGenerator.convertNumberToEnglish(id);

            Log.i("bid", "onClick: " + NewID);
            // Saved before the request is sent, so the ID stays stored even when the lookup fails.
            UIGenerator.saveBusinessID(NewID, this);
            // A new OkHttp client and Retrofit instance are built for each call, with
            // TokenInterceptor applied to every request they send.
            TokenInterceptor tokenInterceptor = new TokenInterceptor(this);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl("https://shop.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client);
            Retrofit retrofit = builder.build();
            Api api = retrofit.create(Api.class);
            Call<BusinessInfoResponse> call = api.getBusinessInfo();
            // Runs asynchronously; on Android, Retrofit delivers the callbacks on the main thread,
            // so the toasts and startActivity calls are made there.
            call.enqueue(new Callback<BusinessInfoResponse>() {
                @Override
                public void onResponse(Call<BusinessInfoResponse> call, Response<BusinessInfoResponse> response) {
                    // True only for 2xx codes; the body is then used without a null check.
                    if (response.isSuccessful()) {
                        // The numeric id becomes text, for example 42 becomes "42", before it is
                        // saved.
                        QrFragment.bi = String.valueOf(response.body().getId());
                        UIGenerator.saveBi(QrFragment.bi, DeepActivity.this);
                        QrFragment.biTitle = response.body().getTitle();
                        startApp(response.body());
                    } else {

                        Toast.makeText(DeepActivity.this, "شناسایی نشد", Toast.LENGTH_SHORT).show();
                        // The activity finishes after navigating, so Back does not return to this
                        // blank screen.
                        Intent intent = new Intent(DeepActivity.this, BusinessID.class);
                        startActivity(intent);
                        finish();

                    }
                }

                @Override
                public void onFailure(Call<BusinessInfoResponse> call, Throwable t) {
                    // Unlike the HTTP-error branch, this only closes the activity without opening
                    // another screen.
                    Toast.makeText(DeepActivity.this, "خطا در اتصال به سرور", Toast.LENGTH_SHORT).show();

                    finish();
                }
            });

        }

    }


    /**
     * Passes only the title as an extra; the id travels through QrFragment.bi and the saved
     * preference instead.
     */
    void startApp(BusinessInfoResponse item) {

        Intent intent = new Intent(DeepActivity.this, MainMenu.class);
        intent.putExtra("title", item.getTitle());
        startActivity(intent);
        finish();

    }


}
