package app.android.senikmarket.messages;

import com.google.gson.annotations.SerializedName;

/**
 * Generic {message} reply of the write calls (favorites, reports, addresses).
 */
public class MessagesResponse {

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}
}
