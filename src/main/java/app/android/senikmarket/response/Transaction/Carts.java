package app.android.senikmarket.response.Transaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "carts" page of TranactionNew: the user's purchases under "data".
 */
public class Carts{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
