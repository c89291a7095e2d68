/*
 * Gson model of the addingCart success body; message stays null when the key is absent.
 */
package app.android.senikmarket.all_status;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of addingCart: {message}.
 */
public class AddToCardResponse {

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}
}
