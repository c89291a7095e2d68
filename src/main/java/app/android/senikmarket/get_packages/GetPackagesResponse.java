/*
 * Gson model of the packages reply; data stays null if the key is missing.
 */
package app.android.senikmarket.get_packages;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/pay/getPackages: {"data": {"packages": [...]}}.
 */
public class GetPackagesResponse{

	@SerializedName("data")
	private Data data;

	public Data getData(){
		return data;
	}
}
