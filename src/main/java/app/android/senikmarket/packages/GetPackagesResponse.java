package app.android.senikmarket.packages;

import com.google.gson.annotations.SerializedName;

/**
 * One package of the api/getPackage list. price is text (PackagesActivity parses it); duration is
 * in days.
 */
public class GetPackagesResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("duration")
    private int duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getDuration() {
        return duration;
    }
}
