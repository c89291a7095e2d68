package app.android.senikmarket.category_level_1;

import com.google.gson.annotations.SerializedName;

/**
 * The category of a first-level category reply. Nothing reads it yet.
 */
public class Category {

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;
}
