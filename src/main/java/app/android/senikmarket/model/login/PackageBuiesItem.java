package app.android.senikmarket.model.login;

import com.google.gson.annotations.SerializedName;

/**
 * A package purchase record.
 */
public class PackageBuiesItem {

	/**
	 * "yyyy-MM-dd HH:mm:ss", the mixed-case key as in model.cart.Product.
	 */
	@SerializedName("end_dateTime")
	private String endDateTime;

	public String getEndDateTime(){
		return endDateTime;
	}
}
