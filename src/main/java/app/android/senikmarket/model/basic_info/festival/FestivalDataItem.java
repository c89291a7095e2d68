package app.android.senikmarket.model.basic_info.festival;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A festival: its id (a tap opens getFestivalByID with it), name and banner image, and, in the
 * getFestivalByID reply, its products under "data".
 */
public class FestivalDataItem {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	/**
	 * A path under market.example/storage/.
	 */
	@SerializedName("image")
	private String image;

	/**
	 * Null in basicInfo, where the products are not sent.
	 */
	@SerializedName("data")
	private List<app.android.senikmarket.model.category.DataItem> dataItems;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getImage(){
		return image;
	}

	public List<app.android.senikmarket.model.category.DataItem> getDataItems(){
		return dataItems;
	}
}
