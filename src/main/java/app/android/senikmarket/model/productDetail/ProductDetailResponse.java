package app.android.senikmarket.model.productDetail;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of productDetails: {"productDetails": {...}}; null when the product is not found.
 */
public class ProductDetailResponse {

	@SerializedName("productDetails")
	private ProductDetails productDetails;

	public ProductDetails getProductDetails(){
		return productDetails;
	}
}
