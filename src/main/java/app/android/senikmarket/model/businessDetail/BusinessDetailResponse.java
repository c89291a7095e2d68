package app.android.senikmarket.model.businessDetail;

import com.google.gson.annotations.SerializedName;

/**
 * A business with its products (businessDetail's product list).
 */
public class BusinessDetailResponse {

	@SerializedName("business")
	private Business business;

	public Business getBusiness(){
		return business;
	}
}
