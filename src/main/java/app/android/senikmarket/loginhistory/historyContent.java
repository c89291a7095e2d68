/*
 * Shows the user's login history as cards, one per business, fetched page by page from the
 * login-report endpoint, and opens a business when its card is tapped. onViewCreated finds the
 * views, registers the fragment as the scroll listener and calls getData; onResume calls getData
 * again. getData loads page one and replaces the list. When the scroll view reaches its exact
 * bottom and isLoading is false, getInfinit appends the page numbered by counter. The isLoading
 * and counter fields are shared by all three paths. Tapping a card stores its business ID, fetches
 * business info, copies it into QrFragment's static fields and starts MainMenu.
 */
package app.android.senikmarket.loginhistory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.Fragments.QrFragment;
import app.android.senikmarket.MainMenu;
import app.android.senikmarket.R;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.businessID.BusinessInfoResponse;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.fonts.MainPage_TextViewFontKalaBold;
import app.android.senikmarket.response.history.GetLoginReportResponse;
import app.android.senikmarket.response.history.History;
import app.android.senikmarket.utils.ScrollChange;
import app.android.senikmarket.utils.ScrollViewExt;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link historyContent#newInstance} factory method to
 * create an instance of this fragment.
 */
public class historyContent extends Fragment implements ScrollChange, SwipeRefreshLayout.OnRefreshListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Both keys are written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM2 = "param2";
    String title = "";

    // progress bar shown while a page of the login history is loading
    ProgressBar refreshLayout;
    /**
     * Filled from the arguments in onCreate; they stay null when the fragment was created without
     * arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Gate for infinite scrolling: true while a page request is pending or after a page shorter
     * than a full 12 ended the list; false lets the next bottom reach request another page.
     */
    boolean isLoading = false;
    /**
     * Next page number to request: 2 after page one loads, then one more for each non-empty page
     * appended.
     */
    int counter;
    /**
     * Holds one block of cards per loaded page; getData clears it, getInfinit appends to it.
     */
    LinearLayout layout;
    ScrollViewExt myScroll;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment historyContent.
     */
    public static historyContent newInstance(String param1, String param2) {
        // Passes the two strings through the argument Bundle so onCreate can read them back.
        historyContent fragment = new historyContent();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d("class::", "HistoryContent");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_history_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.infinitScrollPbHistory);
        layout = view.findViewById(R.id.loginHistoryContent);
        myScroll = view.findViewById(R.id.myScrollSearch);
        // The views must be found before getData runs, because its callbacks use refreshLayout and
        // layout.
        myScroll.setScrollViewListener(this);
        // onResume follows onViewCreated and also calls getData, so page one is requested twice on
        // first display; each success clears layout first, so cards do not pile up.
        getData();

    }

    @Override
    public void onScrollChanged() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the request while detached, since getData calls requireContext, which throws in
        // that state.
        if (getContext() != null) {
            getData();
        }
    }


    /**
     * Builds one vertical LinearLayout holding a card per list entry, in list order; an empty list
     * gives an empty layout.
     */
    LinearLayout loadCards(Context context, List<GetLoginReportResponse> listItem) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < listItem.size(); i++) {

            MaterialCardView card = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
            card.setUseCompatPadding(true);
            card.setCardElevation(10);
            card.setMaxCardElevation(10);
            card.setRadius(10f);
            // The business ID is stored as the tag so the shared click listener can read back
            // which card was tapped.
            card.setTag(listItem.get(i).getBusiness().getBusinessID());
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openBusiness(view.getTag().toString());
                }
            });
            LinearLayout InnerLayout = new LinearLayout(context);
            InnerLayout.setOrientation(LinearLayout.VERTICAL);


            MainPage_TextViewFontKalaBold business = new MainPage_TextViewFontKalaBold(context);
            business.setPadding(10, 10, 10, 10);
            business.setTextSize(14);
            business.setGravity(Gravity.RIGHT);
            business.setText(listItem.get(i).getBusiness().getTitle());
            business.setTextColor(Color.BLACK);

            MainPage_TextViewFontKala worker = new MainPage_TextViewFontKala(context);
            worker.setPadding(10, 10, 10, 10);
            worker.setTextSize(15);
            worker.setGravity(Gravity.RIGHT);
            worker.setText(listItem.get(i).getBusiness().getWorker());

            MainPage_TextViewFontKala address = new MainPage_TextViewFontKala(context);
            address.setPadding(10, 10, 10, 10);
            address.setTextSize(13);
            address.setGravity(Gravity.RIGHT);
            // String concatenation turns the value into a String; a null address shows as the text
            // "null".
            address.setText(listItem.get(i).getBusiness().getAddress() + "");


            LinearLayout bottomDetails = new LinearLayout(context);
            bottomDetails.setOrientation(LinearLayout.HORIZONTAL);
            bottomDetails.setPadding(5, 0, 5, 0);
            LinearLayout.LayoutParams bid = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.5);
            // Width 0 with weight 0.5 each splits the row into equal halves. The params named bid
            // are given to phone and those named mobile to bi.
            LinearLayout.LayoutParams mobile = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.5);


            MainPage_TextViewFontKala bi = new MainPage_TextViewFontKala(context);
            bi.setPadding(10, 10, 10, 0);
            bi.setTextSize(13);
            bi.setGravity(Gravity.RIGHT);
            bi.setText(String.format("شناسه : %s", listItem.get(i).getBusiness().getBusinessID()));
            bi.setLayoutParams(mobile);

            MainPage_TextViewFontKalaBold phone = new MainPage_TextViewFontKalaBold(context);
            phone.setTextSize(12);
            phone.setTextColor(Color.BLACK);
            phone.setPadding(5, 5, 15, 0);

            phone.setLayoutParams(bid);
            phone.setGravity(Gravity.RIGHT);
            // bid is the same object already set on phone, so this gravity still applies to it.
            bid.gravity = Gravity.RIGHT;
            phone.setText(String.format("موبایل : %s", listItem.get(i).getBusiness().getMobile()));

            bottomDetails.addView(bi);
            bottomDetails.addView(UIGenerator.drawLineFullHoriz(context, "#cccccc"));
            bottomDetails.addView(phone);

            InnerLayout.addView(business);
            InnerLayout.addView(worker);
            InnerLayout.addView(address);

            InnerLayout.addView(UIGenerator.drawLineFull(context, "#cccccc"));
            InnerLayout.addView(bottomDetails);
            InnerLayout.addView(UIGenerator.drawLineFull(context, "#cccccc"));
            card.addView(InnerLayout);
            layout.addView(card);
        }
        return layout;
    }

    /**
     * The ID is saved before the request is sent. A new Retrofit client with a TokenInterceptor is
     * built on every tap, and a spinner dialog blocks the screen until the callback dismisses it.
     */
    void openBusiness(String bid) {
        Log.i("bid", "onClick: "+bid);
        UIGenerator.saveBusinessID(bid, requireContext());
        
        TokenInterceptor tokenInterceptor = new TokenInterceptor(requireContext());
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(tokenInterceptor).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);

        ProgressDialog dialog ;
        dialog = new ProgressDialog(requireContext());
        dialog.setMessage("لطفا منتظر بمانید");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
        
        // getBusinessInfo takes no arguments, so the call itself carries no business ID.
        Call<BusinessInfoResponse> biCall = api.getBusinessInfo();
        biCall.enqueue(new Callback<BusinessInfoResponse>() {
            @Override
            public void onResponse(Call<BusinessInfoResponse> call, Response<BusinessInfoResponse> response) {
                if (response.isSuccessful()) {
                   // The fragment may be detached by the time the callback arrives. Only the
                   // requireContext and startApp calls are guarded; the QrFragment fields are still set.
                   if (getContext()!= null){
                        UIGenerator.saveBi(String.valueOf(response.body().getId()),requireContext());
                    }
                    // These static fields are set even if the fragment has detached, so QrFragment
                    // sees the latest business.
                    QrFragment.bi = String.valueOf(response.body().getId());
                    QrFragment.biTitle = response.body().getTitle();
                    dialog.dismiss();
                    if (getContext() != null) {
                        startApp(response.body());
                    }
                } else {
                    // A non-success response only closes the dialog; no message is shown.
                    dialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<BusinessInfoResponse> call, Throwable t) {
                dialog.dismiss();
                if (getContext() != null) {
                    Toast.makeText(requireContext(), "خطا در برقراری ارتباط", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The title extra is added only when it is neither null nor empty, so MainMenu may receive no
     * title.
     */
    void startApp(BusinessInfoResponse response) {
                Intent i = new Intent(requireContext(), MainMenu.class);


                if (!UIGenerator.isNullOrEmpty(response.getTitle())) {
                    i.putExtra("title", response.getTitle());
                }

                startActivity(i);

    }


    /**
     * Shows the progress bar and requests page "1"; the callbacks hide it again.
     */
    void getData() {
        refreshLayout.setVisibility(View.VISIBLE);
        // Always requests page "1". It runs from both onViewCreated and onResume, and each
        // non-empty success sets counter to 2, the next page to load.
        UIGenerator.getApiWithClient(requireContext()).getLoginReport("1").enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                // Returns before touching any views when the fragment has detached, because
                // requireContext would throw.
                if (getContext() == null) {
                    return;
                }
                refreshLayout.setVisibility(View.GONE);
                Log.d("reciver::", String.valueOf(response));

                if (response.isSuccessful()) {
                    // Clearing first makes each call replace the list instead of adding to it.
                    layout.removeAllViews();
                    // An empty first page shows the empty box and leaves counter and isLoading
                    // unchanged.
                    if (response.body().getBusiness().size() == 0) {
                        UIGenerator.EmptyErrorBox(layout, requireContext());
                    } else {
                        layout.addView(loadCards(requireContext(), response.body().getBusiness()));
                        counter = 2;
                        // a full page of 12 means more pages may follow
                        if (response.body().getBusiness().size() % 12 == 0) {
                            isLoading = false;
                        } else {
                            isLoading = true;
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<History> call, Throwable t) {
                // A failed request replaces the whole list with the error view. A non-success
                // response above only hides the bar and keeps the old content.
                if (getContext() == null) {
                    return;
                }
                refreshLayout.setVisibility(View.GONE);
                layout.removeAllViews();
                layout.addView(UIGenerator.errorGetting(requireContext()));

            }
        });
    }

    /**
     * Appends the requested page below the existing cards; page is the counter value as text.
     */
    void getInfinit(String page) {
        refreshLayout.setVisibility(View.VISIBLE);
        UIGenerator.getApiWithClient(requireContext()).getLoginReport(page).enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                if (getContext() == null) {
                    return;
                }
                refreshLayout.setVisibility(View.GONE);

                if (response.isSuccessful()) {
                    // The new page's cards are added below the pages already shown.
                    if (response.body().getBusiness().size() != 0) {
                        layout.addView(loadCards(requireContext(), response.body().getBusiness()));
                        // For example, after page 2 is appended counter goes from 2 to 3.
                        counter = counter + 1;
                        if (response.body().getBusiness().size() % 12 == 0) {
                            isLoading = false;
                        } else {
                            isLoading = true;
                        }
                    }


                } else {
                    // An HTTP error resets the gate, so the next bottom reach retries the same
                    // page. An empty success page leaves isLoading true, which stops scroll
                    // loading until getData sets it again.
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<History> call, Throwable t) {
                if (getContext() == null) {
                    return;
                }
                refreshLayout.setVisibility(View.GONE);
                isLoading = false;
                // The error view is appended below the existing cards rather than replacing them;
                // each failed retry adds another one.
                layout.addView(UIGenerator.errorGetting(requireContext()));

            }
        });
    }

    /**
     * Builds a vertical column of cards in list order, each showing the entry's created time,
     * business title, a grey label, worker name, address and phone, with two divider bars.
     */
    LinearLayout generate_views(Context context, List<GetLoginReportResponse> reponse) {
        LinearLayout allLinear = new LinearLayout(context);
        allLinear.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < reponse.size(); i++) {

            MaterialCardView card = new MaterialCardView(new ContextThemeWrapper(context, R.style.Card));
            card.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            card.setRadius(30);
            card.setUseCompatPadding(true);
            card.setMaxCardElevation(10);
            card.setCardElevation(10);

            LinearLayout innerRoot = new LinearLayout(context);
            innerRoot.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            innerRoot.setOrientation(LinearLayout.VERTICAL);

            MainPage_TextViewFontKalaBold timeTv = new MainPage_TextViewFontKalaBold(context);
            // The created-at value is passed through UIGenerator.setGMT before display.
            timeTv.setText(UIGenerator.setGMT(reponse.get(i).getCreatedAt()));
            timeTv.setTextColor(Color.BLACK);
            timeTv.setGravity(Gravity.CENTER_HORIZONTAL);
            timeTv.setTextSize(12);

            MainPage_TextViewFontKalaBold business = new MainPage_TextViewFontKalaBold(context);
            business.setText(String.format("کسب و کار : %s", reponse.get(i).getBusiness().getTitle()));
            business.setTextColor(Color.BLACK);
            business.setGravity(Gravity.CENTER_HORIZONTAL);
            business.setTextSize(12);

            MainPage_TextViewFontKala loginInfo = new MainPage_TextViewFontKala(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            loginInfo.setLayoutParams(lp);
            loginInfo.setBackgroundColor(Color.GRAY);
            // lp is the object already set on loginInfo, so this gravity and the margins set below
            // still apply to it.
            lp.gravity = Gravity.RIGHT;


            loginInfo.setPadding(5, 10, 5, 10);
            lp.setMargins(20, 5, 20, 5);
            loginInfo.setGravity(Gravity.CENTER);
            loginInfo.setTextColor(Color.WHITE);
            loginInfo.setTextSize(10);
            loginInfo.setText("اطلاعات آخرین ورود");

            MainPage_TextViewFontKalaBold workerName = new MainPage_TextViewFontKalaBold(context);
            workerName.setGravity(Gravity.CENTER_HORIZONTAL);
            workerName.setTextSize(12);
            workerName.setText(String.format("نام : %s", reponse.get(i).getBusiness().getWorker()));

            MainPage_TextViewFontKala workerAddress = new MainPage_TextViewFontKala(context);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            workerAddress.setLayoutParams(lp2);
            // lp2 was already given to workerAddress, so setting its gravity afterwards centers
            // that view.
            lp2.gravity = Gravity.CENTER;
            workerAddress.setText(String.format("آدرس : %s", reponse.get(i).getBusiness().getAddress()));

            MainPage_TextViewFontKalaBold workerPhone = new MainPage_TextViewFontKalaBold(context);
            workerPhone.setGravity(Gravity.CENTER_HORIZONTAL);
            workerPhone.setTextSize(12);
            workerPhone.setText(String.format("شماره تلفن : %s", reponse.get(i).getBusiness().getPhone()));


            innerRoot.addView(timeTv);
            innerRoot.addView(generateRedLine());
            innerRoot.addView(business);
            innerRoot.addView(workerName);
            innerRoot.addView(loginInfo);
            innerRoot.addView(workerAddress);
            innerRoot.addView(generateRedLine());
            innerRoot.addView(workerPhone);

            card.addView(innerRoot);

            allLinear.addView(card);
        }
        return allLinear;
    }

    /**
     * Returns a full-width bar 6 pixels tall filled with Color.LTGRAY, using LinearLayout params
     * for a vertical LinearLayout parent; it calls requireContext, so it must run while attached.
     */
    FrameLayout generateRedLine() {
        FrameLayout line = new FrameLayout(requireContext());
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 6);
        line.setLayoutParams(llp);
        line.setBackgroundColor(Color.LTGRAY);
        return line;
    }


    /**
     * The bottom test uses the scroll view's last child. For example, with that child's bottom at
     * 2000, a height of 800 and scrollY 1200, diff is 0 and a load starts; at scrollY 1150, diff
     * is 50 and nothing happens. Only an exact 0 counts.
     */
    @Override
    public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {
        // load the next page once the scroll view reaches its bottom
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int diff = view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
        boolean loadMore = diff == 0;
        if (loadMore == true && !isLoading) {
            // The gate is set before the delayed post, so scroll events during the 200 ms wait and
            // the request do not queue duplicate loads.
            isLoading = true;
            refreshLayout.setVisibility(View.VISIBLE);
            // Handler() binds to the current thread's Looper, here the UI thread that delivers
            // scroll events, so getInfinit runs on that thread.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // counter is read when the Runnable runs, not when it is posted. Its value,
                    // the next page after those loaded since page one, is sent as the page number.
                    // After page one it is 2, so "2" is requested.
                    getInfinit(String.valueOf(counter));

                }
            }, 200);
        }
    }

    /**
     * Has no body, so a refresh callback changes nothing in this fragment.
     */
    @Override
    public void onRefresh() {
    }

}
