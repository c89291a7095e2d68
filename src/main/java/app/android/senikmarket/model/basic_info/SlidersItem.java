package app.android.senikmarket.model.basic_info;

import com.google.gson.annotations.SerializedName;

/**
 * One slider image: the home slider of basicInfo (a tap opens product_id) and the gallery of a
 * product. ProductDetails also builds one for the product's own image.
 */
public class SlidersItem {

	/**
	 * A path under the host's storage/ folder.
	 */
	@SerializedName("image")
	private String image;

	/**
	 * The product the home slider opens; 0 when the item has none (gallery images).
	 */
	@SerializedName("product_id")
	private int productId;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public int getProductId(){
		return productId;
	}
}
