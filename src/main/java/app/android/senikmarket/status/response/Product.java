/*
 * Carries one product entry as Gson builds it from JSON, binding each field to a fixed key through
 * @SerializedName. Some keys are snake_case and others camelCase, so each must match the server's
 * spelling exactly. Gson writes the fields by reflection, and the paired setters and getters only
 * store and return values, with no checks or derived values between them. Flags, counters and
 * prices are held as int, the rating as double and the two share fields as Object. toString dumps
 * all fields in declaration order.
 */
package app.android.senikmarket.status.response;

import com.google.gson.annotations.SerializedName;

public class Product{

	/**
	 * This field is typed Object, so the share may arrive as null, a number or a string. Gson
	 * turns a JSON number here into a Double, so 10 reads back as 10.0 and a cast to Integer would
	 * fail.
	 */
	@SerializedName("business_share")
	private Object businessShare;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("virtualShow")
	private int virtualShow;

	@SerializedName("title")
	private String title;

	/**
	 * This is held as int rather than boolean because Gson's boolean reader rejects a JSON number.
	 * A value like 1 parses here, while a JSON true or false would fail.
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
	 * Both this field and price_after_discount use Gson's int reader. It refuses fractional values
	 * such as 99.5 and anything above 2147483647, failing the whole product instead of rounding.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("hashtag_category_id")
	private int hashtagCategoryId;

	@SerializedName("has_purchase")
	private int hasPurchase;

	@SerializedName("id")
	private int id;

	@SerializedName("slug")
	private String slug;

	/**
	 * A double accepts both whole and fractional JSON numbers, so 4 and 4.5 both parse. A missing
	 * key leaves 0.0.
	 */
	@SerializedName("rate_result")
	private double rateResult;

	@SerializedName("image")
	private String image;

	@SerializedName("website_share")
	private Object websiteShare;

	@SerializedName("count_limitation_selling")
	private int countLimitationSelling;

	@SerializedName("is_vip")
	private int isVip;

	@SerializedName("pointShow")
	private int pointShow;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("virtualFile")
	private String virtualFile;

	/**
	 * If the key is absent or null in the JSON, this stays 0, the same as an explicit limit of
	 * zero, so code reading it cannot tell the two apart.
	 */
	@SerializedName("maximum_selling")
	private int maximumSelling;

	@SerializedName("price_after_discount")
	private int priceAfterDiscount;

	@SerializedName("business_id")
	private int businessId;

	@SerializedName("favorite")
	private int favorite;

	public void setBusinessShare(Object businessShare){
		this.businessShare = businessShare;
	}

	public Object getBusinessShare(){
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

	public void setVirtualShow(int virtualShow){
		this.virtualShow = virtualShow;
	}

	public int getVirtualShow(){
		return virtualShow;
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

	public void setHasPurchase(int hasPurchase){
		this.hasPurchase = hasPurchase;
	}

	public int getHasPurchase(){
		return hasPurchase;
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

	public void setRateResult(double rateResult){
		this.rateResult = rateResult;
	}

	public double getRateResult(){
		return rateResult;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setWebsiteShare(Object websiteShare){
		this.websiteShare = websiteShare;
	}

	public Object getWebsiteShare(){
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

	public void setPointShow(int pointShow){
		this.pointShow = pointShow;
	}

	public int getPointShow(){
		return pointShow;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setVirtualFile(String virtualFile){
		this.virtualFile = virtualFile;
	}

	public String getVirtualFile(){
		return virtualFile;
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

	public void setBusinessId(int businessId){
		this.businessId = businessId;
	}

	public int getBusinessId(){
		return businessId;
	}

	public void setFavorite(int favorite){
		this.favorite = favorite;
	}

	public int getFavorite(){
		return favorite;
	}

	/**
	 * Each value is quoted, so a rateResult of 4.5 prints as rate_result = '4.5' and a null image
	 * prints as image = 'null'.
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
			",has_purchase = '" + hasPurchase + '\'' + 
			",id = '" + id + '\'' + 
			",slug = '" + slug + '\'' + 
			",rate_result = '" + rateResult + '\'' + 
			",image = '" + image + '\'' + 
			",website_share = '" + websiteShare + '\'' + 
			",count_limitation_selling = '" + countLimitationSelling + '\'' + 
			",is_vip = '" + isVip + '\'' + 
			",pointShow = '" + pointShow + '\'' + 
			",user_id = '" + userId + '\'' + 
			",virtualFile = '" + virtualFile + '\'' + 
			",maximum_selling = '" + maximumSelling + '\'' + 
			",price_after_discount = '" + priceAfterDiscount + '\'' + 
			",business_id = '" + businessId + '\'' + 
			",favorite = '" + favorite + '\'' + 
			"}";
		}
}
