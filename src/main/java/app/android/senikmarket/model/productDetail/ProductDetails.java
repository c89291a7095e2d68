package app.android.senikmarket.model.productDetail;

import app.android.senikmarket.model.basic_info.CategoriesItem;
import app.android.senikmarket.model.basic_info.SlidersItem;
import app.android.senikmarket.response.paymentDetail.Business;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product with everything its page shows: prices, rate, counters, the user's cart count and
 * bookmark, its category, gallery, comments and business. Int fields read 0 when absent.
 */
public class ProductDetails {

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	/**
	 * Part of the share link shop.example/product/{id}/{slug}.
	 */
	@SerializedName("slug")
	private String slug;

	/**
	 * HTML.
	 */
	@SerializedName("description")
	private String description;

	@SerializedName("image")
	private String image;

	/**
	 * Must not be 0: the page divides by it for the discount percentage.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("price_after_discount")
	private int priceAfterDiscount;

	/**
	 * The average rating, the key of the product lists' rate.
	 */
	@SerializedName("rate_result")
	private double rate;

	@SerializedName("visitcount")
	private int visitcount;

	@SerializedName("foroshcount")
	private int foroshcount;

	@SerializedName("count_limitation_selling")
	private int countLimitationSelling;

	@SerializedName("maximum_selling")
	private int maximumSelling;

	/**
	 * How many the user has in the cart.
	 */
	@SerializedName("has_purchase")
	private int hasPurchase;

	@SerializedName("business_id")
	private int businessId;

	@SerializedName("category_id")
	private int categoryId;

	@SerializedName("hashtag_category_id")
	private int hashtagCategoryId;

	/**
	 * 0 disables the add-to-cart button.
	 */
	@SerializedName("isActive")
	private int isActive;

	/**
	 * 1 when the user has bookmarked the product.
	 */
	@SerializedName("favorite")
	private int favorite;

	@SerializedName("category")
	private CategoriesItem category;

	/**
	 * Must be present (may be empty).
	 */
	@SerializedName("galleries")
	private List<SlidersItem> galleries;

	@SerializedName("comments")
	private List<CommentResponse> comments;

	@SerializedName("business")
	private Business business;

	public int getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public String getSlug(){
		return slug;
	}

	public String getDescription(){
		return description;
	}

	public String getImage(){
		return image;
	}

	public int getPrice(){
		return price;
	}

	public int getPriceAfterDiscount(){
		return priceAfterDiscount;
	}

	public double getRate(){
		return rate;
	}

	public int getVisitcount(){
		return visitcount;
	}

	public int getforoshcount(){
		return foroshcount;
	}

	public int getCountLimitationSelling(){
		return countLimitationSelling;
	}

	public int getMaximumSelling(){
		return maximumSelling;
	}

	public int getHas_purchase(){
		return hasPurchase;
	}

	public int getBusinessId(){
		return businessId;
	}

	public int getCategoryId(){
		return categoryId;
	}

	public int getHashtagCategoryId(){
		return hashtagCategoryId;
	}

	public int getIsActive(){
		return isActive;
	}

	public int getFavorite(){
		return favorite;
	}

	public CategoriesItem getCategory(){
		return category;
	}

	public List<SlidersItem> getGalleries(){
		return galleries;
	}

	public List<CommentResponse> getComments(){
		return comments;
	}

	public Business getBusiness(){
		return business;
	}
}
