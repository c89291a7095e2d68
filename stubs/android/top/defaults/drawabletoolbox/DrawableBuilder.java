// Stand-in for top.defaults' DrawableToolbox DrawableBuilder (not served by Maven Central): builds the
// GradientDrawable the calls describe (shape, corner radius, stroke, linear gradient at the given angle) and
// wraps it in a RippleDrawable, masked by the same shape, when ripple() is asked for. rounded() gives the
// largest radius (half the shorter side); a later cornerRadius replaces it.
package top.defaults.drawabletoolbox;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableBuilder {

    private int shape = GradientDrawable.RECTANGLE;
    private float cornerRadius;
    private boolean gradient;
    private int angle;
    private int startColor = Color.TRANSPARENT;
    private int endColor = Color.TRANSPARENT;
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    private boolean ripple;
    private int rippleColor = Color.LTGRAY;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder rounded() {
        cornerRadius = Integer.MAX_VALUE;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    public DrawableBuilder gradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder linearGradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public DrawableBuilder startColor(int color) {
        startColor = color;
        return this;
    }

    public DrawableBuilder endColor(int color) {
        endColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public DrawableBuilder ripple() {
        ripple = true;
        return this;
    }

    public DrawableBuilder rippleColor(int color) {
        rippleColor = color;
        return this;
    }

    public Drawable build() {
        GradientDrawable shapeDrawable = shape();
        if (!ripple)
            return shapeDrawable;
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), shapeDrawable, shape());
    }

    private GradientDrawable shape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(cornerRadius);
        if (strokeWidth > 0)
            drawable.setStroke(strokeWidth, strokeColor);
        if (gradient) {
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setOrientation(orientation());
            drawable.setColors(new int[]{startColor, endColor});
        }
        return drawable;
    }

    /** The angle as in a gradient XML: 0 runs left to right, 90 bottom to top, in steps of 45 degrees. */
    private GradientDrawable.Orientation orientation() {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
