package app.android.senikmarket.response.Addresses;

import app.android.senikmarket.kasbOkar.newkasbokar.City;

/**
 * The province or city object of an address, {id, name}: the City shape of kasbOkar.newkasbokar
 * (a province leaves provinceId at 0).
 */
public class AddressItem extends City{
}
