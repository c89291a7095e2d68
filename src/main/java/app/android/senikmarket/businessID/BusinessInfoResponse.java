package app.android.senikmarket.businessID;

import com.google.gson.annotations.SerializedName;

/**
 * The business named by the businessID header: its numeric id (stored as "bi" and used as the
 * ticket receiver) and its title.
 */
public class BusinessInfoResponse {

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	public int getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}
}
