/*
 * Gson model of the buyer account attached to a payment record, with name, family, mobile,
 * birthday, role and activation state, exposed only through getters.
 */
package app.android.senikmarket.response.paymentDetail;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("is_active")
    private int isActive;

    /**
     * regID, parent_id and email are typed Object, so whatever JSON value arrives is kept as is:
     * null stays null, a string stays a String, and a number becomes a Double.
     */
    @SerializedName("regID")
    private Object regID;

    @SerializedName("parent_id")
    private Object parentId;

    /**
     * is_active and is_verify are int flags, so a missing key reads as 0 and a JSON boolean would
     * fail to parse.
     */
    @SerializedName("is_verify")
    private int isVerify;

    @SerializedName("email")
    private Object email;

    @SerializedName("verify_code")
    private int verifyCode;

    @SerializedName("role_id")
    private int roleId;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("family")
    private String family;

    /**
     * Birthday is kept as the raw string from the JSON, with no date parsing.
     */
    @SerializedName("birthDay")
    private String birthDay;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("updated_at")
    private String updatedAt;

    public String getBirthDay() {
        return birthDay;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getRoleId() {
        return roleId;
    }

    public Object getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public Object getRegID() {
        return regID;
    }

    public int getId() {
        return id;
    }

    public String getFamily() {
        return family;
    }

    public Object getEmail() {
        return email;
    }
}
