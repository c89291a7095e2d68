/*
 * RecyclerView adapter for a banner strip. Each row inflates the banner layout, and Picasso fills
 * its image from the URL at that position, with a placeholder until it loads. The URL list is kept
 * as given, and a null list gives no rows. A tap is passed to a BannerLayout click listener only
 * if one is set.
 */
package app.android.senikmarket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.moeidbannerlibrary.banner.BannerLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.android.senikmarket.R;
import app.android.senikmarket.databinding.BannerBinding;

/**
 * Banner adapter: one image (layout "banner") per URL, in list order. A tap reports the item's
 * position to the click listener, when one is set.
 */
public class BA extends RecyclerView.Adapter<BA.BannerViewHolder> {

    private final Context context;
    private final List<String> urlList;
    /**
     * Can be set or replaced at any time; the click handler reads it on each tap, so rows bound
     * earlier use the current listener.
     */
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BA(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // while RecyclerView adds it itself.
        BannerBinding binding = BannerBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BannerViewHolder(binding.getRoot(), binding.image);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, final int position) {
        Picasso.with(context)
                .load(urlList.get(position))
                .placeholder(R.drawable.placeholderalo)
                .into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the position captured when the row was bound, not the holder's
                // current adapter position.
                if (onBannerItemClickListener != null)
                    onBannerItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and get() never sees
        // null.
        return urlList == null ? 0 : urlList.size();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        BannerViewHolder(View itemView, ImageView imageView) {
            super(itemView);
            this.imageView = imageView;
        }
    }
}
