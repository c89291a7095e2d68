/*
 * Holds one record read from a JSON object by Gson, with each field bound to its JSON key through
 * @SerializedName, so Java names can change without affecting parsing. Gson fills the fields by
 * reflection. The setters and getters only copy values in and out, and toString renders every
 * field for logging. Fields typed Object accept whatever JSON shape arrives, while int fields need
 * whole numbers.
 */
package app.android.senikmarket.status.response;

import com.google.gson.annotations.SerializedName;

public class CartSuccess{

	/**
	 * This field is typed Object, so Gson stores a JSON null as null, a number as a Double (3
	 * becomes 3.0), a string as a String and a nested object as a map. Callers must check the
	 * runtime type before casting.
	 */
	@SerializedName("status_delivery_id")
	private Object statusDeliveryId;

	/**
	 * A key missing from the JSON, or a JSON null, leaves this int at 0, so 0 cannot be told apart
	 * from an absent share.
	 */
	@SerializedName("website_share")
	private int websiteShare;

	/**
	 * This is kept as text, unlike the long that ListStatuses uses for the same key, so leading
	 * zeros and non-digit codes survive.
	 */
	@SerializedName("tracking_payment_code")
	private String trackingPaymentCode;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("business_share")
	private int businessShare;

	@SerializedName("address_id")
	private Object addressId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("factor_code")
	private String factorCode;

	@SerializedName("title")
	private String title;

	/**
	 * Gson's int reader rejects a value such as 12.5, or one above 2147483647, and fails the whole
	 * parse rather than rounding or clipping it.
	 */
	@SerializedName("total")
	private int total;

	@SerializedName("updated_at")
	private Object updatedAt;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("id")
	private int id;

	@SerializedName("business_id")
	private int businessId;

	@SerializedName("payment_gateway_id")
	private int paymentGatewayId;

	@SerializedName("discount_id")
	private int discountId;

	public void setStatusDeliveryId(Object statusDeliveryId){
		this.statusDeliveryId = statusDeliveryId;
	}

	public Object getStatusDeliveryId(){
		return statusDeliveryId;
	}

	public void setWebsiteShare(int websiteShare){
		this.websiteShare = websiteShare;
	}

	public int getWebsiteShare(){
		return websiteShare;
	}

	public void setTrackingPaymentCode(String trackingPaymentCode){
		this.trackingPaymentCode = trackingPaymentCode;
	}

	public String getTrackingPaymentCode(){
		return trackingPaymentCode;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setBusinessShare(int businessShare){
		this.businessShare = businessShare;
	}

	public int getBusinessShare(){
		return businessShare;
	}

	public void setAddressId(Object addressId){
		this.addressId = addressId;
	}

	public Object getAddressId(){
		return addressId;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setFactorCode(String factorCode){
		this.factorCode = factorCode;
	}

	public String getFactorCode(){
		return factorCode;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setUpdatedAt(Object updatedAt){
		this.updatedAt = updatedAt;
	}

	public Object getUpdatedAt(){
		return updatedAt;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setBusinessId(int businessId){
		this.businessId = businessId;
	}

	public int getBusinessId(){
		return businessId;
	}

	public void setPaymentGatewayId(int paymentGatewayId){
		this.paymentGatewayId = paymentGatewayId;
	}

	public int getPaymentGatewayId(){
		return paymentGatewayId;
	}

	public void setDiscountId(int discountId){
		this.discountId = discountId;
	}

	public int getDiscountId(){
		return discountId;
	}

	/**
	 * Every value is wrapped in single quotes, numbers included, so a null String prints as 'null'
	 * and cannot be told apart from the text null. Object fields print through their own toString,
	 * so a number read as a Double shows as '3.0'.
	 */
	@Override
 	public String toString(){
		return 
			"CartSuccess{" + 
			"status_delivery_id = '" + statusDeliveryId + '\'' + 
			",website_share = '" + websiteShare + '\'' + 
			",tracking_payment_code = '" + trackingPaymentCode + '\'' + 
			",payment_status = '" + paymentStatus + '\'' + 
			",business_share = '" + businessShare + '\'' + 
			",address_id = '" + addressId + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",factor_code = '" + factorCode + '\'' + 
			",title = '" + title + '\'' + 
			",total = '" + total + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",id = '" + id + '\'' + 
			",business_id = '" + businessId + '\'' + 
			",payment_gateway_id = '" + paymentGatewayId + '\'' + 
			",discount_id = '" + discountId + '\'' + 
			"}";
		}
}
