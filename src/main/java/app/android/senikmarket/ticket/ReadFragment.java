/*
 * Shows the read tickets in a swipe-to-refresh list. onCreateView turns the refresh spinner on and
 * calls getTickets. getTickets fetches the ticket index and replaces the container's contents with
 * either a centred empty-state text or the list built by UIGenerator.loadDataTicket. A pull
 * gesture calls onRefresh, which repeats the same fetch, and tapping a row opens Support with that
 * row's tag as the "id" extra.
 */
package app.android.senikmarket.ticket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.R;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.http_request.httpRequest;
import app.android.senikmarket.ticket.Response.DataItem;
import app.android.senikmarket.ticket.Response.TicketResponse;

import com.google.gson.Gson;

import java.util.List;

public class ReadFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "ReadFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Holds the read list from the latest successful fetch. It is static, so every instance of
     * this fragment shares and overwrites the same list.
     */
    public static List<DataItem> readData;

    private SwipeRefreshLayout refreshLayout;
    private LinearLayout layout;

    public ReadFragment() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2, and onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static ReadFragment newInstance(String param1, String param2) {
        ReadFragment fragment = new ReadFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_read, container, false);
        refreshLayout=view.findViewById(R.id.refresh_read);
        refreshLayout.setOnRefreshListener(this);
        // The spinner is switched on before the request starts, and getTickets switches it off
        // once a response has been parsed.
        refreshLayout.setRefreshing(true);

        layout=view.findViewById(R.id.line_read);
        getTickets();


        return view;
    }

    void getTickets(){
        httpRequest.globalRequestSSL_GET("https://store.example/api/ticket/index", getContext(), new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {
                // getContext() is null once the fragment is detached, so a response that arrives
                // after the user leaves builds no views.
                if (result!=null && getContext()!=null) {
                    Gson gson = new Gson();
                    try {
                        refreshLayout.setRefreshing(false);
                        final TicketResponse response = gson.fromJson(result, TicketResponse.class);
                        readData=null;
                        // Clearing the container first makes a refresh replace the previous list
                        // rather than add a second copy below it.
                        layout.removeAllViews();
                        readData = response.getRead().getData();
                        if (readData.size()==0){
                            MainPage_TextViewFontKala textView = new MainPage_TextViewFontKala(getContext());
                            // -1 for both sizes is MATCH_PARENT, so the text fills the container
                            // and CENTER gravity puts it in the middle.
                            textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                            textView.setText("آیتمی موجود نیست!");
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextSize(20);
                            textView.setTextColor(Color.LTGRAY);
                            layout.addView(textView);
                        }else {
                            layout.addView(UIGenerator.loadDataTicket(getContext(), readData, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Log.i(TAG, "onClick: id --> "+view.getTag());
                                    Intent intent=new Intent(getContext(),Support.class);
                                    // The clicked row's tag is passed on as a string. Support
                                    // reads it with getString("id") and appends it to its request
                                    // URL as the ticket id.
                                    intent.putExtra("id",view.getTag().toString());
                                    startActivity(intent);

                                }
                            }));
                        }
                        Log.i(TAG, "onSuccessResponse: read-->\n"+readData.toString());
                    }catch (Exception e){
                        // Any parse or view error is rethrown, so it leaves the callback rather
                        // than being swallowed here.
                        throw e;
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getTickets();
    }
}
