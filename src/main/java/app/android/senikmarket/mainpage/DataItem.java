package app.android.senikmarket.mainpage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One home page. categories is null when the key is absent.
 */
public class DataItem{

	@SerializedName("categories")
	private List<CategoriesItem> categories;

	public List<CategoriesItem> getCategories(){
		return categories;
	}
}
