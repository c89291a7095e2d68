/*
 * Gson model for a failed signup: a summary message plus per-field messages in Errors; absent keys
 * leave them null.
 */
package app.android.senikmarket.SignInUp;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a 422 signup reply: {message, errors:{field:[msg, ...]}}.
 */
public class EntitySignUpResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("errors")
	private Errors errors;

	public String getMessage(){
		return message;
	}

	public Errors getErrors(){
		return errors;
	}
}
