/*
 * Holds one product record as Gson builds it from JSON. Gson fills each field from the key named
 * in its SerializedName annotation, so the Java name can change but the annotation string must
 * match the server's key exactly. Objects under hashtag_category and category become
 * HashtagCategory and Category instances, and menu_product stays untyped. Setters and getters
 * store and return values with no checks, and toString prints every field for logging.
 */
package app.android.senikmarket.model.businessDetail;

import com.google.gson.annotations.SerializedName;

public class ProductsItem{

	@SerializedName("business_share")
	private int businessShare;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("title")
	private String title;

	/**
	 * The flag stays as the raw int the server sends, so callers compare numbers themselves; a
	 * missing key leaves 0, which reads the same as a sent 0.
	 */
	@SerializedName("isActive")
	private int isActive;

	/**
	 * Null when the key is absent or its value is JSON null, so callers must check before reading
	 * from it.
	 */
	@SerializedName("hashtag_category")
	private HashtagCategory hashtagCategory;

	@SerializedName("viewCounter")
	private int viewCounter;

	/**
	 * Read independently of the nested category object below; nothing here keeps this id and that
	 * object in agreement.
	 */
	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * A whole number only: Gson throws while parsing if the JSON holds a fraction such as 12.5,
	 * and a missing key leaves 0 rather than failing.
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
	 * Declared as Object, so Gson picks a generic shape at runtime: a JSON object becomes a map,
	 * an array a list, a number a Double, and null stays null; callers must check the type before
	 * casting.
	 */
	@SerializedName("menu_product")
	private Object menuProduct;

	@SerializedName("image")
	private String image;

	@SerializedName("website_share")
	private int websiteShare;

	/**
	 * This limit and maximum_selling below are stored as sent, and no method in this class
	 * enforces them against any quantity.
	 */
	@SerializedName("count_limitation_selling")
	private int countLimitationSelling;

	/**
	 * Same raw-int handling as isActive: no meaning is applied here and a missing key reads as 0.
	 */
	@SerializedName("is_vip")
	private int isVip;

	/**
	 * Dates and times stay as the server's raw strings; nothing here parses or validates them, so
	 * any comparison must parse them first.
	 */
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

	/**
	 * Stored separately from price; nothing here computes it from price or checks that it is
	 * lower.
	 */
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

	public void setHashtagCategory(HashtagCategory hashtagCategory){
		this.hashtagCategory = hashtagCategory;
	}

	public HashtagCategory getHashtagCategory(){
		return hashtagCategory;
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
	 * Labels each value with its JSON key, not its Java name, and wraps it in single quotes; null
	 * fields print as null and nested objects use their own toString, so id 7 with a null title
	 * prints id = '7' and title = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ProductsItem{" + 
			"business_share = '" + businessShare + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",title = '" + title + '\'' + 
			",isActive = '" + isActive + '\'' + 
			",hashtag_category = '" + hashtagCategory + '\'' + 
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
