package app.android.senikmarket.mainpage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of api/home. MainPage reads only data[0].
 */
public class MainPageResponse{

	@SerializedName("data")
	private List<DataItem> data;

	public List<DataItem> getData(){
		return data;
	}
}
