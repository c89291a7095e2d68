/*
 * Gson model for one sender record inside the ticket replies: each field is filled from the JSON
 * key named in its annotation and exposed through a read-only getter. A missing key leaves int
 * fields at 0 and reference fields null.
 */
package app.android.senikmarket.ticket.Response;

import com.google.gson.annotations.SerializedName;

public class SenderItem{

	@SerializedName("birthDay")
	private String birthDay;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * email, regID and parentId are typed Object, so Gson keeps whatever JSON value arrives: null,
	 * a String, a Double for any number, or a map for a nested object. Callers must check the type
	 * before casting.
	 */
	@SerializedName("email")
	private Object email;

	@SerializedName("regID")
	private Object regID;

	@SerializedName("is_active")
	private int isActive;

	@SerializedName("is_verify")
	private int isVerify;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("role_id")
	private int roleId;

	@SerializedName("parent_id")
	private Object parentId;

	@SerializedName("name")
	private String name;

	@SerializedName("verify_code")
	private int verifyCode;

	@SerializedName("id")
	private int id;

	@SerializedName("family")
	private String family;

	public String getBirthDay(){
		return birthDay;
	}

	public int getIsActive(){
		return isActive;
	}

	public int getIsVerify(){
		return isVerify;
	}

	public String getMobile(){
		return mobile;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public int getVerifyCode(){
		return verifyCode;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getRoleId(){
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

	public int getId(){
		return id;
	}

	public String getFamily(){
		return family;
	}

	public Object getEmail(){
		return email;
	}
}
