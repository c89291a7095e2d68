package app.android.senikmarket.response.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/getLoginReport: one page of the businesses the user has entered, under "business".
 */
public class History{

	@SerializedName("business")
	private List<GetLoginReportResponse> business;

	public List<GetLoginReportResponse> getBusiness(){
		return business;
	}
}
