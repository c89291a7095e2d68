/*
 * Holds a block of contact, social, policy and festival text from the JSON response. Only Gson
 * fills it, since the class has getters and no setters. Every value except id and business_id is a
 * string, including the festival product ids, so callers must compare or parse them as text.
 * BasicInfoResponse uses this type for both its information and informationSenik fields.
 */
package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

public class Information {

    @SerializedName("website")
    private String website;
    @SerializedName("address")
    private String address;
    @SerializedName("mobile")
    private String mobile;
    /**
     * about starts as an empty string. Gson creates the object through the implicit no-argument
     * constructor, so the initializer runs and getAbout returns "" when the key is absent. An
     * explicit JSON null still overwrites it with null.
     */
    @SerializedName("about")
    private String about = "";
    @SerializedName("telegram")
    private String telegram;
    @SerializedName("rule")
    private String rule;
    @SerializedName("description")
    private String description;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * singleFestival, dualFestival1 and dualFestival2 each have a matching product_id_ key. Those
     * ids are strings, so matching them against an int id such as DataItem.getId needs
     * String.valueOf or Integer.parseInt.
     */
    @SerializedName("product_id_dualFestival2")
    private String productIdDualFestival2;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("product_id_dualFestival1")
    private String productIdDualFestival1;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("singleFestival")
    private String singleFestival;
    @SerializedName("dualFestival1")
    private String dualFestival1;
    @SerializedName("product_id_singleFestival")
    private String productIdSingleFestival;
    @SerializedName("dualFestival2")
    private String dualFestival2;
    @SerializedName("pictureAbout")
    private String pictureAbout;
    @SerializedName("authorize")
    private String authorize;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * id and business_id are the only primitives here and read as 0 when missing.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("business_id")
    private int businessId;
    @SerializedName("email")
    private String email;

    public String getWebsite() {
        return website;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAbout() {
        return about;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getRule() {
        return rule;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getProductIdDualFestival2() {
        return productIdDualFestival2;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProductIdDualFestival1() {
        return productIdDualFestival1;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getSingleFestival() {
        return singleFestival;
    }

    public String getDualFestival1() {
        return dualFestival1;
    }

    public String getProductIdSingleFestival() {
        return productIdSingleFestival;
    }

    public String getDualFestival2() {
        return dualFestival2;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getPictureAbout() {
        return pictureAbout;
    }

    public int getId() {
        return id;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getAuthorize() {
        return authorize;
    }

    public String getEmail() {
        return email;
    }
}
