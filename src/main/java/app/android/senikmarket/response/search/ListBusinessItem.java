package app.android.senikmarket.response.search;

import com.google.gson.annotations.SerializedName;

/**
 * One business card of the search and follower lists. businessID is the public code (text, shown
 * as is); image is an absolute URL.
 */
public class ListBusinessItem{

	@SerializedName("businessID")
	private String businessID;

	@SerializedName("title")
	private String title;

	@SerializedName("namesenf")
	private String namesenf;

	@SerializedName("address")
	private String address;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("image")
	private String image;

	public String getBusinessID(){
		return businessID;
	}

	public String getTitle(){
		return title;
	}

	public String getNamesenf(){
		return namesenf;
	}

	public String getAddress(){
		return address;
	}

	public String getMobile(){
		return mobile;
	}

	public String getImage(){
		return image;
	}
}
