/*
 * Gson model for one slider entry, in which every field is a String read from the JSON key named
 * in its @SerializedName. This includes the prices, the discount and the id, so no numeric
 * checking happens when the JSON is loaded. The class has no logic beyond paired getters and
 * setters. Its toString lists all twelve fields in declaration order under the JSON key names, so
 * logged output matches the raw response.
 */
package app.android.senikmarket.category_level_1;

import com.google.gson.annotations.SerializedName;

public class SlidersItem{

	@SerializedName("short_description")
	private String shortDescription;

	@SerializedName("short_title")
	private String shortTitle;

	/**
	 * Stored apart from price, and both are raw strings. A missing key leaves this null rather
	 * than zero, so any arithmetic between the two needs parsing and a null check.
	 */
	@SerializedName("sell_price")
	private String sellPrice;

	/**
	 * A second image string stored alongside slider_image. Each is set on its own, and either may
	 * be null when its key is absent.
	 */
	@SerializedName("slider_image_xs")
	private String sliderImageXs;

	@SerializedName("en_title")
	private String enTitle;

	@SerializedName("price")
	private String price;

	@SerializedName("discount")
	private String discount;

	@SerializedName("slider_image")
	private String sliderImage;

	@SerializedName("location")
	private String location;

	/**
	 * The identifier is a String, so comparing entries needs equals rather than ==.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	public void setShortDescription(String shortDescription){
		this.shortDescription = shortDescription;
	}

	public String getShortDescription(){
		return shortDescription;
	}

	public void setShortTitle(String shortTitle){
		this.shortTitle = shortTitle;
	}

	public String getShortTitle(){
		return shortTitle;
	}

	public void setSellPrice(String sellPrice){
		this.sellPrice = sellPrice;
	}

	public String getSellPrice(){
		return sellPrice;
	}

	public void setSliderImageXs(String sliderImageXs){
		this.sliderImageXs = sliderImageXs;
	}

	public String getSliderImageXs(){
		return sliderImageXs;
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

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setSliderImage(String sliderImage){
		this.sliderImage = sliderImage;
	}

	public String getSliderImage(){
		return sliderImage;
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

	@Override
 	public String toString(){
		return 
			"SlidersItem{" + 
			"short_description = '" + shortDescription + '\'' + 
			",short_title = '" + shortTitle + '\'' + 
			",sell_price = '" + sellPrice + '\'' + 
			",slider_image_xs = '" + sliderImageXs + '\'' + 
			",en_title = '" + enTitle + '\'' + 
			",price = '" + price + '\'' + 
			",discount = '" + discount + '\'' + 
			",slider_image = '" + sliderImage + '\'' + 
			",location = '" + location + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			"}";
		}
}
