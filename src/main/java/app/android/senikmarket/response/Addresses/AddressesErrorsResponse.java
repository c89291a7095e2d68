/*
 * Gson target for a JSON body that carries a top-level message string and an errors object parsed
 * into Errors.
 */
package app.android.senikmarket.response.Addresses;

import com.google.gson.annotations.SerializedName;

public class AddressesErrorsResponse {

	@SerializedName("errors")
	private Errors errors;

	@SerializedName("message")
	private String message;

	public String getMessage(){
		return message;
	}

	public Errors getErrors(){
		return errors;
	}
}
