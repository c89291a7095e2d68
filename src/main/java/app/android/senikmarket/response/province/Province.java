package app.android.senikmarket.response.province;

/**
 * One entry of the api/provinces list, {id, name}: the province shape of kasbOkar.newkasbokar.
 */
public class Province extends app.android.senikmarket.kasbOkar.newkasbokar.Province{
}
