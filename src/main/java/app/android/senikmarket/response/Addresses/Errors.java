/*
 * Maps each address form key inside the errors object onto its own list of strings, and Gson fills
 * only the keys that appear in the body.
 */
package app.android.senikmarket.response.Addresses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Errors {

	/**
	 * A key absent from the JSON leaves its list null rather than empty, so every getter here can
	 * return null and callers check before reading an entry.
	 */
	@SerializedName("address")
	private List<String> address;

	@SerializedName("city")
	private List<String> city;

	@SerializedName("province")
	private List<String> province;

	@SerializedName("receiver_name")
	private List<String> receiverName;

	@SerializedName("receiver_family")
	private List<String> receiverFamily;

	@SerializedName("postal_code")
	private List<String> postalCode;

	@SerializedName("receiver_mobile")
	private List<String> receiverMobile;

	public List<String> getAddress(){
		return address;
	}

	public List<String> getProvince(){
		return province;
	}

	public List<String> getCity(){
		return city;
	}

	public List<String> getReceiverName(){
		return receiverName;
	}

	public List<String> getReceiverFamily(){
		return receiverFamily;
	}

	public List<String> getPostalCode(){
		return postalCode;
	}

	public List<String> getReceiverMobile(){
		return receiverMobile;
	}
}
