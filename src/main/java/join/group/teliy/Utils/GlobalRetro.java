/*
 * Gives each caller a new Retrofit-built RestApi client, whose JSON replies Gson turns into the
 * Pojo classes, and shows short toasts.
 */
package join.group.teliy.Utils;

import android.content.Context;
import android.widget.Toast;

import join.group.teliy.Api.RestApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GlobalRetro {

    /**
     * The system property teliy.base_url, when set, takes the place of RestApi.BASE_URL.
     */
    public static RestApi initRetrofit(Context context) {
        // Nothing is cached: each call builds a new client and reads teliy.base_url again, so a
        // value set later still applies. Retrofit rejects a base URL that does not end with a
        // slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("teliy.base_url", RestApi.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RestApi.class);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
