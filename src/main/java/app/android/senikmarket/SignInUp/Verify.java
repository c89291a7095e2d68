/*
 * Runs a two-step check on one screen: the user first submits a received code, then sets a
 * password. The user id and mobile arrive as intent extras. The id is sent with both requests, and
 * the mobile is used to ask for a new code. Both submissions go through httpRequest.signUP with
 * the shared static httpRequest.postArray, which is cleared and refilled before each call, and the
 * JSON reply is parsed with Gson. A 60-second CountDownTimer shows the remaining time in timerTxt
 * and then enables that text, so a tap resends the code through a Retrofit call.
 */
package app.android.senikmarket.SignInUp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.android.senikmarket.AllStatusResponse;
import app.android.senikmarket.R;
import app.android.senikmarket.SplashScreen;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.all_status.ForgetPswResponse;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.signup.SignupResponse;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick handles the code button, the password button and the timer text, dispatching on the
 * view id.
 */
public class Verify extends AppCompatActivity implements View.OnClickListener {
    ImageButton back;
    ProgressBar pb, pb_psw;
    MainPage_TextViewFontKalaBold btn, btnPsw;
    MainPage_EditTextFontKalaLight code, pass1, pass2;
    MainPage_TextViewFontKala timerTxt;
    /**
     * These defaults stay in place when the intent has no extras; an empty mobile makes sendAgain
     * return without a request.
     */
    int ID = 0;
    String mobile = "";
    /**
     * Replaced by each initTimer call and cancelled in onDestroy.
     */
    CountDownTimer timer;
    private static final String TAG = "Verify";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);

        //region Toolbar
        UIGenerator.setUpToolbar(this, "تایید کد", (Toolbar) findViewById(R.id.toolbar_verify));
        //endregion

        if (getIntent().getExtras() != null) {
            ID = (int) getIntent().getExtras().get("id");
            mobile = (String) getIntent().getExtras().get("mobile");
        }

        timerTxt = findViewById(R.id.timer_verify);
        // Disabled until the countdown finishes, so taps do nothing while it runs; onFinish
        // enables it and onClick then routes the tap to sendAgain.
        timerTxt.setEnabled(false);
        timerTxt.setOnClickListener(this);

        code = (MainPage_EditTextFontKalaLight) findViewById(R.id.text_code_verify);
        pb = (ProgressBar) findViewById(R.id.pb_verify);
        pb_psw = (ProgressBar) findViewById(R.id.pb_set_psw);

        btn = (MainPage_TextViewFontKalaBold) findViewById(R.id.btn_verify);
        btn.setOnClickListener(this);
        btnPsw = (MainPage_TextViewFontKalaBold) findViewById(R.id.btn_set_psw);
        btnPsw.setOnClickListener(this);

        pass1 = (MainPage_EditTextFontKalaLight) findViewById(R.id.psw_final);
        pass2 = (MainPage_EditTextFontKalaLight) findViewById(R.id.psw_verify);

        // Started only after timerTxt is bound, because onTick writes to it.
        initTimer();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick or onFinish calls from touching the views of a destroyed
        // activity.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    private void initTimer() {
        // 60000 ms in total with a tick every 1000 ms, so the label updates about once a second;
        // start() is chained, so the countdown begins as soon as it is built.
        timer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Each tick rewrites the label; for example, 30500 ms left gives 30 s, shown as 00
                // : 30 after the prefix.
                timerTxt.setText(setTime(millisUntilFinished));
            }

            public void onFinish() {
                // Changing the label and enabling the view turns the countdown text into the
                // resend control.
                timerTxt.setText("ارسال مجدد کد تایید");
                timerTxt.setEnabled(true);
            }

        }.start();
    }

    /**
     * Minutes are printed before seconds. Example: 75000 ms becomes 75 s, giving "01 : 15".
     */
    String setTime(long mainTime) {
        // Integer division drops the partial second, so 59999 ms becomes 59 s and the label never
        // rounds up.
        mainTime /= 1000;
        long Ssecond = (mainTime % 60);
        long Mmin = mainTime / 60;
        String time = "اعتبار کد : " + String.format("%02d", Mmin) + " : " + String.format("%02d", Ssecond);
        return time;
    }

    /**
     * Asks the server for a new code for mobile n through the Retrofit forgetPsw call, showing a
     * progress dialog until a reply or a failure arrives.
     */
    void sendAgain(final Context mContext, String n) {
        // An empty number, as when no extras were passed, skips the request entirely.
        if (n.isEmpty())
            return;
        final ProgressDialog pdLoading = new ProgressDialog(mContext);
        pdLoading.setMessage("لطفا منتظر بمانید");
        pdLoading.show();
        UIGenerator.getApiWithClient(mContext).forgetPsw(n).enqueue(new Callback<ForgetPswResponse>() {
            @Override
            public void onResponse(Call<ForgetPswResponse> call, Response<ForgetPswResponse> response) {
                // Dismissed first in both callbacks, so the dialog never stays up after the call
                // ends.
                pdLoading.dismiss();
                // isSuccessful is true only for 2xx codes; any other status shows the same retry
                // toast used for network failures.
                if (response.isSuccessful()) {
                    // A successful resend starts a fresh 60-second countdown; the text is disabled
                    // again because onFinish had enabled it.
                    initTimer();
                    timerTxt.setEnabled(false);
                } else
                    Toast.makeText(mContext, "مجددا سعی کنید", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ForgetPswResponse> call, Throwable t) {
                pdLoading.dismiss();
                Toast.makeText(mContext, "مجددا سعی کنید", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_verify:

                // An empty code field is ignored without any message.
                if (!UIGenerator.isNullOrEmpty(code.getText().toString())) {

                    // progress and setBtnEnableOrDisabled toggle state, so each is called once
                    // here and once in whichever callback runs, which returns the spinner and the
                    // button to their starting state.
                    progress(pb);
                    setBtnEnableOrDisabled(btn);
                    // postArray is a static list shared across requests; clearing it first keeps
                    // fields from an earlier request out of this one.
                    httpRequest.postArray.clear();

                    UIGenerator.postArray pa = new UIGenerator.postArray();
                    pa.setName("user_id");
                    pa.setValue(ID + "");

                    UIGenerator.postArray pa1 = new UIGenerator.postArray();
                    pa1.setName("code");
                    pa1.setValue(code.getText().toString());


                    httpRequest.postArray.add(pa);
                    httpRequest.postArray.add(pa1);
                    // Sends user_id and code; the callbacks below run after onClick has returned.
                    httpRequest.signUP("https://shop.example/api/req_verify", httpRequest.postArray, getApplicationContext(), new httpRequest.VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            progress(pb);
                            setBtnEnableOrDisabled(btn);
                            // The label was blanked when the button was disabled, so it is
                            // restored here after re-enabling.
                            btn.setText("تایید کد فعال سازی");

                            Gson gson = new Gson();
                            AllStatusResponse response = gson.fromJson(result, AllStatusResponse.class);

                            // Only the message ok moves the screen forward; any other message
                            // leaves the code form in place.
                            if (response.getMessage().equals("ok")) {
                                // Swaps the code form for the password form on the same screen, so
                                // step two needs no new activity.
                                findViewById(R.id.verify_views).setVisibility(View.GONE);
                                findViewById(R.id.psw_views).setVisibility(View.VISIBLE);
                            }

                        }
                    }, new httpRequest.VolleyCallbackError() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progress(pb);
                            setBtnEnableOrDisabled(btn);
                            btn.setText("تایید کد فعال سازی");

                            // Only status 422 gets the wrong-code toast; other errors, including
                            // ones with no network response, just restore the button.
                            if (error.networkResponse != null && error.networkResponse.statusCode == 422) {
                                Toast.makeText(getApplicationContext(), "کد وارد شده اشتباه است", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }

                break;

            case R.id.btn_set_psw:

                // Both fields must be non-empty, otherwise the tap is ignored.
                if (!UIGenerator.isNullOrEmpty(pass1.getText().toString()) && !UIGenerator.isNullOrEmpty(pass2.getText().toString())) {

                    // Checked before the match test, so a 7-character password gets a field error
                    // while 8 or more passes on; the return leaves the spinner and the button
                    // untouched.
                    if (pass1.getText().length() < 8) {
                        pass1.setError("تعداد کاراکتر باید بیشتر از ۸ رقم باشد");
                        return;
                    }

                    // Runs after the length check, so a mismatch stops here before any request is
                    // built.
                    if (!pass1.getText().toString().equals(pass2.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "رمز و تایید رمز مطابقت ندارد!", Toast.LENGTH_LONG).show();
                        return;
                    }

                    progress(pb_psw);
                    setBtnEnableOrDisabled(btnPsw);
                    httpRequest.postArray.clear();

                    UIGenerator.postArray pa = new UIGenerator.postArray();
                    pa.setName("password");
                    pa.setValue(pass1.getText().toString());

                    UIGenerator.postArray pa1 = new UIGenerator.postArray();
                    pa1.setName("password_confirmation");
                    pa1.setValue(pass2.getText().toString());

                    UIGenerator.postArray pa2 = new UIGenerator.postArray();
                    pa2.setName("user_id");
                    pa2.setValue(ID + "");

                    httpRequest.postArray.add(pa);
                    httpRequest.postArray.add(pa1);
                    httpRequest.postArray.add(pa2);
                    // Sends password, password_confirmation and user_id in the order they were
                    // added to postArray.
                    httpRequest.signUP("https://shop.example/api/password/account", httpRequest.postArray, getApplicationContext(), new httpRequest.VolleyCallback() {
                        @Override
                        public void onSuccessResponse(String result) {
                            progress(pb_psw);
                            setBtnEnableOrDisabled(btnPsw);
                            btnPsw.setText("ثبت اطلاعات");

                            Gson gson = new Gson();
                            SignupResponse response = gson.fromJson(result, SignupResponse.class);

                            if (response.getMessage().equals("ok")) {
                                // The mobile and the token come from the server reply, the
                                // password is read back from pass1, and the token is stored with a
                                // bearer prefix.
                                UIGenerator.saveUsernamePassword(response.getMobile(), pass1.getText().toString(), "bearer " + response.getApiToken(), getApplicationContext());
                                Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
                                startActivity(intent);
                                // finish removes this screen, so back navigation does not return
                                // to the verification form.
                                finish();
                            }

                        }
                    }, new httpRequest.VolleyCallbackError() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Every error is logged with its text before the button is restored.
                            Log.e(TAG, "onErrorResponse: " + error.toString());
                            progress(pb_psw);
                            setBtnEnableOrDisabled(btnPsw);
                            btnPsw.setText("ثبت اطلاعات");

                            // Only a 422 reply shows the generic failure toast.
                            if (error.networkResponse != null && error.networkResponse.statusCode == 422) {
                                Log.e(TAG, "onErrorResponse: error");
                                Toast.makeText(getApplicationContext(), "عملیات انجام نشد", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }

                break;

            case R.id.timer_verify:
                // Reached only after onFinish has enabled this view; the activity is passed as the
                // context for the dialog and the toasts.
                sendAgain(Verify.this, mobile);
                break;
        }
    }

    /**
     * Flips visibility between GONE and VISIBLE; a bar that is INVISIBLE counts as not GONE and
     * becomes GONE.
     */
    private void progress(ProgressBar pb) {
        if (pb.getVisibility() == View.GONE)
            pb.setVisibility(View.VISIBLE);
        else
            pb.setVisibility(View.GONE);
    }

    /**
     * Disabling also blanks the label, while enabling leaves the text alone, so callers set the
     * label after the second call.
     */
    private void setBtnEnableOrDisabled(MainPage_TextViewFontKalaBold btn) {
        if (btn.isEnabled()) {
            btn.setText("");
            btn.setEnabled(false);
        } else
            btn.setEnabled(true);

    }

}
