package app.android.senikmarket.response.history;

import com.google.gson.annotations.SerializedName;

/**
 * One login-report entry: when the business was entered, and the business.
 */
public class GetLoginReportResponse{

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("business")
	private Business business;

	public String getCreatedAt(){
		return createdAt;
	}

	public Business getBusiness(){
		return business;
	}
}
