/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so that a Retrofit instance
 * can turn each method into a request. Each method returns a Call that the caller runs with
 * enqueue or execute, and the configured converter parses the reply into the declared type. Every
 * method sends an Accept header asking for JSON. GET methods put their @Query arguments in the
 * URL, and @FormUrlEncoded POSTs send their @Field arguments as a form body. Authentication is not
 * declared here: callers such as DeepActivity attach it through an OkHttp interceptor on the
 * client.
 */
package app.android.senikmarket.Api;

import app.android.senikmarket.all_status.AddToCardResponse;
import app.android.senikmarket.all_status.ForgetPswResponse;
import app.android.senikmarket.businessID.BusinessInfoResponse;
import app.android.senikmarket.category_level_1.ChildrenItem;
import app.android.senikmarket.favorites.FavResponse;
import app.android.senikmarket.kasbOkar.newkasbokar.KasbokarBody;
import app.android.senikmarket.kasbOkar.newkasbokar.NewKasbokarResponse;
import app.android.senikmarket.messages.MessagesResponse;
import app.android.senikmarket.model.GiftResponse;
import app.android.senikmarket.model.basic_info.BasicInfoResponse;
import app.android.senikmarket.kasbOkar.newkasbokar.Expert;
import app.android.senikmarket.model.category.DataItem;
import app.android.senikmarket.packages.GetPackagesResponse;
import app.android.senikmarket.rate.RateResponse;
import app.android.senikmarket.response.Addresses.ListAddressesResponse;
import app.android.senikmarket.response.PackageDiscount;
import app.android.senikmarket.response.Rule;
import app.android.senikmarket.response.Senf.Senf;
import app.android.senikmarket.response.Transaction.TranactionNew;
import app.android.senikmarket.response.delivery.StatusDelivery;
import app.android.senikmarket.response.favorits.FavoritsResponse;
import app.android.senikmarket.response.history.History;
import app.android.senikmarket.response.kasbokar.Msg;
import app.android.senikmarket.response.newBasicInfo.BasicInfoSenik;
import app.android.senikmarket.response.paymentDetail.PaymentDetails;
import app.android.senikmarket.response.province.Cities;
import app.android.senikmarket.response.province.Province;
import app.android.senikmarket.response.search.SearchBusiness;
import app.android.senikmarket.status.response.ListStatuses;
import app.android.senikmarket.status.response.Statuses;
import app.android.senikmarket.ticket.Response.AllResponse;
import app.android.senikmarket.ticket.Response.SendTicketResponse;
import app.android.senikmarket.update.UpdateResponse;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping any
 * path segment the base URL carries.
 */
public interface Api {

    /**
     * The server is expected to answer with a JSON array, which is parsed into a list of version
     * entries.
     */
    @GET("api/version")
    @Headers("Accept:application/json")
    Call<List<UpdateResponse>> getUpdate();

    @FormUrlEncoded
    @POST("api/forget/password")
    @Headers("Accept:application/json")
    Call<ForgetPswResponse> forgetPsw(@Field("mobile") String mobile);


    @FormUrlEncoded
    @POST("api/saveBusiness")
    @Headers("Accept:application/json")
    Call<Msg> setBusiness(
            @Field("is_person") String is_person,
            @Field("name") String name,
            @Field("title") String title,
            @Field("birthDay") String birthDay,
            @Field("nation_code") String nation_code,
            @Field("sex") String sex,
            @Field("expert_id") String expert_id,
            @Field("company_name") String company_name,
            @Field("company_code") String company_code,
            @Field("person_side") String person_side,
            @Field("email") String email,
            @Field("postal_code") String postal_code,
            @Field("mobile") String mobile,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("senf_id") String senf_id,
            @Field("shebaNum") String shebaNum,
            @Field("latitude") String latitude,
            @Field("Longitude") String Longitude
    );


    @POST("api/saveBusiness")
    @Headers("Accept:application/json")
    Call<Msg> setBusinessWithBody(
            @Body KasbokarBody body
    );


    /**
     * Same field set as setBusiness plus "id", which tells the server which business to update.
     * The Java parameter is named lon, but the wire key is still "Longitude", as in setBusiness.
     */
    @FormUrlEncoded
    @POST("api/updateBusiness")
    @Headers("Accept:application/json")
    Call<Msg> updateBusiness(
            @Field("is_person") String is_person,
            @Field("id") String id,
            @Field("name") String name,
            @Field("title") String title,
            @Field("birthDay") String birthDay,
            @Field("nation_code") String nation_code,
            @Field("sex") String sex,
            @Field("expert_id") String expert_id,
            @Field("company_name") String company_name,
            @Field("company_code") String company_code,
            @Field("person_side") String person_side,
            @Field("email") String email,
            @Field("postal_code") String postal_code,
            @Field("mobile") String mobile,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("senf_id") String senf_id,
            @Field("shebaNum") String shebaNum,
            @Field("latitude") String latitude,
            @Field("Longitude") String lon
    );


    /**
     * Body-based counterpart of updateBusiness, using the same KasbokarBody type as
     * setBusinessWithBody.
     */
    @POST("api/updateBusiness")
    @Headers("Accept:application/json")
    Call<Msg> updateBusinessWithBody(
            @Body KasbokarBody body
    );


    /**
     * Takes no parameters; the reply is parsed into a single Rule object.
     */
    @GET("api/rule/business")
    @Headers("Accept:application/json")
    Call<Rule> getRuleBusiness();


    /**
     * Reply type NewKasbokarResponse, separate from getBusinessInfo's BusinessInfoResponse.
     */
    @GET("api/business/Info")
    @Headers("Accept:application/json")
    Call<NewKasbokarResponse> getKasbokar();

    /**
     * Reply type BasicInfoResponse; getBasicInfoSenik uses a separate endpoint and type.
     */
    @GET("api/basicInfo")
    @Headers("Accept:application/json")
    Call<BasicInfoResponse> getBasicInfo();


    //--------------category

    @GET("api/subCategory")
    @Headers("Accept:application/json")
    Call<List<ChildrenItem>> getCategory(
            @Query("categoryID") int categoryID
    );


    /**
     * The int categoryID and String hashtagID are both appended as query parameters, for example
     * ?categoryID=3&hashtagID=7.
     */
    @GET("api/sub/category/product")
    @Headers("Accept:application/json")
    Call<List<DataItem>> getProductByHashTag(
            @Query("categoryID") int categoryID,
            @Query("hashtagID") String hashtagID
    );

    //--------------category


    @GET("api/businessInfo")
    @Headers("Accept:application/json")
    Call<BusinessInfoResponse> getBusinessInfo(
    );


    /**
     * The status filter travels as a query string; a null status is omitted from the URL.
     */
    @GET("api/cartListBusiness")
    @Headers("Accept:application/json")
    Call<List<ListStatuses>> getStatusesByStatus(
            @Query("status") String status
    );


    /**
     * Takes no parameters; the reply is parsed into a list of Statuses.
     */
    @GET("api/listStatusDelivery")
    @Headers("Accept:application/json")
    Call<List<Statuses>> getStatusesSefareshat();


    /**
     * Returns the province list; a chosen province's id is what getCitiesByID takes.
     */
    @GET("api/provinces")
    @Headers("Accept:application/json")
    Call<List<Province>> getProvince();

    /**
     * A POST with a single form field "id" selecting the province whose cities are returned.
     */
    @FormUrlEncoded
    @POST("api/cities")
    @Headers("Accept:application/json")
    Call<List<Cities>> getCitiesByID(
            @Field("id") String id
    );


    @GET("api/searchBusiness")
    @Headers("Accept:application/json")
    Call<SearchBusiness> searchBusiness(
            @Query("page") String page,
            @Query("title") String title,
            @Query("city_id") String city_id,
            @Query("senf_id") String senf_id
    );


    /**
     * Paged like searchBusiness and parsed into the same SearchBusiness type.
     */
    @GET("api/searchfollower")
    @Headers("Accept:application/json")
    Call<SearchBusiness> searchFollower(
            @Query("page") String page
    );

    /**
     * Takes no parameters; the reply is parsed into a list of GetPackagesResponse.
     */
    @GET("api/getPackage")
    @Headers("Accept:application/json")

    Call<List<GetPackagesResponse>> GetPackages();


    /**
     * Takes no parameters; the reply is parsed into a single TranactionNew object.
     */
    @GET("api/listPayment")
    @Headers("Accept:application/json")

    Call<TranactionNew> getTransaction();


    /**
     * Uses a different path from getPaymentDetail but the same cartID query key and the same
     * PaymentDetails reply type.
     */
    @GET("api/listDetailPayment")
    @Headers("Accept:application/json")
    Call<PaymentDetails> getPaymentDetail2(
            @Query("cartID") String cartID
    );


    /**
     * Takes a cartID query value and parses the reply into PaymentDetails.
     */
    @GET("api/detail/payment")
    @Headers("Accept:application/json")
    Call<PaymentDetails> getPaymentDetail(
            @Query("cartID") String cartID
    );


    /**
     * Takes no parameters, unlike getStatusesSefareshat, which returns a list.
     */
    @GET("api/getStatusDelivery")
    @Headers("Accept:application/json")
    Call<StatusDelivery> getStatuses();


    /**
     * Paged by a String page number, as in searchFollower.
     */
    @GET("api/getLoginReport")
    @Headers("Accept:application/json")
    Call<History> getLoginReport(
            @Query("page") String page
    );

    /**
     * The query key is spelled "CartID" with a capital C and a capital I, unlike "cartID" in the
     * payment calls.
     */
    @GET("api/change/status/cart")
    @Headers("Accept:application/json")

    Call<Msg> changeStatus(@Query("CartID") String CartID
    );


    /**
     * Takes no parameters; the reply is parsed into BasicInfoSenik.
     */
    @GET("api/basicInfoSenik")
    @Headers("Accept:application/json")

    Call<BasicInfoSenik> getBasicInfoSenik();


    /**
     * product_id is an int here and is turned into its decimal text in the URL.
     */
    @GET("api/addingCart")
    @Headers("Accept:application/json")
    Call<AddToCardResponse> addToCart(
            @Query("product_id") int product_id
    );


    /**
     * Returns the raw ResponseBody instead of a parsed type, so the caller must read it and close
     * it itself.
     */
    @GET("api/getFollower")
    @Headers("Accept:application/json")
    Call<ResponseBody> getFollower(
            @Query("status_id") String status_id
    );


    /**
     * Parses a JSON array into FavResponse items; getFavorites uses a separate path and type.
     */
    @GET("api/getFavorite")
    @Headers("Accept:application/json")
    Call<List<FavResponse>> getFavoritesList();


    /**
     * Takes no parameters and returns a list of FavoritsResponse.
     */
    @GET("api/getReport")
    @Headers("Accept:application/json")
    Call<List<FavoritsResponse>> getReports();

    /**
     * Shares the "api/ratingProduct" path with setRate but sends no query parameters.
     */
    @GET("api/ratingProduct")
    @Headers("Accept:application/json")
    Call<List<FavoritsResponse>> getFavorites();


    /**
     * Both ints go into the query, for example product_id=5&count=2.
     */
    @GET("api/updateCart")
    @Headers("Accept:application/json")

    Call<MessagesResponse> updateCount(@Query("product_id") int product_id,
                                       @Query("count") int count
    );

    /**
     * Identifies the cart item only by product_id.
     */
    @GET("api/delete")
    @Headers("Accept:application/json")

    Call<MessagesResponse> deleteCard(@Query("product_id") int product_id
    );

    /**
     * The float is turned into its text form, so a rate of 4.5f is sent as rate=4.5.
     */
    @GET("api/ratingProduct")
    @Headers("Accept:application/json")

    Call<RateResponse> setRate(@Query("productID") int productID,
                               @Query("rate") float rate);


    /**
     * Takes no parameters; the reply is parsed into a list of ListAddressesResponse.
     */
    @GET("api/getAddress")

    @Headers("Accept:application/json")
    Call<List<ListAddressesResponse>> getAddresses();


    /**
     * Sends product_id as a String form field, while the cart calls send it as an int query value.
     */
    @FormUrlEncoded
    @POST("api/saveFavorite")
    @Headers("Accept:application/json")
    Call<MessagesResponse> setFavorites(
            @Field("product_id") String product_id
    );


    /**
     * Sends the product id and a free-text description as form fields.
     */
    @FormUrlEncoded
    @POST("api/saveReport")
    @Headers("Accept:application/json")
    Call<MessagesResponse> setReports(
            @Field("product_id") String product_id,
            @Field("description") String description
    );


    /**
     * Counterpart of setFavorites, posting the same product_id field to a separate path.
     */
    @FormUrlEncoded
    @POST("api/removeFavorite")
    @Headers("Accept:application/json")
    Call<MessagesResponse> removeFavorites(
            @Field("product_id") String product_id
    );


    /**
     * Deletes the address whose id matches, as returned in the getAddresses list.
     */
    @FormUrlEncoded
    @POST("api/removeAddress")
    @Headers("Accept:application/json")
    Call<MessagesResponse> removeAddresses(
            @Field("id") String id
    );


    /**
     * Uses the keys "province" and "city" and includes "id" for the address being edited, whereas
     * sendAddress uses "province_id" and "city_id" and sends no id.
     */
    @FormUrlEncoded
    @POST("api/updateAddress")
    @Headers("Accept:application/json")
    Call<MessagesResponse> updateAddress(
            @Field("receiver_name") String receiver_name,
            @Field("receiver_family") String receiver_family,
            @Field("receiver_mobile") String receiver_mobile,
            @Field("address") String address,
            @Field("province") String province,
            @Field("city") String city,
            @Field("postal_code") String postal_code,
            @Field("id") String id
    );


    /**
     * Creates a new address with seven form fields; the server assigns its id.
     */
    @FormUrlEncoded
    @POST("api/saveAddress")
    @Headers("Accept:application/json")
    Call<MessagesResponse> sendAddress(
            @Field("receiver_name") String receiver_name,
            @Field("receiver_family") String receiver_family,

            @Field("receiver_mobile") String receiver_mobile,
            @Field("address") String address,
            @Field("province_id") String province_id,
            @Field("city_id") String city_id,
            @Field("postal_code") String postal_code
    );

    /**
     * Sends the entered code as a query value and parses the reply as GiftResponse.
     */
    @GET("api/checkDiscount")
    @Headers("Accept:application/json")

    Call<GiftResponse> submitGiftCode(@Query("code") String code);


    /**
     * Checks a discount code against a specific package, sending both values as query parameters.
     */
    @GET("api/checkDiscountPackage")
    @Headers("Accept:application/json")

    Call<PackageDiscount> submitGiftCodePackage(@Query("packageId") String packageId,
                                                @Query("code") String code);


    /**
     * The Java parameter is named date, but its value is sent under the query key "data".
     */
    @GET("api/order/product")
    @Headers("Accept:application/json")
    Call<List<DataItem>> getByOrder(
            @Query("data") String date,
            @Query("categoryID") int categoryID
    );


    /**
     * Replies to an existing ticket identified by ticketID with the caption text.
     */
    @FormUrlEncoded
    @POST("api/ticket/ticketAnswer")
    @Headers("Accept:application/json")
    Call<AllResponse> sendAnswerToTicket(
            @Field("ticketID") String ticketID,
            @Field("caption") String caption
    );


    /**
     * Opens a new ticket addressed to receive_id, with a title and a caption.
     */
    @FormUrlEncoded
    @POST("api/ticket/sendingTicket")
    @Headers("Accept:application/json")
    Call<SendTicketResponse> sendTicket(
            @Field("receive_id") String receive_id,
            @Field("title") String title,
            @Field("caption") String caption
    );


    /**
     * Takes no parameters; the reply is parsed into a list of Expert.
     */
    @GET("api/list/expert")
    @Headers("Accept:application/json")
    Call<List<Expert>> getExperts(
    );


    /**
     * Takes no parameters; the reply is parsed into a list of Senf.
     */
    @GET("api/senfs")
    @Headers("Accept:application/json")

    Call<List<Senf>> getsenfs();

}
