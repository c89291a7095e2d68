package app.android.senikmarket.response.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "listBusiness" page of SearchBusiness. data is null when the key is absent.
 */
public class ListBusiness{

	@SerializedName("data")
	private List<ListBusinessItem> data;

	public List<ListBusinessItem> getData(){
		return data;
	}
}
