/*
 * A Retrofit interface. Each method sends a form-encoded POST with a single field to a path
 * resolved against BASE_URL and returns a Call for the caller to enqueue. The category list sends
 * a "noparams" field, subcategories send the category's c_id, and the counter and ads endpoints
 * send "package_name". Each response is parsed into its matching Pojo type.
 */
package join.group.teliy.Api;

import join.group.teliy.Pojo.CategoryData.CategoryData;
import join.group.teliy.Pojo.Counter.Counter;
import join.group.teliy.Pojo.MyADS.MyAds;
import join.group.teliy.Pojo.SubCategoryData.SubCategoryData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths are relative, with no leading slash, so they are appended to BASE_URL, which ends with a
 * slash.
 */
public interface RestApi {

    //Base URL:
    String BASE_URL="https://www.groupdirectory.example/";

    //Category list Data
    String Category_URL="android_app/api/category";
    /**
     * The ads and counter paths sit under "android/", while the two category paths sit under
     * "android_app/".
     */
    String MyAds_URL="android/api/ads";
    String Counter_URL="android/api/userlist/download";

    //SubCategory list Data:
    String SubCategory_URL="android_app/api/category/get_subcategory";


    //Category List url:
    @FormUrlEncoded
    @POST(Category_URL)
    Call<CategoryData> doCategory_Data(
            @Field("noparams") String string
    );

    //Download counter url:
    @FormUrlEncoded
    @POST(Counter_URL)
    Call<Counter> doCounter_URL_Data(
            @Field("package_name") String string
    );


    //Ads url:
    @FormUrlEncoded
    @POST(MyAds_URL)
    Call<MyAds> doMyAds_URL_Data(
            @Field("package_name") String string
    );


    //SubCategory List url:
    @FormUrlEncoded
    @POST(SubCategory_URL)
    Call<SubCategoryData> doSubCategory_Data(
            @Field("c_id") String c_id
    );



}
