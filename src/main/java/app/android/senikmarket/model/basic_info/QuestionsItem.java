/*
 * Gson maps the question and answer keys into two strings that plain getters read back. Absent
 * keys leave null.
 */
package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

/**
 * One FAQ entry.
 */
public class QuestionsItem {

	@SerializedName("question")
	private String question;

	@SerializedName("answer")
	private String answer;

	public String getQuestion(){
		return question;
	}

	public String getAnswer(){
		return answer;
	}
}
