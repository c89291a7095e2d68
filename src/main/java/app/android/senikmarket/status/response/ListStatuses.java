/*
 * Read-only view of one status entry as Gson deserializes it from JSON. Each @SerializedName key
 * feeds a field by reflection, and there are no setters, so values change only by parsing again.
 * Unlike CartSuccess, it types the ids as int and the tracking code as long, so a JSON null for
 * these keys yields 0 instead of null.
 */
package app.android.senikmarket.status.response;

import com.google.gson.annotations.SerializedName;

public class ListStatuses {

	@SerializedName("status_delivery_id")
	private int statusDeliveryId;

	/**
	 * This is read as a 64-bit number, so a 12-digit code such as 123456789012 fits where an int
	 * would overflow. A code with leading zeros loses them, and a non-numeric string fails the
	 * parse.
	 */
	@SerializedName("tracking_payment_code")
	private long trackingPaymentCode;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("address_id")
	private int addressId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("factor_code")
	private String factorCode;

	@SerializedName("title")
	private String title;

	@SerializedName("total")
	private int total;

	/**
	 * This key is camelCase while its neighbours are snake_case. The JSON must spell it exactly
	 * discountCode, or the field stays null.
	 */
	@SerializedName("discountCode")
	private String discountCode;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("discount_package_id")
	private int discountPackageId;

	@SerializedName("id")
	private int id;

	@SerializedName("business_id")
	private int businessId;

	@SerializedName("payment_gateway_id")
	private int paymentGatewayId;

	@SerializedName("discount_id")
	private int discountId;

	@SerializedName("status")
	private String status;

	public int getStatusDeliveryId(){
		return statusDeliveryId;
	}

	public long getTrackingPaymentCode(){
		return trackingPaymentCode;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public int getAddressId(){
		return addressId;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public String getFactorCode(){
		return factorCode;
	}

	public String getTitle(){
		return title;
	}

	public int getTotal(){
		return total;
	}

	public String getDiscountCode(){
		return discountCode;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getUserId(){
		return userId;
	}

	public int getDiscountPackageId(){
		return discountPackageId;
	}

	public int getId(){
		return id;
	}

	public int getBusinessId(){
		return businessId;
	}

	public int getPaymentGatewayId(){
		return paymentGatewayId;
	}

	public int getDiscountId(){
		return discountId;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Every value is quoted, including the long tracking code and 0 defaults, which gives text
	 * such as status_delivery_id = '0'.
	 */
	@Override
 	public String toString(){
		return 
			"ListStatuses{" + 
			"status_delivery_id = '" + statusDeliveryId + '\'' + 
			",tracking_payment_code = '" + trackingPaymentCode + '\'' + 
			",payment_status = '" + paymentStatus + '\'' + 
			",address_id = '" + addressId + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",factor_code = '" + factorCode + '\'' + 
			",title = '" + title + '\'' + 
			",total = '" + total + '\'' + 
			",discountCode = '" + discountCode + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",discount_package_id = '" + discountPackageId + '\'' + 
			",id = '" + id + '\'' + 
			",business_id = '" + businessId + '\'' + 
			",payment_gateway_id = '" + paymentGatewayId + '\'' + 
			",discount_id = '" + discountId + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
