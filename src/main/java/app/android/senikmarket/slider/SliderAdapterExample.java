/*
 * Turns each SlidersItem into one slider page. onCreateViewHolder inflates the item layout through
 * view binding, and onBindViewHolder loads the storage prefix plus the item's image path with
 * Picasso and sets a tap handler. getCount sizes the pager from the list. The tap handler reads
 * the listener field when the tap happens, so setOnItemClick may be called before or after
 * binding.
 */
package app.android.senikmarket.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

import app.android.senikmarket.R;
import app.android.senikmarket.databinding.ImageSliderLayoutItemBinding;
import app.android.senikmarket.model.basic_info.SlidersItem;

/**
 * Home slider: one page per basicInfo slider (layout image_slider_layout_item), its image from
 * market.example/storage/. A tap reports the slider's product id.
 */
public class SliderAdapterExample extends SliderViewAdapter<SliderAdapterExample.SliderAdapterVH> {

    private final Context context;
    private final List<SlidersItem> mSliderItems;
    /**
     * The image path is appended to this prefix with no separator added, so the prefix must end
     * with one.
     */
    private final String storage;
    private OnSliderItemClickListener onSliderItemClickListener;

    public interface OnSliderItemClickListener {
        void onClick(String id);
    }

    public SliderAdapterExample(Context context, List<SlidersItem> sliderItems) {
        this(context, sliderItems, "https://market.example/storage/");
    }

    /**
     * Package-private so that only classes of this package, such as the product gallery subclass,
     * can choose another storage prefix.
     */
    SliderAdapterExample(Context context, List<SlidersItem> sliderItems, String storage) {
        this.context = context;
        this.mSliderItems = sliderItems;
        this.storage = storage;
    }

    public void setOnItemClick(OnSliderItemClickListener onSliderItemClickListener) {
        this.onSliderItemClickListener = onSliderItemClickListener;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        ImageSliderLayoutItemBinding binding = ImageSliderLayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SliderAdapterVH(binding.getRoot(), binding.ivAutoImageSlider);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        // position is below getCount, so the list is non-null whenever a page is bound.
        final SlidersItem sliderItem = mSliderItems.get(position);
        Picasso.with(context)
                .load(storage + sliderItem.getImage())
                .placeholder(R.drawable.placeholderalo)
                .into(viewHolder.imageViewBackground);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setOnItemClick does nothing; otherwise the numeric product id is
                // passed as text, so 42 arrives as "42".
                if (onSliderItemClickListener != null)
                    onSliderItemClickListener.onClick(String.valueOf(sliderItem.getProductId()));
            }
        });
    }

    @Override
    public int getCount() {
        // A null list gives an empty slider instead of a NullPointerException.
        return mSliderItems == null ? 0 : mSliderItems.size();
    }

    /**
     * Keeps only the image view from the binding, so the binding object itself need not be stored.
     */
    static class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        final ImageView imageViewBackground;

        SliderAdapterVH(View itemView, ImageView imageViewBackground) {
            super(itemView);
            this.imageViewBackground = imageViewBackground;
        }
    }
}
