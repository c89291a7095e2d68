package app.android.senikmarket.map;

/**
 * One entry of the "root_services" list of map.DataItem. Nothing reads its fields, so no key is
 * mapped.
 */
public class RootServicesItem {
}
