package app.android.senikmarket.status.response;

import com.google.gson.annotations.SerializedName;

/**
 * One order status of api/listStatusDelivery: the tab title and the value sent back as "status".
 */
public class Statuses{

	@SerializedName("name")
	private String name;

	@SerializedName("value")
	private String value;

	public String getName(){
		return name;
	}

	public String getValue(){
		return value;
	}
}
