/*
 * Binds each business in a list shared with its caller to a card showing title, namesenf, address,
 * mobile, business ID and image. Tapping a card's row opens that business. The adapter reads the
 * caller's list object directly, so it reflects the caller's additions once notified. Null entries
 * are reported as the loading view type.
 */
package app.android.senikmarket.Follower;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.android.senikmarket.R;
import app.android.senikmarket.loginhistory.HistorySearchContent;
import app.android.senikmarket.response.search.ListBusinessItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter_followercontent
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Replaced in the constructor by the caller's list, so the new ArrayList here is discarded.
     */
    List<ListBusinessItem> mItemList = new ArrayList<>();
    private Dialog dialog;
    private Dialog dialog_inside;
    private final Context context;

    public RecyclerViewAdapter_followercontent(Context con, List<ListBusinessItem> mItemList) {
        this.mItemList = mItemList;
        context = con;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder is built from the bussinesssview layout as an ItemViewHolder, whatever
        // viewType is passed in.
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bussinesssview, parent, false);
        ItemViewHolder holder = new ItemViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            populateItemRows((ItemViewHolder) viewHolder, position);
        } else if (viewHolder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) viewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks a loading row; any other entry is a normal item.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView title, namesenf, address, mobile, shenase;
        ImageView image;
        LinearLayout row;

        public ItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            namesenf = view.findViewById(R.id.namesenf);
            address = view.findViewById(R.id.address);
            mobile = view.findViewById(R.id.mobile);
            shenase = view.findViewById(R.id.shenase);
            image = view.findViewById(R.id.image);
            row = view.findViewById(R.id.row);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {


        public LoadingViewHolder(View view) {
            super(view);

        }
    }

    private void populateItemRows(final ItemViewHolder viewHolder, final int position) {
        viewHolder.title.setText(mItemList.get(position).getTitle());
        viewHolder.namesenf.setText(mItemList.get(position).getNamesenf());
        viewHolder.address.setText(mItemList.get(position).getAddress());
        // Selecting the address TextView lets it scroll as a marquee when its layout sets that
        // ellipsize mode.
        viewHolder.address.setSelected(true);
        viewHolder.mobile.setText(mItemList.get(position).getMobile());
        viewHolder.shenase.setText(mItemList.get(position).getBusinessID());
        // Glide loads the image source asynchronously into the ImageView, tied to the lifecycle of
        // the adapter's context.
        Glide.with(context).load(mItemList.get(position).getImage()).into(viewHolder.image);

        // The listener captures the position at bind time, so a tap reads whatever item sits at
        // that index when it happens.
        viewHolder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("bizid",String.valueOf(mItemList.get(position).getBusinessID()));
                // A fresh HistorySearchContent is created just to call openBusiness with the
                // business ID as text and the adapter's context.
                HistorySearchContent historySearchContent=new HistorySearchContent();
                historySearchContent.openBusiness(String.valueOf(mItemList.get(position).getBusinessID()), context);

            }
        });

    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {

    }

}
