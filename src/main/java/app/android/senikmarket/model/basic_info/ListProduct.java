package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * {"data": [products]}, the listProduct block of basicInfo and of the category lists.
 */
public class ListProduct {

	@SerializedName("data")
	private List<app.android.senikmarket.model.category.DataItem> data;

	public List<app.android.senikmarket.model.category.DataItem> getData(){
		return data;
	}
}
