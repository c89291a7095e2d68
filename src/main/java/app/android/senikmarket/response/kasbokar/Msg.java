package app.android.senikmarket.response.kasbokar;

import com.google.gson.annotations.SerializedName;

/**
 * A body that carries one "message": the answer of the business and cart-status calls and the 404
 * body of the discount and ticket calls. KasbokarViewModel also builds one to show its own text.
 */
public class Msg{

	@SerializedName("message")
	private String message;

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}
}
