package app.android.senikmarket.ticket.Response;

import com.google.gson.annotations.SerializedName;

/**
 * One comment of a ticket. user_id decides the side of the bubble (the signed-in user's on the
 * right).
 */
public class TicketCommentsItem{

	@SerializedName("user_id")
	private int userId;

	@SerializedName("user")
	private User user;

	@SerializedName("caption")
	private String caption;

	@SerializedName("created_at")
	private String createdAt;

	public int getUserId(){
		return userId;
	}

	public User getUser(){
		return user;
	}

	public String getCaption(){
		return caption;
	}

	public String getCreatedAt(){
		return createdAt;
	}
}
