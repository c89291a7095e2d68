/*
 * Gson target for one transaction entry. It joins the total, status and payment fields with nested
 * User, Business, AddressItem and PaymentGateway objects and a list of CartdetailsItem lines, all
 * parsed in one pass from the same JSON object.
 */
package app.android.senikmarket.response.Transaction;

import app.android.senikmarket.transaction.Business;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("address_id")
	private Integer addressId;

	@SerializedName("factor_code")
	private String factorCode;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Both share fields are untyped, so their numeric values arrive as Double under Gson's default
	 * settings.
	 */
	@SerializedName("website_share")
	private Object websiteShare;

	/**
	 * Null when the key is absent, so check for null before looping over it; an empty JSON array
	 * gives an empty list.
	 */
	@SerializedName("cartdetails")
	private List<CartdetailsItem> cartdetails;

	@SerializedName("business_share")
	private Object businessShare;

	@SerializedName("payment_status")
	private String paymentStatus;

	@SerializedName("id")
	private Integer id;

	@SerializedName("status_delivery_id")
	private Integer statusDeliveryId;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("user")
	private User user;

	@SerializedName("status")
	private String status;

	/**
	 * An Integer wrapper that may be null; it is kept as sent, and nothing here sums the cart
	 * lines into it.
	 */
	@SerializedName("total")
	private Integer total;

	@SerializedName("business_id")
	private Integer businessId;

	@SerializedName("user_id")
	private Integer userId;

	@SerializedName("payment_gateway_id")
	private Integer paymentGatewayId;

	@SerializedName("discount_id")
	private Object discountId;

	/**
	 * Business comes from the app.android.senikmarket.transaction package rather than this one, so
	 * changes to that class change how this key parses.
	 */
	@SerializedName("business")
	private Business business;

	@SerializedName("tracking_payment_code")
	private String trackingPaymentCode;

	/**
	 * The address key fills a whole AddressItem while address_id above holds only a number; either
	 * can be missing on its own.
	 */
	@SerializedName("address")
	private AddressItem addressItem;

	@SerializedName("payment_gateway")
	private PaymentGateway paymentGateway;

	@SerializedName("title")
	private String title;

	public Business getBusiness() {
		return business;
	}

	public String getStatus(){
		return status;
	}

	public Integer getStatusDeliveryId(){
		return statusDeliveryId;
	}

	public Object getWebsiteShare(){
		return websiteShare;
	}

	public AddressItem getAddressItem(){
		return addressItem;
	}

	public String getTrackingPaymentCode(){
		return trackingPaymentCode;
	}

	public PaymentGateway getPaymentGateway(){
		return paymentGateway;
	}

	public String getPaymentStatus(){
		return paymentStatus;
	}

	public Object getBusinessShare(){
		return businessShare;
	}

	public Integer getAddressId(){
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

	public Integer getTotal(){
		return total;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public Integer getUserId(){
		return userId;
	}

	public Integer getId(){
		return id;
	}

	public Integer getBusinessId(){
		return businessId;
	}

	public List<CartdetailsItem> getCartdetails(){
		return cartdetails;
	}

	public User getUser(){
		return user;
	}

	public Integer getPaymentGatewayId(){
		return paymentGatewayId;
	}

	public Object getDiscountId(){
		return discountId;
	}
}
