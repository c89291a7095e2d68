package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

/**
 * A product category of the home screen; a tap opens its products by id.
 */
public class CategoriesItem {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	/**
	 * A path under market.example/storage/.
	 */
	@SerializedName("image")
	private String image;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getImage(){
		return image;
	}
}
