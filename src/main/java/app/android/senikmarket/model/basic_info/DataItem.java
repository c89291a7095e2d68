/*
 * Models one record with a title, price, business, category, sale limits and schedule, filled by
 * Gson from the annotated keys. Most numeric values are ints, so a missing key reads as 0 rather
 * than null. Gson throws on a fractional number or on a value above 2,147,483,647 instead of
 * rounding or wrapping it. Dates and times stay strings. The rating is the only float: it is read
 * from rate_result, exposed through a getter with no setter, and left out of toString.
 */
package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

public class DataItem {

	@SerializedName("business_share")
	private int businessShare;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("title")
	private String title;

	/**
	 * isActive and is_vip are ints, not booleans. A JSON true or false here makes Gson throw, and
	 * an absent key reads as 0.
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
	 * price and price_after_discount are separate values, and the discounted price is taken as
	 * sent, not computed here. A discount percentage must be derived by the caller: for example,
	 * (100000 - 80000) * 100 / 100000 = 20.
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
	 * menu_product has no fixed shape, so Gson builds plain maps, lists, strings, doubles or
	 * booleans for it, or null. Callers must check the runtime type before casting.
	 */
	@SerializedName("menu_product")
	private Object menuProduct;

	@SerializedName("image")
	private String image;

	@SerializedName("website_share")
	private int websiteShare;

	/**
	 * count_limitation_selling and maximum_selling are both ints that read as 0 when missing. Code
	 * that uses them as limits cannot tell an absent limit from a limit of zero.
	 */
	@SerializedName("count_limitation_selling")
	private int countLimitationSelling;

	/**
	 * business and category are nested objects that Gson parses recursively, and each is null when
	 * its key is missing. business_id and category_id are separate ints, not derived from these
	 * objects, so they keep whatever the server sent.
	 */
	@SerializedName("business")
	private Business business;

	@SerializedName("is_vip")
	private int isVip;

	/**
	 * toDate, fromDate, start_time and end_time are all strings. Comparing them with the current
	 * time needs parsing in a format that this class does not define.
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

	@SerializedName("price_after_discount")
	private int priceAfterDiscount;

	@SerializedName("category")
	private Category category;

	@SerializedName("business_id")
	private int businessId;

	/**
	 * rate_result is read into a float, so a JSON integer such as 4 becomes 4.0 and a missing key
	 * gives 0.0.
	 */
	@SerializedName("rate_result")
	private float rate;

	public float getRate() {
		return rate;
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
	 * Prints the fields under their JSON key names in quotes and shows nested objects through
	 * their own toString. rate is left out.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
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
