package app.android.senikmarket.response.history;

import com.google.gson.annotations.SerializedName;

/**
 * The business of a login-report entry: the business record of response.paymentDetail (title,
 * worker, address, mobile, phone, ...) with its public code "businessID".
 */
public class Business extends app.android.senikmarket.response.paymentDetail.Business{

	@SerializedName("businessID")
	private String businessID;

	public String getBusinessID(){
		return businessID;
	}
}
