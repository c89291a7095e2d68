package app.android.senikmarket.ticket.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "unRead" tickets of TicketResponse. data is null when the key is absent.
 */
public class UnRead{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
