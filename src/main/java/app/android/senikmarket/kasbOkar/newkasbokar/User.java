/*
 * Gson model of the account that owns a business, nested in NewKasbokarResponse under the user key
 * and read through getters only. Keys missing from the JSON leave String and Object fields null
 * and int fields at 0. parent_id, regID and email are typed Object, so Gson keeps whatever JSON
 * type arrives, such as a String, a Double or a map.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import com.google.gson.annotations.SerializedName;

public class User{

	@SerializedName("birthDay")
	private String birthDay;

	/**
	 * is_active and is_verify are numeric flags; a missing key reads as 0.
	 */
	@SerializedName("is_active")
	private int isActive;

	@SerializedName("is_verify")
	private int isVerify;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("verify_code")
	private int verifyCode;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("role_id")
	private int roleId;

	@SerializedName("parent_id")
	private Object parentId;

	@SerializedName("name")
	private String name;

	@SerializedName("regID")
	private Object regID;

	@SerializedName("id")
	private int id;

	@SerializedName("family")
	private String family;

	@SerializedName("email")
	private Object email;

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

	/**
	 * Prints every field, verify_code included, under its JSON key.
	 */
	@Override
 	public String toString(){
		return 
			"User{" +
			"birthDay = '" + birthDay + '\'' + 
			",is_active = '" + isActive + '\'' + 
			",is_verify = '" + isVerify + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",verify_code = '" + verifyCode + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",role_id = '" + roleId + '\'' + 
			",parent_id = '" + parentId + '\'' + 
			",name = '" + name + '\'' + 
			",regID = '" + regID + '\'' + 
			",id = '" + id + '\'' + 
			",family = '" + family + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}
