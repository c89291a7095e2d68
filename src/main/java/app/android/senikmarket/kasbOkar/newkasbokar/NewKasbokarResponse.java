/*
 * Gson model of one saved business as returned by the detail request that
 * KasbokarViewModel.fetchData starts, with its nested expert, city, province, trade and owning
 * user. Gson fills the fields by their @SerializedName keys, so keys missing from the JSON leave
 * reference fields null and numeric ones at 0. There are no setters, so the form only reads these
 * values. The static html helper renders stored HTML text into a TextView.
 */
package app.android.senikmarket.kasbOkar.newkasbokar;

import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import app.android.senikmarket.UIGenerator;
import app.android.senikmarket.response.Senf.Senf;

import com.google.gson.annotations.SerializedName;

public class NewKasbokarResponse{

	/**
	 * Expert, City, Province and User here resolve to classes of this package, since only Senf is
	 * imported; this Province is therefore not the response.province type that pcState holds.
	 */
	@SerializedName("expert")
	private Expert expert;

	@SerializedName("city")
	private City city;

	/**
	 * Read as a number, and 0 when the key is absent, so an absent value and a stored 0 look the
	 * same.
	 */
	@SerializedName("is_person")
	private int isPerson;

	@SerializedName("latitude")
	private double latitude;

	@SerializedName("description")
	private String description;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * rule, company_code and person_side are typed Object, so Gson stores whatever JSON value
	 * arrives: null, a String, a Double for numbers, or a map or list for nested JSON.
	 */
	@SerializedName("rule")
	private Object rule;

	/**
	 * expert_id, province_id, senf_id and city_id are filled apart from the nested objects, each
	 * from its own key, so one can be set while the matching object is null.
	 */
	@SerializedName("expert_id")
	private int expertId;

	@SerializedName("title")
	private String title;

	@SerializedName("shebaNum")
	private String shebaNum;

	@SerializedName("nation_code")
	private String nationCode;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("province")
	private Province province;

	@SerializedName("senf")
	private Senf senf;

	@SerializedName("company_code")
	private Object companyCode;

	@SerializedName("id")
	private int id;

	@SerializedName("slug")
	private String slug;

	@SerializedName("email")
	private String email;

	@SerializedName("person_side")
	private Object personSide;

	@SerializedName("address")
	private String address;

	@SerializedName("sex")
	private String sex;

	@SerializedName("mobile")
	private String mobile;

	@SerializedName("end_time")
	private String endTime;

	@SerializedName("businessID")
	private String businessID;

	/**
	 * The JSON key is capitalized, unlike latitude; Gson matches keys case-sensitively, so a
	 * lowercase longitude key would leave this at 0.0.
	 */
	@SerializedName("Longitude")
	private double longitude;

	@SerializedName("start_time")
	private String startTime;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("phone")
	private String phone;

	@SerializedName("province_id")
	private int provinceId;

	@SerializedName("senf_id")
	private int senfId;

	@SerializedName("company_name")
	private String companyName;

	@SerializedName("name")
	private String name;

	@SerializedName("postal_code")
	private String postalCode;

	@SerializedName("user")
	private User user;

	@SerializedName("city_id")
	private int cityId;

	/**
	 * Renders data as HTML in v after deleting every literal <p> and </p>, so paragraphs join with
	 * no break: "<p>Hi</p><p>there</p>" becomes "Hithere". Only the bare <p> form is removed; a
	 * tag such as <p class="x"> is left to the legacy-mode parser. When
	 * UIGenerator.isNullOrEmpty(data) is true, v keeps its old text.
	 */
	public static void  html(TextView v , String data) {
		if(!UIGenerator.isNullOrEmpty(data))  {
			v.setText(HtmlCompat.fromHtml(data.replaceAll("<p>" , "").replaceAll("</p>","") , HtmlCompat.FROM_HTML_MODE_LEGACY));
		}
	}

	public Expert getExpert() {
		return expert;
	}

	public City getCity() {
		return city;
	}

	public int getIsPerson() {
		return isPerson;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getDescription() {
		return description;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public Object getRule() {
		return rule;
	}

	public int getExpertId() {
		return expertId;
	}

	public String getTitle() {
		return title;
	}

	public String getShebaNum() {
		return shebaNum;
	}

	public String getNationCode() {
		return nationCode;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public Province getProvince() {
		return province;
	}

	public Senf getSenf() {
		return senf;
	}

	public Object getCompanyCode() {
		return companyCode;
	}

	public int getId() {
		return id;
	}

	public String getSlug() {
		return slug;
	}

	public String getEmail() {
		return email;
	}

	public Object getPersonSide() {
		return personSide;
	}

	public String getAddress() {
		return address;
	}

	public String getSex() {
		return sex;
	}

	public String getMobile() {
		return mobile;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getBusinessID() {
		return businessID;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getUserId() {
		return userId;
	}

	public String getPhone() {
		return phone;
	}

	public int getProvinceId() {
		return provinceId;
	}

	public int getSenfId() {
		return senfId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getName() {
		return name;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public User getUser() {
		return user;
	}

	public int getCityId() {
		return cityId;
	}

	/**
	 * Lists each field under its JSON key, with the nested objects shown through their own
	 * toString.
	 */
	@Override
 	public String toString(){
		return 
			"NewKasbokarResponse{" + 
			"expert = '" + expert + '\'' + 
			",city = '" + city + '\'' + 
			",is_person = '" + isPerson + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",description = '" + description + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",rule = '" + rule + '\'' + 
			",expert_id = '" + expertId + '\'' + 
			",title = '" + title + '\'' + 
			",shebaNum = '" + shebaNum + '\'' + 
			",nation_code = '" + nationCode + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",province = '" + province + '\'' + 
			",senf = '" + senf + '\'' + 
			",company_code = '" + companyCode + '\'' + 
			",id = '" + id + '\'' + 
			",slug = '" + slug + '\'' + 
			",email = '" + email + '\'' + 
			",person_side = '" + personSide + '\'' + 
			",address = '" + address + '\'' + 
			",sex = '" + sex + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",businessID = '" + businessID + '\'' + 
			",longitude = '" + longitude + '\'' + 
			",start_time = '" + startTime + '\'' + 
			",user_id = '" + userId + '\'' + 
			",phone = '" + phone + '\'' + 
			",province_id = '" + provinceId + '\'' + 
			",senf_id = '" + senfId + '\'' + 
			",company_name = '" + companyName + '\'' + 
			",name = '" + name + '\'' + 
			",postal_code = '" + postalCode + '\'' + 
			",user = '" + user + '\'' + 
			",city_id = '" + cityId + '\'' + 
			"}";
		}
}
