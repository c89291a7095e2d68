package app.android.senikmarket.response.delivery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/getStatusDelivery: the delivery options under "data".
 */
public class StatusDelivery{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
