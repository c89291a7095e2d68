package app.android.senikmarket.model.signup;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of signup and of password/account: a message, the user id (Verify unboxes it as an
 * int extra), the mobile and, after password/account, the token.
 */
public class SignupResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("id")
	private int id;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("api_token")
	private String apiToken;

	public String getMessage(){
		return message;
	}

	public int getId(){
		return id;
	}

	public String getMobile(){
		return mobile;
	}

	public String getApiToken(){
		return apiToken;
	}
}
