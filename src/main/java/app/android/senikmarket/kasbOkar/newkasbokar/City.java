/*
 * Gson-mapped city record with no setters, so its values only come from parsing JSON. Keys missing
 * from the JSON leave the int fields at 0 and the other fields null.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import com.google.gson.annotations.SerializedName;

public class City{

	/**
	 * Typed as Object, so any JSON value, including null, is stored as it comes.
	 */
	@SerializedName("updated_at")
	private Object updatedAt;

	@SerializedName("province_id")
	private int provinceId;

	@SerializedName("name")
	private String name;

	@SerializedName("created_at")
	private Object createdAt;

	@SerializedName("id")
	private int id;

	public Object getUpdatedAt(){
		return updatedAt;
	}

	public int getProvinceId(){
		return provinceId;
	}

	public String getName(){
		return name;
	}

	public Object getCreatedAt(){
		return createdAt;
	}

	public int getId(){
		return id;
	}

	@Override
 	public String toString(){
		return 
			"City{" + 
			"updated_at = '" + updatedAt + '\'' + 
			",province_id = '" + provinceId + '\'' + 
			",name = '" + name + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
