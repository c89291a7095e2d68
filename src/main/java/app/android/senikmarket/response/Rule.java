package app.android.senikmarket.response;

import com.google.gson.annotations.SerializedName;

/**
 * The business rules text (HTML) shown on the Page screen.
 */
public class Rule {

	@SerializedName("rule")
	private String rule;

	public String getRule(){
		return rule;
	}
}
