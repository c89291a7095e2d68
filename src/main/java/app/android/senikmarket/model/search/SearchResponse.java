/*
 * Carries one search result as Gson reads it: a city name, a result count, a title and the product
 * list, each stored and returned unchanged.
 */
package app.android.senikmarket.model.search;

import app.android.senikmarket.model.category.DataItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse{

	@SerializedName("cityName")
	private String cityName;

	@SerializedName("countSearch")
	private int countSearch;

	/**
	 * Entries are built as the category model's DataItem, not as ListProductItem. countSearch
	 * arrives separately from the server and isn't checked against this list's size.
	 */
	@SerializedName("listProduct")
	private List<DataItem> listProduct;

	@SerializedName("title")
	private String title;

	public void setCityName(String cityName){
		this.cityName = cityName;
	}

	public String getCityName(){
		return cityName;
	}

	public void setCountSearch(int countSearch){
		this.countSearch = countSearch;
	}

	public int getCountSearch(){
		return countSearch;
	}

	public void setListProduct(List<DataItem> listProduct){
		this.listProduct = listProduct;
	}

	public List<DataItem> getListProduct(){
		return listProduct;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	@Override
 	public String toString(){
		return 
			"SearchResponse{" + 
			"cityName = '" + cityName + '\'' + 
			",countSearch = '" + countSearch + '\'' + 
			",listProduct = '" + listProduct + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
