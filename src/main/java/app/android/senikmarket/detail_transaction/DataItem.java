/*
 * Gson model of one line in a transaction's detail: the product it refers to, plus the count,
 * prices, ids, status and timestamps of that line. Gson fills the private fields by their
 * SerializedName keys and the getters only read them, so an absent int key reads as 0 and an
 * absent string as null.
 */
package app.android.senikmarket.detail_transaction;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	/**
	 * Parsed into this package's Product; null when the key is absent or JSON null.
	 */
	@SerializedName("product")
	private Product product;

	@SerializedName("count")
	private int count;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("cart_id")
	private int cartId;

	@SerializedName("code_product")
	private String codeProduct;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("price")
	private int price;

	@SerializedName("product_id")
	private int productId;

	@SerializedName("id")
	private int id;

	@SerializedName("is_online")
	private int isOnline;

	@SerializedName("price_after_discount")
	private int priceAfterDiscount;

	@SerializedName("credit")
	private int credit;

	@SerializedName("status")
	private String status;

	public Product getProduct(){
		return product;
	}

	public int getCount(){
		return count;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public int getCartId(){
		return cartId;
	}

	public String getCodeProduct(){
		return codeProduct;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getPrice(){
		return price;
	}

	public int getProductId(){
		return productId;
	}

	public int getId(){
		return id;
	}

	public int getIsOnline(){
		return isOnline;
	}

	public int getPriceAfterDiscount(){
		return priceAfterDiscount;
	}

	public int getCredit(){
		return credit;
	}

	public String getStatus(){
		return status;
	}
}
