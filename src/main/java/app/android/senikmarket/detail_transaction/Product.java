/*
 * Gson model of a product as nested in a transaction line. Each field is filled from the JSON key
 * in its SerializedName and read back unchanged through its getter. Prices, shares, counters and
 * flags are all kept as int, and dates as raw strings, with no conversion or checking done here.
 */
package app.android.senikmarket.detail_transaction;

import com.google.gson.annotations.SerializedName;

public class Product {

	/**
	 * This field and every other int field must receive a whole JSON number that fits an int. A
	 * fractional value such as 1.5 makes Gson fail the whole parse rather than truncate it.
	 */
	@SerializedName("business_share")
	private int businessShare;

	@SerializedName("description")
	private String description;

	/**
	 * Timestamps stay as the server's strings; nothing in this class turns them into dates.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("title")
	private String title;

	@SerializedName("isActive")
	private int isActive;

	@SerializedName("viewCounter")
	private int viewCounter;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("price")
	private int price;

	@SerializedName("hashtag_category_id")
	private int hashtagCategoryId;

	@SerializedName("has_menu_picture")
	private int hasMenuPicture;

	@SerializedName("id")
	private int id;

	@SerializedName("slug")
	private String slug;

	/**
	 * Declared as Object, so Gson stores whatever its default mapping gives: a map for a JSON
	 * object, a list for an array, a String, a Double for a number, or null for JSON null.
	 */
	@SerializedName("menu_product")
	private Object menuProduct;

	@SerializedName("image")
	private String image;

	@SerializedName("website_share")
	private int websiteShare;

	@SerializedName("count_limitation_selling")
	private int countLimitationSelling;

	@SerializedName("is_vip")
	private int isVip;

	@SerializedName("pointShow")
	private int pointShow;

	/**
	 * The start and end date-times are raw strings as well; a caller comparing them must parse
	 * them first.
	 */
	@SerializedName("end_dateTime")
	private String endDateTime;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("start_dateTime")
	private String startDateTime;

	@SerializedName("maximum_selling")
	private int maximumSelling;

	@SerializedName("price_after_discount")
	private int priceAfterDiscount;

	@SerializedName("business_id")
	private int businessId;

	public int getBusinessShare(){
		return businessShare;
	}

	public String getDescription(){
		return description;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getTitle(){
		return title;
	}

	public int getIsActive(){
		return isActive;
	}

	public int getViewCounter(){
		return viewCounter;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getPrice(){
		return price;
	}

	public int getHashtagCategoryId(){
		return hashtagCategoryId;
	}

	public int getHasMenuPicture(){
		return hasMenuPicture;
	}

	public int getId(){
		return id;
	}

	public String getSlug(){
		return slug;
	}

	public Object getMenuProduct(){
		return menuProduct;
	}

	public String getImage(){
		return image;
	}

	public int getWebsiteShare(){
		return websiteShare;
	}

	public int getCountLimitationSelling(){
		return countLimitationSelling;
	}

	public int getIsVip(){
		return isVip;
	}

	public int getPointShow(){
		return pointShow;
	}

	public String getEndDateTime(){
		return endDateTime;
	}

	public int getUserId(){
		return userId;
	}

	public String getStartDateTime(){
		return startDateTime;
	}

	public int getMaximumSelling(){
		return maximumSelling;
	}

	public int getPriceAfterDiscount(){
		return priceAfterDiscount;
	}

	public int getBusinessId(){
		return businessId;
	}
}
