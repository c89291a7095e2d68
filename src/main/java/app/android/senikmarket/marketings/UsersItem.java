package app.android.senikmarket.marketings;

import com.google.gson.annotations.SerializedName;

/**
 * One user brought in by a marketer, with the Jalali date as text.
 */
public class UsersItem{

	@SerializedName("username")
	private String username;

	@SerializedName("jalali_created")
	private String jalaliCreated;

	public String getUsername(){
		return username;
	}

	public String getJalaliCreated(){
		return jalaliCreated;
	}
}
