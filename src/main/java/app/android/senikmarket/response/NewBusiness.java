/*
 * Gson target for one business record: each field is read straight from its JSON key and exposed
 * through a getter, with no validation or conversion. Numeric ids are primitives, loosely typed
 * values are Object, and times and codes stay strings.
 */
package app.android.senikmarket.response;

import com.google.gson.annotations.SerializedName;

public class NewBusiness{

	@SerializedName("address")
	private String address;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Primitive ints such as this default to 0 when the key is missing or null, which reads the
	 * same as a real value of 0.
	 */
	@SerializedName("user_id")
	private int userId;

	@SerializedName("title")
	private String title;

	@SerializedName("province_id")
	private int provinceId;

	/**
	 * Object fields take whatever shape the JSON holds; with Gson's default settings that is a
	 * String, a Double for numbers, a List for arrays, a Map for objects, or null.
	 */
	@SerializedName("rule")
	private Object rule;

	@SerializedName("expert_id")
	private int expertId;

	@SerializedName("shebaNum")
	private String shebaNum;

	/**
	 * Held as a string, so any leading zeros in the JSON text are kept as sent, which a numeric
	 * field would drop.
	 */
	@SerializedName("nation_code")
	private String nationCode;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("company_code")
	private String companyCode;

	@SerializedName("id")
	private int id;

	@SerializedName("slug")
	private String slug;

	@SerializedName("email")
	private String email;

	@SerializedName("person_side")
	private Object personSide;

	@SerializedName("postal_code")
	private String postalCode;

	@SerializedName("businessID")
	private String businessID;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("name")
	private String name;

	@SerializedName("sex")
	private String sex;

	/**
	 * The JSON key here is capitalised while latitude is not; Gson matches names exactly, so a
	 * lowercase longitude key would leave this at 0.0.
	 */
	@SerializedName("Longitude")
	private double longitude;

	@SerializedName("start_time")
	private String startTime;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("phone")
	private String phone;

	@SerializedName("city_id")
	private int cityId;

	@SerializedName("latitude")
	private double latitude;

	/**
	 * A number rather than a boolean, so callers compare the value instead of testing it as true
	 * or false.
	 */
	@SerializedName("is_person")
	private int isPerson;

	@SerializedName("description")
	private String description;

	@SerializedName("company_name")
	private Object companyName;

	public int getIsPerson(){
		return isPerson;
	}

	public double getLatitude(){
		return latitude;
	}

	public String getDescription(){
		return description;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public Object getRule(){
		return rule;
	}

	public int getExpertId(){
		return expertId;
	}

	public String getTitle(){
		return title;
	}

	public String getShebaNum(){
		return shebaNum;
	}

	public String getNationCode(){
		return nationCode;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public String getCompanyCode(){
		return companyCode;
	}

	public int getId(){
		return id;
	}

	public String getSlug(){
		return slug;
	}

	public String getEmail(){
		return email;
	}

	public Object getPersonSide(){
		return personSide;
	}

	public String getAddress(){
		return address;
	}

	public String getSex(){
		return sex;
	}

	public String getMobile(){
		return mobile;
	}

	public String getEndTime(){
		return endTime;
	}

	public String getBusinessID(){
		return businessID;
	}

	public double getLongitude(){
		return longitude;
	}

	public String getStartTime(){
		return startTime;
	}

	public int getUserId(){
		return userId;
	}

	public String getPhone(){
		return phone;
	}

	public int getProvinceId(){
		return provinceId;
	}

	public Object getCompanyName(){
		return companyName;
	}

	public String getName(){
		return name;
	}

	public String getPostalCode(){
		return postalCode;
	}

	public int getCityId(){
		return cityId;
	}
}
