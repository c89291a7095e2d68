/*
 * Gson target for a cart reply: the int under total and the list under cartsList, each element
 * built as CartsListItem.
 */
package app.android.senikmarket.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponse{

	@SerializedName("total")
	private int total;

	@SerializedName("cartsList")
	private List<CartsListItem> cartsList;

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setCartsList(List<CartsListItem> cartsList){
		this.cartsList = cartsList;
	}

	public List<CartsListItem> getCartsList(){
		return cartsList;
	}

	/**
	 * Prints the list through List.toString, which calls each item's toString.
	 */
	@Override
 	public String toString(){
		return 
			"CartResponse{" + 
			"total = '" + total + '\'' + 
			",cartsList = '" + cartsList + '\'' + 
			"}";
		}
}
