package app.android.senikmarket;

import com.google.gson.annotations.SerializedName;

/**
 * Generic {message, status} reply (verify code, register comment). status 1 means success.
 */
public class AllStatusResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private int status;

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}
}
