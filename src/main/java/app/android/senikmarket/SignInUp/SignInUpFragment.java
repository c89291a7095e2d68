/*
 * Shows either a login form or a sign-up form inside one layout, chosen by the "param1" argument
 * ("login" or "signUp"), and sends the typed fields to the server through httpRequest. Each
 * request first clears the static httpRequest.postArray, fills it with name/value pairs, then
 * passes it with a success and an error callback. A successful login saves the credentials and
 * token and restarts SplashScreen; a successful sign-up or password reset opens Verify. Agreement
 * links show the rule text cached in SplashScreen.rule, fetching it on the first tap if it is
 * absent. progress and setBtnEnableOrDisabled are toggles, called once before each request and
 * once again in its callbacks.
 */
package app.android.senikmarket.SignInUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.android.senikmarket.Page;
import app.android.senikmarket.R;
import app.android.senikmarket.SplashScreen;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.ajax_pagination_data.ErrorLoginResponse;
import app.android.senikmarket.all_status.ForgetPswResponse;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.fonts.MainPage_EditTextFontKalaLight;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.model.login.LoginResponse;
import app.android.senikmarket.model.signup.SignupResponse;
import app.android.senikmarket.response.Rule;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick serves the login, register and forget-password views, because this fragment is
 * registered as their listener and the handler switches on the view id.
 */
public class SignInUpFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle key whose value onCreateView compares with "login" and "signUp".
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Which view fields are bound depends on the mode: in sign-up mode phone_in, pass, btnLogin,
     * forget and checkLogin stay null, and in login mode phone_up, name, lName and btnReg stay
     * null. onClick is only reached from buttons of the active mode, so it does not touch the
     * unbound ones.
     */
    TextInputEditText phone_in, phone_up;
    TextInputEditText name, lName;
    TextInputEditText pass;
    MainPage_TextViewFontKalaBold btnLogin, btnReg, forget;
    ProgressBar pb_in, pb_up;
    private static final String TAG = "SignInUpFragment";

    private String mParam1;
    MainPage_TextViewFontKala qarardad_login, qarardad_reg;
    MainPage_CheckBoxFontKala checkLogin, checkReg;

    /**
     * Pass "login" or "signUp". Any other value matches neither branch in onCreateView, so both
     * sections keep their layout visibility and no listeners are attached.
     */
    public static SignInUpFragment newInstance(String param1) {
        SignInUpFragment fragment = new SignInUpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sign_in_up, container, false);
        // Reads the arguments directly and expects them to be present, as newInstance guarantees.
        // Login mode hides the sign-up section but still binds the registration link and checkbox,
        // so both agreement links get a listener.
        if (getArguments().get(ARG_PARAM1).toString().equals("login")) {
            view.findViewById(R.id.login_views).setVisibility(View.VISIBLE);
            view.findViewById(R.id.signUP_views).setVisibility(View.GONE);
            phone_in = view.findViewById(R.id.phone_in);
            pass = view.findViewById(R.id.psw_login);
            btnLogin = view.findViewById(R.id.btn_in);
            forget = view.findViewById(R.id.forget_psw);
            pb_in = view.findViewById(R.id.pb_login);
            checkLogin = view.findViewById(R.id.checkBox_login);
            qarardad_login = view.findViewById(R.id.btn_qarardad_login);
            qarardad_reg = view.findViewById(R.id.btn_qarardad_reg);

            // Both agreement links share the behaviour built by checkBox(); each call returns a
            // new listener with the same logic.
            qarardad_login.setOnClickListener(checkBox());
            checkReg = view.findViewById(R.id.checkBox_reg);
            qarardad_reg.setOnClickListener(checkBox());
            forget.setOnClickListener(this);

            btnLogin.setOnClickListener(this);
        } else if (getArguments().get(ARG_PARAM1).toString().equals("signUp")) {
            view.findViewById(R.id.signUP_views).setVisibility(View.VISIBLE);
            view.findViewById(R.id.login_views).setVisibility(View.GONE);
            qarardad_reg = view.findViewById(R.id.btn_qarardad_reg);
            checkReg = view.findViewById(R.id.checkBox_reg);
            qarardad_reg.setOnClickListener(checkBox());
            phone_up = view.findViewById(R.id.phone_up);
            name = view.findViewById(R.id.name);
            lName = view.findViewById(R.id.family);

            pb_up = view.findViewById(R.id.pb_up);
            btnReg = view.findViewById(R.id.btn_up);

            btnReg.setOnClickListener(this);
        }

        return view;
    }

    /**
     * If the rules are cached, opens Page with a title and the rule text. Otherwise it only starts
     * getRule and shows nothing, so the user has to tap again after the fetch finishes.
     */
    View.OnClickListener checkBox() {
        return view -> {
            if (SplashScreen.rule != null) {
                Intent intent = new Intent(requireContext(), Page.class);
                intent.putExtra("title", "قوانین و مقررات");
                // Concatenating with "" turns a null rule text into the string "null" instead of
                // passing null as the extra.
                intent.putExtra("content", SplashScreen.rule.getRule() + "");
                startActivity(intent);
            } else {
                getRule();
            }
        };
    }

    /**
     * Asynchronous Retrofit fetch that only fills the static SplashScreen.rule cache. Failures and
     * unsuccessful responses leave the cache null, so the next tap on an agreement link tries
     * again.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_in:
                // If either field is empty, nothing happens and no message is shown.
                if (!UIGenerator.isNullOrEmpty(phone_in.getText().toString())
                        && !UIGenerator.isNullOrEmpty(pass.getText().toString())) {
                    // The login agreement checkbox must be ticked; otherwise only a short toast
                    // appears.
                    if (checkLogin.isChecked()) {
                        // Shows the progress bar and disables the button, clearing its text. The
                        // error callback calls the same two toggles again to undo this, so each
                        // path has to call both exactly once or the states get out of step.
                        progress(pb_in);
                        setBtnEnableOrDisabled(btnLogin);
                        // postArray is static and shared by all three requests. Clearing it drops
                        // pairs left by an earlier call, such as the three sign-up pairs, before
                        // the mobile and password pairs are added.
                        httpRequest.postArray.clear();
                        UIGenerator.postArray cell_phoneObject = new UIGenerator.postArray();
                        cell_phoneObject.setName("mobile");
                        cell_phoneObject.setValue(phone_in.getText().toString());
                        UIGenerator.postArray passwordObject = new UIGenerator.postArray();
                        passwordObject.setName("password");
                        passwordObject.setValue(pass.getText().toString());
                        httpRequest.postArray.add(cell_phoneObject);
                        httpRequest.postArray.add(passwordObject);
                        httpRequest.login("https://shop.example/api/login", httpRequest.postArray, getContext(), new httpRequest.VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String result) {
                                // The fragment may have been detached while the request was
                                // running; without a context there is nothing to save or start, so
                                // the response is dropped.
                                if (getContext() == null) {
                                    return;
                                }
                                Gson gson = new Gson();
                                LoginResponse response = gson.fromJson(result, LoginResponse.class);

                                String apiToken = response.getApiToken();
                                String apiType = response.getApiType();

                                // Values come from the pair objects captured at submit time, not
                                // from the fields, which the user may have edited since.
                                String phoneNumber = cell_phoneObject.getValue();
                                String userPass = passwordObject.getValue();

                                // The stored token is the type and the token joined by one space;
                                // for example, type "Bearer" and token "abc" give "Bearer abc".
                                String token = apiType + " " + apiToken;
                                // After the credentials and token are saved, SplashScreen starts
                                // again and the host activity finishes. That is why the progress
                                // and button toggles are not undone on this path.
                                UIGenerator.saveUsernamePassword(phoneNumber, userPass, token, getContext());
                                Intent myIntent = new Intent(getContext(), SplashScreen.class);
                                startActivity(myIntent);
                                getActivity().finish();
                            }
                        }, new httpRequest.VolleyCallbackError() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (getContext() == null) {
                                    return;
                                }
                                // Undoes the two toggles from submit time and puts back the button
                                // text that setBtnEnableOrDisabled cleared.
                                progress(pb_in);
                                setBtnEnableOrDisabled(btnLogin);
                                btnLogin.setText("ورود");
                                // This generic toast is shown for every error; a 422 response also
                                // shows the server's own message afterwards.
                                Toast.makeText(getContext(), "شماره همراه یا رمز عبور اشتباه است", Toast.LENGTH_LONG).show();
                                Log.e("TAG", "onErrorResponse: " + toString());

                                try {
                                    // When no response arrived, error.networkResponse is null and
                                    // this dereference throws; the outer catch only logs it, so
                                    // the user sees the generic toast alone.
                                    if (error.networkResponse.statusCode == 422) {
                                        String responseBody = new String(error.networkResponse.data);

                                        Gson gsonObj = new Gson();
                                        ErrorLoginResponse response = gsonObj.fromJson(responseBody, ErrorLoginResponse.class);
                                        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                                        try {
                                            URLEncoder.encode(responseBody, "UTF-8");
                                        } catch (Exception e) {
                                            Log.e("TAG", "onErrorResponse: ", e);
                                        }
                                        Log.e("TAG", "onErrorResponse: " + responseBody);
                                    }
                                } catch (Exception e) {
                                    Log.e("TAG", "onErrorResponse: ", e);
                                }


                            }
                        });
                    } else
                        Toast.makeText(requireContext(), "شما باید متن قرارداد را مطالعه و تایید کنید.", Toast.LENGTH_SHORT).show();

                }
                break;

            case R.id.btn_up:
                // Sign-up needs a non-empty phone number, first name and family name, and no
                // password; empty input does nothing.
                if (!UIGenerator.isNullOrEmpty(phone_up.getText().toString())
                        && !UIGenerator.isNullOrEmpty(name.getText().toString())
                        && !TextUtils.isEmpty(lName.getText().toString())
                ) {
                    if (checkReg.isChecked()) {
                        progress(pb_up);
                        setBtnEnableOrDisabled(btnReg);
                        // Clears the shared list, then adds name, family and mobile in that order.
                        httpRequest.postArray.clear();
                        UIGenerator.postArray mobileObject = new UIGenerator.postArray();
                        mobileObject.setName("mobile");
                        mobileObject.setValue(phone_up.getText().toString());
                        UIGenerator.postArray nameObject = new UIGenerator.postArray();
                        nameObject.setName("name");
                        nameObject.setValue(name.getText().toString());
                        UIGenerator.postArray familyObject = new UIGenerator.postArray();
                        familyObject.setName("family");
                        familyObject.setValue(lName.getText().toString());

                        httpRequest.postArray.add(nameObject);
                        httpRequest.postArray.add(familyObject);
                        httpRequest.postArray.add(mobileObject);
                        httpRequest.signUP("https://shop.example/api/signup", httpRequest.postArray, getContext(), new httpRequest.VolleyCallback() {
                            @Override
                            public void onSuccessResponse(String result) {
                                // The toggles are undone first, because on the invalid-data path
                                // the user stays on this form.
                                progress(pb_up);
                                setBtnEnableOrDisabled(btnReg);
                                btnReg.setText("ارسال کد تایید");
                                Log.i(TAG, "onSuccessResponse: " + result);
                                if (result != null) {
                                    Gson gson = new Gson();
                                    try {
                                        SignupResponse response = gson.fromJson(result, SignupResponse.class);
                                        // A successful HTTP status can still carry a validation
                                        // failure, detected by exact comparison with the English
                                        // message. A missing message throws inside the try and is
                                        // only logged.
                                        if (response.getMessage().equals("The given data was invalid.")) {
                                            Toast.makeText(getContext(), "اطلاعات بدرستی وارد نشده است.", Toast.LENGTH_LONG).show();
                                        } else {
                                            Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(getContext(), Verify.class);
                                            // Verify receives the server's user id and the phone
                                            // number, read from the field when the response
                                            // arrives.
                                            intent.putExtra("id", response.getId());
                                            intent.putExtra("mobile", phone_up.getText().toString());
                                            startActivity(intent);
                                            getActivity().finish();
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, "onSuccessResponse: ", e);
                                    }
                                }
                            }
                        }, new httpRequest.VolleyCallbackError() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                progress(pb_up);
                                setBtnEnableOrDisabled(btnReg);
                                btnReg.setText("ارسال کد تایید");

                                try {
                                    // On a 422 response the body is parsed as
                                    // EntitySignUpResponse, and the first message of each name or
                                    // family error list is set on the matching field. Errors about
                                    // the mobile number are not shown on a field.
                                    if (error.networkResponse.statusCode == 422) {
                                        String responseBody = new String(error.networkResponse.data);
                                        Gson gsonObj = new Gson();
                                        EntitySignUpResponse response = gsonObj.fromJson(responseBody, EntitySignUpResponse.class);
                                        if (response.getMessage().equals("The given data was invalid.")) {
                                            Toast.makeText(getContext(), "اطلاعات بدرستی وارد نشده است.", Toast.LENGTH_LONG).show();

                                            if (response.getErrors().getName() != null) {
                                                name.setError(response.getErrors().getName().get(0));
                                            }
                                            if (response.getErrors().getFamily() != null) {
                                                lName.setError(response.getErrors().getFamily().get(0));
                                            }
                                        }

                                        try {
                                            URLEncoder.encode(responseBody, "UTF-8");
                                        } catch (Exception e) {
                                            Log.e("TAG", "onErrorResponse: ", e);
                                        }
                                        Log.e("TAG", "onErrorResponse: " + responseBody);
                                    }
                                } catch (Exception e) {
                                    Log.e("TAG", "onErrorResponse: ", e);
                                }
                            }
                        });
                    } else
                        Toast.makeText(requireContext(), "شما باید متن قرارداد را مطالعه و تایید کنید.", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.forget_psw:
                createBottomSheetRememberPassword();
                break;
        }
    }

    /**
     * Toggles between GONE and VISIBLE; any other state, such as INVISIBLE, becomes GONE.
     */
    private void progress(ProgressBar progressBar) {
        if (progressBar.getVisibility() == View.GONE)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    /**
     * Disabling also clears the label, but enabling does not restore it, so each caller sets the
     * button text again after re-enabling.
     */
    private void setBtnEnableOrDisabled(MainPage_TextViewFontKalaBold btn) {
        if (btn.isEnabled()) {
            btn.setText("");
            btn.setEnabled(false);
        } else {
            btn.setEnabled(true);
        }
    }

    /**
     * The password-reset sheet is inflated and shown first, and its views are then found through
     * the dialog; they only exist after setContentView.
     */
    void createBottomSheetRememberPassword() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext());
        View sheetView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.forget, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        MainPage_EditTextFontKalaLight nameEditText = mBottomSheetDialog.findViewById(R.id.number_forget);
        MainPage_TextViewFontKalaBold submit = mBottomSheetDialog.findViewById(R.id.btn_forget);
        ProgressBar pb = mBottomSheetDialog.findViewById(R.id.pb_forget);

        // The typed number is sent without an empty check, and the button stays disabled until one
        // of the callbacks runs.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progress(pb);
                setBtnEnableOrDisabled(submit);
                // Uses the same static list as login and sign-up, so it is cleared before the
                // single mobile pair is added.
                httpRequest.postArray.clear();
                UIGenerator.postArray nameObject = new UIGenerator.postArray();
                nameObject.setName("mobile");
                nameObject.setValue(nameEditText.getText().toString());
                Log.i(TAG, "onClick: " + nameEditText.getText().toString());
                httpRequest.postArray.add(nameObject);
                // The reset request goes through httpRequest.signUP, with the same callback
                // interfaces as registration.
                httpRequest.signUP("https://shop.example/api/forget/password", httpRequest.postArray, getContext(), new httpRequest.VolleyCallback() {
                    @Override
                    public void onSuccessResponse(String result) {
                        progress(pb);
                        setBtnEnableOrDisabled(submit);
                        submit.setText("ثبت");
                        Log.i("forget", "onSuccessResponse: " + result);
                        Gson gson = new Gson();
                        ForgetPswResponse response = gson.fromJson(result, ForgetPswResponse.class);
                        // Only the exact message "ok" counts as success: Verify opens with the
                        // returned user id and the typed number, the activity finishes, and the
                        // sheet is dismissed. Any other message shows a not-found toast and leaves
                        // the sheet open.
                        if (response.getMessage().equals("ok")) {
                            Intent intent = new Intent(getContext(), Verify.class);
                            intent.putExtra("id", response.getUserId());
                            intent.putExtra("mobile", nameEditText.getText().toString());
                            getActivity().startActivity(intent);
                            getActivity().finish();
                            mBottomSheetDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "شماره شما یافت نشد.", Toast.LENGTH_LONG).show();
                        }

                    }
                }, new httpRequest.VolleyCallbackError() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any error undoes the toggles, restores the label and shows one
                        // connection toast; the status code and response body are not examined.
                        progress(pb);
                        setBtnEnableOrDisabled(submit);
                        submit.setText("ثبت");
                        Toast.makeText(getContext(), "خطا در برقراری ارتباط", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

    }


}
