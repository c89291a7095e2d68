package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

/**
 * A VIP banner of basicInfo. Nothing reads it yet.
 */
public class BannerVipsItem {

	@SerializedName("image")
	private String image;
}
