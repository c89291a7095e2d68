package app.android.senikmarket.ajax_pagination_data;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a 422 login reply; only the message is shown.
 */
public class ErrorLoginResponse {

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}
}
