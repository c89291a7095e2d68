/*
 * Gson target that exposes the object under the JSON key festivals.
 */
package app.android.senikmarket.model.basic_info.festival;

import com.google.gson.annotations.SerializedName;

public class Business{

	@SerializedName("festivals")
	private Festival festival;

	public Festival getFestival(){
		return festival;
	}
}
