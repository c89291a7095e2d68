package app.android.senikmarket.model.login;

import app.android.senikmarket.kasbOkar.newkasbokar.Expert;
import app.android.senikmarket.kasbOkar.newkasbokar.User;
import app.android.senikmarket.model.basic_info.Information;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the login reply: the user record (id, name, family, mobile, birthDay, role_id,
 * from User) plus the token, the user's packages and business, the experts and the app's own
 * information. Lists absent from the JSON stay null.
 */
public class LoginResponse extends User {

	/**
	 * SplashScreen calls toString() on it, so a reply without the key throws there.
	 */
	@SerializedName("api_token")
	private String apiToken;

	/**
	 * The Authorization header is this type, a space and the token, e.g. "Bearer abc".
	 */
	@SerializedName("api_type")
	private String apiType;

	@SerializedName("package")
	private List<Package> jsonMemberPackage;

	@SerializedName("experts")
	private List<Expert> experts;

	@SerializedName("basicInfoSenik")
	private Information basicInfoSenik;

	/**
	 * The user's own business; only the first entry is used. Empty when the user has none.
	 */
	@SerializedName("business")
	private List<BusinessItem> business;

	public String getApiToken(){
		return apiToken;
	}

	public String getApiType(){
		return apiType;
	}

	public List<Package> getPackage(){
		return jsonMemberPackage;
	}

	public List<Expert> getExperts(){
		return experts;
	}

	public Information getBasicInfoSenik(){
		return basicInfoSenik;
	}

	public List<BusinessItem> getBusiness(){
		return business;
	}
}
