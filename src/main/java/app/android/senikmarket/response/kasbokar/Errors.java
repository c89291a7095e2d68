/*
 * Holds per-field message lists that Gson parses from a JSON object whose keys name form fields
 * such as mobile, email or postal_code. Gson fills each List<String> from the key given in its
 * @SerializedName. A key absent from the response therefore leaves that field null rather than
 * empty. Callers read the lists through getters, can replace them through setters, and can dump
 * everything through toString for logging.
 */
package app.android.senikmarket.response.kasbokar;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a list because one key can carry several messages. For example,
 * {"mobile":["a","b"]} makes getMobile() return a two-element list, while a response with no
 * mobile key makes it return null.
 */
public class Errors{

	@SerializedName("address")
	private List<String> address;

	/**
	 * Annotation strings are matched against the JSON exactly, and they mix styles: birthDay and
	 * shebaNum are camelCase while the rest are snake_case. Renaming a Java field is harmless, but
	 * editing an annotation string stops that key from being read.
	 */
	@SerializedName("birthDay")
	private List<String> birthDay;

	@SerializedName("city_id")
	private List<String> cityId;

	@SerializedName("company_code")
	private List<String> companyCode;

	@SerializedName("company_name")
	private List<String> companyName;

	@SerializedName("email")
	private List<String> email;

	@SerializedName("end_time")
	private List<String> endTime;

	@SerializedName("expert_id")
	private List<String> expertId;

	@SerializedName("mobile")
	private List<String> mobile;

	@SerializedName("name")
	private List<String> name;

	@SerializedName("nation_code")
	private List<String> nationCode;

	@SerializedName("person_side")
	private List<String> personSide;

	@SerializedName("phone")
	private List<String> phone;

	@SerializedName("postal_code")
	private List<String> postalCode;

	@SerializedName("province_id")
	private List<String> provinceId;

	@SerializedName("senf_id")
	private List<String> senfId;

	@SerializedName("sex")
	private List<String> sex;

	@SerializedName("shebaNum")
	private List<String> shebaNum;

	@SerializedName("start_time")
	private List<String> startTime;

	@SerializedName("title")
	private List<String> title;

	/**
	 * Setters store the given list reference without copying it, so later changes the caller makes
	 * to that list show through the matching getter. Passing null clears the field.
	 */
	public void setPersonSide(List<String> personSide){
		this.personSide = personSide;
	}

	public List<String> getPersonSide(){
		return personSide;
	}

	public void setBirthDay(List<String> birthDay){
		this.birthDay = birthDay;
	}

	public List<String> getBirthDay(){
		return birthDay;
	}

	public void setAddress(List<String> address){
		this.address = address;
	}

	public List<String> getAddress(){
		return address;
	}

	public void setSex(List<String> sex){
		this.sex = sex;
	}

	public List<String> getSex(){
		return sex;
	}

	public void setMobile(List<String> mobile){
		this.mobile = mobile;
	}

	public List<String> getMobile(){
		return mobile;
	}

	public void setEndTime(List<String> endTime){
		this.endTime = endTime;
	}

	public List<String> getEndTime(){
		return endTime;
	}

	public void setTitle(List<String> title){
		this.title = title;
	}

	public List<String> getTitle(){
		return title;
	}

	public void setExpertId(List<String> expertId){
		this.expertId = expertId;
	}

	public List<String> getExpertId(){
		return expertId;
	}

	public void setNationCode(List<String> nationCode){
		this.nationCode = nationCode;
	}

	public List<String> getNationCode(){
		return nationCode;
	}

	public void setShebaNum(List<String> shebaNum){
		this.shebaNum = shebaNum;
	}

	public List<String> getShebaNum(){
		return shebaNum;
	}

	public void setStartTime(List<String> startTime){
		this.startTime = startTime;
	}

	public List<String> getStartTime(){
		return startTime;
	}

	public void setProvinceId(List<String> provinceId){
		this.provinceId = provinceId;
	}

	public List<String> getProvinceId(){
		return provinceId;
	}

	public void setSenfId(List<String> senfId){
		this.senfId = senfId;
	}

	public List<String> getSenfId(){
		return senfId;
	}

	public void setPhone(List<String> phone){
		this.phone = phone;
	}

	public List<String> getPhone(){
		return phone;
	}

	public void setCompanyName(List<String> companyName){
		this.companyName = companyName;
	}

	public List<String> getCompanyName(){
		return companyName;
	}

	public void setName(List<String> name){
		this.name = name;
	}

	public List<String> getName(){
		return name;
	}

	public void setCompanyCode(List<String> companyCode){
		this.companyCode = companyCode;
	}

	public List<String> getCompanyCode(){
		return companyCode;
	}

	public void setPostalCode(List<String> postalCode){
		this.postalCode = postalCode;
	}

	public List<String> getPostalCode(){
		return postalCode;
	}

	public void setEmail(List<String> email){
		this.email = email;
	}

	public List<String> getEmail(){
		return email;
	}

	public void setCityId(List<String> cityId){
		this.cityId = cityId;
	}

	public List<String> getCityId(){
		return cityId;
	}

	/**
	 * Builds a debug string labelled with the JSON key names rather than the Java field names, in
	 * an order that differs from the declarations. Each list prints through List.toString and a
	 * null field prints as null. So personSide = [x] appears as person_side = '[x]', and an absent
	 * key appears as person_side = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"Errors{" + 
			"person_side = '" + personSide + '\'' + 
			",birthDay = '" + birthDay + '\'' + 
			",address = '" + address + '\'' + 
			",sex = '" + sex + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",title = '" + title + '\'' + 
			",expert_id = '" + expertId + '\'' + 
			",nation_code = '" + nationCode + '\'' + 
			",shebaNum = '" + shebaNum + '\'' + 
			",start_time = '" + startTime + '\'' + 
			",province_id = '" + provinceId + '\'' + 
			",phone = '" + phone + '\'' + 
			",company_name = '" + companyName + '\'' + 
			",name = '" + name + '\'' + 
			",company_code = '" + companyCode + '\'' + 
			",postal_code = '" + postalCode + '\'' + 
			",email = '" + email + '\'' + 
			",city_id = '" + cityId + '\'' + 
			"}";
		}
}
