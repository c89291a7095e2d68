package app.android.senikmarket.response.festivals;

import app.android.senikmarket.model.basic_info.festival.FestivalDataItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getFestivalByID: {"data": [festival with its products]}; Category shows the first.
 */
public class FestivalResponse {

	@SerializedName("data")
	private List<FestivalDataItem> data;

	public List<FestivalDataItem> getData(){
		return data;
	}
}
