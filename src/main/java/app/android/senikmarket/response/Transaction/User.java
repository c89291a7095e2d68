/*
 * Gson target for the user nested in a transaction entry, with profile, contact and account flag
 * fields read unchanged from JSON.
 */
package app.android.senikmarket.response.Transaction;

import com.google.gson.annotations.SerializedName;

public class User{

	@SerializedName("birthDay")
	private String birthDay;

	/**
	 * Object fields such as this keep whatever JSON shape arrives: numbers come in as Double under
	 * Gson's default settings, and an absent key gives null.
	 */
	@SerializedName("regID")
	private Object regID;

	/**
	 * Flags and codes are Integer wrappers, so a missing key gives null, and unboxing that into an
	 * int throws NullPointerException.
	 */
	@SerializedName("is_active")
	private Integer isActive;

	@SerializedName("role_id")
	private Integer roleId;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Held as an Integer rather than a string, so any leading zeros in the value sent are lost
	 * once parsed.
	 */
	@SerializedName("verify_code")
	private Integer verifyCode;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("is_verify")
	private Integer isVerify;

	@SerializedName("parent_id")
	private Object parentId;

	@SerializedName("family")
	private String family;

	@SerializedName("id")
	private Integer id;

	@SerializedName("name")
	private String name;

	@SerializedName("email")
	private Object email;

	public String getBirthDay(){
		return birthDay;
	}

	public Integer getIsActive(){
		return isActive;
	}

	public Integer getIsVerify(){
		return isVerify;
	}

	public String getMobile(){
		return mobile;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public Integer getVerifyCode(){
		return verifyCode;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public Integer getRoleId(){
		return roleId;
	}

	public Object getParentId(){
		return parentId;
	}

	public String getName(){
		return name;
	}

	public Object getRegID(){
		return regID;
	}

	public Integer getId(){
		return id;
	}

	public String getFamily(){
		return family;
	}

	public Object getEmail(){
		return email;
	}
}
