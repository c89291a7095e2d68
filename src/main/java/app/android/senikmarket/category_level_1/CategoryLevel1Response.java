/*
 * Gson model for the first-level category reply; data stays null if the key is missing.
 */
package app.android.senikmarket.category_level_1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of services/{categoryId}: {"data": [{children, ...}]}.
 */
public class CategoryLevel1Response {

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
