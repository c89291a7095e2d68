package app.android.senikmarket.model.search;

import com.google.gson.annotations.SerializedName;

/**
 * The category of a search result. Nothing reads it yet.
 */
public class Category {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;
}
