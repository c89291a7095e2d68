package app.android.senikmarket.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * The business of a search result; its region is shown under the card.
 */
public class Business {

	@SerializedName("region")
	private String region;

	public String getRegion(){
		return region;
	}
}
