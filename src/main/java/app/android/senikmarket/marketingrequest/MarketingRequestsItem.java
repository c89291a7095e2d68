/*
 * Gson fills the five private fields from the snake_case keys named in each annotation. The
 * getters only return them, and with no setters an item stays as parsed.
 */
package app.android.senikmarket.marketingrequest;

import com.google.gson.annotations.SerializedName;

/**
 * One marketing request. Every value is text; status "reject" marks a refused request.
 */
public class MarketingRequestsItem{

	@SerializedName("id")
	private String id;

	@SerializedName("shop_name")
	private String shopName;

	@SerializedName("status")
	private String status;

	/**
	 * Both dates arrive as ready Jalali text, and nothing here parses or converts them.
	 */
	@SerializedName("jalali_created")
	private String jalaliCreated;

	@SerializedName("jalali_updated")
	private String jalaliUpdated;

	public String getId(){
		return id;
	}

	public String getShopName(){
		return shopName;
	}

	public String getStatus(){
		return status;
	}

	public String getJalaliCreated(){
		return jalaliCreated;
	}

	public String getJalaliUpdated(){
		return jalaliUpdated;
	}
}
