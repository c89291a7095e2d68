/*
 * Maps one JSON object whose keys are numeric strings onto one typed field per key, so Gson parses
 * each entry into its own class instead of a generic map. Each @SerializedName string is matched
 * exactly against the incoming key. Keys with no matching field are skipped, and declared keys
 * that are absent or null leave their field null. App code reaches each entry through its
 * getter/setter pair, and toString renders all 62 entries as text. Declaration order, accessor
 * order and toString order all differ, and none of them affects how the JSON is read.
 */
package app.android.senikmarket.mainpage;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor; every field starts null and stays null until
 * Gson or a setter assigns it, so a freshly built Children returns null from every getter.
 */
public class Children{

	@SerializedName("819")
	private JsonMember819 jsonMember819;

	/**
	 * Keys are compared as exact strings, so a JSON key written as "0820" or " 820" would not bind
	 * to jsonMember820 and would be skipped like any other unknown key.
	 */
	@SerializedName("820")
	private JsonMember820 jsonMember820;

	@SerializedName("821")
	private JsonMember821 jsonMember821;

	@SerializedName("822")
	private JsonMember822 jsonMember822;

	@SerializedName("824")
	private JsonMember824 jsonMember824;

	@SerializedName("825")
	private JsonMember825 jsonMember825;

	@SerializedName("826")
	private JsonMember826 jsonMember826;

	@SerializedName("827")
	private JsonMember827 jsonMember827;

	@SerializedName("828")
	private JsonMember828 jsonMember828;

	@SerializedName("829")
	private JsonMember829 jsonMember829;

	@SerializedName("830")
	private JsonMember830 jsonMember830;

	@SerializedName("831")
	private JsonMember831 jsonMember831;

	@SerializedName("832")
	private JsonMember832 jsonMember832;

	@SerializedName("833")
	private JsonMember833 jsonMember833;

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

	@SerializedName("845")
	private JsonMember845 jsonMember845;

	@SerializedName("846")
	private JsonMember846 jsonMember846;

	@SerializedName("847")
	private JsonMember847 jsonMember847;

	@SerializedName("848")
	private JsonMember848 jsonMember848;

	@SerializedName("849")
	private JsonMember849 jsonMember849;

	@SerializedName("850")
	private JsonMember850 jsonMember850;

	@SerializedName("851")
	private JsonMember851 jsonMember851;

	/**
	 * Gson matches by name, not by position, so the jump from the 800s to the 1300s and the
	 * unsorted keys that follow have no effect: {"1343": {...}, "819": {...}} fills both fields
	 * whichever comes first.
	 */
	@SerializedName("1343")
	private JsonMember1343 jsonMember1343;

	@SerializedName("1345")
	private JsonMember1345 jsonMember1345;

	@SerializedName("1346")
	private JsonMember1346 jsonMember1346;

	@SerializedName("1347")
	private JsonMember1347 jsonMember1347;

	@SerializedName("1348")
	private JsonMember1348 jsonMember1348;

	@SerializedName("1350")
	private JsonMember1350 jsonMember1350;

	@SerializedName("1351")
	private JsonMember1351 jsonMember1351;

	@SerializedName("1317")
	private JsonMember1317 jsonMember1317;

	@SerializedName("1355")
	private JsonMember1355 jsonMember1355;

	@SerializedName("1358")
	private JsonMember1358 jsonMember1358;

	@SerializedName("1357")
	private JsonMember1357 jsonMember1357;

	@SerializedName("1356")
	private JsonMember1356 jsonMember1356;

	/**
	 * Each field has its own declared type, so the value under "1149" is parsed with whatever
	 * mappings JsonMember1149 declares, independently of the types used for the other keys.
	 */
	@SerializedName("1149")
	private JsonMember1149 jsonMember1149;

	@SerializedName("1146")
	private JsonMember1146 jsonMember1146;

	@SerializedName("1150")
	private JsonMember1150 jsonMember1150;

	@SerializedName("1129")
	private JsonMember1129 jsonMember1129;

	@SerializedName("1138")
	private JsonMember1138 jsonMember1138;

	@SerializedName("1159")
	private JsonMember1159 jsonMember1159;

	@SerializedName("1125")
	private JsonMember1125 jsonMember1125;

	@SerializedName("1158")
	private JsonMember1158 jsonMember1158;

	@SerializedName("1134")
	private JsonMember1134 jsonMember1134;

	@SerializedName("1128")
	private JsonMember1128 jsonMember1128;

	@SerializedName("1127")
	private JsonMember1127 jsonMember1127;

	@SerializedName("1126")
	private JsonMember1126 jsonMember1126;

	@SerializedName("1139")
	private JsonMember1139 jsonMember1139;

	@SerializedName("1143")
	private JsonMember1143 jsonMember1143;

	@SerializedName("1142")
	private JsonMember1142 jsonMember1142;

	@SerializedName("1141")
	private JsonMember1141 jsonMember1141;

	@SerializedName("1140")
	private JsonMember1140 jsonMember1140;

	@SerializedName("1132")
	private JsonMember1132 jsonMember1132;

	@SerializedName("1131")
	private JsonMember1131 jsonMember1131;

	/**
	 * When an instance is written back with Gson, each field goes out under its annotated key, so
	 * jsonMember1130 becomes "1130"; with Gson's default settings null fields are left out, so the
	 * output holds only the entries that were set.
	 */
	@SerializedName("1130")
	private JsonMember1130 jsonMember1130;

	/**
	 * Plain assignment with no null check; passing null clears that entry, and the next toString
	 * shows it as 'null'.
	 */
	public void setJsonMember819(JsonMember819 jsonMember819){
		this.jsonMember819 = jsonMember819;
	}

	/**
	 * Returns the stored instance itself, so changes made to the returned object are seen through
	 * this Children afterwards; null means the "819" key was absent, was null in the JSON, or was
	 * never set.
	 */
	public JsonMember819 getJsonMember819(){
		return jsonMember819;
	}

	public void setJsonMember820(JsonMember820 jsonMember820){
		this.jsonMember820 = jsonMember820;
	}

	public JsonMember820 getJsonMember820(){
		return jsonMember820;
	}

	public void setJsonMember821(JsonMember821 jsonMember821){
		this.jsonMember821 = jsonMember821;
	}

	public JsonMember821 getJsonMember821(){
		return jsonMember821;
	}

	public void setJsonMember822(JsonMember822 jsonMember822){
		this.jsonMember822 = jsonMember822;
	}

	public JsonMember822 getJsonMember822(){
		return jsonMember822;
	}

	/**
	 * The accessors jump from 822 to 840 and later place 1343 and 1149 among the 800s; method
	 * order has no bearing on parsing or lookup, so new pairs can go anywhere in the class.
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

	public void setJsonMember830(JsonMember830 jsonMember830){
		this.jsonMember830 = jsonMember830;
	}

	public JsonMember830 getJsonMember830(){
		return jsonMember830;
	}

	public void setJsonMember833(JsonMember833 jsonMember833){
		this.jsonMember833 = jsonMember833;
	}

	public JsonMember833 getJsonMember833(){
		return jsonMember833;
	}

	public void setJsonMember824(JsonMember824 jsonMember824){
		this.jsonMember824 = jsonMember824;
	}

	public JsonMember824 getJsonMember824(){
		return jsonMember824;
	}

	public void setJsonMember827(JsonMember827 jsonMember827){
		this.jsonMember827 = jsonMember827;
	}

	public JsonMember827 getJsonMember827(){
		return jsonMember827;
	}

	public void setJsonMember1343(JsonMember1343 jsonMember1343){
		this.jsonMember1343 = jsonMember1343;
	}

	public JsonMember1343 getJsonMember1343(){
		return jsonMember1343;
	}

	public void setJsonMember828(JsonMember828 jsonMember828){
		this.jsonMember828 = jsonMember828;
	}

	public JsonMember828 getJsonMember828(){
		return jsonMember828;
	}

	public void setJsonMember829(JsonMember829 jsonMember829){
		this.jsonMember829 = jsonMember829;
	}

	public JsonMember829 getJsonMember829(){
		return jsonMember829;
	}

	public void setJsonMember825(JsonMember825 jsonMember825){
		this.jsonMember825 = jsonMember825;
	}

	public JsonMember825 getJsonMember825(){
		return jsonMember825;
	}

	public void setJsonMember826(JsonMember826 jsonMember826){
		this.jsonMember826 = jsonMember826;
	}

	public JsonMember826 getJsonMember826(){
		return jsonMember826;
	}

	public void setJsonMember831(JsonMember831 jsonMember831){
		this.jsonMember831 = jsonMember831;
	}

	public JsonMember831 getJsonMember831(){
		return jsonMember831;
	}

	public void setJsonMember832(JsonMember832 jsonMember832){
		this.jsonMember832 = jsonMember832;
	}

	public JsonMember832 getJsonMember832(){
		return jsonMember832;
	}

	public void setJsonMember850(JsonMember850 jsonMember850){
		this.jsonMember850 = jsonMember850;
	}

	public JsonMember850 getJsonMember850(){
		return jsonMember850;
	}

	public void setJsonMember845(JsonMember845 jsonMember845){
		this.jsonMember845 = jsonMember845;
	}

	public JsonMember845 getJsonMember845(){
		return jsonMember845;
	}

	public void setJsonMember846(JsonMember846 jsonMember846){
		this.jsonMember846 = jsonMember846;
	}

	public JsonMember846 getJsonMember846(){
		return jsonMember846;
	}

	public void setJsonMember847(JsonMember847 jsonMember847){
		this.jsonMember847 = jsonMember847;
	}

	public JsonMember847 getJsonMember847(){
		return jsonMember847;
	}

	public void setJsonMember848(JsonMember848 jsonMember848){
		this.jsonMember848 = jsonMember848;
	}

	public JsonMember848 getJsonMember848(){
		return jsonMember848;
	}

	public void setJsonMember849(JsonMember849 jsonMember849){
		this.jsonMember849 = jsonMember849;
	}

	public JsonMember849 getJsonMember849(){
		return jsonMember849;
	}

	public void setJsonMember1149(JsonMember1149 jsonMember1149){
		this.jsonMember1149 = jsonMember1149;
	}

	public JsonMember1149 getJsonMember1149(){
		return jsonMember1149;
	}

	public void setJsonMember851(JsonMember851 jsonMember851){
		this.jsonMember851 = jsonMember851;
	}

	public JsonMember851 getJsonMember851(){
		return jsonMember851;
	}

	public void setJsonMember1146(JsonMember1146 jsonMember1146){
		this.jsonMember1146 = jsonMember1146;
	}

	public JsonMember1146 getJsonMember1146(){
		return jsonMember1146;
	}

	public void setJsonMember1150(JsonMember1150 jsonMember1150){
		this.jsonMember1150 = jsonMember1150;
	}

	public JsonMember1150 getJsonMember1150(){
		return jsonMember1150;
	}

	public void setJsonMember1129(JsonMember1129 jsonMember1129){
		this.jsonMember1129 = jsonMember1129;
	}

	public JsonMember1129 getJsonMember1129(){
		return jsonMember1129;
	}

	public void setJsonMember1138(JsonMember1138 jsonMember1138){
		this.jsonMember1138 = jsonMember1138;
	}

	public JsonMember1138 getJsonMember1138(){
		return jsonMember1138;
	}

	public void setJsonMember1159(JsonMember1159 jsonMember1159){
		this.jsonMember1159 = jsonMember1159;
	}

	public JsonMember1159 getJsonMember1159(){
		return jsonMember1159;
	}

	public void setJsonMember1125(JsonMember1125 jsonMember1125){
		this.jsonMember1125 = jsonMember1125;
	}

	public JsonMember1125 getJsonMember1125(){
		return jsonMember1125;
	}

	public void setJsonMember1345(JsonMember1345 jsonMember1345){
		this.jsonMember1345 = jsonMember1345;
	}

	public JsonMember1345 getJsonMember1345(){
		return jsonMember1345;
	}

	public void setJsonMember1158(JsonMember1158 jsonMember1158){
		this.jsonMember1158 = jsonMember1158;
	}

	public JsonMember1158 getJsonMember1158(){
		return jsonMember1158;
	}

	public void setJsonMember1134(JsonMember1134 jsonMember1134){
		this.jsonMember1134 = jsonMember1134;
	}

	public JsonMember1134 getJsonMember1134(){
		return jsonMember1134;
	}

	public void setJsonMember1351(JsonMember1351 jsonMember1351){
		this.jsonMember1351 = jsonMember1351;
	}

	public JsonMember1351 getJsonMember1351(){
		return jsonMember1351;
	}

	public void setJsonMember1350(JsonMember1350 jsonMember1350){
		this.jsonMember1350 = jsonMember1350;
	}

	public JsonMember1350 getJsonMember1350(){
		return jsonMember1350;
	}

	public void setJsonMember1348(JsonMember1348 jsonMember1348){
		this.jsonMember1348 = jsonMember1348;
	}

	public JsonMember1348 getJsonMember1348(){
		return jsonMember1348;
	}

	public void setJsonMember1347(JsonMember1347 jsonMember1347){
		this.jsonMember1347 = jsonMember1347;
	}

	public JsonMember1347 getJsonMember1347(){
		return jsonMember1347;
	}

	public void setJsonMember1346(JsonMember1346 jsonMember1346){
		this.jsonMember1346 = jsonMember1346;
	}

	public JsonMember1346 getJsonMember1346(){
		return jsonMember1346;
	}

	public void setJsonMember1128(JsonMember1128 jsonMember1128){
		this.jsonMember1128 = jsonMember1128;
	}

	public JsonMember1128 getJsonMember1128(){
		return jsonMember1128;
	}

	public void setJsonMember1127(JsonMember1127 jsonMember1127){
		this.jsonMember1127 = jsonMember1127;
	}

	public JsonMember1127 getJsonMember1127(){
		return jsonMember1127;
	}

	public void setJsonMember1126(JsonMember1126 jsonMember1126){
		this.jsonMember1126 = jsonMember1126;
	}

	public JsonMember1126 getJsonMember1126(){
		return jsonMember1126;
	}

	public void setJsonMember1139(JsonMember1139 jsonMember1139){
		this.jsonMember1139 = jsonMember1139;
	}

	public JsonMember1139 getJsonMember1139(){
		return jsonMember1139;
	}

	public void setJsonMember1143(JsonMember1143 jsonMember1143){
		this.jsonMember1143 = jsonMember1143;
	}

	public JsonMember1143 getJsonMember1143(){
		return jsonMember1143;
	}

	public void setJsonMember1142(JsonMember1142 jsonMember1142){
		this.jsonMember1142 = jsonMember1142;
	}

	public JsonMember1142 getJsonMember1142(){
		return jsonMember1142;
	}

	public void setJsonMember1141(JsonMember1141 jsonMember1141){
		this.jsonMember1141 = jsonMember1141;
	}

	public JsonMember1141 getJsonMember1141(){
		return jsonMember1141;
	}

	public void setJsonMember1140(JsonMember1140 jsonMember1140){
		this.jsonMember1140 = jsonMember1140;
	}

	public JsonMember1140 getJsonMember1140(){
		return jsonMember1140;
	}

	public void setJsonMember1132(JsonMember1132 jsonMember1132){
		this.jsonMember1132 = jsonMember1132;
	}

	public JsonMember1132 getJsonMember1132(){
		return jsonMember1132;
	}

	public void setJsonMember1131(JsonMember1131 jsonMember1131){
		this.jsonMember1131 = jsonMember1131;
	}

	public JsonMember1131 getJsonMember1131(){
		return jsonMember1131;
	}

	public void setJsonMember1130(JsonMember1130 jsonMember1130){
		this.jsonMember1130 = jsonMember1130;
	}

	public JsonMember1130 getJsonMember1130(){
		return jsonMember1130;
	}

	/**
	 * Each key is filled independently, so a caller that reads several entries, such as 1355 to
	 * 1358, needs one null check per getter rather than one for the group.
	 */
	public void setJsonMember1317(JsonMember1317 jsonMember1317){
		this.jsonMember1317 = jsonMember1317;
	}

	public JsonMember1317 getJsonMember1317(){
		return jsonMember1317;
	}

	public void setJsonMember1355(JsonMember1355 jsonMember1355){
		this.jsonMember1355 = jsonMember1355;
	}

	public JsonMember1355 getJsonMember1355(){
		return jsonMember1355;
	}

	public void setJsonMember1358(JsonMember1358 jsonMember1358){
		this.jsonMember1358 = jsonMember1358;
	}

	public JsonMember1358 getJsonMember1358(){
		return jsonMember1358;
	}

	public void setJsonMember1357(JsonMember1357 jsonMember1357){
		this.jsonMember1357 = jsonMember1357;
	}

	public JsonMember1357 getJsonMember1357(){
		return jsonMember1357;
	}

	public void setJsonMember1356(JsonMember1356 jsonMember1356){
		this.jsonMember1356 = jsonMember1356;
	}

	public JsonMember1356 getJsonMember1356(){
		return jsonMember1356;
	}

	/**
	 * Builds the text in accessor order, not in declaration or numeric order, so ",840" follows
	 * ",822" directly and ",1317" comes after ",1130". Each label is the bare JSON key without the
	 * jsonMember prefix, and each value is the nested object's own toString inside single quotes.
	 */
	@Override
 	public String toString(){
		// All 62 entries always appear, whether set or not, so an instance parsed from {"819":
		// {...}} alone still prints 61 entries of the form 820 = 'null'.
		return 
			"Children{" + 
			"819 = '" + jsonMember819 + '\'' + 
			",820 = '" + jsonMember820 + '\'' + 
			",821 = '" + jsonMember821 + '\'' + 
			",822 = '" + jsonMember822 + '\'' + 
			",840 = '" + jsonMember840 + '\'' + 
			",841 = '" + jsonMember841 + '\'' + 
			",842 = '" + jsonMember842 + '\'' + 
			",843 = '" + jsonMember843 + '\'' + 
			",835 = '" + jsonMember835 + '\'' + 
			",836 = '" + jsonMember836 + '\'' + 
			",837 = '" + jsonMember837 + '\'' + 
			",838 = '" + jsonMember838 + '\'' + 
			",839 = '" + jsonMember839 + '\'' + 
			",830 = '" + jsonMember830 + '\'' + 
			",833 = '" + jsonMember833 + '\'' + 
			",824 = '" + jsonMember824 + '\'' + 
			",827 = '" + jsonMember827 + '\'' + 
			",1343 = '" + jsonMember1343 + '\'' + 
			",828 = '" + jsonMember828 + '\'' + 
			",829 = '" + jsonMember829 + '\'' + 
			",825 = '" + jsonMember825 + '\'' + 
			",826 = '" + jsonMember826 + '\'' + 
			",831 = '" + jsonMember831 + '\'' + 
			",832 = '" + jsonMember832 + '\'' + 
			",850 = '" + jsonMember850 + '\'' + 
			",845 = '" + jsonMember845 + '\'' + 
			",846 = '" + jsonMember846 + '\'' + 
			",847 = '" + jsonMember847 + '\'' + 
			",848 = '" + jsonMember848 + '\'' + 
			",849 = '" + jsonMember849 + '\'' + 
			",1149 = '" + jsonMember1149 + '\'' + 
			",851 = '" + jsonMember851 + '\'' + 
			",1146 = '" + jsonMember1146 + '\'' + 
			",1150 = '" + jsonMember1150 + '\'' + 
			",1129 = '" + jsonMember1129 + '\'' + 
			",1138 = '" + jsonMember1138 + '\'' + 
			",1159 = '" + jsonMember1159 + '\'' + 
			",1125 = '" + jsonMember1125 + '\'' + 
			",1345 = '" + jsonMember1345 + '\'' + 
			",1158 = '" + jsonMember1158 + '\'' + 
			",1134 = '" + jsonMember1134 + '\'' + 
			",1351 = '" + jsonMember1351 + '\'' + 
			",1350 = '" + jsonMember1350 + '\'' + 
			",1348 = '" + jsonMember1348 + '\'' + 
			",1347 = '" + jsonMember1347 + '\'' + 
			",1346 = '" + jsonMember1346 + '\'' + 
			",1128 = '" + jsonMember1128 + '\'' + 
			",1127 = '" + jsonMember1127 + '\'' + 
			",1126 = '" + jsonMember1126 + '\'' + 
			",1139 = '" + jsonMember1139 + '\'' + 
			",1143 = '" + jsonMember1143 + '\'' + 
			",1142 = '" + jsonMember1142 + '\'' + 
			",1141 = '" + jsonMember1141 + '\'' + 
			",1140 = '" + jsonMember1140 + '\'' + 
			",1132 = '" + jsonMember1132 + '\'' + 
			",1131 = '" + jsonMember1131 + '\'' + 
			",1130 = '" + jsonMember1130 + '\'' + 
			",1317 = '" + jsonMember1317 + '\'' + 
			",1355 = '" + jsonMember1355 + '\'' + 
			",1358 = '" + jsonMember1358 + '\'' + 
			",1357 = '" + jsonMember1357 + '\'' + 
			",1356 = '" + jsonMember1356 + '\'' + 
			"}";
		}
}
