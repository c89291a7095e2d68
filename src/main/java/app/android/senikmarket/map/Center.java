package app.android.senikmarket.map;

/**
 * The "center" object of map.DataItem. Nothing reads its fields, so no key is mapped.
 */
public class Center {
}
