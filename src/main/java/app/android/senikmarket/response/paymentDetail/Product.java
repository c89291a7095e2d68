/*
 * Gson model of the product nested in a cart line, carrying its pricing, sales limits, counters,
 * rating, media references and numeric flags exactly as the JSON carries them. There are only
 * getters, and all values come from Gson reflection over the annotated keys.
 */
package app.android.senikmarket.response.paymentDetail;

import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("business_id")
    private int businessId;

    /**
     * Keys mix camelCase, such as viewCounter, isActive, virtualShow and pointShow, with
     * snake_case ones. Each annotation string must match the JSON exactly, while the Java field
     * names can change freely.
     */
    @SerializedName("viewCounter")
    private int viewCounter;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("description")
    private String description;

    @SerializedName("favorite")
    private int favorite;

    @SerializedName("title")
    private String title;

    /**
     * Flags such as isActive, favorite, has_purchase, virtualShow, pointShow and is_vip are ints.
     * They accept JSON 0 or 1, but a JSON true or false would fail to parse.
     */
    @SerializedName("isActive")
    private int isActive;

    @SerializedName("price")
    private int price;

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("hashtag_category_id")
    private int hashtagCategoryId;

    @SerializedName("count_limitation_selling")
    private int countLimitationSelling;

    @SerializedName("slug")
    private String slug;

    @SerializedName("virtualShow")
    private int virtualShow;

    /**
     * The discounted price is sent separately and is not derived from price here, so both values
     * must be read as given.
     */
    @SerializedName("price_after_discount")
    private int priceAfterDiscount;

    @SerializedName("image")
    private String image;

    @SerializedName("virtualFile")
    private String virtualFile;

    /**
     * Rating is a double, so fractional averages such as 4.5 keep their decimals; a missing key
     * leaves 0.0.
     */
    @SerializedName("rate_result")
    private double rateResult;

    @SerializedName("has_purchase")
    private int hasPurchase;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("maximum_selling")
    private int maximumSelling;

    /**
     * Share fields are Object. Gson stores a number such as 15 as the Double 15.0, so check the
     * type before casting.
     */
    @SerializedName("website_share")
    private Object websiteShare;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("business_share")
    private Object businessShare;

    @SerializedName("is_vip")
    private int isVip;

    @SerializedName("id")
    private int id;

    @SerializedName("pointShow")
    private int pointShow;

    public Object getBusinessShare() {
        return businessShare;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getVirtualShow() {
        return virtualShow;
    }

    public String getTitle() {
        return title;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getViewCounter() {
        return viewCounter;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getPrice() {
        return price;
    }

    public int getHashtagCategoryId() {
        return hashtagCategoryId;
    }

    public int getHasPurchase() {
        return hasPurchase;
    }

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public double getRateResult() {
        return rateResult;
    }

    public String getImage() {
        return image;
    }

    public Object getWebsiteShare() {
        return websiteShare;
    }

    public int getCountLimitationSelling() {
        return countLimitationSelling;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getPointShow() {
        return pointShow;
    }

    public int getUserId() {
        return userId;
    }

    public String getVirtualFile() {
        return virtualFile;
    }

    public int getMaximumSelling() {
        return maximumSelling;
    }

    public int getPriceAfterDiscount() {
        return priceAfterDiscount;
    }


    public int getBusinessId() {
        return businessId;
    }


    public int getFavorite() {
        return favorite;
    }
}
