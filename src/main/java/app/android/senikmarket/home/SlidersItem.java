/*
 * Gson model for one slider entry of a JSON response, with the same key-to-field binding as
 * ServicesItem but two image keys, slider_image and slider_image_xs, and without shop_name, point,
 * sales, visit, expire, ribbon or is_exists. Gson sets the private fields by reflection, and any
 * key missing from the JSON leaves its field null. Every value, prices and discount included, is
 * held as a String, so callers parse before doing arithmetic.
 */
package app.android.senikmarket.home;

import com.google.gson.annotations.SerializedName;

public class SlidersItem {

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("short_title")
    private String shortTitle;

    @SerializedName("sell_price")
    private String sellPrice;

    /**
     * slider_image_xs and slider_image are independent keys. This class never picks between them,
     * so choosing one for a given screen size is up to the caller, which must handle either being
     * null.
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
     * A numeric JSON id is stored as its decimal text, so compare ids with equals rather than by
     * reference.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSliderImageXs(String sliderImageXs) {
        this.sliderImageXs = sliderImageXs;
    }

    public String getSliderImageXs() {
        return sliderImageXs;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setSliderImage(String sliderImage) {
        this.sliderImage = sliderImage;
    }

    public String getSliderImage() {
        return sliderImage;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Uses JSON key names and single quotes, so an unset title prints as title = 'null' rather
     * than being left out.
     */
    @Override
    public String toString() {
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
