package app.android.senikmarket.mainpage;

import app.android.senikmarket.home.Product;

import com.google.gson.annotations.SerializedName;

/**
 * One home category: its banner image path and the product shown with it (home.Product, all
 * values text).
 */
public class CategoriesItem{

	@SerializedName("banner")
	private String banner;

	@SerializedName("product")
	private Product product;

	public String getBanner(){
		return banner;
	}

	public Product getProduct(){
		return product;
	}
}
