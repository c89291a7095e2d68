package app.android.senikmarket.marketings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the users a marketer brought in. users is null when the key is absent.
 */
public class DataItem{

	@SerializedName("users")
	private List<UsersItem> users;

	public List<UsersItem> getUsers(){
		return users;
	}
}
