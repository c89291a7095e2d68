/*
 * Gson model holding a row count, two default image values and a list of ProductsItem, each bound
 * to the JSON key named in its @SerializedName annotation.
 */
package app.android.senikmarket.ajax_pagination_data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	/**
	 * Kept as a String, so a caller that needs a number must parse it.
	 */
	@SerializedName("total_rows")
	private String totalRows;

	@SerializedName("default_product_image")
	private String defaultProductImage;

	@SerializedName("default_service_image")
	private String defaultServiceImage;

	/**
	 * Gson leaves this null when the key is absent, so callers cannot assume a list is present.
	 */
	@SerializedName("products")
	private List<ProductsItem> products;

	public void setTotalRows(String totalRows){
		this.totalRows = totalRows;
	}

	public String getTotalRows(){
		return totalRows;
	}

	public void setDefaultProductImage(String defaultProductImage){
		this.defaultProductImage = defaultProductImage;
	}

	public String getDefaultProductImage(){
		return defaultProductImage;
	}

	public void setDefaultServiceImage(String defaultServiceImage){
		this.defaultServiceImage = defaultServiceImage;
	}

	public String getDefaultServiceImage(){
		return defaultServiceImage;
	}

	public void setProducts(List<ProductsItem> products){
		this.products = products;
	}

	public List<ProductsItem> getProducts(){
		return products;
	}

	/**
	 * Prints the JSON key names rather than the field names, and renders products through each
	 * ProductsItem's own toString.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"total_rows = '" + totalRows + '\'' + 
			",default_product_image = '" + defaultProductImage + '\'' + 
			",default_service_image = '" + defaultServiceImage + '\'' + 
			",products = '" + products + '\'' + 
			"}";
		}
}
