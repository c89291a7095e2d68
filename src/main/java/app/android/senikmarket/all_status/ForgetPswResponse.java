package app.android.senikmarket.all_status;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of forget/password: message "ok" and the user's id, which Verify takes as an int extra.
 */
public class ForgetPswResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("user_id")
	private int userId;

	public String getMessage(){
		return message;
	}

	public int getUserId(){
		return userId;
	}
}
