package app.android.senikmarket.response.province;

import app.android.senikmarket.kasbOkar.newkasbokar.City;

/**
 * One entry of the api/cities list, {id, name, province_id}: the City shape of kasbOkar.newkasbokar.
 */
public class Cities extends City{
}
