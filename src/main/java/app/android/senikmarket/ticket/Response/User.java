package app.android.senikmarket.ticket.Response;

import app.android.senikmarket.response.paymentDetail.Business;

import com.google.gson.annotations.SerializedName;

/**
 * Author of a ticket comment: the user record of SenderItem with the user's business (null when
 * the user has none).
 */
public class User extends SenderItem{

	@SerializedName("business")
	private Business business;

	public Business getBusiness(){
		return business;
	}
}
