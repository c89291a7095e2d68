/*
 * Gson target for one cart line: product, count, price before and after discount, and status, all
 * read unchanged from JSON.
 */
package app.android.senikmarket.response.Transaction;

import com.google.gson.annotations.SerializedName;

public class CartdetailsItem{

	@SerializedName("cart_id")
	private Integer cartId;

	/**
	 * Both prices are Integer wrappers, so either may be null when its key is absent; nothing here
	 * derives one price from the other.
	 */
	@SerializedName("price")
	private Integer price;

	@SerializedName("updated_at")
	private Object updatedAt;

	@SerializedName("product_id")
	private Integer productId;

	@SerializedName("count")
	private Integer count;

	/**
	 * These timestamps are Object, unlike the String timestamps in DataItem, so a null or
	 * non-string value is kept as whatever Gson produces.
	 */
	@SerializedName("created_at")
	private Object createdAt;

	@SerializedName("id")
	private Integer id;

	@SerializedName("is_online")
	private Integer isOnline;

	@SerializedName("price_after_discount")
	private Integer priceAfterDiscount;

	@SerializedName("code_product")
	private String codeProduct;

	@SerializedName("status")
	private String status;


	public Integer getCartId(){
		return cartId;
	}

	public String getCodeProduct(){
		return codeProduct;
	}

	public Object getUpdatedAt(){
		return updatedAt;
	}

	public Integer getPrice(){
		return price;
	}

	public Integer getProductId(){
		return productId;
	}

	public Integer getCount(){
		return count;
	}

	public Object getCreatedAt(){
		return createdAt;
	}

	public Integer getId(){
		return id;
	}

	public Integer getIsOnline(){
		return isOnline;
	}

	public Integer getPriceAfterDiscount(){
		return priceAfterDiscount;
	}


	public String getStatus() {
		return status;
	}
}
