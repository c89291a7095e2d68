/*
 * Searches businesses page by page and shows them in a two-column grid, with optional city and
 * senf filters. getData starts a fresh search at page 1 and cancels any pending request. search
 * loads later pages when onScrollChanged sees the scroll view at its bottom. Both append results
 * to the static listItem, which the grid adapter reads directly. counter holds the next page
 * number, and isLoading blocks further scroll loads; a page whose size is not a multiple of 12 is
 * treated as the last one. The province, city and senf dropdowns are filled by separate requests,
 * and picking a province loads its cities.
 */
package app.android.senikmarket.loginhistory;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.android.senikmarket.Api.Api;
import app.android.senikmarket.MainMenu;
import app.android.senikmarket.R;
import app.android.senikmarket.TokenInterceptor;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.businessID.BusinessInfoResponse;
import app.android.senikmarket.fonts.MainPage_CheckBoxFontKala;
import app.android.senikmarket.response.Senf.Senf;
import app.android.senikmarket.response.province.Cities;
import app.android.senikmarket.response.province.Province;
import app.android.senikmarket.response.province.StringWithTag;
import app.android.senikmarket.response.search.ListBusinessItem;
import app.android.senikmarket.response.search.SearchBusiness;
import app.android.senikmarket.utils.ScrollChange;
import app.android.senikmarket.utils.ScrollViewExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HistorySearchContent extends Fragment implements TextWatcher, ScrollChange {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recyclerView;
    private RecyclerViewAdapter_historysearch recyclerViewAdapter_bussiness;
    private ImageButton searchbutton;
    private Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * call holds the page-1 request from getData, and scrollCall holds the latest page request
     * from search. getData cancels both before it starts, so an older response is not appended to
     * the list it has just had cleared.
     */
    private Call<SearchBusiness> call;
    private Call<SearchBusiness> scrollCall;
    /**
     * Static, so every instance of this fragment, including both search tabs in History, shares
     * one result list. The adapter holds this same list object, so each change here must be
     * followed by a notify call on the adapter.
     */
    static List<ListBusinessItem> listItem = new ArrayList<>();

    ProgressBar refreshLayout;
    private static final String TAG = "HistorySearchContent";
    EditText search;

    public static String biTitle = "";
    /**
     * Last submitted search text. City and senf picks and scroll paging reuse it.
     */
    String title = "";

    public HistorySearchContent() {
        // Required empty public constructor
    }
    /**
     * Next page number to request. getData resets it to 1, and each non-empty response increments
     * it, so after a first page of 12 items the next scroll asks for page 2.
     */
    int counter = 1;
    /**
     * Puts both strings into the fragment arguments so they survive re-creation. onCreate reads
     * them back into mParam1 and mParam2.
     */
    public static HistorySearchContent newInstance(String param1, String param2) {
        HistorySearchContent fragment = new HistorySearchContent();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    ScrollViewExt myScroll;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance, and the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history_search_content, container, false);
    }
    AutoCompleteTextView senf,province,city;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("class::","HistorysearchContent");

        refreshLayout = view.findViewById(R.id.infinitScrollPbSearch);
        search = view.findViewById(R.id.search_et);
        searchbutton = view.findViewById(R.id.search);
        searchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared list and refreshes the grid before the request, so the new
                // query's results are not appended after the old ones. The text is kept in title
                // for later paging.
                Editable searchtxt = search.getText();
                listItem.clear();
                recyclerViewAdapter_bussiness.notifyDataSetChanged();
                title= searchtxt.toString();
                getData(searchtxt.toString());

            }
        });

        // The fragment registers itself as the scroll listener, and onScrollChanged below then
        // drives paging.
        myScroll=  view.findViewById(R.id.myScrollSearch);
        myScroll.setScrollViewListener(this);

        cb = view.findViewById(R.id.city_cb);
        senf = view.findViewById(R.id.senf_search);
        province = view.findViewById(R.id.province_search);
        city = view.findViewById(R.id.city_search);

        // Drops results left in the static list by another instance, or by an earlier view of this
        // fragment, before the new adapter is attached.
        listItem.clear();
        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerViewAdapter_bussiness = new RecyclerViewAdapter_historysearch(this.getContext(),listItem);
        recyclerView.setAdapter(recyclerViewAdapter_bussiness);

        // The checkbox shows or hides the filter container and sets isCheckedpublic, which getData
        // and search read to decide whether to send cityID and senfID. Any change restarts the
        // search from page 1 with an empty query.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    view.findViewById(R.id.pc_container).setVisibility(View.VISIBLE);
                    isCheckedpublic = true;
                }else {
                    view.findViewById(R.id.pc_container).setVisibility(View.GONE);
                    isCheckedpublic = false;
                }
                listItem.clear();
                recyclerViewAdapter_bussiness.notifyDataSetChanged();
                getData("");
            }
        });
        // Both dropdown lists load asynchronously, and until a response arrives its dropdown has
        // no adapter.
        getProvince();
        getsenfs();
        province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each entry pairs the shown name with its id. The id is kept as pID and used to
                // fetch that province's cities.
                StringWithTag item = (StringWithTag) adapterView.getAdapter().getItem(i);
                Log.i("string", "onItemSelected: " + item.string);
                pID = item.tag;
                getCityByID(String.valueOf(item.tag));
            }
        });
        city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("city", "onItemClick: " + adapterView.getItemAtPosition(i).toString());
                listItem.clear();
                recyclerViewAdapter_bussiness.notifyDataSetChanged();
                // Picking a city or a senf stores its id and reruns the search for the current
                // title from page 1. The id reaches the request only while the filter checkbox is
                // checked.
                StringWithTag selectedItem = (StringWithTag) adapterView.getItemAtPosition(i);
                cityID = selectedItem.tag;
                getData(title);
            }
        });
        senf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.i("senf", "onItemClick: " + adapterView.getItemAtPosition(i).toString());
                listItem.clear();
                recyclerViewAdapter_bussiness.notifyDataSetChanged();
                StringWithTag selectedItem = (StringWithTag) adapterView.getItemAtPosition(i);
                senfID = selectedItem.tag;
                getData(title);
            }
        });
        // Initial search with an empty query, using whatever filter state the checkbox has at this
        // point.
        getData("");
    }

    MainPage_CheckBoxFontKala cb;
    /**
     * When the filter checkbox is off, getData and search send "0" for the city and senf instead
     * of these ids.
     */
    int cityID = 0, senfID = 0, pID = 0;

    /**
     * Fetches provinces and maps each one to a name-and-id StringWithTag for the province
     * dropdown. A failed call or a non-success status leaves the dropdown unchanged.
     * requireContext throws IllegalStateException if the response arrives after the fragment is
     * detached.
     */
    void getProvince() {
        UIGenerator.getApis().getProvince().enqueue(new Callback<List<Province>>() {
            @Override
            public void onResponse(Call<List<Province>> call, Response<List<Province>> response) {
                if (response.isSuccessful()) {
                    List<StringWithTag> list = new ArrayList<>();
                    for (int i = 0; i < response.body().size(); i++) {
                        StringWithTag stringWithTag = new StringWithTag(response.body().get(i).getName(), response.body().get(i).getId());
                        list.add(stringWithTag);
                    }
                    ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner, list);
                    province.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(Call<List<Province>> call, Throwable t) {

            }
        });
    }

    /**
     * Same mapping as getProvince, using each Senf's getNamesenf text and its id, for the senf
     * dropdown.
     */
    void getsenfs() {
        UIGenerator.getApis().getsenfs().enqueue(new Callback<List<Senf>>() {
            @Override
            public void onResponse(Call<List<Senf>> call, Response<List<Senf>> response) {
                if (response.isSuccessful()) {
                    List<StringWithTag> list = new ArrayList<>();
                    for (int i = 0; i < response.body().size(); i++) {
                        StringWithTag stringWithTag = new StringWithTag(response.body().get(i).getNamesenf(), response.body().get(i).getId());
                        list.add(stringWithTag);
                    }
                    ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner, list);
                    senf.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(Call<List<Senf>> call, Throwable t) {

            }
        });
    }

    /**
     * Saves the business id through UIGenerator.saveBusinessID. It then builds its own Retrofit
     * instance, whose OkHttp client runs TokenInterceptor on each request, and asks for the
     * business info while a spinner dialog is shown. The interceptor, dialog, toast and new
     * activity all use the passed context, never the fragment's own.
     */
    public void openBusiness(String id, Context currentcontext) {
        UIGenerator.saveBusinessID(id, currentcontext);
        TokenInterceptor headerInterceptor = new TokenInterceptor(currentcontext);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .build();

        Api api = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(Api.class);
        ProgressDialog dialog = new ProgressDialog(currentcontext);
        dialog.setMessage("لطفا منتظر بمانید");
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.show();
        api.getBusinessInfo().enqueue(new Callback<BusinessInfoResponse>() {
            @Override
            public void onResponse(Call<BusinessInfoResponse> call, Response<BusinessInfoResponse> response) {
                // The dialog is dismissed first in both callbacks, so it closes whatever the
                // outcome.
                dialog.dismiss();
                if (currentcontext != null) {
                    // On success, the returned id is saved through saveBi and MainMenu opens with
                    // the business title as the "title" extra. An exception while reading the
                    // body, such as a null body, is caught and shown as a toast. A non-success
                    // status shows nothing.
                    try {
                        if (response.isSuccessful()) {
                            UIGenerator.saveBi(String.valueOf(response.body().getId()), currentcontext);
                            Intent intent  = new Intent(currentcontext, MainMenu.class);
                            intent.putExtra("title",response.body().getTitle());
                            currentcontext.startActivity(intent);
                        }
                    } catch (Exception e) {
                        Log.d("error intercept : ", String.valueOf(e));
                        Toast.makeText(currentcontext, "شناسه کسب و کار معتبر نیست", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BusinessInfoResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                dialog.dismiss();

            }
        });

    }

    /**
     * Loads the cities for the given id, which is the selected province's tag, into the city
     * dropdown, mapped the same way as provinces. cityID keeps its previous value until a new city
     * is picked.
     */
    void getCityByID(String cityID) {
        UIGenerator.getApis().getCitiesByID(cityID).enqueue(new Callback<List<Cities>>() {
            @Override
            public void onResponse(Call<List<Cities>> call, Response<List<Cities>> response) {
                if (response.isSuccessful()) {
                    List<StringWithTag> list = new ArrayList<>();
                    for (int i = 0; i < response.body().size(); i++) {
                        StringWithTag stringWithTag = new StringWithTag(response.body().get(i).getName(), response.body().get(i).getId());
                        list.add(stringWithTag);
                    }
                    ArrayAdapter<StringWithTag> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner, list);
                    city.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(Call<List<Cities>> call, Throwable t) {

            }
        });
    }

    /**
     * isCheckedpublic mirrors the filter checkbox. isLoading is true while a scroll load is
     * pending or after the last page has arrived, and it stops onScrollChanged from requesting
     * more.
     */
    boolean isCheckedpublic = false;
    boolean isLoading = false;

    /**
     * Starts a new search. It shows the progress bar, resets counter to 1, cancels both pending
     * requests and asks for page "1". It sends cityID and senfID only when the filter is checked,
     * and "0" for each otherwise. It does not clear listItem, so each caller clears the list
     * first.
     */
    void getData(String search) {
        refreshLayout.setVisibility(View.VISIBLE);
        counter = 1;
        if (call != null) call.cancel();
        if (scrollCall != null) scrollCall.cancel();
        if (isCheckedpublic) {
            call = UIGenerator.getApiWithClient(requireContext()).searchBusiness("1", search, String.valueOf(cityID), String.valueOf(senfID));
        } else {
            call = UIGenerator.getApiWithClient(requireContext()).searchBusiness("1", search, "0", "0");
        }
        call.enqueue(new Callback<SearchBusiness>() {
            @Override
            public void onResponse(Call<SearchBusiness> call, Response<SearchBusiness> response) {
                refreshLayout.setVisibility(View.GONE);
                // An empty page leaves counter and isLoading unchanged. A full page is a multiple
                // of 12 items: 12 items keep isLoading false, so the next scroll asks for page 2,
                // while 7 items set it to true and stop paging.
                if (response.isSuccessful() && response.body().getListBusiness().getData().size() != 0) {
                    counter++;
                    HistorySearchContent.this.loadCards(getContext(), response.body());
                    if (response.body().getListBusiness().getData().size() % 12 == 0) {
                        isLoading = false;
                    } else isLoading = true;
                }
            }

            @Override
            public void onFailure(Call<SearchBusiness> call, Throwable t) {
                // Also reached when a newer getData cancels this call; it only hides the progress
                // bar.
                refreshLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Loads page p for scroll paging. Like getData, it sends the stored cityID and senfID only when
     * the filter checkbox is on, and "0" for both otherwise.
     */
    void search(String p, String title) {
        refreshLayout.setVisibility(View.VISIBLE);
        if (isCheckedpublic) {
            scrollCall = UIGenerator.getApiWithClient(requireContext()).searchBusiness(p, title, String.valueOf(cityID), String.valueOf(senfID));
        } else {
            scrollCall = UIGenerator.getApiWithClient(requireContext()).searchBusiness(p, title, "0", "0");
        }
        // Response handling matches getData: append the page, advance counter and use the
        // multiple-of-12 rule to decide whether more pages remain.
        scrollCall.enqueue(new Callback<SearchBusiness>() {
            @Override
            public void onResponse(Call<SearchBusiness> call, Response<SearchBusiness> response) {
                refreshLayout.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body().getListBusiness().getData().size() != 0) {
                    counter++;
                    HistorySearchContent.this.loadCards(getContext(), response.body());
                    if (response.body().getListBusiness().getData().size() % 12 == 0) {
                        isLoading = false;
                    } else isLoading = true;
                }
            }

            @Override
            public void onFailure(Call<SearchBusiness> call, Throwable t) {
                refreshLayout.setVisibility(View.GONE);
                // Resets isLoading so that reaching the bottom again retries the same page,
                // because counter was not advanced.
                isLoading = false;
            }
        });
    }

    /**
     * Opens MainMenu with the given text as the "title" extra, the same extra openBusiness sets
     * after a successful lookup.
     */
    void startApp(String tit) {
        Intent intent = new Intent(requireContext(), MainMenu.class);
        intent.putExtra("title", tit);
        startActivity(intent);
    }

    /**
     * Appends one page to the shared list and refreshes the whole grid, keeping earlier pages in
     * place.
     */
    public void loadCards(Context context, SearchBusiness response) {
        Log.d("datarecive::", String.valueOf(response.getListBusiness().getData()));
        listItem.addAll(response.getListBusiness().getData());
        recyclerViewAdapter_bussiness.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    /**
     * Clears the results at once, then 200 ms later clears them again, stores the text as title
     * and restarts the search. Each call posts its own delayed run, so quick typing starts several
     * searches in a row, and each getData cancels the one before it.
     */
    @Override
    public void afterTextChanged(Editable s) {
        listItem.clear();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listItem.clear();
                title = s.toString();
                getData(s.toString());
            }
        }, 200);
    }

    @Override
    public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {
        // We take the last child in the scrollview
        View view = (View) scrollView.getChildAt(scrollView.getChildCount() - 1);
        // diff is the distance from the bottom of the scroll view's last child to the bottom of
        // the visible area, and it is 0 only when the view is scrolled fully down. For example, a
        // child bottom of 2400 with a view height of 1600 scrolled to 800 gives 0 and loads page
        // counter after 200 ms.
        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
        if (diff == 0 && !isLoading) {
            // Set at once, so scroll events during the delay and the request do not start
            // duplicate loads.
            isLoading = true;
            refreshLayout.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "run: " + counter);
                    search(String.valueOf(counter), title);
                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the Timer's background thread when the fragment is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Parameterless ScrollChange callback. This fragment acts only on the overload that passes a
     * ScrollViewExt.
     */
    @Override
    public void onScrollChanged() {

    }
}
