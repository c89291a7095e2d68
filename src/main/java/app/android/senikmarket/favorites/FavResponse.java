/*
 * Gson model of one favorites entry: the ids and timestamps of the entry plus the full product.
 * FavoritesActivity collects the product from each entry and passes it to UIGenerator. toString
 * lists every field.
 */
package app.android.senikmarket.favorites;

import app.android.senikmarket.model.category.DataItem;

import com.google.gson.annotations.SerializedName;

public class FavResponse {

	/**
	 * Typed as the category model's DataItem, not this package's Product, so it is parsed with
	 * that class's keys; null if the key is absent.
	 */
	@SerializedName("product")
	private DataItem product;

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

	public DataItem getProduct(){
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

	/**
	 * The int fields are printed inside quotes like the strings, and a null product or timestamp
	 * prints as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"FavResponse{" + 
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
