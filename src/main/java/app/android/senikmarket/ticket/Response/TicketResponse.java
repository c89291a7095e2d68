/*
 * Gson root of the ticket list reply, holding the read and unRead groups under those JSON keys;
 * UnReadFragment takes only unRead, and toString prints both groups.
 */
package app.android.senikmarket.ticket.Response;

import com.google.gson.annotations.SerializedName;

public class TicketResponse{

	@SerializedName("read")
	private Read read;

	@SerializedName("unRead")
	private UnRead unRead;

	public void setRead(Read read){
		this.read = read;
	}

	public Read getRead(){
		return read;
	}

	public void setUnRead(UnRead unRead){
		this.unRead = unRead;
	}

	public UnRead getUnRead(){
		return unRead;
	}

	@Override
 	public String toString(){
		return 
			"TicketResponse{" + 
			"read = '" + read + '\'' + 
			",unRead = '" + unRead + '\'' + 
			"}";
		}
}
