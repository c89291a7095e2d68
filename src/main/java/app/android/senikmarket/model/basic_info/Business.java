package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

/**
 * The business of a product card: its region (shown under the card) and location (map pins).
 */
public class Business {

	@SerializedName("region")
	private String region;

	@SerializedName("latitude")
	private double latitude;

	/**
	 * The JSON key is "Longitude" with a capital L, as in the other business records.
	 */
	@SerializedName("Longitude")
	private double longitude;

	public String getRegion(){
		return region;
	}

	public double getLatitude(){
		return latitude;
	}

	public double getLongitude(){
		return longitude;
	}
}
