package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The FAQ block of basicInfo: {"data": [{question, answer}]}.
 */
public class Questions {

	@SerializedName("data")
	private List<QuestionsItem> data;

	public List<QuestionsItem> getData(){
		return data;
	}
}
