/*
 * Carries two integer amounts that Gson maps from the keys discount and priceDiscount. Because
 * both are primitives, an absent key reads as 0, which cannot be told apart from a real zero, and
 * a fractional value makes parsing throw.
 */
package app.android.senikmarket.model;

import com.google.gson.annotations.SerializedName;

public class GiftResponse {

    @SerializedName("discount")
    private int discount;

    @SerializedName("priceDiscount")
    private int priceDiscount;

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscount() {
        return discount;
    }

    public void setPriceDiscount(int priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public int getPriceDiscount() {
        return priceDiscount;
    }

    @Override
    public String toString() {
        return
                "GiftResponse{" +
                        "discount = '" + discount + '\'' +
                        ",priceDiscount = '" + priceDiscount + '\'' +
                        "}";
    }
}
