package app.android.senikmarket.marketing_transactions;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/panel/marketing_transactions. Marketing_Transactions reads only data[0].
 */
public class MarketingTransactionsResponse{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
