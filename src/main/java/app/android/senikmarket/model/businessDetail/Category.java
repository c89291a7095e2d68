package app.android.senikmarket.model.businessDetail;

import com.google.gson.annotations.SerializedName;

/**
 * The category of a business's product. Nothing reads it yet.
 */
public class Category {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;
}
