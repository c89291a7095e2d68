package app.android.senikmarket.ticket.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/show/ticket/answer: the ticket (as in DataItem) and its comments.
 */
public class SupportResponse extends DataItem{

	@SerializedName("ticket_comments")
	private List<TicketCommentsItem> ticketComments;

	public List<TicketCommentsItem> getTicketComments(){
		return ticketComments;
	}
}
