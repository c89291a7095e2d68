/*
 * Gathers the many parts of a single JSON response into one object: banners, sliders, cities,
 * categories, product lists, questions, shop information, experts and a festival. Gson fills each
 * field through its annotated key and parses nested types such as ListProduct, Questions and
 * Festival recursively. Any key the server omits leaves its field null, or 0 in the case of count.
 * Six fields have getters but no setters, because Gson writes them directly by reflection.
 */
package app.android.senikmarket.model.basic_info;

import app.android.senikmarket.model.basic_info.festival.Festival;
import app.android.senikmarket.kasbOkar.newkasbokar.Expert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasicInfoResponse {

    @SerializedName("bannerVips")
    private List<BannerVipsItem> bannerVips;
    @SerializedName("sliders")
    private List<SlidersItem> sliders;
    @SerializedName("cities")
    private List<CitiesItem> cities;
    @SerializedName("listProduct")
    private ListProduct listProduct;
    /**
     * count is a primitive, so an absent key reads as 0.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("questions")
    private Questions questions;
    @SerializedName("information")
    private Information information;
    /**
     * informationSenik reuses the Information type, so it has the same key set as information and
     * the same empty-string default for about.
     */
    @SerializedName("informationSenik")
    private Information informationSenik;
    @SerializedName("categories")
    private List<CategoriesItem> categories;

    /**
     * The category DataItem is written fully qualified because the simple name DataItem in this
     * package resolves to basic_info.DataItem, a different class with its own fields.
     */
    @SerializedName("newProduct")
    private List<app.android.senikmarket.model.category.DataItem> newProduct;

    @SerializedName("productRandom")
    private List<app.android.senikmarket.model.category.DataItem> productRandom;

    @SerializedName("bestselling")
    private List<app.android.senikmarket.model.category.DataItem> bestselling;

    /**
     * The JSON key is the plural experts, while the field and getter use the singular. Renaming
     * the field is harmless, but changing the annotation breaks parsing.
     */
    @SerializedName("experts")
    private List<Expert> expert;

    @SerializedName("festival")
    private Festival festival;

    public List<app.android.senikmarket.model.category.DataItem> getNewProduct() {
        return newProduct;
    }

    public List<app.android.senikmarket.model.category.DataItem> getProductRandom() {
        return productRandom;
    }

    public List<app.android.senikmarket.model.category.DataItem> getBestselling() {
        return bestselling;
    }

    public List<Expert> getExpert() {
        return expert;
    }

    public Festival getFestival() {
        return festival;
    }

    public Information getInformationSenik() {
        return informationSenik;
    }

    public void setBannerVips(List<BannerVipsItem> bannerVips) {
        this.bannerVips = bannerVips;
    }

    public List<BannerVipsItem> getBannerVips() {
        return bannerVips;
    }

    public void setCities(List<CitiesItem> cities) {
        this.cities = cities;
    }

    public List<CitiesItem> getCities() {
        return cities;
    }

    public void setListProduct(ListProduct listProduct) {
        this.listProduct = listProduct;
    }

    public ListProduct getListProduct() {
        return listProduct;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setQuestions(Questions questions) {
        this.questions = questions;
    }

    public Questions getQuestions() {
        return questions;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public Information getInformation() {
        return information;
    }

    public void setCategories(List<CategoriesItem> categories) {
        this.categories = categories;
    }

    public List<CategoriesItem> getCategories() {
        return categories;
    }

    public void setSliders(List<SlidersItem> sliders) {
        this.sliders = sliders;
    }

    public List<SlidersItem> getSliders() {
        return sliders;
    }

    /**
     * Prints only eight fields. informationSenik, the three product lists, experts and festival
     * are left out, so log output does not show them.
     */
    @Override
    public String toString() {
        return
                "BasicInfoResponse{" +
                        "bannerVips = '" + bannerVips + '\'' +
                        ",cities = '" + cities + '\'' +
                        ",listProduct = '" + listProduct + '\'' +
                        ",count = '" + count + '\'' +
                        ",questions = '" + questions + '\'' +
                        ",information = '" + information + '\'' +
                        ",categories = '" + categories + '\'' +
                        ",sliders = '" + sliders + '\'' +
                        "}";
    }
}
