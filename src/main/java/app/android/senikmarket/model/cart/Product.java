/*
 * Holds one product record in the cart model as Gson builds it, filling each field from the JSON
 * key in its SerializedName annotation; a key the JSON lacks leaves 0 for ints and null for
 * strings and objects. Unlike ProductsItem it carries start_dateTime, end_dateTime and
 * has_menu_picture, and it has no nested category objects. Its accessors store and return values
 * without checks.
 */
package app.android.senikmarket.model.cart;

import com.google.gson.annotations.SerializedName;

public class Product{

	@SerializedName("image")
	private String image;

	@SerializedName("website_share")
	private int websiteShare;

	@SerializedName("count_limitation_selling")
	private int countLimitationSelling;

	/**
	 * Kept as the raw int sent by the server; no meaning is applied here, and an absent key reads
	 * the same as 0.
	 */
	@SerializedName("is_vip")
	private int isVip;

	@SerializedName("business_share")
	private int businessShare;

	@SerializedName("description")
	private String description;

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

	/**
	 * Stored as the server's raw string; nothing here parses it or checks that it comes after
	 * start_dateTime.
	 */
	@SerializedName("end_dateTime")
	private String endDateTime;

	@SerializedName("user_id")
	private int userId;

	/**
	 * Gson throws while parsing if this value has a fraction, since the field is an int; a missing
	 * key leaves 0.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("start_dateTime")
	private String startDateTime;

	@SerializedName("hashtag_category_id")
	private int hashtagCategoryId;

	/**
	 * Stored as sent; no method here enforces it or count_limitation_selling against a quantity.
	 */
	@SerializedName("maximum_selling")
	private int maximumSelling;

	/**
	 * Kept as the raw int sent, with no meaning applied here.
	 */
	@SerializedName("has_menu_picture")
	private int hasMenuPicture;

	@SerializedName("id")
	private int id;

	/**
	 * Independent of price: nothing here derives it or compares the two, so a caller choosing
	 * which to show must do so itself.
	 */
	@SerializedName("price_after_discount")
	private int priceAfterDiscount;

	@SerializedName("business_id")
	private int businessId;

	@SerializedName("slug")
	private String slug;

	/**
	 * As an Object, this receives Gson's generic shapes: maps for JSON objects, lists for arrays,
	 * Double for numbers; check the runtime type before casting.
	 */
	@SerializedName("menu_product")
	private Object menuProduct;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setWebsiteShare(int websiteShare){
		this.websiteShare = websiteShare;
	}

	public int getWebsiteShare(){
		return websiteShare;
	}

	public void setCountLimitationSelling(int countLimitationSelling){
		this.countLimitationSelling = countLimitationSelling;
	}

	public int getCountLimitationSelling(){
		return countLimitationSelling;
	}

	public void setIsVip(int isVip){
		this.isVip = isVip;
	}

	public int getIsVip(){
		return isVip;
	}

	public void setBusinessShare(int businessShare){
		this.businessShare = businessShare;
	}

	public int getBusinessShare(){
		return businessShare;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setIsActive(int isActive){
		this.isActive = isActive;
	}

	public int getIsActive(){
		return isActive;
	}

	public void setViewCounter(int viewCounter){
		this.viewCounter = viewCounter;
	}

	public int getViewCounter(){
		return viewCounter;
	}

	public void setCategoryId(int categoryId){
		this.categoryId = categoryId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setEndDateTime(String endDateTime){
		this.endDateTime = endDateTime;
	}

	public String getEndDateTime(){
		return endDateTime;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setStartDateTime(String startDateTime){
		this.startDateTime = startDateTime;
	}

	public String getStartDateTime(){
		return startDateTime;
	}

	public void setHashtagCategoryId(int hashtagCategoryId){
		this.hashtagCategoryId = hashtagCategoryId;
	}

	public int getHashtagCategoryId(){
		return hashtagCategoryId;
	}

	public void setMaximumSelling(int maximumSelling){
		this.maximumSelling = maximumSelling;
	}

	public int getMaximumSelling(){
		return maximumSelling;
	}

	public void setHasMenuPicture(int hasMenuPicture){
		this.hasMenuPicture = hasMenuPicture;
	}

	public int getHasMenuPicture(){
		return hasMenuPicture;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setPriceAfterDiscount(int priceAfterDiscount){
		this.priceAfterDiscount = priceAfterDiscount;
	}

	public int getPriceAfterDiscount(){
		return priceAfterDiscount;
	}

	public void setBusinessId(int businessId){
		this.businessId = businessId;
	}

	public int getBusinessId(){
		return businessId;
	}

	public void setSlug(String slug){
		this.slug = slug;
	}

	public String getSlug(){
		return slug;
	}

	public void setMenuProduct(Object menuProduct){
		this.menuProduct = menuProduct;
	}

	public Object getMenuProduct(){
		return menuProduct;
	}

	/**
	 * Prints every field under its JSON key in single quotes, with nulls printed as null, for
	 * logging; the label order follows the field order, not the JSON.
	 */
	@Override
 	public String toString(){
		return 
			"Product{" + 
			"image = '" + image + '\'' + 
			",website_share = '" + websiteShare + '\'' + 
			",count_limitation_selling = '" + countLimitationSelling + '\'' + 
			",is_vip = '" + isVip + '\'' + 
			",business_share = '" + businessShare + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",title = '" + title + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",viewCounter = '" + viewCounter + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",end_dateTime = '" + endDateTime + '\'' + 
			",user_id = '" + userId + '\'' + 
			",price = '" + price + '\'' + 
			",start_dateTime = '" + startDateTime + '\'' + 
			",hashtag_category_id = '" + hashtagCategoryId + '\'' + 
			",maximum_selling = '" + maximumSelling + '\'' + 
			",has_menu_picture = '" + hasMenuPicture + '\'' + 
			",id = '" + id + '\'' + 
			",price_after_discount = '" + priceAfterDiscount + '\'' + 
			",business_id = '" + businessId + '\'' + 
			",slug = '" + slug + '\'' + 
			",menu_product = '" + menuProduct + '\'' + 
			"}";
		}
}
