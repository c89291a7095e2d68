/*
 * Holds one product record as Gson reads it from JSON, with each field bound to its JSON key
 * through @SerializedName. Getter and setter pairs store and return values unchanged. The nested
 * business and category objects are read into their own model types, while menu_product is left as
 * a raw Object. toString prints every field under its JSON key, so logged instances can be matched
 * directly against the server payload. No field is validated or derived from another.
 */
package app.android.senikmarket.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills fields reflectively, so a key missing from the JSON leaves int fields at 0 and object
 * fields at null rather than failing. A reader therefore can't tell an absent is_vip from a zero
 * one.
 */
public class ListProductItem{

	/**
	 * Share fields are declared as int, so a fractional JSON number such as 12.5 makes Gson throw
	 * a parse exception rather than truncate the value.
	 */
	@SerializedName("business_share")
	private int businessShare;

	@SerializedName("description")
	private String description;

	/**
	 * Timestamps and the from/to date and start/end time fields are kept as the raw strings the
	 * server sends; nothing here parses or compares them.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("title")
	private String title;

	/**
	 * Flag-like keys (this one and is_vip) are kept as int rather than boolean, so 0/1 parse but a
	 * JSON true/false makes Gson throw.
	 */
	@SerializedName("isActive")
	private int isActive;

	@SerializedName("viewCounter")
	private int viewCounter;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * No check ties price_after_discount to price; both are stored exactly as received.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("hashtag_category_id")
	private int hashtagCategoryId;

	@SerializedName("id")
	private int id;

	@SerializedName("slug")
	private String slug;

	/**
	 * Typed as Object, so Gson builds a generic value: a LinkedTreeMap for a JSON object, an
	 * ArrayList for an array, a Double for a number, a String, or null.
	 */
	@SerializedName("menu_product")
	private Object menuProduct;

	@SerializedName("image")
	private String image;

	@SerializedName("website_share")
	private int websiteShare;

	@SerializedName("count_limitation_selling")
	private int countLimitationSelling;

	/**
	 * Deserialized with this package's Business class; null when the key is absent or its value is
	 * JSON null.
	 */
	@SerializedName("business")
	private Business business;

	@SerializedName("is_vip")
	private int isVip;

	@SerializedName("toDate")
	private String toDate;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("fromDate")
	private String fromDate;

	@SerializedName("start_time")
	private String startTime;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("maximum_selling")
	private int maximumSelling;

	@SerializedName("price_after_discount")
	private int priceAfterDiscount;

	@SerializedName("category")
	private Category category;

	@SerializedName("business_id")
	private int businessId;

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

	public void setPrice(int price){
		this.price = price;
	}

	public int getPrice(){
		return price;
	}

	public void setHashtagCategoryId(int hashtagCategoryId){
		this.hashtagCategoryId = hashtagCategoryId;
	}

	public int getHashtagCategoryId(){
		return hashtagCategoryId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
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

	public void setBusiness(Business business){
		this.business = business;
	}

	public Business getBusiness(){
		return business;
	}

	public void setIsVip(int isVip){
		this.isVip = isVip;
	}

	public int getIsVip(){
		return isVip;
	}

	public void setToDate(String toDate){
		this.toDate = toDate;
	}

	public String getToDate(){
		return toDate;
	}

	public void setEndTime(String endTime){
		this.endTime = endTime;
	}

	public String getEndTime(){
		return endTime;
	}

	public void setFromDate(String fromDate){
		this.fromDate = fromDate;
	}

	public String getFromDate(){
		return fromDate;
	}

	public void setStartTime(String startTime){
		this.startTime = startTime;
	}

	public String getStartTime(){
		return startTime;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setMaximumSelling(int maximumSelling){
		this.maximumSelling = maximumSelling;
	}

	public int getMaximumSelling(){
		return maximumSelling;
	}

	public void setPriceAfterDiscount(int priceAfterDiscount){
		this.priceAfterDiscount = priceAfterDiscount;
	}

	public int getPriceAfterDiscount(){
		return priceAfterDiscount;
	}

	public void setCategory(Category category){
		this.category = category;
	}

	public Category getCategory(){
		return category;
	}

	public void setBusinessId(int businessId){
		this.businessId = businessId;
	}

	public int getBusinessId(){
		return businessId;
	}

	/**
	 * Labels each value with its JSON key rather than the Java field name and quotes every value,
	 * so a null string prints as 'null' and nested business and category print through their own
	 * toString.
	 */
	@Override
 	public String toString(){
		return 
			"ListProductItem{" + 
			"business_share = '" + businessShare + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",title = '" + title + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",viewCounter = '" + viewCounter + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",price = '" + price + '\'' + 
			",hashtag_category_id = '" + hashtagCategoryId + '\'' + 
			",id = '" + id + '\'' + 
			",slug = '" + slug + '\'' + 
			",menu_product = '" + menuProduct + '\'' + 
			",image = '" + image + '\'' + 
			",website_share = '" + websiteShare + '\'' + 
			",count_limitation_selling = '" + countLimitationSelling + '\'' + 
			",business = '" + business + '\'' + 
			",is_vip = '" + isVip + '\'' + 
			",toDate = '" + toDate + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",fromDate = '" + fromDate + '\'' + 
			",start_time = '" + startTime + '\'' + 
			",user_id = '" + userId + '\'' + 
			",maximum_selling = '" + maximumSelling + '\'' + 
			",price_after_discount = '" + priceAfterDiscount + '\'' + 
			",category = '" + category + '\'' + 
			",business_id = '" + businessId + '\'' + 
			"}";
		}
}
