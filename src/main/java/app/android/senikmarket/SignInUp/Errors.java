package app.android.senikmarket.SignInUp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Signup validation messages per field; a field without errors stays null.
 */
public class Errors {

	@SerializedName("name")
	private List<String> name;

	@SerializedName("family")
	private List<String> family;

	public List<String> getName(){
		return name;
	}

	public List<String> getFamily(){
		return family;
	}
}
