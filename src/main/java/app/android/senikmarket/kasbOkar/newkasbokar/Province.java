package app.android.senikmarket.kasbOkar.newkasbokar;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a province: the City shape without province_id. response.province.Province (the
 * provinces list) extends it.
 */
public class Province{

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	public String getName(){
		return name;
	}

	public int getId(){
		return id;
	}
}
