/*
 * Gson fills one delivery option from the "id", "name" and "description" keys; a missing id stays
 * 0 and a missing text stays null.
 */
package app.android.senikmarket.response.delivery;

import com.google.gson.annotations.SerializedName;

/**
 * One delivery option. ProductCardFinal treats ids 1 and 2 specially.
 */
public class DataItem{

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getDescription(){
		return description;
	}
}
