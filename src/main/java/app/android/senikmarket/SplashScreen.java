/*
 * Decides where the app starts and, on an automatic login, fills shared session state. About 1.2
 * seconds after onCreate, login() posts the stored mobile number and password. A successful reply
 * is parsed into LoginResponse, saved through the UIGenerator helpers and copied into public
 * static fields that other screens read, and then BusinessID opens. With no stored username it
 * fetches the rules instead and opens Login. Failures show the reload view, whose tap runs login()
 * again, while a 3xx status sends the user to Login.
 */
package app.android.senikmarket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.android.senikmarket.SignInUp.Login;
import app.android.senikmarket.UIGenerator.postArray;
import app.android.senikmarket.businessID.BusinessID;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.kasbOkar.newkasbokar.Expert;
import app.android.senikmarket.model.basic_info.Information;
import app.android.senikmarket.model.cart.CartResponse;
import app.android.senikmarket.model.login.LoginResponse;
import app.android.senikmarket.response.Rule;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static app.android.senikmarket.MainMenu.books;
import static app.android.senikmarket.UIGenerator.getApis;
import static app.android.senikmarket.UIGenerator.passwordReturn;
import static app.android.senikmarket.UIGenerator.role;
import static app.android.senikmarket.UIGenerator.savePhone;
import static app.android.senikmarket.UIGenerator.saveRole;
import static app.android.senikmarket.UIGenerator.saveUserData;
import static app.android.senikmarket.UIGenerator.saveUserID;
import static app.android.senikmarket.UIGenerator.saveUsernamePassword;
import static app.android.senikmarket.UIGenerator.userName;
import static app.android.senikmarket.UIGenerator.usernameReturn;
import static app.android.senikmarket.http_request.httpRequest.globalRequestSSL_GET;

public class SplashScreen extends AppCompatActivity {

    private static final String TAG = "SplashScreen";
    /**
     * Set from the last successful login; being static, it outlives this activity and is null
     * until a login succeeds.
     */
    public static LoginResponse businnes;
    public static Information senik;
    public static List<app.android.senikmarket.model.login.Package> packages;
    public static List<Expert> experts;
    /**
     * Set only by getRule, that is, on the path without stored credentials.
     */
    public static Rule rule;
    /**
     * Retry area, hidden before the first attempt and shown again whenever a request fails;
     * tapping it reruns login().
     */
    View reload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        reload = findViewById(R.id.reload_container);
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        // Registers the device for messages sent to the "global" topic.
        FirebaseMessaging.getInstance().subscribeToTopic("global");
        Log.i(TAG, "fireBase: " + FirebaseMessaging.getInstance().subscribeToTopic("global"));
        // The handler runs on the main thread, so run() may touch views; the reload view is hidden
        // before the first login attempt.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                reload.setVisibility(View.GONE);
                login();
            }
        }, 1200 /*Delay milliseconds*/);
    }


    void login() {
        // A stored username marks an earlier login; the stored password is read without a check of
        // its own.
        if (usernameReturn(SplashScreen.this) != null) {

            final String username = usernameReturn(SplashScreen.this);
            final String password = passwordReturn(SplashScreen.this);

            // postArray is a shared static list, so it is cleared first to stop fields from an
            // earlier request being sent again.
            httpRequest.postArray.clear();
            final postArray cell_phone = new postArray();
            cell_phone.setName("mobile");
            cell_phone.setValue(username);

            Log.i("TAG", "onCreate: user : " + username);

            final postArray txtUserPassword = new postArray();
            txtUserPassword.setName("password");
            txtUserPassword.setValue(password);

            httpRequest.postArray.add(cell_phone);
            httpRequest.postArray.add(txtUserPassword);

            httpRequest.login("https://market.example/api/login", httpRequest.postArray, SplashScreen.this, new httpRequest.VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    Log.d("api_login", "" + result);

                    Gson gson = new Gson();
                    LoginResponse signupResponse = gson.fromJson(result, LoginResponse.class);
                    Log.d("signupResponse", String.valueOf(signupResponse));

                    // Type and token are joined with a space into the authorization value saved
                    // below; for example, type T and token abc give "T abc".
                    String api_token = signupResponse.getApiToken().toString();
                    String api_type = signupResponse.getApiType();
                    saveRole(String.valueOf(signupResponse.getRoleId()), SplashScreen.this);
                    saveUserID(String.valueOf(signupResponse.getId()), SplashScreen.this);
                    role = String.valueOf(signupResponse.getRoleId());
                    businnes = null;
                    businnes = signupResponse;

                    packages = null;
                    packages = signupResponse.getPackage();

                    experts = null;
                    experts = new ArrayList<>();
                    experts = signupResponse.getExperts();
                    Log.i("role", "onSuccessResponse: " + experts.toString());

                    saveUsernamePassword(cell_phone.getValue(), txtUserPassword.getValue(), api_type + " " + api_token, SplashScreen.this);
                    saveUserData(signupResponse.getName(), signupResponse.getFamily(), getApplicationContext());
                    savePhone(signupResponse.getMobile(), getApplicationContext());
                    saveUserID(String.valueOf(signupResponse.getId()), getApplicationContext());
                    UIGenerator.userId = String.valueOf(signupResponse.getId());
                    Log.i(TAG, "onSuccessResponse: " + UIGenerator.userId);
                    userName = signupResponse.getName() + " " + signupResponse.getFamily();

                    senik = signupResponse.getBasicInfoSenik();

                    // startApp finishes this activity, so Back from BusinessID does not return
                    // here.
                    startApp();
                }
            }, new httpRequest.OnFailurLogin() {
                @Override
                public void statusCode(int statusCode) {
                    // Status 0 is treated as no connection; the toast is followed by the reload
                    // view, since 0 falls outside the 3xx range.
                    if (statusCode == 0) {
                        Toast.makeText(SplashScreen.this, "به اینترنت متصل نیستید", Toast.LENGTH_SHORT).show();
                    }
                    // Only 301 to 399 go to Login; for example, 302 does, while 300, 401 or 500
                    // show the reload view.
                    if (statusCode > 300 && statusCode < 400) {
                        Intent intent = new Intent(SplashScreen.this, Login.class);
                        startActivity(intent);
                        finish();
                    } else {
                        reload.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            // No stored username, so the rules are loaded and Login opens.
            getRule();

        }
    }


    /**
     * Any non-2xx reply or transport failure shows the reload view; its tap calls login(), which
     * comes back here while no username is stored.
     */
    void getRule() {
        getApis().getRuleBusiness().enqueue(new Callback<Rule>() {
            @Override
            public void onResponse(Call<Rule> call, Response<Rule> response) {
                if (response.isSuccessful()) {
                    rule = response.body();
                    Intent intent = new Intent(SplashScreen.this, Login.class);
                    startActivity(intent);
                    finish();
                } else {
                    reload.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Rule> call, Throwable t) {
                reload.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * For a logged-in user, books is cleared and then replaced by the server's cart list, with the
     * total copied to ProductCard.totalPrice, before startApp. Without a stored username books
     * stays empty and no screen opens.
     */
    void get_basket_list() {
        books.clear();
        if (usernameReturn(getApplicationContext()) != null) {

            globalRequestSSL_GET("https://market.example/api/listCart", getApplicationContext(), new httpRequest.VolleyCallback() {
                @Override
                public void onSuccessResponse(String result) {
                    Gson gson = new Gson();
                    CartResponse cartResponse = gson.fromJson(result, CartResponse.class);

                    ProductCard.totalPrice = cartResponse.getTotal();
                    books = cartResponse.getCartsList();

                    Log.i("TAG", "onSuccessResponse: " + cartResponse.getTotal());
                    startApp();

                }
            });
        }
    }

    void startApp() {
        startActivity(new Intent(this, BusinessID.class));
        finish();
    }
}
