/*
 * Shows business search results as cards, one per list entry, and opens a business when its card
 * is tapped. The adapter keeps the same list object passed to its constructor, so the owning
 * fragment fills and clears that list and then calls notifyDataSetChanged. A null entry selects
 * the loading view type, an empty View with nothing to bind. Every other entry is bound by
 * populateItemRows.
 */
package app.android.senikmarket.loginhistory;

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
import app.android.senikmarket.response.search.ListBusinessItem;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter_historysearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ListBusinessItem> mItemList = new ArrayList<>();

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private final Context context;
    private Dialog dialog,dialog_inside;

    public RecyclerViewAdapter_historysearch(Context con,List<ListBusinessItem> itemList) {
        mItemList = itemList;
        context = con;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A loading row gets an empty view; every other row uses the business card layout.
        if (viewType == VIEW_TYPE_LOADING) {
            return new LoadingViewHolder(new View(parent.getContext()));
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bussinesssview, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Item Layout
            populateItemRows((ItemViewHolder) holder, position);
        } else if (holder instanceof LoadingViewHolder) {
            // Loading Layout
            showLoadingView((LoadingViewHolder) holder, position);
        }


    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return (mItemList == null) ? 0 : mItemList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks only for positions below getItemCount, so the list is non-null here.
        return (mItemList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView title, namesenf, address, mobile, shenase;
        ImageView image;
        LinearLayout row;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.title);
            this.namesenf = itemView.findViewById(R.id.namesenf);
            this.address = itemView.findViewById(R.id.address);
            this.mobile = itemView.findViewById(R.id.mobile);
            this.shenase = itemView.findViewById(R.id.shenase);
            this.image = itemView.findViewById(R.id.image);
            this.row = itemView.findViewById(R.id.row);
        }
    }
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }

    }


    /**
     * Fills each card from the entry at position and loads its image with Glide into the card's
     * ImageView. The click handler captures the position at bind time. That position still matches
     * the entry because the owning fragment changes the list only through full
     * notifyDataSetChanged calls, which rebind every card.
     */
    private void populateItemRows(ItemViewHolder viewHolder, final int position) {
        viewHolder.title.setText(mItemList.get(position).getTitle());
        viewHolder.namesenf.setText(mItemList.get(position).getNamesenf());
        viewHolder.address.setText(mItemList.get(position).getAddress());
        // A TextView must be selected to run a marquee, if the card layout sets one.
        viewHolder.address.setSelected(true);
        viewHolder.mobile.setText(mItemList.get(position).getMobile());
        viewHolder.shenase.setText(mItemList.get(position).getBusinessID());
        Glide.with(context).load(mItemList.get(position).getImage()).into(viewHolder.image);
        viewHolder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("bizid", String.valueOf(mItemList.get(position).getBusinessID()));
                // A fresh, unattached HistorySearchContent is used only for openBusiness, which
                // relies on the adapter's context. That context has to be able to show a
                // ProgressDialog and start an activity.
                new HistorySearchContent().openBusiness(String.valueOf(mItemList.get(position).getBusinessID()),context);

            }
        });

    }
    /**
     * Loading rows have nothing to bind.
     */
    private void showLoadingView(LoadingViewHolder viewHolder, int position) {

    }
}
