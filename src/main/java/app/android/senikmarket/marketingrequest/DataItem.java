/*
 * Wraps a list of MarketingRequestsItem entries together with total_rows, both filled by Gson.
 * total_rows is a string, so paging code must parse it, and a missing list stays null rather than
 * empty.
 */
package app.android.senikmarket.marketingrequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

	@SerializedName("total_rows")
	private String totalRows;

	@SerializedName("marketing_requests")
	private List<MarketingRequestsItem> marketingRequests;

	public void setTotalRows(String totalRows){
		this.totalRows = totalRows;
	}

	public String getTotalRows(){
		return totalRows;
	}

	public void setMarketingRequests(List<MarketingRequestsItem> marketingRequests){
		this.marketingRequests = marketingRequests;
	}

	public List<MarketingRequestsItem> getMarketingRequests(){
		return marketingRequests;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"total_rows = '" + totalRows + '\'' + 
			",marketing_requests = '" + marketingRequests + '\'' + 
			"}";
		}
}
