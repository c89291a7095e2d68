package app.android.senikmarket.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a 422 reply of checkDiscount, checkDiscountPackage and sendingTicket:
 * {"error": [messages]}; the first message is shown.
 */
public class ErrorResponse {

	@SerializedName("error")
	private List<String> error;

	public List<String> getError(){
		return error;
	}
}
