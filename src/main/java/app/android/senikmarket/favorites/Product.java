/*
 * Gson model of a product inside a favorites entry. It shares most keys with the transaction
 * Product and adds rating data, a rate result and virtual fields. Gson fills each field from its
 * SerializedName key, and the getters return the values as stored. toString prints every field.
 */
package app.android.senikmarket.favorites;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {

	/**
	 * This field and every other int field need a whole JSON number within int range; a fractional
	 * value makes Gson fail the whole parse.
	 */
	@SerializedName("business_share")
	private int businessShare;

	@SerializedName("description")
	private String description;

	/**
	 * Both timestamps are kept as the raw strings sent by the server.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("virtualShow")
	private int virtualShow;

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
	 * Taken as sent; nothing here computes it from the rates list.
	 */
	@SerializedName("rate_result")
	private int rateResult;

	/**
	 * Declared as Object, so Gson's default mapping applies: a map for a JSON object, a list for
	 * an array, a String or a Double for scalars, and null for JSON null.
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

	/**
	 * Gson builds a list of RatesItem here: an empty list for [] and null when the key is absent.
	 * getRates returns this same list object, so changes a caller makes to it show up in this
	 * product.
	 */
	@SerializedName("rates")
	private List<RatesItem> rates;

	@SerializedName("pointShow")
	private int pointShow;

	@SerializedName("user_id")
	private int userId;

	/**
	 * Object-typed like menu_product, so its runtime type depends on the JSON sent and may be
	 * null.
	 */
	@SerializedName("virtualFile")
	private Object virtualFile;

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

	public int getVirtualShow(){
		return virtualShow;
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

	public int getRateResult(){
		return rateResult;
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

	public List<RatesItem> getRates(){
		return rates;
	}

	public int getPointShow(){
		return pointShow;
	}

	public int getUserId(){
		return userId;
	}

	public Object getVirtualFile(){
		return virtualFile;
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

	/**
	 * rates is printed through the list's own toString, which calls each RatesItem's toString; one
	 * rating prints as rates = '[RatesItem{...}]', and a missing list prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"Product{" + 
			"business_share = '" + businessShare + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",virtualShow = '" + virtualShow + '\'' + 
			",title = '" + title + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",viewCounter = '" + viewCounter + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",price = '" + price + '\'' + 
			",hashtag_category_id = '" + hashtagCategoryId + '\'' + 
			",has_menu_picture = '" + hasMenuPicture + '\'' + 
			",id = '" + id + '\'' + 
			",slug = '" + slug + '\'' + 
			",rate_result = '" + rateResult + '\'' + 
			",menu_product = '" + menuProduct + '\'' + 
			",image = '" + image + '\'' + 
			",website_share = '" + websiteShare + '\'' + 
			",count_limitation_selling = '" + countLimitationSelling + '\'' + 
			",is_vip = '" + isVip + '\'' + 
			",rates = '" + rates + '\'' + 
			",pointShow = '" + pointShow + '\'' + 
			",user_id = '" + userId + '\'' + 
			",virtualFile = '" + virtualFile + '\'' + 
			",maximum_selling = '" + maximumSelling + '\'' + 
			",price_after_discount = '" + priceAfterDiscount + '\'' + 
			",business_id = '" + businessId + '\'' + 
			"}";
		}
}
