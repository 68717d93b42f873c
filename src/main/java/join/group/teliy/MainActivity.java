package join.group.teliy;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import join.group.teliy.Fragment.CategoryFragment;
import join.group.teliy.Fragment.InfoFragment;
import join.group.teliy.Pojo.Counter.Counter;
import join.group.teliy.Pojo.MyADS.MyAds;
import join.group.teliy.Utils.GlobalRetro;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: reports the download on the first start, asks for the banner id, and then shows the
 * category grid or the info list, switched by the two buttons.
 */
public class MainActivity extends FragmentActivity {

    // The banner placement id that both pages read.
    public static String AdsId_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences prefs = getSharedPreferences("teliy", MODE_PRIVATE);
        if (prefs.getBoolean("first_start", true)) {
            prefs.edit().putBoolean("first_start", false).apply();
            GlobalRetro.initRetrofit(this)
                    .doCounter_URL_Data(getPackageName())
                    .enqueue(new Callback<Counter>() {
                        @Override
                        public void onResponse(Call<Counter> call, Response<Counter> response) {
                        }

                        @Override
                        public void onFailure(Call<Counter> call, Throwable t) {
                        }
                    });
        }

        // The pages are built once the ad ids have answered, so that their banners get the id.
        GlobalRetro.initRetrofit(this)
                .doMyAds_URL_Data(getPackageName())
                .enqueue(new Callback<MyAds>() {
                    @Override
                    public void onResponse(Call<MyAds> call, Response<MyAds> response) {
                        if (response.body() != null && response.body().getStatus().equals("success")) {
                            AdsId_1 = response.body().getAds_id_1();
                        }
                        pages();
                    }

                    @Override
                    public void onFailure(Call<MyAds> call, Throwable t) {
                        pages();
                    }
                });
    }

    private void pages() {
        findViewById(R.id.btn_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(CategoryFragment.newInstance());
            }
        });
        findViewById(R.id.btn_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(InfoFragment.newInstance());
            }
        });
        show(CategoryFragment.newInstance());
    }

    // The ads reply that builds the first page may come after the user has left the app.
    private void show(Fragment page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commitAllowingStateLoss();
    }
}
