/*
 * Gson model for a JSON object whose keys are the fixed numeric strings 835 through 843. Each
 * key's value is parsed into its own JsonMember type, and toString combines all nine. Because the
 * keys are hard-coded, parsing keeps only these nine entries: other keys are dropped, and absent
 * ones leave their field null.
 */
package app.android.senikmarket.home;

import com.google.gson.annotations.SerializedName;

public class Children{

	/**
	 * Java identifiers cannot begin with a digit, so the literal JSON key goes in SerializedName
	 * and the field name carries the jsonMember prefix.
	 */
	@SerializedName("835")
	private JsonMember835 jsonMember835;

	@SerializedName("836")
	private JsonMember836 jsonMember836;

	@SerializedName("837")
	private JsonMember837 jsonMember837;

	@SerializedName("838")
	private JsonMember838 jsonMember838;

	@SerializedName("839")
	private JsonMember839 jsonMember839;

	@SerializedName("840")
	private JsonMember840 jsonMember840;

	@SerializedName("841")
	private JsonMember841 jsonMember841;

	@SerializedName("842")
	private JsonMember842 jsonMember842;

	@SerializedName("843")
	private JsonMember843 jsonMember843;

	/**
	 * The accessors start at 840 and then wrap round to 835–839, and toString follows this same
	 * order rather than the field order.
	 */
	public void setJsonMember840(JsonMember840 jsonMember840){
		this.jsonMember840 = jsonMember840;
	}

	public JsonMember840 getJsonMember840(){
		return jsonMember840;
	}

	public void setJsonMember841(JsonMember841 jsonMember841){
		this.jsonMember841 = jsonMember841;
	}

	public JsonMember841 getJsonMember841(){
		return jsonMember841;
	}

	public void setJsonMember842(JsonMember842 jsonMember842){
		this.jsonMember842 = jsonMember842;
	}

	public JsonMember842 getJsonMember842(){
		return jsonMember842;
	}

	public void setJsonMember843(JsonMember843 jsonMember843){
		this.jsonMember843 = jsonMember843;
	}

	public JsonMember843 getJsonMember843(){
		return jsonMember843;
	}

	public void setJsonMember835(JsonMember835 jsonMember835){
		this.jsonMember835 = jsonMember835;
	}

	public JsonMember835 getJsonMember835(){
		return jsonMember835;
	}

	public void setJsonMember836(JsonMember836 jsonMember836){
		this.jsonMember836 = jsonMember836;
	}

	public JsonMember836 getJsonMember836(){
		return jsonMember836;
	}

	public void setJsonMember837(JsonMember837 jsonMember837){
		this.jsonMember837 = jsonMember837;
	}

	public JsonMember837 getJsonMember837(){
		return jsonMember837;
	}

	public void setJsonMember838(JsonMember838 jsonMember838){
		this.jsonMember838 = jsonMember838;
	}

	public JsonMember838 getJsonMember838(){
		return jsonMember838;
	}

	public void setJsonMember839(JsonMember839 jsonMember839){
		this.jsonMember839 = jsonMember839;
	}

	public JsonMember839 getJsonMember839(){
		return jsonMember839;
	}

	/**
	 * Each member is printed through its own toString inside quotes, so with only 835 set, the
	 * text starts Children{840 = 'null',841 = 'null' and shows 835's value fifth.
	 */
	@Override
 	public String toString(){
		return 
			"Children{" + 
			"840 = '" + jsonMember840 + '\'' + 
			",841 = '" + jsonMember841 + '\'' + 
			",842 = '" + jsonMember842 + '\'' + 
			",843 = '" + jsonMember843 + '\'' + 
			",835 = '" + jsonMember835 + '\'' + 
			",836 = '" + jsonMember836 + '\'' + 
			",837 = '" + jsonMember837 + '\'' + 
			",838 = '" + jsonMember838 + '\'' + 
			",839 = '" + jsonMember839 + '\'' + 
			"}";
		}
}
