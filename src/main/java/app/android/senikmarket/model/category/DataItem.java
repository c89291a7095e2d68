package app.android.senikmarket.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * The product card model: the basic_info product record plus how many of it the user already
 * has in the cart (has_purchase; above 0 the card shows the count picker).
 */
public class DataItem extends app.android.senikmarket.model.basic_info.DataItem {

	@SerializedName("has_purchase")
	private int hasPurchase;

	public int getHas_purchase(){
		return hasPurchase;
	}
}
