package app.android.senikmarket.marketings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/panel/marketings. Marketings reads only data[0].
 */
public class MarketingsResponse{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
