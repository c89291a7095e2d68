/*
 * Gson model of a discount code attached to a payment, holding its usage limits, fixed price
 * reduction, percentage, minimum sell price and validity window. All of these are exposed
 * read-only through getters.
 */
package app.android.senikmarket.response.paymentDetail;

import com.google.gson.annotations.SerializedName;

public class Discount {

    @SerializedName("code")
    private String code;

    /**
     * Declared Object so percent can arrive as a number, a string or null. Gson turns a number
     * such as 10 into the Double 10.0, so callers must check the type before using it.
     */
    @SerializedName("percent")
    private Object percent;

    @SerializedName("business_id")
    private int businessId;

    @SerializedName("max_user_count")
    private int maxUserCount;

    /**
     * Start and end moments stay raw strings; no parsing and no comparison with the current time
     * happens here.
     */
    @SerializedName("end_dateTime")
    private String endDateTime;

    @SerializedName("price_discount")
    private int priceDiscount;

    @SerializedName("min_price_sell")
    private int minPriceSell;

    @SerializedName("max_people_count")
    private int maxPeopleCount;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("start_dateTime")
    private String startDateTime;

    @SerializedName("updated_at")
    private String updatedAt;

    public int getPriceDiscount() {
        return priceDiscount;
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    public int getMaxPeopleCount() {
        return maxPeopleCount;
    }

    public String getCode() {
        return code;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getMinPriceSell() {
        return minPriceSell;
    }

    public int getBusinessId() {
        return businessId;
    }

    public Object getPercent() {
        return percent;
    }

}
