package app.android.senikmarket.FactorsAndCoupons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the user's invoices. orders is null when the key is absent.
 */
public class DataItem{

	@SerializedName("orders")
	private List<OrdersItem> orders;

	public List<OrdersItem> getOrders(){
		return orders;
	}
}
