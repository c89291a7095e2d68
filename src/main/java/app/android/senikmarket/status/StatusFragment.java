/*
 * Lists the orders that have one status as a column of cards, refreshable by swiping. newInstance
 * stores the status's display name and server value as arguments, and onCreate reads them back
 * into mParam1 and mParam2. getData asks the server for orders with the value in mParam2. On reply
 * it clears the container and shows an error view, an empty box, or the column built by
 * generateData. It runs when the view is created, on every resume and on each swipe, and each
 * reply replaces what the previous one showed.
 */
package app.android.senikmarket.status;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.senikmarket.NewActivities.SefareshatDetails;
import app.android.senikmarket.R;
import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.calender.MyPersianConvertor;
import app.android.senikmarket.fonts.MainPage_TextViewFontKala;
import app.android.senikmarket.status.response.ListStatuses;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Use the {@link StatusFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StatusFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument keys: param1 carries the status name shown on every card, and param2 the status
     * value used in the request and forwarded to the details screen.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "StatusFragment";
    /**
     * Both views are bound in onViewCreated and used by getData and its callbacks, so getData
     * needs the view to exist first.
     */
    SwipeRefreshLayout refreshLayout;
    LinearLayout linearLayout;

    private String mParam1;
    private String mParam2;

    public StatusFragment() {
        // Required empty public constructor

    }


    /**
     * Passing the values through the arguments Bundle instead of the constructor lets them survive
     * when the system recreates the fragment with the empty constructor.
     */
    public static StatusFragment newInstance(String param1, String param2) {
        StatusFragment fragment = new StatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and each card's status badge then shows no
        // text.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        // Reloads the list each time the fragment resumes, for example after returning from the
        // details screen. On first display both this and onViewCreated call getData, so two
        // requests may be in flight; the last reply decides what is shown.
        super.onResume();
        getData();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_status, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_status);
        // The fragment registers itself as the listener, so a pull-down gesture calls onRefresh.
        refreshLayout.setOnRefreshListener(this);
        linearLayout = view.findViewById(R.id.line_status);
        refreshLayout.setRefreshing(true);
        Log.i("status", "onViewCreated: " + mParam2);
        getData();

    }

    void getData() {
        // Shows the spinner for calls not started by a swipe, such as the one from onResume. Both
        // callback paths stop it again.
        refreshLayout.setRefreshing(true);
        UIGenerator.getApiWithClient(requireContext()).getStatusesByStatus(mParam2).enqueue(new Callback<List<ListStatuses>>() {
            @Override
            public void onResponse(Call<List<ListStatuses>> call, Response<List<ListStatuses>> response) {
                // A reply can arrive after the fragment has been detached. getContext is then null
                // and requireContext would throw, so the reply is ignored.
                if (getContext() == null) {
                    return;
                }

                refreshLayout.setRefreshing(false);
                // Clearing first makes each reply fully replace the previous cards or message
                // instead of appending to them.
                linearLayout.removeAllViews();
                // A non-2xx reply has no body and shows the error view, as a failure does. An empty
                // list shows the empty box. Otherwise all cards go into a single container.
                if (!response.isSuccessful())
                    linearLayout.addView(UIGenerator.errorGetting(requireContext()));
                else if (!response.body().isEmpty())
                    linearLayout.addView(generateData(requireContext(), response.body()));
                else {
                    UIGenerator.EmptyErrorBox(linearLayout, requireContext());

                }

            }

            @Override
            public void onFailure(Call<List<ListStatuses>> call, Throwable t) {
                // Same detached check as in onResponse. A network error then replaces the list
                // with the error view and stops the spinner.
                if (getContext() == null) {
                    return;
                }
                Log.e("status", "onFailure: ", t);
                linearLayout.removeAllViews();
                refreshLayout.setRefreshing(false);
                linearLayout.addView(UIGenerator.errorGetting(requireContext()));
            }
        });
    }

    /**
     * Builds one vertical container with a card per item, in list order; an empty list gives an
     * empty container. Each card stacks, top to bottom: a gateway-result line, a rule, the
     * status-and-order block, a second rule and the order time.
     */
    LinearLayout generateData(Context mContext, List<ListStatuses> mItems) {
        LinearLayout linearLayout_list_of_cards = new LinearLayout(mContext);
        linearLayout_list_of_cards.setOrientation(LinearLayout.VERTICAL);

        if (mItems.size() != 0) {
            for (int i = 0; i < mItems.size(); i++) {

                // Wrapping the context with R.style.Card applies that style's attributes to the
                // card. Radius and elevation are given in pixels.
                MaterialCardView card = new MaterialCardView(new ContextThemeWrapper(mContext
                        , R.style.Card));
                card.setRadius(15);
                card.setCardElevation(15);
                card.setMaxCardElevation(15);
                card.setUseCompatPadding(true);

                LinearLayout linearLayout_relative_body = new LinearLayout(mContext);
                linearLayout_relative_body.setOrientation(LinearLayout.VERTICAL);

                /**
                 *resultState text views
                 * */
                MainPage_TextViewFontKala resultState = new MainPage_TextViewFontKala(mContext);
                FrameLayout.LayoutParams resultState_params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                resultState.setLayoutParams(resultState_params);
                resultState.setPadding(10, 10, 10, 10);
                try {
                    // The gateway-result text is a fixed success message on every card, not a
                    // value read from the item.
                    resultState.setText(String.format("نتیجه درگاه : %s", "عملیات با موفقیت انجام شد"));
                } catch (Exception e) {
                    resultState.setText(String.format("نتیجه درگاه : %s", "-"));
                }
                resultState.setTextColor(Color.BLACK);
                resultState.setGravity(Gravity.RIGHT);
                resultState.setTextSize(12);
                // measure(0, 0) passes a zero MeasureSpec, meaning unspecified size, so the view
                // computes its natural size before it is attached.
                resultState.measure(0, 0);

                linearLayout_relative_body.addView(resultState);

                linearLayout_relative_body.addView(UIGenerator.drawLineFull(mContext, "#9F9F9F"));//Full Linear

                /**
                 *Body of each card > Relative layout
                 * */
                RelativeLayout linearLayout_relative_body_names = new RelativeLayout(mContext);
                FrameLayout.LayoutParams relative_layout_body_param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                relative_layout_body_param.gravity = Gravity.CENTER_VERTICAL;
                linearLayout_relative_body_names.setLayoutParams(relative_layout_body_param);
                linearLayout_relative_body_names.setPadding(10, 10, 10, 10);
                linearLayout_relative_body_names.setGravity(Gravity.CENTER_HORIZONTAL);
                // Stacks the status badge above the invoice and price lines inside the relative
                // layout. The details button is placed at that layout's left edge.
                LinearLayout horizonal_for_status = new LinearLayout(mContext);
                horizonal_for_status.setOrientation(LinearLayout.VERTICAL);
                horizonal_for_status.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                /**
                 *
                 * ستون وضعیت سفارش ها
                 * */
                LinearLayout vertical_layout_state = new LinearLayout(mContext);
                vertical_layout_state.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                vertical_layout_state.setGravity(Gravity.RIGHT);
                MainPage_TextViewFontKala status_text = new MainPage_TextViewFontKala(mContext);

                // The badge is fixed at 100 dp wide, converted to pixels. It shows the status name
                // from the arguments, identical on every card of this page.
                status_text.setLayoutParams(new LinearLayout.LayoutParams(UIGenerator.convertDPUnit(mContext, 100), ViewGroup.LayoutParams.WRAP_CONTENT));
                status_text.setBackgroundResource(R.drawable.green_empty);
                status_text.setText(mParam1);

                status_text.setPadding(40, 10, 40, 10);
                status_text.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                status_text.setGravity(Gravity.CENTER);
                status_text.setTextSize(12);

                vertical_layout_state.addView(status_text);

                // The relative layout joins the card body before its children exist; they are
                // filled in further down in the same iteration.
                linearLayout_relative_body.addView(linearLayout_relative_body_names);

                linearLayout_relative_body.addView(UIGenerator.drawLineFull(mContext, "#9F9F9F"));//Full Linear

                /**
                 * Holds the invoice number and the price
                 * */
                LinearLayout linear_inside_names = new LinearLayout(mContext);
                linear_inside_names.setOrientation(LinearLayout.VERTICAL);
                linear_inside_names.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linear_inside_names.setGravity(Gravity.RIGHT);

                MainPage_TextViewFontKala code_shares = new MainPage_TextViewFontKala(mContext);
                code_shares.setPadding(10, 10, 10, 10);
                try {
                    // If reading the invoice number throws, a dash is shown, so one bad item does
                    // not stop the rest of the list from being built.
                    code_shares.setText(String.format("شماره فاکتور : %s", mItems.get(i).getFactorCode()));
                } catch (Exception e) {
                    code_shares.setText(String.format("شماره فاکتور : %s", "-"));
                }
                code_shares.setTextColor(Color.BLACK);
                code_shares.setGravity(Gravity.RIGHT);
                code_shares.setTextSize(12);

                /**
                 *Price
                 * */
                MainPage_TextViewFontKala count_item = new MainPage_TextViewFontKala(mContext);
                count_item.setPadding(10, 10, 10, 10);
                // The pattern groups digits in thousands with no decimals. A total of 1250000
                // shows as 1,250,000, using the default locale's separator, followed by the toman
                // unit.
                DecimalFormat myFormatter = new DecimalFormat("#,###");

                try {
                    count_item.setText(String.format("قیمت : %s", myFormatter.format(mItems.get(i).getTotal())) + " تومان");
                } catch (Exception e) {
                    // The fallback leaves off the unit and shows only a dash.
                    count_item.setText(String.format("قیمت : %s", "-"));
                }
                count_item.setTextColor(Color.BLACK);
                count_item.setGravity(Gravity.RIGHT);
                count_item.setTextSize(12);

                linear_inside_names.addView(code_shares);
                linear_inside_names.addView(count_item);

                horizonal_for_status.addView(vertical_layout_state);
                horizonal_for_status.addView(linear_inside_names);
                linearLayout_relative_body_names.addView(horizonal_for_status);


                /**
                 *
                 * Button that opens the details of the order
                 * */
                ImageButton go_to_details_buy;

                //Create Image btn To see all details of The orders.
                go_to_details_buy = new ImageButton(mContext);
                // Measured only after the badge and the price column were added, so its natural
                // height covers them. The button takes this height, with a fixed width of 80
                // pixels.
                linearLayout_relative_body_names.measure(0, 0);
                final RelativeLayout.LayoutParams go_to_details_buy_params = new RelativeLayout.LayoutParams(80, linearLayout_relative_body_names.getMeasuredHeight());
                go_to_details_buy.setLayoutParams(go_to_details_buy_params);

                // Rules go onto the params object already set on the button and still apply
                // because layout has not run yet. They place the button at the left edge, centred
                // vertically.
                go_to_details_buy_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                go_to_details_buy_params.addRule(RelativeLayout.CENTER_VERTICAL);
                go_to_details_buy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_green_full));

                go_to_details_buy.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_vert_24));
                // The id is copied to a final local so each card's listener keeps its own order
                // id.
                final int card_id = mItems.get(i).getId();
                go_to_details_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i(TAG, "onClick: " + card_id);
                        Intent go_to_details = new Intent(requireContext(), SefareshatDetails.class);
                        // The details screen receives the order id as a string and the status
                        // value under the key status.
                        go_to_details.putExtra("id", String.valueOf(card_id));
                        go_to_details.putExtra("status", mParam2);
                        startActivity(go_to_details);
                    }
                });

                linearLayout_relative_body_names.addView(go_to_details_buy);
                /**
                 * Time Order relative layout
                 * */
                FrameLayout time_item_relative_layout = new FrameLayout(mContext);
                RelativeLayout.LayoutParams param_item = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                time_item_relative_layout.setLayoutParams(param_item);
                param_item.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                MainPage_TextViewFontKala txt_search_ticket = new MainPage_TextViewFontKala(mContext);
                txt_search_ticket.setText("");
                txt_search_ticket.setTextColor(Color.BLACK);
                txt_search_ticket.setPadding(20, 20, 20, 20);
                Drawable drawable = getResources().getDrawable(R.drawable.ic_access_time_black_24dp);
                // setCompoundDrawables draws at the drawable's current bounds, so they are set to
                // 60 by 60 pixels; without them the icon would have no size.
                drawable.setBounds(0, 0, 60, 60);
                txt_search_ticket.setCompoundDrawables(drawable, null, null, null);
                txt_search_ticket.setCompoundDrawablePadding(10);
                txt_search_ticket.setGravity(Gravity.LEFT);
                txt_search_ticket.setTextSize(12);
                try {
                    /**
                     *
                     * بازگرداندن تاریخ و زمان سفارش
                     */
                    if (!UIGenerator.isNullOrEmpty(mItems.get(i).getCreatedAt())) {
                        String date_time = MyPersianConvertor.dominoPersianDateTimeConvertor(mItems.get(i).getCreatedAt());
                        date_time.split(" ");
                        txt_search_ticket.setText(UIGenerator.setGMT(mItems.get(i).getCreatedAt()));

                    } else {
                        //Have to show if Date was empty
                        txt_search_ticket.setText(" - ");
                    }
                } catch (Exception e) {
                    Log.e("statusFragment", "generateData: ", e);
                    //Have to show if Date was empty
                    txt_search_ticket.setText(" - ");
                }

                time_item_relative_layout.addView(txt_search_ticket);
                linearLayout_relative_body.addView(time_item_relative_layout);

                /**
                 * struck to card
                 * */
                card.addView(linearLayout_relative_body);

                linearLayout_list_of_cards.addView(card);
            }
        }

        return linearLayout_list_of_cards;
    }

    @Override
    public void onRefresh() {
        // Called by SwipeRefreshLayout when the user pulls down. The spinner is already showing,
        // and getData's callbacks clear it when the reply or failure arrives.
        getData();
    }
}
