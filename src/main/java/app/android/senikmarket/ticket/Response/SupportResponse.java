package app.android.senikmarket.ticket.Response;

import app.android.senikmarket.response.paymentDetail.Business;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/show/ticket/answer: the ticket (as in DataItem) and its comments.
 */
public class SupportResponse{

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

	@SerializedName("ticket_comments")
	private List<TicketCommentsItem> ticketComments;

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

	public List<TicketCommentsItem> getTicketComments(){
		return ticketComments;
	}
}
