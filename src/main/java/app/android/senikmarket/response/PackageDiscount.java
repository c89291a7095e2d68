package app.android.senikmarket.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/checkDiscountPackage: the price after the gift code and the total.
 */
public class PackageDiscount{

	@SerializedName("discount")
	private int discount;

	@SerializedName("total")
	private int total;

	public int getDiscount(){
		return discount;
	}

	public int getTotal(){
		return total;
	}
}
