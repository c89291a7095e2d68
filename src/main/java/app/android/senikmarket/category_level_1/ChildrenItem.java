package app.android.senikmarket.category_level_1;

import com.google.gson.annotations.SerializedName;

/**
 * A sub-category (a Category tab); its id is sent as hashtagID.
 */
public class ChildrenItem {

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	public int getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}
}
