/*
 * Serves as a landing screen where the user types or scans a business identifier, looks that
 * business up on the server and then opens MainMenu for it. On view creation it asks for camera
 * access, empties the app cache directory, sets up fourteen image sliders and sends one Volley
 * POST whose JSON reply fills those sliders and three count labels, and may show an update dialog.
 * The submit button and store-link slides both save the identifier through UIGenerator and then
 * run the same Retrofit lookup, whose id and title land in the static fields bi and biTitle.
 * progress and setBtnEnableOrDisabled flip state rather than set it, so the lookup callbacks undo
 * the flip made when the call starts. A QR scan returns through onActivityResult and only fills
 * the input field.
 */
package app.android.senikmarket.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.android.senikmarket.AllRoute;
import app.android.senikmarket.Api.Api;
import app.android.senikmarket.CustomSliderView;
import app.android.senikmarket.MainMenu;
import app.android.senikmarket.R;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.Webview;
import app.android.senikmarket.businessID.BusinessID;
import app.android.senikmarket.businessID.BusinessInfoResponse;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.loginhistory.HistorySearchContent;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blikoon.qrcodescanner.QrCodeActivity;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.material.textfield.TextInputEditText;

import cz.msebera.android.httpclient.util.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the slider click and page change callbacks; every slide built in recive_info
 * registers this fragment as its click listener, so all slide taps arrive in onSliderClick.
 */
public class QrFragment extends Fragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "QrFragment";
    /**
     * Submit control whose enabled state also works as a busy flag: onSliderClick returns early
     * while it is disabled, so a slide tap can't start a second lookup during a running one.
     */
    MainPage_TextViewFontKalaBold btn;
    private String mParam1;
    private String mParam2;
    /**
     * Progress indicator for the business lookup, shown and hidden only through progress().
     */
    ProgressBar pb;
    /**
     * Holds the business identifier, typed by the user or filled from a QR scan.
     */
    TextInputEditText busines;

    /**
     * Static, so the value outlives this fragment and is shared by every instance; empty until a
     * lookup succeeds, then the returned id as text.
     */
    public static String bi = "";
    /**
     * Title from the last successful lookup, also handed to MainMenu as the "title" extra.
     */
    public static String biTitle = "";
    /**
     * Set to the installed package's version code while the server reply is processed.
     */
    private int versioncode;
    //navlayout
    private LinearLayout foroshgahnamesearch;
    private HistorySearchContent fragment;
    /**
     * Created in onViewCreated before recive_info adds its request, and stopped in onDestroyView.
     */
    private RequestQueue requestQueue_main;
    //slider
    private SliderLayout mDemoSlider1;
    private SliderLayout mDemoSlider2;
    private SliderLayout mDemoSlider3;
    private SliderLayout mDemoSlider4;
    private SliderLayout mDemoSlider5;
    private SliderLayout mDemoSlider6;
    private SliderLayout mDemoSlider7;
    private SliderLayout mDemoSlider8;
    private SliderLayout mDemoSlider9;
    private SliderLayout mDemoSlider10;
    private SliderLayout mDemoSlider11;
    private SliderLayout mDemoSlider12;
    private SliderLayout mDemoSlider13;
    private SliderLayout mDemoSlider14;
    HashMap<String, String> url_map1;
    HashMap<String, String> url_map2;
    HashMap<String, String> url_map3;
    HashMap<String, String> url_map4;
    HashMap<String, String> url_map5;
    HashMap<String, String> url_map6;
    HashMap<String, String> url_map7;
    HashMap<String, String> url_map8;
    HashMap<String, String> url_map9;
    HashMap<String, String> url_map10;
    HashMap<String, String> url_map11;
    HashMap<String, String> url_map12;
    HashMap<String, String> url_map13;

    //textviews
    private TextView kasbokar ,users , products;

    public QrFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the two strings into the arguments bundle so the framework can hand them back when it
     * recreates the fragment.
     */
    public static QrFragment newInstance(String param1, String param2) {
        QrFragment fragment = new QrFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor, so the
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_qr, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only fires the permission request; view setup goes on at once without waiting for the
        // user's answer.
        permissions();

        // Runs on every view creation, so each visit to this screen clears whatever the app had
        // cached; errors are swallowed inside deleteCache.
        deleteCache(getContext());

        btn = view.findViewById(R.id.business_id);
        pb = view.findViewById(R.id.pb_business_id);
        busines = view.findViewById(R.id.business_id_input);
        kasbokar = view.findViewById(R.id.kasbokar);
        users = view.findViewById(R.id.users);
        products = view.findViewById(R.id.product);

        //slide
        mDemoSlider1 = view.findViewById(R.id.slider1);
        // Each slider gets the accordion transition and a hidden page indicator; the same two
        // calls repeat for all fourteen.
        mDemoSlider1.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider1.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider2 = view.findViewById(R.id.slider2);
        mDemoSlider2.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider2.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider3 = view.findViewById(R.id.slider3);
        mDemoSlider3.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider3.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider4 = view.findViewById(R.id.slider4);
        mDemoSlider4.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider4.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider5 = view.findViewById(R.id.slider5);
        mDemoSlider5.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider5.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider6 = view.findViewById(R.id.slider6);
        mDemoSlider6.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider6.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider7 = view.findViewById(R.id.slider7);
        mDemoSlider7.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider7.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider8 = view.findViewById(R.id.slider8);
        mDemoSlider8.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider8.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider9 = view.findViewById(R.id.slider9);
        mDemoSlider9.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider9.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider10 = view.findViewById(R.id.slider10);
        mDemoSlider10.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider10.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider11 = view.findViewById(R.id.slider11);
        mDemoSlider11.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider11.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider12 = view.findViewById(R.id.slider12);
        mDemoSlider12.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider12.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider13 = view.findViewById(R.id.slider13);
        mDemoSlider13.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider13.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

        mDemoSlider14 = view.findViewById(R.id.slider14);
        mDemoSlider14.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider14.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        //foroshgah page

        foroshgahnamesearch = view.findViewById(R.id.foroshgahnamesearch);
        foroshgahnamesearch.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the store-name search row passes the host activity to
                        // BusinessID's MoveNext.
                        new BusinessID().MoveNext(getActivity());
                    }
                }
        );

        qr = view.findViewById(R.id.qr);
        qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started through the fragment rather than the activity, so the scanner's result
                // comes back to this fragment's onActivityResult with request code 101.
                Intent i  = new Intent(requireContext(), QrCodeActivity.class);
                startActivityForResult(i , REQUEST_CODE_QR_SCAN);
            }
        });





        // The queue must exist before recive_info runs, since that method adds its request to it
        // straight away.
        requestQueue_main = Volley.newRequestQueue(getContext());
        recive_info();




        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field does nothing at all, with no message to the user.
                if (!TextUtils.isEmpty(busines.getText().toString())) {
                    // The text goes through UIGenerator.convertNumberToEnglish before it is logged
                    // and saved, so the saved value is the converted form.
                    String biz = UIGenerator.convertNumberToEnglish(busines.getText().toString());
                    Log.i("bid", "onClick: "+biz);
                    // getBusinessInfo takes no argument, so the saved value is the only place the
                    // typed identifier goes; this save has to stay before the call is made.
                    UIGenerator.saveBusinessID(biz, requireContext());
                    // Shows the progress bar and disables the button; both calls are toggles, so
                    // each callback below calls them again to restore the earlier state.
                    progress(pb);
                    setBtnEnableOrDisabled(btn);
                    // A fresh interceptor, OkHttp client and Retrofit instance are built on every
                    // tap; nothing is reused between lookups.
                    TokenInterceptor interceptor = new TokenInterceptor(requireContext());
                    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();

                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("https://store.example/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(client)
                            .build();

                    Api api = retrofit.create(Api.class);
                    Call<BusinessInfoResponse> call = api.getBusinessInfo();
                    call.enqueue(new Callback<BusinessInfoResponse>() {
                        @Override
                        public void onResponse(Call<BusinessInfoResponse> call, Response<BusinessInfoResponse> response) {
                            // The reply can arrive after the fragment has left its activity, when
                            // requireContext would throw, so such a reply is dropped.
                            if (getContext() != null) {
                                try {
                                    // Retrofit gives a null body for non-2xx replies, so this line
                                    // throws in that case and the catch block restores the
                                    // controls and shows the invalid-identifier toast.
                                    Log.i(TAG, "onResponse: " + response.body().toString());
                                    Log.i(TAG, "id businessssssss: " + response.body().getId());
                                    progress(pb);
                                    setBtnEnableOrDisabled(btn);
                                    // Only a successful reply saves the id and opens MainMenu;
                                    // otherwise the controls are restored and nothing else
                                    // happens.
                                    if (response.isSuccessful()) {
                                        // The numeric id is stored as text, so an id of 42 becomes
                                        // "42" in both bi and the saved value.
                                        bi = String.valueOf(response.body().getId());

                                        if (getContext() != null) {
                                            UIGenerator.saveBi(bi, requireContext());
                                        }
                                        biTitle = response.body().getTitle();
                                        // Opens MainMenu with the title just received; this
                                        // fragment stays underneath it.
                                        startApp(biTitle);
                                    }
                                } catch (Exception e) {
                                    // Any exception in the block above, including a null body,
                                    // ends up here: the controls are flipped back and a fixed
                                    // toast says the identifier isn't valid.
                                    Log.d("error intercept : ", String.valueOf(e));
                                    progress(pb);
                                    setBtnEnableOrDisabled(btn);
                                    Toast.makeText(requireContext(), "شناسه کسب و کار معتبر نیست", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BusinessInfoResponse> call, Throwable t) {
                            Log.e(TAG, "onFailure: ", t);
                            progress(pb);
                            setBtnEnableOrDisabled(btn);
                        }
                    });
                }
            }
        });


    }

    /**
     * Launches MainMenu and passes the business title as the "title" string extra.
     */
    void startApp(String biTitle) {
        Intent i = new Intent(requireContext(), MainMenu.class);
        i.putExtra("title", biTitle);
        startActivity(i);
    }
    /**
     * Shows a spinner dialog, then posts an empty body to AllRoute's getcrrentversion route. The
     * JSON reply supplies newversion, description, the arrays adv_image_1 to adv_image_14, and the
     * businesses, users and products counts, read in that order.
     */
    public void recive_info(){
        ProgressDialog pDialog = new ProgressDialog(getContext());
        pDialog.setMessage("لطفا منتظر بمانید");
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.show();
        // The route comes from a new AllRoute each time; the listener and error listener both run
        // on the main thread, as Volley delivers its callbacks there.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, new AllRoute().getcrrentversion, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    // The dialog is dismissed before any parsing. A missing key or bad JSON
                    // further down then still closes it. An error reply closes it too.
                    pDialog.dismiss();
                    // If the fragment is already detached, nothing is parsed, so no slider views
                    // get built without a context.
                    if (getContext() == null) {
                        return;
                    }
                    // Keys are read in order, and any missing one throws JSONException to the
                    // catch at the end: sliders filled before that key keep their slides, and
                    // everything after it, including the counts and the version check, is skipped.
                    JSONObject json = new JSONObject(response);
                    String newversion = json.getString("newversion");
                    String description = json.getString("description");
                    JSONArray jArray0 = json.getJSONArray("adv_image_1");
                    for (int p = 0; p < jArray0.length(); p++) {
                        JSONObject search_search_obiect = jArray0.getJSONObject(p);
                        // Each array element needs "image" and "url" strings; an image value such
                        // as "ads/a.jpg" is loaded from the storage path of the store host, as
                        // storage/ads/a.jpg.
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        // The bundle has to be attached by the call just above before getBundle
                        // can take the "url" value that onSliderClick later reads as "extra".
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        // Slides are appended in array order, so the server's element order is the
                        // display order.
                        mDemoSlider1.addSlider(textSliderView);
                    }
                    // Same pattern as above, for adv_image_2 into slider2; the blocks that follow
                    // repeat it for each later array and slider.
                    JSONArray jArray1 = json.getJSONArray("adv_image_2");
                    for (int p = 0; p < jArray1.length(); p++) {
                        JSONObject search_search_obiect = jArray1.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider2.addSlider(textSliderView);
                    }

                    JSONArray jArray2 = json.getJSONArray("adv_image_3");
                    for (int p = 0; p < jArray2.length(); p++) {
                        JSONObject search_search_obiect = jArray2.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider3.addSlider(textSliderView);
                    }

                    JSONArray jArray3 = json.getJSONArray("adv_image_4");
                    for (int p = 0; p < jArray3.length(); p++) {
                        JSONObject search_search_obiect = jArray3.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider4.addSlider(textSliderView);
                    }

                    JSONArray jArray4 = json.getJSONArray("adv_image_5");
                    for (int p = 0; p < jArray4.length(); p++) {
                        JSONObject search_search_obiect = jArray4.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider5.addSlider(textSliderView);
                    }

                    JSONArray jArray5 = json.getJSONArray("adv_image_6");
                    for (int p = 0; p < jArray5.length(); p++) {
                        JSONObject search_search_obiect = jArray5.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider6.addSlider(textSliderView);
                    }

                    JSONArray jArray6 = json.getJSONArray("adv_image_7");
                    for (int p = 0; p < jArray6.length(); p++) {
                        JSONObject search_search_obiect = jArray6.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider7.addSlider(textSliderView);
                    }

                    JSONArray jArray7 = json.getJSONArray("adv_image_8");
                    for (int p = 0; p < jArray7.length(); p++) {
                        JSONObject search_search_obiect = jArray7.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider8.addSlider(textSliderView);
                    }

                    JSONArray jArray8 = json.getJSONArray("adv_image_9");
                    for (int p = 0; p < jArray8.length(); p++) {
                        JSONObject search_search_obiect = jArray8.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider9.addSlider(textSliderView);
                    }

                    JSONArray jArray9 = json.getJSONArray("adv_image_10");
                    for (int p = 0; p < jArray9.length(); p++) {
                        JSONObject search_search_obiect = jArray9.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider10.addSlider(textSliderView);
                    }

                    JSONArray jArray10 = json.getJSONArray("adv_image_11");
                    for (int p = 0; p < jArray10.length(); p++) {
                        JSONObject search_search_obiect = jArray10.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider11.addSlider(textSliderView);
                    }

                    JSONArray jArray11 = json.getJSONArray("adv_image_12");
                    for (int p = 0; p < jArray11.length(); p++) {
                        JSONObject search_search_obiect = jArray11.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider12.addSlider(textSliderView);
                    }

                    JSONArray jArray12 = json.getJSONArray("adv_image_13");
                    for (int p = 0; p < jArray12.length(); p++) {
                        JSONObject search_search_obiect = jArray12.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider13.addSlider(textSliderView);
                    }

                    // The last array fills slider14; an empty array leaves that slider with no
                    // slides.
                    JSONArray jArray13 = json.getJSONArray("adv_image_14");
                    for (int p = 0; p < jArray13.length(); p++) {
                        JSONObject search_search_obiect = jArray13.getJSONObject(p);
                        CustomSliderView textSliderView = new CustomSliderView(getContext());
                        textSliderView


                                .image("https://store.example/storage/" + search_search_obiect.getString("image"))
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(QrFragment.this);

                        //add your extra information
                        textSliderView.bundle(new Bundle());
                        textSliderView.getBundle()
                                .putString("extra", search_search_obiect.getString("url"));

                        mDemoSlider14.addSlider(textSliderView);


                    }


                    // getString turns numeric JSON values into text, so a count of 120 is shown as
                    // "120" after the label prefix.
                    String count_Business = json.getString("businesses");
                    String count_users = json.getString("users");
                    String count_products = json.getString("products");

                    kasbokar.setText("تعداد کسب و کار ها "+count_Business);
                    users.setText("تعداد کاربران "+count_users);
                    products.setText("تعداد محصولات "+count_products);

                    // Looks up this app's own package to compare its versionName with the server's
                    // newversion.
                    PackageInfo pInfo = null;
                    try {
                        pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    String version = pInfo.versionName;
                    versioncode = pInfo.versionCode;
                    // Compares plain strings, so any difference counts as a new version: "1.2"
                    // against "1.2.0" shows the dialog, and so does a server value lower than the
                    // installed one.
                    if(!newversion.equals(version)){
                        LayoutInflater inflater= LayoutInflater.from(getContext());
                        // Inflated with no parent because the AlertDialog hosts the view; the
                        // buttons and text fields are looked up on this same view after the dialog
                        // is shown.
                        View view = inflater.inflate(R.layout.dialog_warning,null);
                        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

                        dialog.setView(view);
                        // The user can close the dialog with back or by tapping outside, as well
                        // as with either button.
                        dialog.setCancelable(true);
                        dialog.show();

                        Button Positive_button = (Button) view.findViewById(R.id.bt_positive);
                        Button Negative_button = (Button) view.findViewById(R.id.bt_negative);
                        TextView current_version = (TextView) view.findViewById(R.id.currentver);
                        TextView new_version = (TextView) view.findViewById(R.id.newver);
                        TextView dis = (TextView) view.findViewById(R.id.description);
                        current_version.setText("ورژن فعلی : " + version);
                        new_version.setText("ورژن جدید : " + newversion);
                        dis.setText(description);

                        Positive_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens a fixed downloads page in the browser and then closes the
                                // dialog; nothing is installed from here.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads-site.example/downloads"));
                                startActivity(browserIntent);
                                dialog.dismiss();
                            }
                        });
                        Negative_button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the dialog without any other effect; the check runs again
                                // on the next view creation.
                                dialog.dismiss();
                            }
                        });

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request only the spinner is closed, so the sliders and count labels
                // stay empty.
                Log.d("erorr____", String.valueOf(error));
                pDialog.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("businessID", UIGenerator.businessReturn(getContext()));
                if (UIGenerator.authorizationReturn(getContext()) != null) {
                    params.put("Authorization", UIGenerator.authorizationReturn(getContext()));
                }
                params.put("Accept", "application/json");
                return params;
            }

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();

                return params;
            }
        };
        // Queued on the fragment's own queue, which onDestroyView stops.
        requestQueue_main.add(stringRequest);
    }

    /**
     * Scanner trigger image; its click starts QrCodeActivity.
     */
    ImageView qr ;
    /**
     * Request code that ties the scanner result back to this fragment; any other code is ignored
     * below.
     */
    private final int REQUEST_CODE_QR_SCAN=101;
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(resultCode!= Activity.RESULT_OK)
        {
            if(data==null) return;
            //Getting the passed result
            String result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if( result!=null)
            {
    androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext()).create();
                alertDialog.setTitle("Scan Error");
                alertDialog.setMessage("QR Code could not be scanned");
               alertDialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_NEUTRAL, "OK",

                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                            }

                        });
                alertDialog.show();
            }
            return;
        }

        // Only the scanner's request code is handled; results for other codes pass through
        // unchanged.
        if(requestCode == REQUEST_CODE_QR_SCAN)
        {
            if(data==null) return;
            //Getting the passed result

            String result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult");
            // Keeps everything after the first '=': a scan of "…/searchBusiness?BID=123" gives
            // "123", and text with no '=' gives indexOf -1, so substring(0) keeps the whole
            // string.
            String s = result.substring(result.indexOf("=")+ 1);
            // Only fills the field; the user still has to tap the submit button to start the
            // lookup.
            busines.setText(s);

        }
    }
    /**
     * Asks for camera and microphone together, but only when the camera is not yet granted. The
     * request goes through the host activity with code 0, so the answer is delivered to the
     * activity.
     */
    void permissions() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                    0);
        }
    }
    /**
     * GONE becomes VISIBLE, and any other state, VISIBLE or INVISIBLE, becomes GONE; callers rely
     * on the pairing of calls rather than on a set value.
     */
    private void progress(ProgressBar pb) {
        if (pb.getVisibility() == View.GONE) {
            pb.setVisibility(View.VISIBLE);
        } else {
            pb.setVisibility(View.GONE);
        }
    }

    /**
     * Enabled becomes disabled with blank text, and disabled becomes enabled with the submit
     * label, so two calls restore the button fully.
     */
    private void setBtnEnableOrDisabled(MainPage_TextViewFontKalaBold btn) {
        if (btn.isEnabled()) {
            btn.setText("");
            btn.setEnabled(false);
        } else {
            btn.setText("ثبت");
            btn.setEnabled(true);
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        String myString = String.valueOf(slider.getBundle().get("extra"));
        boolean containss= myString.contains("https://store.example/searchBusiness?BID=");
        boolean httpcontainss= myString.contains("http://store.example/searchBusiness?BID=");

        if (containss ||httpcontainss){
            String biz = myString.replace("https://store.example/searchBusiness?BID=", "")
                    .replace("http://store.example/searchBusiness?BID=", "");
            Log.i("bid", "onClick: "+biz);
            // The check comes after parsing but before saving, so a tap during a running lookup
            // saves nothing and starts nothing.
            if (!btn.isEnabled()) {
                return;
            }
            // As with the submit button, getBusinessInfo takes no argument, so the identifier
            // reaches nowhere except through this save.
            UIGenerator.saveBusinessID(biz, requireContext());
            progress(pb);
            setBtnEnableOrDisabled(btn);
            TokenInterceptor interceptor = new TokenInterceptor(requireContext());
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://store.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
            Api api = retrofit.create(Api.class);
            Call<BusinessInfoResponse> call = api.getBusinessInfo();
            call.enqueue(new Callback<BusinessInfoResponse>() {
                @Override
                public void onResponse(Call<BusinessInfoResponse> call, Response<BusinessInfoResponse> response) {
                    if (getContext() != null) {
                        try {
                            // A null body on a non-2xx reply throws here and is handled by the
                            // catch, which restores the controls and shows the invalid-identifier
                            // toast.
                            Log.i(TAG, "onResponse: " + response.body().toString());
                            Log.i(TAG, "id businessssssss: " + response.body().getId());
                            progress(pb);
                            setBtnEnableOrDisabled(btn);
                            // On success the same steps as the submit path run: id and title go
                            // into the static fields, the id is saved, and MainMenu opens.
                            if (response.isSuccessful()) {
                                bi = String.valueOf(response.body().getId());

                                if (getContext() !=
                                        null) {
                                    UIGenerator.saveBi(bi, requireContext());
                                }
                                biTitle = response.body().getTitle();
                                startApp(biTitle);
                            }
                        } catch (Exception e) {
                            Log.d("error intercept : ", String.valueOf(e));
                            progress(pb);
                            setBtnEnableOrDisabled(btn);
                            Toast.makeText(requireContext(), "شناسه کسب و کار معتبر نیست", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BusinessInfoResponse> call, Throwable t) {
                    // A network failure restores the button and progress bar without telling the
                    // user.
                    Log.e(TAG, "onFailure: ", t);
                    progress(pb);
                    setBtnEnableOrDisabled(btn);
                }
            });

        }else{
            // The link is passed unchanged as the "site" extra, and the new-task flag starts the
            // Webview activity in a new task.
            Intent i = new Intent(requireContext(), Webview.class);
            i.putExtra("site", myString);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the queue's dispatchers when the view goes away; this queue is not restarted, and
        // the next onViewCreated builds a new one.
        requestQueue_main.stop();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Logs the newly selected page index; nothing else reacts to the change.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Deletes the app's cache directory and all of its contents; any exception is printed and
     * otherwise ignored, so callers never see a failure.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory, so the children have
     * to go before their parent. It stops at the first child it can't delete and returns false,
     * leaving the rest in place, and returns false for null or a path that is neither file nor
     * directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
    }
