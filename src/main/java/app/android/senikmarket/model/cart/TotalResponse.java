package app.android.senikmarket.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/updateCart: the new cart total.
 */
public class TotalResponse{

	@SerializedName("totalPrice")
	private int totalPrice;

	public int getTotalPrice(){
		return totalPrice;
	}
}
