// Stand-in for the androidx CardView (AAR only, not on Maven Central): a FrameLayout drawn on a rounded
// GradientDrawable, raised by its elevation; with compat padding the card is inset by the shadow room.
// (androidx.cardview.R lives in src/main/java.)
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private final GradientDrawable card = new GradientDrawable();
    private float maxElevation;
    private boolean useCompatPadding;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to the superclass, so XML card attributes such as cardCornerRadius,
     * cardElevation or cardBackgroundColor have no effect here, unlike the real CardView, which
     * applies them.
     */
    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        card.setColor(Color.WHITE);
        card.setCornerRadius(2 * density);
        setElevation(2 * density);
        maxElevation = 2 * density;
        updateBackground();
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
        updateBackground();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
        if (elevation > maxElevation) {
            maxElevation = elevation;
            updateBackground();
        }
    }

    public void setMaxCardElevation(float maxElevation) {
        this.maxElevation = maxElevation;
        updateBackground();
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
        updateBackground();
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }

    private void updateBackground() {
        if (!useCompatPadding) {
            setBackground(card);
            return;
        }
        float corner = (float) ((1 - COS_45) * card.getCornerRadius());
        int horizontal = (int) Math.ceil(maxElevation + corner);
        int vertical = (int) Math.ceil(maxElevation * 1.5f + corner);
        setBackground(new InsetDrawable(card, horizontal, vertical, horizontal, vertical));
        // The shadow room becomes the view's own padding and replaces any padding set earlier; the
        // real CardView ignores setPadding and keeps its content padding separately.
        setPadding(horizontal, vertical, horizontal, vertical);
    }
}
