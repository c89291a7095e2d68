/*
 * Gson model of one cart line in a payment detail response. It holds the nested Product, the
 * quantity, the price before and after discount, and the line's own status and timestamps.
 */
package app.android.senikmarket.response.paymentDetail;

import com.google.gson.annotations.SerializedName;

public class CartdetailsItem {
    @SerializedName("cart_id")
    private int cartId;
    @SerializedName("product")
    private Product product;
    @SerializedName("code_product")
    private String codeProduct;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Prices are plain int values as sent, and nothing here multiplies them by count. A line
     * total, such as price 5000 with count 3 giving 15000, must be computed by the caller.
     */
    @SerializedName("price")
    private int price;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("count")
    private int count;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private int id;
    /**
     * A numeric flag read from JSON as an int, so a missing key leaves 0.
     */
    @SerializedName("is_online")
    private int isOnline;
    @SerializedName("price_after_discount")
    private int priceAfterDiscount;

    @SerializedName("status")
    private String status;

    public int getCartId() {
        return cartId;
    }

    public Product getProduct() {
        return product;
    }

    public String getCodeProduct() {
        return codeProduct;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public int getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public int getPriceAfterDiscount() {
        return priceAfterDiscount;
    }


    public String getStatus() {
        return status;
    }
}
