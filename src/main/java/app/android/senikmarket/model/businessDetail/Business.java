/*
 * Gson fills region and products from the JSON. A missing products key leaves the list null, not
 * empty.
 */
package app.android.senikmarket.model.businessDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A business's region and its products.
 */
public class Business {

	@SerializedName("region")
	private String region;

	@SerializedName("products")
	private List<ProductsItem> products;

	public String getRegion(){
		return region;
	}

	public List<ProductsItem> getProducts(){
		return products;
	}
}
