/*
 * Shows a two-column grid of businesses fetched from the server's follower search, and watches its
 * scroll view for the bottom being reached. onViewCreated wires the views, empties the shared
 * static list and hands that same list to the adapter, then getData requests a page. The items in
 * a reply are appended to that list and the adapter is told to redraw. The isLoading flag, set
 * from the page size, gates the scroll handler, and onDestroy cancels the timer and any request
 * still in flight.
 */
package app.android.senikmarket.Follower;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.android.senikmarket.MainMenu;
import app.android.senikmarket.R;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.response.search.ListBusinessItem;
import app.android.senikmarket.response.search.SearchBusiness;
import app.android.senikmarket.utils.ScrollChange;
import app.android.senikmarket.utils.ScrollViewExt;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FollowerContent#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FollowerContent extends Fragment implements ScrollChange {

    private static final String TAG = "HistorySearchContent";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    public static String biTitle = "";
    private RecyclerView recyclerView;
    private RecyclerViewAdapter_followercontent recyclerViewAdapter_bussiness;
    private Timer timer = new Timer();
    private final long DELAY = 1000;
    /**
     * Static, so one list is shared by every instance of this fragment; onViewCreated clears it
     * before each new adapter is built on it.
     */
    static List<ListBusinessItem> listItem;
    String title = "";
    ProgressBar refreshLayout;
    EditText search;

    /**
     * Starts at 1 and grows by one after each reply that carries items.
     */
    int counter = 1;
    /**
     * True while further loading is blocked; the scroll handler only acts while it is false.
     */
    boolean isLoading = false;
    ScrollViewExt myScroll;

    private Call<SearchBusiness> call;

    int cityID = 0;
    int senfID = 0;
    int pID = 0;

    public FollowerContent() {
        // Required empty public constructor
    }

    static {
        listItem = new ArrayList<>();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FollowerContent.
     */
    public static FollowerContent newInstance(String param1, String param2) {
        FollowerContent fragment = new FollowerContent();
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
        return inflater.inflate(R.layout.fragment_follower_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("class::", FollowerContent.class.getSimpleName());

        refreshLayout = view.findViewById(R.id.infinitScrollPbSearch);
        search = view.findViewById(R.id.search_et);
        myScroll = view.findViewById(R.id.myScrollSearch);
        myScroll.setScrollViewListener(this);
        // Clearing before the adapter is built drops rows left in the static list by an earlier
        // instance or view.
        listItem.clear();

        recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter keeps this same list object, so later additions to listItem show up once
        // notifyDataSetChanged is called.
        recyclerViewAdapter_bussiness = new RecyclerViewAdapter_followercontent(getContext(), listItem);
        recyclerView.setAdapter(recyclerViewAdapter_bussiness);

        getData();
    }

    void getData() {
        refreshLayout.setVisibility(View.VISIBLE);
        // The call is kept in a field so onDestroy can cancel it.
        call = UIGenerator.getApiWithClient(requireContext()).searchFollower("1");
        call.enqueue(new Callback<SearchBusiness>() {
            @Override
            public void onResponse(Call<SearchBusiness> call, Response<SearchBusiness> response) {
                refreshLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // An empty page changes nothing: counter and isLoading keep their values and
                    // no rows are added.
                    if (response.body().getListBusiness().getData().size() != 0) {
                        counter++;
                        loadCards(requireContext(),response.body());
                        // A page whose size is a multiple of 12 leaves loading open, since more
                        // may follow; any other size closes it. For example, 12 or 24 items set
                        // isLoading to false, while 7 items set it to true.
                        if ( response.body().getListBusiness().getData().size() % 12 == 0) {
                            isLoading = false;
                        }else {
                            isLoading = true;
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<SearchBusiness> call, Throwable t) {
                // On failure only the progress bar is hidden; the list and flags stay as they
                // were.
                refreshLayout.setVisibility(View.GONE);
            }
        });
    }


    void startApp(String title) {
        Intent intent = new Intent(requireContext(), MainMenu.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Appends the page's items to the shared list and redraws the whole grid.
     */
    public void loadCards(Context context, SearchBusiness alarm) {
        Log.d("datarecive::", String.valueOf(alarm.getListBusiness().getData()));
        listItem.addAll(alarm.getListBusiness().getData());
        recyclerViewAdapter_bussiness.notifyDataSetChanged();
    }


    @Override
    public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {
        // The last child holds the content, and diff is how far its bottom lies below the visible
        // bottom edge. With a child bottom of 2000, a height of 800 and a scrollY of 1200, diff is
        // 0, meaning the end was reached.
        View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int diff = (view.getBottom() - (scrollView.getHeight() + scrollView
                .getScrollY()));

        // Setting isLoading first stops repeated scroll events at the bottom from entering this
        // block again.
        if (diff == 0 && !isLoading) {
            isLoading = true;
            refreshLayout.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "run: " + counter);

                }
            }, 200);
        }
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        // A reply that comes after this would find the fragment detached.
        if (call != null)
            call.cancel();
        super.onDestroy();
    }

    @Override
    public void onScrollChanged() {

    }
}
