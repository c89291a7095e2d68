/*
 * Plain data holder for one entry of a category response, mapped from JSON by Gson through the
 * @SerializedName key on each field. It bundles a category with its child entries, sliders,
 * banners, parents and a price range. The getters and setters only read and write those fields,
 * and toString prints every field under its JSON key name.
 */
package app.android.senikmarket.category_level_1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("children")
	private List<ChildrenItem> children;

	@SerializedName("category")
	private Category category;

	/**
	 * Prices stay as text exactly as sent, so any caller that compares or sorts them must parse
	 * them first.
	 */
	@SerializedName("price_min")
	private String priceMin;

	@SerializedName("sliders")
	private List<SlidersItem> sliders;

	/**
	 * The elements are declared as Object, so Gson fills this list with its generic types, such as
	 * maps, lists, strings and doubles, rather than with a model class.
	 */
	@SerializedName("banners")
	private List<Object> banners;

	@SerializedName("price_max")
	private String priceMax;

	@SerializedName("parents")
	private Object parents;

	public void setChildren(List<ChildrenItem> children){
		this.children = children;
	}

	public List<ChildrenItem> getChildren(){
		return children;
	}

	public void setCategory(Category category){
		this.category = category;
	}

	public Category getCategory(){
		return category;
	}

	public void setPriceMin(String priceMin){
		this.priceMin = priceMin;
	}

	public String getPriceMin(){
		return priceMin;
	}

	public void setSliders(List<SlidersItem> sliders){
		this.sliders = sliders;
	}

	public List<SlidersItem> getSliders(){
		return sliders;
	}

	public void setBanners(List<Object> banners){
		this.banners = banners;
	}

	public List<Object> getBanners(){
		return banners;
	}

	public void setPriceMax(String priceMax){
		this.priceMax = priceMax;
	}

	public String getPriceMax(){
		return priceMax;
	}

	public void setParents(Object parents){
		this.parents = parents;
	}

	public Object getParents(){
		return parents;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"children = '" + children + '\'' + 
			",category = '" + category + '\'' + 
			",price_min = '" + priceMin + '\'' + 
			",sliders = '" + sliders + '\'' + 
			",banners = '" + banners + '\'' + 
			",price_max = '" + priceMax + '\'' + 
			",parents = '" + parents + '\'' + 
			"}";
		}
}
