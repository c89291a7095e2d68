/*
 * Gson model of a delivery address inside a payment detail response. It combines receiver name,
 * family and mobile, postal code and free-text address with nested province and city objects
 * parsed as AddressItem. It has only getters, so its values stay as Gson filled them.
 */
package app.android.senikmarket.response.paymentDetail;

import app.android.senikmarket.response.Addresses.AddressItem;

import com.google.gson.annotations.SerializedName;

public class Address {
    @SerializedName("province")
    private AddressItem province;

    @SerializedName("city")
    private AddressItem city;

    @SerializedName("address")
    private String address;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private int userId;

    /**
     * Declared Object so any JSON type is accepted. With Gson's default handling, a number such as
     * 12 arrives as the Double 12.0, a string stays a String and null stays null, so callers must
     * check the type before casting. city_id below works the same way.
     */
    @SerializedName("province_id")
    private Object provinceId;

    @SerializedName("receiver_name")
    private String receiverName;

    @SerializedName("receiver_family")
    private String receiverFamily;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("postal_code")
    private String postalCode;

    @SerializedName("receiver_mobile")
    private String receiverMobile;

    @SerializedName("city_id")
    private Object cityId;


    public AddressItem getProvince() {
        return province;
    }

    public AddressItem getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverFamily() {
        return receiverFamily;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public Object getCityId() {
        return cityId;
    }
}
