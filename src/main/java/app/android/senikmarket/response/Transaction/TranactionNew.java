/*
 * Gson wrapper that reads the top-level carts key into a Carts object.
 */
package app.android.senikmarket.response.Transaction;

import com.google.gson.annotations.SerializedName;

public class TranactionNew {

	@SerializedName("carts")
	private Carts carts;

	public Carts getCarts(){
		return carts;
	}
}
