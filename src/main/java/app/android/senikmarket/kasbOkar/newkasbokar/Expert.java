/*
 * Read-only view of an expert account that holds values parsed from JSON. Values only arrive
 * through Gson reflection, because the class has no setters and no constructor beyond the default
 * one, and toString writes out every field.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped expert record. Keys absent from the JSON leave the int fields at 0 and the other
 * fields null. It is also the expert of login, basicInfo and list/expert (KasBokarModel.getExperts).
 */
public class Expert{

	/**
	 * Object-typed fields like this hold whatever Gson's Object adapter produces: a String for
	 * text, a Double for a number, a map or list for nested JSON, or null.
	 */
	@SerializedName("birthDay")
	private Object birthDay;

	/**
	 * A missing key also gives 0, so this cannot tell a missing flag from an explicit zero.
	 */
	@SerializedName("is_active")
	private int isActive;

	@SerializedName("is_verify")
	private int isVerify;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Held as an int, so leading zeros in a code are lost, and a value outside int range makes
	 * parsing fail.
	 */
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

	public Object getBirthDay(){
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

	/**
	 * Prints mobile and verify_code as plain text, so any log of this string carries those values.
	 */
	@Override
 	public String toString(){
		return 
			"Expert{" + 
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
