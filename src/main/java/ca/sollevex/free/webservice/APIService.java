/*
 * Declares the Retrofit contract the app uses to reach its PHP backend. Each method is a POST to a
 * script path resolved against the Retrofit base URL, and it returns a Call that sends nothing
 * until it is executed or enqueued. Form-encoded methods send scalar arguments as fields.
 * Multipart methods send files as self-named parts and other values as named parts. Several
 * scripts are reached by more than one method with different argument shapes or response types, so
 * callers pick the variant that matches the data they hold.
 */
package ca.sollevex.free.webservice;

import ca.sollevex.free.model.CategoryResponse;
import ca.sollevex.free.model.ChatRoomResponse;
import ca.sollevex.free.model.FavoriteResponse;
import ca.sollevex.free.model.LocationInfoResponse;
import ca.sollevex.free.model.MessageResponse;
import ca.sollevex.free.model.NewProductResponse;
import ca.sollevex.free.model.PayCategoryResponse;
import ca.sollevex.free.model.ProductInfoResponse;
import ca.sollevex.free.model.ProductsResponse;
import ca.sollevex.free.model.ResultResponse;
import ca.sollevex.free.model.ResultResponsePay;
import ca.sollevex.free.model.SampleResponse;
import ca.sollevex.free.model.ServiceCategoryResponse;
import ca.sollevex.free.model.StoreProductResponse;
import ca.sollevex.free.model.StoreResponse;
import ca.sollevex.free.model.UploadUserAvatarResponse;
import ca.sollevex.free.model.UserInfoResponseParent;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;


/**
 * Retrofit builds the implementation from these annotations at create() time. Methods share no
 * state, and each returned Call can run only once, so a retry needs clone().
 */
public interface APIService {

    @FormUrlEncoded
    @POST("login.php")
    Call<UserInfoResponseParent> getUserLogin(@Field("email") String email, @Field("password") String password);

    /**
     * Coordinates are Strings here but doubles in updateLocation, so callers must format them
     * before the call. Any null argument, such as an absent avatar, is left out of the form.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<UserInfoResponseParent> getUserRegister(@Field("full_name") String full_name, @Field("email") String email,
                                                 @Field("avatar") String avatar, @Field("source") String source,
                                                 @Field("latitude") String latitude, @Field("longitude") String longitude,
                                                 @Field("country") String country, @Field("city") String city,
                                                 @Field("password") String password);

    /**
     * Paging is offset-driven: the caller passes the running offset, and the server decides how
     * many rows one page holds.
     */
    @FormUrlEncoded
    @POST("listingLimited.php")
    Call<ProductsResponse> getProductWithOffset(@Field("offset") int offset);

    /**
     * The account is identified by its email, not by a numeric id.
     */
    @FormUrlEncoded
    @POST("updatePassword.php")
    Call<ResultResponse> updatePassword(@Field("email") String email, @Field("password") String password);

    /**
     * Takes a numeric location id, which Retrofit writes as decimal text.
     */
    @FormUrlEncoded
    @POST("getLocationInfo.php")
    Call<LocationInfoResponse> getLocationInfo(@Field("location_id") int location_id);

    /**
     * Takes the listing id and returns the full detail record, as opposed to the list-oriented
     * ProductsResponse.
     */
    @FormUrlEncoded
    @POST("getListingDetail.php")
    Call<ProductInfoResponse> getProductDetail(@Field("listing_id") int listing_id);

    /**
     * Combines a title search with the same offset paging as getProductWithOffset.
     */
    @FormUrlEncoded
    @POST("searchListing.php")
    Call<ProductsResponse> searchProduct(@Field("title") String title, @Field("offset") int offset);

    /**
     * Category-filtered paging: both ints are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("listingWithCategoryLimited.php")
    Call<ProductsResponse> productsWithCategoryLimited(@Field("category_id") int category_id, @Field("offset") int offset);

    @FormUrlEncoded
    @POST("updateName.php")
    Call<ResultResponse> updateName(@Field("email") String email, @Field("full_name") String full_name);

    /**
     * Doubles are written with Double.toString, so 45.5 goes as "45.5", while a value like 0.00001
     * goes in exponent form as "1.0E-5".
     */
    @FormUrlEncoded
    @POST("updateLocation.php")
    Call<ResultResponse> updateLocation(@Field("email") String email, @Field("latitude") double latitude,
                                        @Field("longitude") double longitude, @Field("city") String city, @Field("country") String country);

    /**
     * Lists one customer's listings by numeric customer id.
     */
    @FormUrlEncoded
    @POST("customerListing.php")
    Call<ProductsResponse> getCustomerProducts(@Field("customer_id") int customer_id);

    /**
     * Shares its two-field shape with deleteProductToFavorite, so a toggle can call either one
     * with the same pair.
     */
    @FormUrlEncoded
    @POST("insertFavorite.php")
    Call<ResultResponse> insertProductToFavorite(@Field("customer_id") int customer_id, @Field("listing_id") int listing_id);

    /**
     * Sends the same pair as insertProductToFavorite and removes the link.
     */
    @FormUrlEncoded
    @POST("deleteFavorite.php")
    Call<ResultResponse> deleteProductToFavorite(@Field("customer_id") int customer_id, @Field("listing_id") int listing_id);

    /**
     * Returns FavoriteResponse rather than ProductsResponse, so favorites use their own model.
     */
    @FormUrlEncoded
    @POST("getFavoriteList.php")
    Call<FavoriteResponse> getCustomerFavoriteProducts(@Field("customer_id") int customer_id);

    @FormUrlEncoded
    @POST("userInfo.php")
    Call<UserInfoResponseParent> getUserInfo(@Field("customer_id") int customer_id);

    /**
     * The sold flag is passed as a raw int alongside the listing id and the owner's email.
     */
    @FormUrlEncoded
    @POST("listingGone.php")
    Call<ResultResponse> markAsGoneInServer(@Field("sold") int sold, @Field("listing_id") int listing_id, @Field("email") String email);

    /**
     * This is the only call that answers with ResultResponsePay. The amount is an int, and
     * pay_category_id comes from the list returned by cashOutPayCardsCategory.
     */
    @FormUrlEncoded
    @POST("cashOutUserRequest.php")
    Call<ResultResponsePay> cashOutUserRequest(@Field("customer_id") int customer_id, @Field("cash_out_pay") int cash_out_pay,
                                               @Field("cash_out_card") String cash_out_card, @Field("pay_category_id") int pay_category_id);

    @POST("cashOutPayCardsCategory.php")
    Call<PayCategoryResponse> cashOutPayCardsCategory();

    /**
     * Here user_id is an int, while the chat calls below take it as a String.
     */
    @FormUrlEncoded
    @POST("getChatRoom.php")
    Call<ChatRoomResponse> getChatRooms(@Field("user_id") int user_id);

    /**
     * user_id is a String here, so the caller supplies it already formatted.
     */
    @FormUrlEncoded
    @POST("getChatRoomMessages.php")
    Call<MessageResponse> getChatRoomMessages(@Field("user_id") String user_id, @Field("chat_id") int chat_id);

    /**
     * Uses the same user and chat pair as getChatRoomMessages.
     */
    @FormUrlEncoded
    @POST("ChatRoomBlock.php")
    Call<ResultResponse> chatRoomBlock(@Field("user_id") String user_id, @Field("chat_id") int chat_id);

    /**
     * Takes the same argument pair as chatRoomBlock but calls a different script.
     */
    @FormUrlEncoded
    @POST("ChatRoomDelete.php")
    Call<ResultResponse> chatRoomDelete(@Field("user_id") String user_id, @Field("chat_id") int chat_id);

    /**
     * Records a reward that ties a user to a listing and its seller.
     */
    @FormUrlEncoded
    @POST("insertUserReward.php")
    Call<ResultResponse> insertUserReward(@Field("user_id") int user_id, @Field("listing_id") int listing_id, @Field("seller_id") int seller_id);

    /**
     * Sends only the user id, without any listing or seller.
     */
    @FormUrlEncoded
    @POST("insertUserOnlyReward.php")
    Call<ResultResponse> insertUserOnlyReward(@Field("user_id") int user_id);

    /**
     * The counterpart of the insert calls: it also takes only the user id.
     */
    @FormUrlEncoded
    @POST("reduceUserRewarded.php")
    Call<ResultResponse> reduceUserRewarded(@Field("user_id") int user_id);

    /**
     * The current email identifies the account and new_email replaces it, so callers must still
     * hold the old address.
     */
    @FormUrlEncoded
    @POST("updateEmail.php")
    Call<ResultResponse> updateEmail(@Field("email") String email, @Field("new_email") String new_email);

    /**
     * Takes a customer id like getCustomerProducts but calls a different script.
     */
    @FormUrlEncoded
    @POST("getMyProducts.php")
    Call<ProductsResponse> getMyProducts(@Field("customer_id") int customer_id);

    /**
     * The form-encoded variant sends no file. The multipart overload further down posts to the
     * same script with an image part.
     */
    @FormUrlEncoded
    @POST("uploadImagesForListing.php")
    Call<ResultResponse> uploadImagesForListing(@Field("email") String email, @Field("listing_id") int listing_id,
                                                @Field("title") String title, @Field("description") String description);

    /**
     * Deletes one image, scoped by both its image id and its listing id.
     */
    @FormUrlEncoded
    @POST("DeletePhoto.php")
    Call<ResultResponse> deleteListingPhoto(@Field("image_id") int image_id, @Field("listing_id") int listing_id);

    /**
     * categoryIds travels as one string field, so the caller joins several ids before the call. A
     * null cityName is omitted from the form.
     */
    @FormUrlEncoded
    @POST("listingLimitedFilter.php")
    Call<ProductsResponse> getProductsFilter(@Field("offset") int offset, @Field("posted") int posted, @Field("cityName") String cityName,
                                             @Field("categoryIds") String categoryIds);

    /**
     * Categories are fetched per language id, the same key the sample and store calls use.
     */
    @FormUrlEncoded
    @POST("getCategoryWithLanguage.php")
    Call<CategoryResponse> getCategories(@Field("language_id") int language_id);

    /**
     * The unnamed file part carries its own form name and filename, which the caller builds.
     * RequestBody values are sent as-is with the media type the caller gave them.
     */
    @Multipart
    @POST("addNewProduct.php")
    Call<NewProductResponse> addNewProduct(@Part MultipartBody.Part file, @Part("email") RequestBody email,
                                           @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude,
                                           @Part("city") RequestBody city, @Part("country") RequestBody country,
                                           @Part("category_id") RequestBody category_id);

    /**
     * Pairs one self-named avatar part with the account email as a RequestBody.
     */
    @Multipart
    @POST("uploadUserAvatar.php")
    Call<UploadUserAvatarResponse> uploadUserAvatar(@Part MultipartBody.Part avatar, @Part("email") RequestBody email);

    /**
     * Pages samples by offset within one language.
     */
    @FormUrlEncoded
    @POST("sample/getSamples.php")
    Call<SampleResponse> getSampleWithOffset(@Field("offset") int offset, @Field("language_id") int language_id);

    /**
     * Adds a category filter to the same offset and language paging.
     */
    @FormUrlEncoded
    @POST("sample/getSamplesWithCategory.php")
    Call<SampleResponse> getSamplesWithCategory(@Field("offset") int offset, @Field("language_id") int language_id, @Field("category_id") int category_id);

    /**
     * The response is a bare JSON array of Sample, not the SampleResponse wrapper, so the
     * converter must read a list at the top level.
     */
    @FormUrlEncoded
    @POST("sample/getSampleRelated.php")
    Call<List<SampleResponse.Sample>> getSampleRelated(@Field("category_id") int category_id, @Field("language_id") int language_id, @Field("offset") int offset);

    /**
     * Posts to the same script as getSampleCategoriesNew but maps the reply onto CategoryResponse.
     */
    @FormUrlEncoded
    @POST("sample/getSampleCategories.php")
    Call<CategoryResponse> getSampleCategories(@Field("language_id") int language_id);

    /**
     * The same script as getSampleCategories, read as ServiceCategoryResponse, so the server body
     * must fit whichever model the caller picks.
     */
    @FormUrlEncoded
    @POST("sample/getSampleCategories.php")
    Call<ServiceCategoryResponse> getSampleCategoriesNew(@Field("language_id") int language_id);

    /**
     * The String and int parts are not RequestBody, so Retrofit runs each through the instance's
     * converter instead of sending raw text.
     */
    @Multipart
    @POST("sample/insertSampleRequests.php")
    Call<ResultResponse> insertSampleRequests(@Part("email") String email, @Part("name") String name, @Part("age") String age,
                                              @Part("gender") String gender, @Part("phone") String phone, @Part("address") String address,
                                              @Part("user_id") int user_id, @Part("seller_id") int seller_id, @Part("sample_id") int sample_id, @Part("details") String details);

    /**
     * Each element of the list becomes its own part. The size part is sent separately, next to the
     * files.
     */
    @Multipart
    @POST("sample/insertSample.php")
    Call<ResultResponse> insertSample(@Part List<MultipartBody.Part>files, @Part("size") RequestBody size, @Part("name") RequestBody name,
                                      @Part("details") RequestBody details, @Part("description") RequestBody description,
                                      @Part("category_id") RequestBody category_id, @Part("user_id") RequestBody user_id);

    /**
     * This overload sends text only, with no files, through the converter. The overload below
     * posts to the same script with images.
     */
    @Multipart
    @POST("sample/updateSample.php")
    Call<ResultResponse> updateSample(@Part("name") String name, @Part("details") String details, @Part("description") String description,
                                      @Part("category_id") int category_id, @Part("sample_id") int sample_id, @Part("user_id") int user_id);

    /**
     * The file-carrying update: every scalar is a RequestBody, and the list adds one part per
     * image.
     */
    @Multipart
    @POST("sample/updateSample.php")
    Call<ResultResponse> updateSample(@Part List<MultipartBody.Part> files, @Part("size") RequestBody size, @Part("name") RequestBody name,
                                      @Part("details") RequestBody details, @Part("description") RequestBody description,
                                      @Part("category_id") RequestBody category_id, @Part("sample_id") RequestBody sample_id,
                                      @Part("user_id") RequestBody user_id);

    /**
     * Pages one user's samples by offset within a language.
     */
    @FormUrlEncoded
    @POST("sample/getUserSamples.php")
    Call<SampleResponse> getUserSamples(@Field("user_id") int user_id, @Field("language_id") int language_id, @Field("offset") int offset);

    /**
     * Deletes one sample image, scoped by image id and sample id.
     */
    @FormUrlEncoded
    @POST("sample/deleteSamplePhoto.php")
    Call<ResultResponse> deleteSamplePhoto(@Field("image_id") int image_id, @Field("sample_id") int sample_id);


    // STORE APIS---------------------------------------------------------

    @FormUrlEncoded
    @POST("getStores.php")
    Call<StoreResponse> getStoreWithOffset(@Field("offset") int offset);

    /**
     * Returns the CategoryResponse wrapper, whereas getStoreCategory calls a service script and
     * returns a bare list.
     */
    @FormUrlEncoded
    @POST("getStoreCategory.php")
    Call<CategoryResponse> getStoreCategories(@Field("language_id") int language_id);

    /**
     * Reads a top-level JSON array of ServiceCategory, with no wrapper object.
     */
    @FormUrlEncoded
    @POST("service/getStoreCategory.php")
    Call<List<ServiceCategoryResponse.ServiceCategory>> getStoreCategory(@Field("language_id") int language_id);

    /**
     * Sends one self-named icon part plus text RequestBodies, and answers with StoreResponse
     * rather than a plain result.
     */
    @Multipart
    @POST("insertStore.php")
    Call<StoreResponse> insertStore(@Part MultipartBody.Part file, @Part("user_id") RequestBody user_id, @Part("name") RequestBody name,
                                    @Part("description") RequestBody description, @Part("address") RequestBody address,
                                    @Part("phone") RequestBody phone, @Part("website") RequestBody website);

    /**
     * Replaces only the icon, keyed by store id sent as a RequestBody.
     */
    @Multipart
    @POST("updateStoreIcon.php")
    Call<ResultResponse> updateStoreIcon(@Part MultipartBody.Part file, @Part("store_id") RequestBody store_id);

    /**
     * Lists the stores owned by one user id.
     */
    @FormUrlEncoded
    @POST("getUserStores.php")
    Call<StoreResponse> getUserStores(@Field("user_id") int user_id);

    /**
     * A form-encoded text update: the icon is changed separately through updateStoreIcon.
     */
    @FormUrlEncoded
    @POST("updateStore.php")
    Call<ResultResponse> updateStore(@Field("store_id") int store_id, @Field("name") String name,
                                     @Field("description") String description, @Field("address") String address,
                                     @Field("phone") String phone, @Field("website") String website);

    /**
     * The file list is the last parameter, but each image is still sent as its own part.
     */
    @Multipart
    @POST("insertStoreProduct.php")
    Call<ResultResponse> insertStoreProduct(@Part("size") RequestBody size, @Part("store_id") RequestBody store_id, @Part("category_id") RequestBody category_id,
                                            @Part("name") RequestBody name, @Part("description") RequestBody description, @Part List<MultipartBody.Part> files);

    /**
     * Pages a store's products by offset and language.
     */
    @FormUrlEncoded
    @POST("getStoreProducts.php")
    Call<StoreProductResponse> getStoreProductResponse(@Field("store_id") int store_id, @Field("offset") int offset, @Field("language_id") int language_id);

    /**
     * This overload posts a single image. The overload below posts to the same script with text
     * only.
     */
    @Multipart
    @POST("uploadImagesForStoreProduct.php")
    Call<ResultResponse> uploadImagesForStoreProduct(@Part MultipartBody.Part file, @Part("store_id") RequestBody store_id, @Part("product_id") RequestBody product_id,
                                                     @Part("category_id") RequestBody category_id, @Part("name") RequestBody name, @Part("description") RequestBody description);

    /**
     * A text-only variant whose int and String parts go through the converter, unlike the
     * RequestBody overload above.
     */
    @Multipart
    @POST("uploadImagesForStoreProduct.php")
    Call<ResultResponse> uploadImagesForStoreProduct(@Part("store_id") int store_id, @Part("product_id") int product_id, @Part("category_id") int category_id,
                                                     @Part("name") String name, @Part("description") String description);

    /**
     * The multipart form of uploadImagesForListing, adding one image part to the same text values.
     */
    @Multipart
    @POST("uploadImagesForListing.php")
    Call<ResultResponse> uploadImagesForListing(@Part MultipartBody.Part file, @Part("email") RequestBody email, @Part("listing_id") RequestBody listing_id,
                                                @Part("title") RequestBody title, @Part("description") RequestBody description);

    /**
     * Removal needs both store id and product id.
     */
    @FormUrlEncoded
    @POST("storeDeleteProduct.php")
    Call<ResultResponse> storeDeleteProduct(@Field("store_id") int store_id, @Field("product_id") int product_id);

    /**
     * Deletes one image, scoped to its product.
     */
    @FormUrlEncoded
    @POST("storeDeleteProductPhoto.php")
    Call<ResultResponse> storeDeleteProductPhoto(@Field("image_id") int image_id, @Field("product_id") int product_id);

    /**
     * Pages products of one category by offset, with no language filter.
     */
    @FormUrlEncoded
    @POST("getStoreRelatedProducts.php")
    Call<StoreProductResponse> getStoreRelatedProducts(@Field("category_id") int category_id, @Field("offset") int offset);

    /**
     * Returns a bare JSON array of Store rather than StoreResponse.
     */
    @FormUrlEncoded
    @POST("service/getStoresWithCategory.php")
    Call<List<StoreResponse.Store>> getStoresWithCategory(@Field("offset") int offset, @Field("language_id") int language_id, @Field("category_id") int category_id);

}
