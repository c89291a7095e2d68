/*
 * Gson model for a JSON object keyed by seven fixed numeric strings (1147, 1124, 844, 823, 834,
 * 817, 818), each parsed into a matching JsonMember type and exposed by a getter and setter. Keys
 * outside this set are skipped during parsing, and missing ones leave their field null.
 */
package app.android.senikmarket.home;

import com.google.gson.annotations.SerializedName;

public class NavbarMenu{

	/**
	 * The fields, the accessors and toString all follow this declaration order rather than numeric
	 * order, so 1147 is listed first and 817 comes after 834.
	 */
	@SerializedName("1147")
	private JsonMember1147 jsonMember1147;

	@SerializedName("1124")
	private JsonMember1124 jsonMember1124;

	@SerializedName("844")
	private JsonMember844 jsonMember844;

	@SerializedName("823")
	private JsonMember823 jsonMember823;

	@SerializedName("834")
	private JsonMember834 jsonMember834;

	@SerializedName("817")
	private JsonMember817 jsonMember817;

	@SerializedName("818")
	private JsonMember818 jsonMember818;

	public void setJsonMember1147(JsonMember1147 jsonMember1147){
		this.jsonMember1147 = jsonMember1147;
	}

	public JsonMember1147 getJsonMember1147(){
		return jsonMember1147;
	}

	public void setJsonMember1124(JsonMember1124 jsonMember1124){
		this.jsonMember1124 = jsonMember1124;
	}

	public JsonMember1124 getJsonMember1124(){
		return jsonMember1124;
	}

	public void setJsonMember844(JsonMember844 jsonMember844){
		this.jsonMember844 = jsonMember844;
	}

	public JsonMember844 getJsonMember844(){
		return jsonMember844;
	}

	public void setJsonMember823(JsonMember823 jsonMember823){
		this.jsonMember823 = jsonMember823;
	}

	public JsonMember823 getJsonMember823(){
		return jsonMember823;
	}

	public void setJsonMember834(JsonMember834 jsonMember834){
		this.jsonMember834 = jsonMember834;
	}

	public JsonMember834 getJsonMember834(){
		return jsonMember834;
	}

	public void setJsonMember817(JsonMember817 jsonMember817){
		this.jsonMember817 = jsonMember817;
	}

	public JsonMember817 getJsonMember817(){
		return jsonMember817;
	}

	public void setJsonMember818(JsonMember818 jsonMember818){
		this.jsonMember818 = jsonMember818;
	}

	public JsonMember818 getJsonMember818(){
		return jsonMember818;
	}

	/**
	 * Each member appears as its own toString in quotes, and an unset member shows as 'null', as
	 * in NavbarMenu{1147 = 'null',1124 = 'null',...}.
	 */
	@Override
 	public String toString(){
		return 
			"NavbarMenu{" + 
			"1147 = '" + jsonMember1147 + '\'' + 
			",1124 = '" + jsonMember1124 + '\'' + 
			",844 = '" + jsonMember844 + '\'' + 
			",823 = '" + jsonMember823 + '\'' + 
			",834 = '" + jsonMember834 + '\'' + 
			",817 = '" + jsonMember817 + '\'' + 
			",818 = '" + jsonMember818 + '\'' + 
			"}";
		}
}
