/*
 * Gson target holding the list read from the JSON key data; null when absent.
 */
package app.android.senikmarket.model.basic_info.festival;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Festival {

	@SerializedName("data")
	private List<FestivalDataItem> dataItems;

	public List<FestivalDataItem> getDataItems(){
		return dataItems;
	}
}
