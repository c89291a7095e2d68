/*
 * Gson model of one rating attached to a product: the rating user, the product, the rate value and
 * timestamps. toString prints every field.
 */
package app.android.senikmarket.favorites;

import com.google.gson.annotations.SerializedName;

public class RatesItem {

	@SerializedName("is_product")
	private int isProduct;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	/**
	 * Read as an int, so a fractional rating in the JSON makes Gson fail the parse rather than
	 * round it.
	 */
	@SerializedName("rate")
	private int rate;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	/**
	 * Declared as Object, so a JSON null stays null and a JSON number arrives as a Double under
	 * Gson's default mapping; a value of 7 prints as 7.0 in toString.
	 */
	@SerializedName("business_id")
	private Object businessId;

	public int getIsProduct(){
		return isProduct;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getUserId(){
		return userId;
	}

	public int getRate(){
		return rate;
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

	public Object getBusinessId(){
		return businessId;
	}

	@Override
 	public String toString(){
		return 
			"RatesItem{" + 
			"is_product = '" + isProduct + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",rate = '" + rate + '\'' + 
			",product_id = '" + productId + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",business_id = '" + businessId + '\'' + 
			"}";
		}
}
