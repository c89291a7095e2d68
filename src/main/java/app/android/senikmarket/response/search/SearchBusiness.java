package app.android.senikmarket.response.search;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/searchBusiness and api/searchfollower: one page of businesses under "listBusiness".
 */
public class SearchBusiness{

	@SerializedName("listBusiness")
	private ListBusiness listBusiness;

	public ListBusiness getListBusiness(){
		return listBusiness;
	}
}
