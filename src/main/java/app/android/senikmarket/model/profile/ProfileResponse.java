package app.android.senikmarket.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * The logged-in user (get_user). The birthday is Gregorian, "yyyy-MM-dd".
 */
public class ProfileResponse {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("family")
	private String family;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("email")
	private String email;

	/**
	 * The key is "birthDay", the name edit/profile sends; the getter keeps the callers' spelling.
	 */
	@SerializedName("birthDay")
	private String birthDay;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getFamily(){
		return family;
	}

	public String getMobile(){
		return mobile;
	}

	public String getEmail(){
		return email;
	}

	public String getBitrhday(){
		return birthDay;
	}
}
