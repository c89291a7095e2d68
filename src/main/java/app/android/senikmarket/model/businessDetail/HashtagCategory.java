package app.android.senikmarket.model.businessDetail;

import com.google.gson.annotations.SerializedName;

/**
 * The sub-category (hashtag category) of a business's product. Nothing reads it yet.
 */
public class HashtagCategory {

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;
}
