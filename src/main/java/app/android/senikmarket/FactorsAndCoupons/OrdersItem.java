/*
 * Holds one order as Gson maps it from JSON: each field is filled from the key named in its
 * SerializedName annotation. Every value, including price, shipping cost and paid, is kept as a
 * String behind plain getters and setters.
 */
package app.android.senikmarket.FactorsAndCoupons;

import com.google.gson.annotations.SerializedName;

public class OrdersItem{

	@SerializedName("date")
	private String date;

	@SerializedName("shipping_cost")
	private String shippingCost;

	@SerializedName("price")
	private String price;

	@SerializedName("paid")
	private String paid;

	@SerializedName("reference_code")
	private String referenceCode;

	@SerializedName("id")
	private String id;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setShippingCost(String shippingCost){
		this.shippingCost = shippingCost;
	}

	public String getShippingCost(){
		return shippingCost;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
	}

	public void setPaid(String paid){
		this.paid = paid;
	}

	public String getPaid(){
		return paid;
	}

	public void setReferenceCode(String referenceCode){
		this.referenceCode = referenceCode;
	}

	public String getReferenceCode(){
		return referenceCode;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	/**
	 * Prints each field under its JSON key rather than its Java name, so logged output can be
	 * matched against the raw response; a null field prints as null inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"OrdersItem{" + 
			"date = '" + date + '\'' + 
			",shipping_cost = '" + shippingCost + '\'' + 
			",price = '" + price + '\''  +
			",paid = '" + paid + '\''  +
			",reference_code = '" + referenceCode + '\''  +
			",id = '" + id + '\'' + 
			"}";
		}
}
