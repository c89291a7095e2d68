package app.android.senikmarket.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * One package bought for the user's business: when it was bought and the package itself.
 */
public class Package {

	/**
	 * "yyyy-MM-dd HH:mm:ss".
	 */
	@SerializedName("created_at")
	private String createdAt;

	/**
	 * The JSON key is "package", a Java keyword, hence the field name.
	 */
	@SerializedName("package")
	private JsonMemberPackage jsonMemberPackage;

	public String getCreatedAt(){
		return createdAt;
	}

	public JsonMemberPackage getJsonMemberPackage(){
		return jsonMemberPackage;
	}
}
