package app.android.senikmarket.ajax_pagination_data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/services/ajaxPaginationData. Service reads only data[0].
 */
public class AjaxPaginationDataResponse{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
