package app.android.senikmarket.map;

/**
 * One entry of the "root_products" list of map.DataItem. Nothing reads its fields, so no key is
 * mapped.
 */
public class RootProductsItem {
}
