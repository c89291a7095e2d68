package app.android.senikmarket.all_status;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a 422 addingCart reply: {"error": "<message>"}.
 */
public class AddingCartResponse {

	@SerializedName("error")
	private String error;

	public String getError(){
		return error;
	}
}
