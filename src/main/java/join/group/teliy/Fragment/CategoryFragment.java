/*
 * Builds the category screen. On view creation it picks one of ten backgrounds at random, fills
 * the image list, and fetches the category list through Retrofit while a progress dialog is shown.
 * When the reply has a "success" status, it fills a two-column grid with a CategoryAdapter that
 * pairs each server category with the image at the same index. A banner ad is created in
 * onCreateView, placed in banner_container, and destroyed in onDestroyView.
 */
package join.group.teliy.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

import join.group.teliy.Adapter.CategoryAdapter;
import join.group.teliy.MainActivity;
import join.group.teliy.Pojo.CategoryData.Category;
import join.group.teliy.Pojo.CategoryData.CategoryData;
import join.group.teliy.R;
import join.group.teliy.Utils.GlobalRetro;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryFragment extends Fragment {

    RecyclerView recyclerView;
    private ArrayList<Category> categoryArrayList = new ArrayList<>();
    /**
     * Holds drawable resource ids matched to categories by list position only. The first drawable
     * goes with the first category the server returns, and so on.
     */
    ArrayList<Integer> imgList = new ArrayList<>();

    LinearLayout ll_mainBg;

    LinearLayout adContainer;
    private AdView adView;

    /**
     * min and max are both inclusive bounds for choosing the background number below.
     */
    final int min = 1;
    final int max = 10;

    public CategoryFragment() {
    }

    public static CategoryFragment newInstance() {
        return new CategoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_category, container, false);


        recyclerView = v.findViewById(R.id.recyclerv_view);
        ll_mainBg = v.findViewById(R.id.ll_mainBg);



        //Banner Ads
        adContainer = v.findViewById(R.id.banner_container);


        // nextInt(max - min + 1) is nextInt(10), which yields 0 to 9. Adding min gives 1 to 10. A
        // draw of 0 becomes 1 and shows bg1, and a draw of 9 becomes 10 and falls to the final
        // else, which shows bg10.
        final int random = new Random().nextInt((max - min) + 1) + min;


        if (random == 1) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg1));
        } else if (random == 2) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg2));
        } else if (random == 3) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg3));
        } else if (random == 4) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg4));
        } else if (random == 5) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg5));
        } else if (random == 6) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg6));
        } else if (random == 7) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg7));
        } else if (random == 8) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg8));
        } else if (random == 9) {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg9));
        } else {
            ll_mainBg.setBackground(getResources().getDrawable(R.drawable.bg10));
        }

        // The images are added synchronously before the request is queued. This guarantees the
        // adapter built in the asynchronous callback already sees them.
        category_List();
        doCategoryListData_URL();

        //Banner Ads
        Only_Banner_AD();


        return v;
    }


    /**
     * Appends without clearing. If onCreateView runs again on the same instance, the list grows by
     * twelve, but indices 0 to 11 keep the same drawables, so lookups by position still match.
     */
    public void category_List() {

        imgList.add(R.drawable.movies);
        imgList.add(R.drawable.funchat);
        imgList.add(R.drawable.dating);
        imgList.add(R.drawable.education);
        imgList.add(R.drawable.motivate);
        imgList.add(R.drawable.jobs);
        imgList.add(R.drawable.foods);
        imgList.add(R.drawable.games);
        imgList.add(R.drawable.sports);
        imgList.add(R.drawable.marketing);
        imgList.add(R.drawable.deals);
        imgList.add(R.drawable.crypto);

    }


    private void doCategoryListData_URL() {

        // The dialog is shown before the call is queued. Both callbacks dismiss it first, before
        // the isAdded check, so it is closed even when the fragment has gone.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.loader));
        dialog.show();


        GlobalRetro.initRetrofit(getActivity())
                .doCategory_Data("")
                .enqueue(new Callback<CategoryData>() {
                    @Override
                    public void onResponse(Call<CategoryData> call, Response<CategoryData> response) {
                        Log.d("my", "" + response.body());
                        dialog.dismiss();
                        // The page may have been left before the reply came.
                        if (!isAdded()) return;
                        // Retrofit gives a null body for a non-2xx response. That case shows
                        // nothing further, with the dialog already dismissed.
                        if (response.body() != null) {
                            if (response.body().getStatus().equals("success")) {
                                // The field is replaced with the server's list, and the adapter
                                // below keeps this same list.
                                categoryArrayList = response.body().getCategory();
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setHasFixedSize(true);
                                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation);
                                recyclerView.setLayoutAnimation(controller);
                                CategoryAdapter adapter = new CategoryAdapter(getActivity(), categoryArrayList, imgList);
                                recyclerView.setAdapter(adapter);
                                // Two columns: for example, twelve categories are laid out as six
                                // rows of two.
                                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            } else {
                                // Any status other than "success" shows the server's msg text as a
                                // short toast and leaves the grid empty.
                                Toast.makeText(getActivity(), "" + response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                    @Override
                    public void onFailure(Call<CategoryData> call, Throwable t) {
                        dialog.dismiss();
                        // getActivity is only used after this check, since it can be null once the
                        // fragment is detached.
                        if (!isAdded()) return;
                        GlobalRetro.showToast(getActivity(), "Check your connection and try again.");
                    }
                });
    }


    @Override
    public void onDestroyView() {
        // The banner goes with the page's view.
        adView.destroy();
        // adView is assigned by Only_Banner_AD at the end of each onCreateView, so it is set
        // whenever a view existed to destroy.
        super.onDestroyView();
    }


    //Only_Banner Ads:
    public void Only_Banner_AD() {
        // A new AdView is made on every view creation and added to the container from the fresh
        // layout, so views from earlier ads are not reused.
        adView = new AdView(getActivity(), MainActivity.AdsId_1, AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Create an ad listener to receive ad events.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a load error the whole container is hidden, so no empty 50dp banner strip
                // remains.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        adView.setAdListener(adListener);
        // Request an ad
        adView.loadAd();
    }


}
