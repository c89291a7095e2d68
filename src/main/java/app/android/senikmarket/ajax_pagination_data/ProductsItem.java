/*
 * Gson model for one product entry: eighteen String fields, each mapped to a JSON key by
 * @SerializedName, with a plain getter and setter per field and a toString that lists them all.
 */
package app.android.senikmarket.ajax_pagination_data;

import com.google.gson.annotations.SerializedName;

public class ProductsItem{

	@SerializedName("short_description")
	private String shortDescription;

	@SerializedName("image")
	private String image;

	/**
	 * Stored as text like every field here; Gson reads a JSON number into a String field as its
	 * text, so any price arithmetic needs parsing by the caller.
	 */
	@SerializedName("sell_price")
	private String sellPrice;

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

	@SerializedName("short_title")
	private String shortTitle;

	@SerializedName("en_title")
	private String enTitle;

	/**
	 * Held apart from sell_price; the model keeps both values exactly as received and never
	 * compares them.
	 */
	@SerializedName("price")
	private String price;

	/**
	 * Kept as the raw string from the reply, since nothing in this class parses it.
	 */
	@SerializedName("expire")
	private String expire;

	@SerializedName("location")
	private String location;

	/**
	 * The id is a String, so comparisons must use equals rather than ==.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("visit")
	private String visit;

	/**
	 * Held as a String even when the value is boolean; under Gson's String handling a JSON true or
	 * false arrives as "true" or "false".
	 */
	@SerializedName("is_exists")
	private String isExists;

	public void setShortDescription(String shortDescription){
		this.shortDescription = shortDescription;
	}

	public String getShortDescription(){
		return shortDescription;
	}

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

	public void setShortTitle(String shortTitle){
		this.shortTitle = shortTitle;
	}

	public String getShortTitle(){
		return shortTitle;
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

	/**
	 * Any field Gson left unset prints as null inside the quotes, for example ribbon = 'null',
	 * because string concatenation renders a null reference that way.
	 */
	@Override
 	public String toString(){
		return 
			"ProductsItem{" + 
			"short_description = '" + shortDescription + '\'' + 
			",image = '" + image + '\'' + 
			",sell_price = '" + sellPrice + '\'' + 
			",ribbon = '" + ribbon + '\'' + 
			",discount = '" + discount + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",shop_name = '" + shopName + '\'' + 
			",point = '" + point + '\'' + 
			",sales = '" + sales + '\'' + 
			",short_title = '" + shortTitle + '\'' + 
			",en_title = '" + enTitle + '\'' + 
			",price = '" + price + '\'' + 
			",expire = '" + expire + '\'' + 
			",location = '" + location + '\'' + 
			",id = '" + id + '\'' + 
			",visit = '" + visit + '\'' + 
			",is_exists = '" + isExists + '\'' + 
			"}";
		}
}
