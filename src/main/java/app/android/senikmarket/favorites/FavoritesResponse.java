/*
 * Gson model of a favorites entry with the same keys as FavResponse, but with the product parsed
 * into this package's Product, which also carries rates and rate_result. toString prints every
 * field.
 */
package app.android.senikmarket.favorites;

import com.google.gson.annotations.SerializedName;

public class FavoritesResponse {

	/**
	 * Parsed as favorites.Product; null when the key is absent or JSON null.
	 */
	@SerializedName("product")
	private Product product;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("business_id")
	private int businessId;

	public Product getProduct(){
		return product;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getUserId(){
		return userId;
	}

	public int getProductId(){
		return productId;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public int getId(){
		return id;
	}

	public int getBusinessId(){
		return businessId;
	}

	@Override
 	public String toString(){
		return 
			"FavoritesResponse{" + 
			"product = '" + product + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",product_id = '" + productId + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",business_id = '" + businessId + '\'' + 
			"}";
		}
}
