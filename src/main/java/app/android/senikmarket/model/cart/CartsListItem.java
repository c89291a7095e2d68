package app.android.senikmarket.model.cart;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the cart: the product and how many of it.
 */
public class CartsListItem{

	@SerializedName("product")
	private Product product;

	@SerializedName("count")
	private int count;

	public Product getProduct(){
		return product;
	}

	public int getCount(){
		return count;
	}
}
