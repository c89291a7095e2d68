/*
 * Integer ids for data-binding properties: zero for all, one for data.
 */
package app.android.senikmarket;

public class BR {
    public static final int _all = 0;

    public static final int data = 1;
}
