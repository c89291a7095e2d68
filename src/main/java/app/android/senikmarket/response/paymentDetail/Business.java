/*
 * Gson model of the business record attached to a payment detail, holding contact data,
 * identifiers, location coordinates, working hours and descriptive text as they arrive in the
 * JSON. Fields are only read through getters, so an instance reflects exactly the JSON it was
 * parsed from.
 */
package app.android.senikmarket.response.paymentDetail;

import com.google.gson.annotations.SerializedName;

public class Business {
    @SerializedName("nation_code")
    private String nationCode;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("phone")
    private String phone;
    /**
     * An integer flag rather than a boolean, so Gson reads JSON numbers such as 0 or 1 here. A
     * JSON true or false would fail to parse into this int.
     */
    @SerializedName("is_person")
    private int isPerson;
    @SerializedName("company_code")
    private String companyCode;
    /**
     * The key is matched case-sensitively, so the capitalised Longitude must stay as it is, while
     * latitude is lower case. If the key is missing, the coordinate stays 0.0, which cannot be
     * told apart from a real zero.
     */
    @SerializedName("Longitude")
    private double longitude;
    @SerializedName("province_id")
    private int provinceId;
    /**
     * Working hours are kept as raw strings with no parsing, so whatever time format the JSON
     * carries is passed through unchanged to whatever reads getStartTime and getEndTime.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("worker")
    private String worker;
    @SerializedName("id")
    private int id;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("person_side")
    private String personSide;
    @SerializedName("slug")
    private String slug;
    @SerializedName("email")
    private String email;
    @SerializedName("postal_code")
    private String postalCode;
    @SerializedName("mobile")
    private String mobile;
    /**
     * Declared Object, so Gson keeps whatever JSON value arrives: a number becomes a Double, an
     * object becomes a map, and null stays null. Cast only after checking the type.
     */
    @SerializedName("rule")
    private Object rule;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("description")
    private String description;
    @SerializedName("sex")
    private String sex;

    public int getIsPerson() {
        return isPerson;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getRule() {
        return rule;
    }

    public String getTitle() {
        return title;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public int getId() {
        return id;
    }

    public String getWorker() {
        return worker;
    }

    public String getSlug() {
        return slug;
    }

    public String getEmail() {
        return email;
    }

    public String getPersonSide() {
        return personSide;
    }

    public String getAddress() {
        return address;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public int getCityId() {
        return cityId;
    }
}
