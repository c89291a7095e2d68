/*
 * Carries one product entry from the map response, filled by Gson from the snake_case JSON keys in
 * the annotations. Every field except root is a String, so prices, coordinates, counts and
 * identifiers reach callers unparsed. Gson's string adapter also accepts JSON numbers and booleans
 * into these fields, so 12000 becomes "12000". The setters matter only for code that builds items
 * by hand, and toString renders every field for logging.
 */
package app.android.senikmarket.map;

import com.google.gson.annotations.SerializedName;

public class ProductsItem {

	@SerializedName("image")
	private String image;

	/**
	 * sell_price and price are separate strings, and this class neither compares them nor computes
	 * a discount. Any arithmetic must parse both first, and an absent key leaves null, which
	 * Double.parseDouble rejects with a NullPointerException.
	 */
	@SerializedName("sell_price")
	private String sellPrice;

	/**
	 * Latitude and longitude arrive as text, for example "35.69". Placing them on a map needs
	 * Double.parseDouble on each, and an empty or non-numeric string throws NumberFormatException.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("ribbon")
	private String ribbon;

	@SerializedName("discount")
	private String discount;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	@SerializedName("shop_name")
	private String shopName;

	@SerializedName("point")
	private String point;

	@SerializedName("sales")
	private String sales;

	@SerializedName("shop_id")
	private String shopId;

	@SerializedName("short_title")
	private String shortTitle;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("en_title")
	private String enTitle;

	@SerializedName("price")
	private String price;

	@SerializedName("expire")
	private String expire;

	/**
	 * root is the only primitive field. A missing key yields 0 instead of null, and Gson throws if
	 * the server sends a fraction or a non-numeric string here, which fails the whole response.
	 */
	@SerializedName("root")
	private int root;

	@SerializedName("location")
	private String location;

	@SerializedName("id")
	private String id;

	@SerializedName("visit")
	private String visit;

	/**
	 * is_exists is kept as text, not as a boolean. A JSON true or false becomes the string "true"
	 * or "false", and a number such as 1 becomes "1".
	 */
	@SerializedName("is_exists")
	private String isExists;

	@SerializedName("longitude")
	private String longitude;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setSellPrice(String sellPrice){
		this.sellPrice = sellPrice;
	}

	public String getSellPrice(){
		return sellPrice;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setRibbon(String ribbon){
		this.ribbon = ribbon;
	}

	public String getRibbon(){
		return ribbon;
	}

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setShopName(String shopName){
		this.shopName = shopName;
	}

	public String getShopName(){
		return shopName;
	}

	public void setPoint(String point){
		this.point = point;
	}

	public String getPoint(){
		return point;
	}

	public void setSales(String sales){
		this.sales = sales;
	}

	public String getSales(){
		return sales;
	}

	public void setShopId(String shopId){
		this.shopId = shopId;
	}

	public String getShopId(){
		return shopId;
	}

	public void setShortTitle(String shortTitle){
		this.shortTitle = shortTitle;
	}

	public String getShortTitle(){
		return shortTitle;
	}

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public void setEnTitle(String enTitle){
		this.enTitle = enTitle;
	}

	public String getEnTitle(){
		return enTitle;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setExpire(String expire){
		this.expire = expire;
	}

	public String getExpire(){
		return expire;
	}

	public void setRoot(int root){
		this.root = root;
	}

	public int getRoot(){
		return root;
	}

	public void setLocation(String location){
		this.location = location;
	}

	public String getLocation(){
		return location;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setVisit(String visit){
		this.visit = visit;
	}

	public String getVisit(){
		return visit;
	}

	public void setIsExists(String isExists){
		this.isExists = isExists;
	}

	public String getIsExists(){
		return isExists;
	}

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	/**
	 * Wraps every value in single quotes whatever its type, so the int root prints as root = '0'
	 * and a null string prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ProductsItem{" + 
			"image = '" + image + '\'' + 
			",sell_price = '" + sellPrice + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",ribbon = '" + ribbon + '\'' + 
			",discount = '" + discount + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",shop_name = '" + shopName + '\'' + 
			",point = '" + point + '\'' + 
			",sales = '" + sales + '\'' + 
			",shop_id = '" + shopId + '\'' + 
			",short_title = '" + shortTitle + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",en_title = '" + enTitle + '\'' + 
			",price = '" + price + '\'' + 
			",expire = '" + expire + '\'' + 
			",root = '" + root + '\'' + 
			",location = '" + location + '\'' + 
			",id = '" + id + '\'' + 
			",visit = '" + visit + '\'' + 
			",is_exists = '" + isExists + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}
