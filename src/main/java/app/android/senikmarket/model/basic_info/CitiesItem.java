/*
 * Gson fills id and name from the JSON keys. A missing id reads 0 and a missing name reads null.
 */
package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

/**
 * A city of basicInfo's "cities" list.
 */
public class CitiesItem {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}
}
