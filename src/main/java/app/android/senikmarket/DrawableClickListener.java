/*
 * Callback interface whose one method receives a DrawablePosition: TOP, BOTTOM, LEFT or RIGHT.
 */
package app.android.senikmarket;

public interface DrawableClickListener {

    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT };
    public void onClick(DrawablePosition target);
}
