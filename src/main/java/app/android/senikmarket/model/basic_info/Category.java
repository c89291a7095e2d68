package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

/**
 * The category of a product card. Nothing reads it yet.
 */
public class Category {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;
}
