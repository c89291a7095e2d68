package app.android.senikmarket.model.category;

import app.android.senikmarket.model.basic_info.ListProduct;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of productTodayandVip and categoryProduct: {"listProduct": {"data": [products]}}.
 */
public class CategoryResponse {

	@SerializedName("listProduct")
	private ListProduct listProduct;

	public ListProduct getListProduct(){
		return listProduct;
	}
}
