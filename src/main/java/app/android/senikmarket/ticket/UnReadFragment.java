/*
 * Fragment that lists unread tickets and opens a ticket's conversation when its row is tapped.
 * onCreateView inflates the layout, turns on the refresh spinner and calls getTickets, which also
 * runs on every onResume and on each swipe-to-refresh. getTickets fetches the ticket index, parses
 * it with Gson into TicketResponse, and rebuilds the LinearLayout from the unRead data, or shows a
 * placeholder when that list is empty. The layout and refreshLayout fields are set in onCreateView
 * and read inside the callback, so getTickets must not run before the view exists.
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

public class UnReadFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "UnReadFragment";

    private String mParam1;
    private String mParam2;
    private LinearLayout layout;
    /**
     * Holds the latest unRead list; it is replaced on every successful reply.
     */
    private List<DataItem> UnReadData;
    private SwipeRefreshLayout refreshLayout;

    public UnReadFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UnReadFragment.
     */
    public static UnReadFragment newInstance(String param1, String param2) {
        UnReadFragment fragment = new UnReadFragment();
        // The arguments travel in the fragment's Bundle, so onCreate can read them back after the
        // system recreates the fragment through the empty constructor.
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
        View view = inflater.inflate(R.layout.fragment_un_read, container, false);

        refreshLayout = view.findViewById(R.id.refresh_un_read);
        refreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first request and switched off inside the success
        // callback.
        refreshLayout.setRefreshing(true);
        layout = (LinearLayout) view.findViewById(R.id.line_un_read);
        getTickets();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display both onCreateView and onResume call getTickets, so two requests go out.
        // Each callback clears the layout first, so only one set of rows remains.
        getTickets();
    }

    void getTickets() {

        httpRequest.globalRequestSSL_GET("https://shop.example/api/ticket/index", getContext(), new httpRequest.VolleyCallback() {
            @Override
            public void onSuccessResponse(String result) {

                // A null result or a detached fragment with no context ends the callback before
                // any view is touched, since the new widgets below need a live context.
                if (result == null || getContext() == null)
                    return;

                Gson gson = new Gson();

                try {

                    refreshLayout.setRefreshing(false);
                    TicketResponse ticketResponse = gson.fromJson(result, TicketResponse.class);
                    UnReadData = null;
                    // Clearing before rebuilding keeps repeated refreshes from stacking duplicate
                    // lists.
                    layout.removeAllViews();
                    UnReadData = ticketResponse.getUnRead().getData();

                    // With empty unRead data, a single centered placeholder text fills the layout
                    // instead of the list.
                    if (UnReadData.size() == 0) {
                        MainPage_TextViewFontKala textView = new MainPage_TextViewFontKala(getContext());
                        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        textView.setText("آیتمی موجود نیست!");
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextSize(20);
                        textView.setTextColor(Color.LTGRAY);
                        layout.addView(textView);
                    } else {

                        layout.addView(UIGenerator.loadDataTicket(getContext(), UnReadData, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The row's tag carries the ticket id. It must be non-null because
                                // toString is called on it, and Support receives it as a String
                                // extra named id.
                                Log.i(TAG, "onClick: id --> " + view.getTag());
                                Intent intent = new Intent(getContext(), Support.class);
                                intent.putExtra("id",view.getTag().toString());
                                startActivity(intent);
                            }
                        }));
                    }

                } catch (Exception e) {

                    throw e;
                }
            }
        });
    }

    @Override
    public void onRefresh() {

        getTickets();
    }
}
