// Stand-in for smhdk's KM-Popup-Image-Slider PopopDialogBuilder (not served by Maven Central): build() returns a
// full-screen framework Dialog with a header (close button) over the current image and, when asked for, a strip
// of thumbnails; a click on a thumbnail shows that image. Images load through the Glide stand-in. Colours are
// colour resources. Zooming is a touch gesture not played here: the flag is kept only.
package com.kodmap.app.library;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Chained setters only record settings. build() reads them to lay out the header, the image and an
 * optional thumbnail strip in a vertical LinearLayout inside a full-screen Dialog.
 */
public class PopopDialogBuilder {

    private final Context context;
    private List<String> list = new ArrayList<>();
    private int startPosition;
    private int headerBackgroundColor;
    private int dialogBackgroundColor;
    private int closeDrawable = android.R.drawable.ic_menu_close_clear_cancel;
    private boolean showThumbSlider;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private boolean zoomable;

    public PopopDialogBuilder(Context context) {
        this.context = context;
    }

    public PopopDialogBuilder setList(List<String> list, int startPosition) {
        this.list = list;
        this.startPosition = startPosition;
        return this;
    }

    public PopopDialogBuilder setHeaderBackgroundColor(int colorRes) {
        headerBackgroundColor = colorRes;
        return this;
    }

    public PopopDialogBuilder setDialogBackgroundColor(int colorRes) {
        dialogBackgroundColor = colorRes;
        return this;
    }

    public PopopDialogBuilder setCloseDrawable(int drawableRes) {
        closeDrawable = drawableRes;
        return this;
    }

    public PopopDialogBuilder showThumbSlider(boolean show) {
        showThumbSlider = show;
        return this;
    }

    public PopopDialogBuilder setSliderImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public PopopDialogBuilder setIsZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        return this;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (dialogBackgroundColor != 0)
            root.setBackgroundColor(context.getColor(dialogBackgroundColor));

        FrameLayout header = new FrameLayout(context);
        if (headerBackgroundColor != 0)
            header.setBackgroundColor(context.getColor(headerBackgroundColor));
        ImageView close = new ImageView(context);
        close.setImageResource(closeDrawable);
        close.setOnClickListener(v -> dialog.dismiss());
        header.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(header, new LinearLayout.LayoutParams(-1, -2));

        // This single ImageView shows the large image, so there is no swiping from image to image
        // as in the library's pager. Only a thumbnail click changes it.
        final ImageView image = new ImageView(context);
        image.setScaleType(scaleType);
        root.addView(image, new LinearLayout.LayoutParams(-1, 0, 1f));
        if (startPosition >= 0 && startPosition < list.size())
            Glide.with(context).load(list.get(startPosition)).into(image);

        if (showThumbSlider) {
            LinearLayout thumbs = new LinearLayout(context);
            int size = (int) (64 * context.getResources().getDisplayMetrics().density);
            for (final String url : list) {
                ImageView thumb = new ImageView(context);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumb.setOnClickListener(v -> Glide.with(context).load(url).into(image));
                thumbs.addView(thumb, new LinearLayout.LayoutParams(size, size));
                Glide.with(context).load(url).into(thumb);
            }
            HorizontalScrollView strip = new HorizontalScrollView(context);
            strip.addView(thumbs);
            root.addView(strip, new LinearLayout.LayoutParams(-1, -2));
        }
        dialog.setContentView(root);
        return dialog;
    }
}
