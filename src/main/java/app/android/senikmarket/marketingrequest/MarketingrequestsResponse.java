package app.android.senikmarket.marketingrequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/panel/marketing_requests. Marketing_requests reads only data[0].
 */
public class MarketingrequestsResponse{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
