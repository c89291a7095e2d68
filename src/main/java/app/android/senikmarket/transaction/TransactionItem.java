/*
 * Gson model for one transaction record. Each field is filled from the JSON key named in its
 * annotation, nested objects become PaymentGateway, User and a list of CartdetailsItem, and every
 * field has a plain getter and setter. The setters let code build or change an item without
 * parsing. toString lists every field under its JSON key name, so printing an item mirrors the
 * layout of the reply.
 */
package app.android.senikmarket.transaction;

import app.android.senikmarket.response.Transaction.CartdetailsItem;
import app.android.senikmarket.response.Transaction.PaymentGateway;
import app.android.senikmarket.response.Transaction.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionItem{

	@SerializedName("status_delivery_id")
	private int statusDeliveryId;

	/**
	 * websiteShare, businessShare and discountId are typed Object, so Gson keeps whatever arrives:
	 * null, a String, a Double for any number, or a map for an object. Callers must check the type
	 * before using them.
	 */
	@SerializedName("website_share")
	private Object websiteShare;

	/**
	 * Stored as an int, so a JSON value outside the int range, or one with a fraction, makes
	 * Gson's parse fail for the whole item.
	 */
	@SerializedName("tracking_payment_code")
	private int trackingPaymentCode;

	@SerializedName("payment_gateway")
	private PaymentGateway paymentGateway;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("business_share")
	private Object businessShare;

	@SerializedName("address_id")
	private int addressId;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Kept as a String, so the code is stored exactly as the JSON text sends it.
	 */
	@SerializedName("factor_code")
	private String factorCode;

	@SerializedName("title")
	private String title;

	/**
	 * A missing key leaves total at 0, as with the other int fields, so 0 cannot tell an absent
	 * value from a real zero.
	 */
	@SerializedName("total")
	private int total;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("id")
	private int id;

	@SerializedName("business_id")
	private int businessId;

	/**
	 * Stays null when the key is absent and becomes an empty list for an empty JSON array, so
	 * callers should handle both cases before iterating.
	 */
	@SerializedName("cartdetails")
	private List<CartdetailsItem> cartdetails;

	@SerializedName("user")
	private User user;

	@SerializedName("payment_gateway_id")
	private int paymentGatewayId;

	@SerializedName("discount_id")
	private Object discountId;

	public void setStatusDeliveryId(int statusDeliveryId){
		this.statusDeliveryId = statusDeliveryId;
	}

	public int getStatusDeliveryId(){
		return statusDeliveryId;
	}

	public void setWebsiteShare(Object websiteShare){
		this.websiteShare = websiteShare;
	}

	public Object getWebsiteShare(){
		return websiteShare;
	}

	public void setTrackingPaymentCode(int trackingPaymentCode){
		this.trackingPaymentCode = trackingPaymentCode;
	}

	public int getTrackingPaymentCode(){
		return trackingPaymentCode;
	}

	public void setPaymentGateway(PaymentGateway paymentGateway){
		this.paymentGateway = paymentGateway;
	}

	public PaymentGateway getPaymentGateway(){
		return paymentGateway;
	}

	public void setPaymentStatus(String paymentStatus){
		this.paymentStatus = paymentStatus;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public void setBusinessShare(Object businessShare){
		this.businessShare = businessShare;
	}

	public Object getBusinessShare(){
		return businessShare;
	}

	public void setAddressId(int addressId){
		this.addressId = addressId;
	}

	public int getAddressId(){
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

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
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

	/**
	 * The list is stored as passed, so later changes to the caller's list show through this item.
	 */
	public void setCartdetails(List<CartdetailsItem> cartdetails){
		this.cartdetails = cartdetails;
	}

	public List<CartdetailsItem> getCartdetails(){
		return cartdetails;
	}

	public void setUser(User user){
		this.user = user;
	}

	public User getUser(){
		return user;
	}

	public void setPaymentGatewayId(int paymentGatewayId){
		this.paymentGatewayId = paymentGatewayId;
	}

	public int getPaymentGatewayId(){
		return paymentGatewayId;
	}

	public void setDiscountId(Object discountId){
		this.discountId = discountId;
	}

	public Object getDiscountId(){
		return discountId;
	}

	@Override
 	public String toString(){
		// Every value is wrapped in quotes, including ints and nested objects, whose own toString
		// supplies the text; null references print as null.
		return 
			"TransactionItem{" + 
			"status_delivery_id = '" + statusDeliveryId + '\'' + 
			",website_share = '" + websiteShare + '\'' + 
			",tracking_payment_code = '" + trackingPaymentCode + '\'' + 
			",payment_gateway = '" + paymentGateway + '\'' + 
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
			",cartdetails = '" + cartdetails + '\'' + 
			",user = '" + user + '\'' + 
			",payment_gateway_id = '" + paymentGatewayId + '\'' + 
			",discount_id = '" + discountId + '\'' + 
			"}";
		}
}
