/*
 * Holds one parsed element of a map-related JSON response. Gson fills the six fields by reflection
 * from the keys named in the annotations, so the setters are not needed for parsing, and a missing
 * key leaves its field null. The products list holds ProductsItem entries, whose coordinates and
 * prices arrive as strings.
 */
package app.android.senikmarket.map;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem {

	@SerializedName("root_products")
	private List<RootProductsItem> rootProducts;

	@SerializedName("root_services")
	private List<RootServicesItem> rootServices;

	/**
	 * center is a nested object. When its key is absent or null, getCenter returns null, so
	 * callers must check before reading from it.
	 */
	@SerializedName("center")
	private Center center;

	/**
	 * The two default image strings are stored at this level, not on each item. This class does
	 * not put them into any item whose own image is empty.
	 */
	@SerializedName("default_product_image")
	private String defaultProductImage;

	@SerializedName("default_service_image")
	private String defaultServiceImage;

	@SerializedName("products")
	private List<ProductsItem> products;

	public void setRootProducts(List<RootProductsItem> rootProducts){
		this.rootProducts = rootProducts;
	}

	public List<RootProductsItem> getRootProducts(){
		return rootProducts;
	}

	public void setRootServices(List<RootServicesItem> rootServices){
		this.rootServices = rootServices;
	}

	public List<RootServicesItem> getRootServices(){
		return rootServices;
	}

	public void setCenter(Center center){
		this.center = center;
	}

	public Center getCenter(){
		return center;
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

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"root_products = '" + rootProducts + '\'' + 
			",root_services = '" + rootServices + '\'' + 
			",center = '" + center + '\'' + 
			",default_product_image = '" + defaultProductImage + '\'' + 
			",default_service_image = '" + defaultServiceImage + '\'' + 
			",products = '" + products + '\'' + 
			"}";
		}
}
