/*
 * Gson target for one saved address: receiver and postal fields stay as strings, and province and
 * city are parsed into nested AddressItem objects from the same package.
 */
package app.android.senikmarket.response.Addresses;

import com.google.gson.annotations.SerializedName;

public class ListAddressesResponse {
	@SerializedName("address")
	private String address;

	@SerializedName("province")
	private AddressItem province;

	/**
	 * Timestamps stay as the raw strings from the body, and nothing here parses them.
	 */
	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * Primitive ints read as 0 when the key is missing or null, so a 0 here cannot be told apart
	 * from an absent value.
	 */
	@SerializedName("user_id")
	private int userId;

	@SerializedName("city")
	private AddressItem city;

	@SerializedName("receiver_name")
	private String receiverName;

	@SerializedName("receiver_family")
	private String receiverFamily;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private int id;

	@SerializedName("postal_code")
	private String postalCode;

	@SerializedName("receiver_mobile")
	private String receiverMobile;

	public String getAddress(){
		return address;
	}

	public AddressItem getProvince(){
		return province;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getUserId(){
		return userId;
	}

	public AddressItem getCity(){
		return city;
	}

	public String getReceiverName(){
		return receiverName;
	}

	public String getReceiverFamily(){
		return receiverFamily;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public int getId(){
		return id;
	}

	public String getPostalCode(){
		return postalCode;
	}

	public String getReceiverMobile(){
		return receiverMobile;
	}
}
