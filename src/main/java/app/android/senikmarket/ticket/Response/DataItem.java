package app.android.senikmarket.ticket.Response;

import app.android.senikmarket.response.paymentDetail.Business;

import com.google.gson.annotations.SerializedName;

/**
 * One ticket of the read/unRead lists. business may be null (the sender's name is shown then);
 * sender is the user who opened the ticket.
 */
public class DataItem{

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	@SerializedName("caption")
	private String caption;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("business")
	private Business businessItem;

	@SerializedName("sender")
	private SenderItem senderItem;

	public int getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public String getCaption(){
		return caption;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public Business getBusinessItem(){
		return businessItem;
	}

	public SenderItem getSenderItem(){
		return senderItem;
	}
}
