/*
 * Gson target for the address nested in a transaction entry; it carries the same keys as
 * ListAddressesResponse plus raw province_id and city_id values.
 */
package app.android.senikmarket.response.Transaction;

import com.google.gson.annotations.SerializedName;

public class AddressItem{

	@SerializedName("address")
	private String addressString;

	/**
	 * Written fully qualified because this class shares the simple name AddressItem with the
	 * Addresses one, so the short name would refer to this class itself.
	 */
	@SerializedName("province")
	private app.android.senikmarket.response.Addresses.AddressItem province;

	@SerializedName("updated_at")
	private String updatedAt;

	/**
	 * An Integer wrapper, unlike the primitives in ListAddressesResponse, so a missing or null key
	 * yields null, and unboxing it into an int then throws NullPointerException.
	 */
	@SerializedName("user_id")
	private Integer userId;

	@SerializedName("city")
	private app.android.senikmarket.response.Addresses.AddressItem city;

	@SerializedName("receiver_name")
	private String receiverName;

	@SerializedName("receiver_family")
	private String receiverFamily;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private Integer id;

	@SerializedName("postal_code")
	private String postalCode;

	@SerializedName("receiver_mobile")
	private String receiverMobile;

	/**
	 * Untyped, so under Gson's default settings a numeric id arrives as a Double such as 5.0
	 * rather than an int.
	 */
	@SerializedName("province_id")
	private Object provinceId;

	@SerializedName("city_id")
	private Object cityId;

	public app.android.senikmarket.response.Addresses.AddressItem getProvince(){
		return province;
	}

	public app.android.senikmarket.response.Addresses.AddressItem getCity(){
		return city;
	}

	public String getAddress(){
		return addressString;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public Integer getUserId(){
		return userId;
	}

	public Object getProvinceId(){
		return provinceId;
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

	public Integer getId(){
		return id;
	}

	public String getPostalCode(){
		return postalCode;
	}

	public String getReceiverMobile(){
		return receiverMobile;
	}

	public Object getCityId(){
		return cityId;
	}
}
