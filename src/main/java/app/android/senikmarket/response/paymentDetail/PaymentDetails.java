/*
 * Gson model of one payment record and the root of this package. It nests the buyer as User, the
 * seller as Business, the delivery Address, the Discount, the payment gateway and the list of
 * CartdetailsItem lines, alongside scalar ids, totals and status strings. Gson fills every field
 * by reflection from the JSON keys, so declaring getters above the fields changes nothing. Nested
 * objects are null whenever their key is absent.
 */
package app.android.senikmarket.response.paymentDetail;

import app.android.senikmarket.response.Transaction.PaymentGateway;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentDetails {


    public int getStatusDeliveryId() {
        return statusDeliveryId;
    }

    public Object getWebsiteShare() {
        return websiteShare;
    }

    /**
     * Reads the object stored under the JSON key dsicount. That spelling must match the JSON key
     * exactly, or Gson never fills the field and this getter returns null.
     */
    public Discount getDsicount() {
        return dsicount;
    }

    public Object getDiscountId() {
        return discountId;
    }


    @SerializedName("total")
    private int total;


    /**
     * Null if the cartdetails key is missing and an empty list if it is an empty array, so loops
     * over getCartdetails need a null check.
     */
    @SerializedName("cartdetails")
    private List<CartdetailsItem> cartdetails;

    @SerializedName("address")
    private Address address;

    @SerializedName("payment_status")
    private String paymentStatus;

    /**
     * Share amounts and discount_id are typed Object, so Gson stores numbers as Double, strings as
     * String and null as null. Callers need a type check before casting.
     */
    @SerializedName("business_share")
    private Object businessShare;

    @SerializedName("address_id")
    private int addressId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("business_id")
    private int businessId;
    @SerializedName("discount_id")
    private Object discountId;

    @SerializedName("factor_code")
    private String factorCode;

    @SerializedName("business")
    private Business business;

    @SerializedName("payment_gateway")
    private PaymentGateway paymentGateway;

    @SerializedName("dsicount")
    private Discount dsicount;

    @SerializedName("title")
    private String title;


    @SerializedName("status_delivery_id")
    private int statusDeliveryId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("payment_gateway_id")
    private int paymentGatewayId;

    @SerializedName("id")
    private int id;
    @SerializedName("website_share")
    private Object websiteShare;
    @SerializedName("status_delivery")
    private StatusDelivery statusDelivery;

    @SerializedName("user")
    private User user;

    @SerializedName("tracking_payment_code")
    private String trackingPaymentCode;

    public Address getAddress() {
        return address;
    }

    public String getTrackingPaymentCode() {
        return trackingPaymentCode;
    }

    public Business getBusiness() {
        return business;
    }

    public PaymentGateway getPaymentGateway() {
        return paymentGateway;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Object getBusinessShare() {
        return businessShare;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFactorCode() {
        return factorCode;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public StatusDelivery getStatusDelivery() {
        return statusDelivery;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }


    public int getId() {
        return id;
    }


    public int getBusinessId() {
        return businessId;
    }

    public User getUser() {
        return user;
    }

    public List<CartdetailsItem> getCartdetails() {
        return cartdetails;
    }

    public int getPaymentGatewayId() {
        return paymentGatewayId;
    }

}
