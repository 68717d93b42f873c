/*
 * Builds the static info screen. On view creation it picks one of ten backgrounds at random, fills
 * three parallel lists with fixed title, detail and link strings, and shows them in a vertical
 * list through WelcomeAdapter. No network call is made for the list content, so rows appear right
 * away. A banner ad is created in onCreateView, placed in banner_container, and destroyed in
 * onDestroyView, the same as on the category screen.
 */
package join.group.teliy.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

import join.group.teliy.Adapter.WelcomeAdapter;
import join.group.teliy.MainActivity;
import join.group.teliy.R;

public class InfoFragment extends Fragment {

    RecyclerView rv_listItem;

    LinearLayout ll_mainBg;

    LinearLayout adContainer;
    private AdView adView;

    /**
     * These three lists are fields, and WelcomeAdapter stores these same list objects. Refilling
     * them in info_List changes what the adapter reads, by the same index in every list.
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> detailList = new ArrayList<>();
    ArrayList<String> UrlList = new ArrayList<>();

    /**
     * Inclusive bounds for the background number, so 1 to 10 can be drawn.
     */
    final int min = 1;
    final int max = 10;

    public InfoFragment() {
    }

    public static InfoFragment newInstance() {
        return new InfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_info,container,false);

        rv_listItem=v.findViewById(R.id.rv_listItem);
        ll_mainBg=v.findViewById(R.id.ll_mainBg);

        // Turned off so the list does not take part in nested scrolling with its parent layout.
        rv_listItem.setNestedScrollingEnabled(false);

        //Banner Ads
        adContainer = v.findViewById(R.id.banner_container);

        // nextInt(10) gives 0 to 9, and adding 1 gives 1 to 10. For example, a draw of 4 becomes 5
        // and selects bg5, and only 10 reaches the final else and selects bg10.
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


        // Must run before the adapter is made. The lists are filled synchronously, so the adapter
        // counts seven rows from the start.
        info_List();

        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        rv_listItem.setLayoutManager(manager);

        // The title and detail lists are read by row index. The item count comes from detailList,
        // which info_List keeps the same length as the other two lists.
        WelcomeAdapter adapter=new WelcomeAdapter(getActivity(),titleList,detailList,UrlList);
        rv_listItem.setAdapter(adapter);

      //Only_Banner_AD
          Only_Banner_AD();

        return v;
    }


    /**
     * Each entry is three adds, one per list, in the same order. The lists are read by index, so
     * they must stay equal in length. They are fields, so they are emptied first: a second
     * onCreateView on the same instance fills them anew.
     */
    public void info_List() {

            titleList.clear();
            detailList.clear();
            UrlList.clear();

            // Seven entries are added in total, so the list shows seven rows, ending with the one
            // about joining or getting group links.
            titleList.add("What is Telegram?");
            detailList.add("Telegram is instant messaging app like WhatsApp. It has lot features like channels with unlimited members, private groups, custom stickers, bots, custom themes etc.");
            UrlList.add("https://t.me/bollywood_bluray_hindi_movies");


            titleList.add("What is Telegram Groups?");
            detailList.add("Telegram groups are similar to Telegram channel, but in Telegram group anyone can post message and in Telegram channel only admin can post messages.");
            UrlList.add("https://t.me/bollywood_bluray_hindi_movies");

            titleList.add("Features of Telegram Groups.");
            // Each "\n" followed by a lone "\n" leaves a blank line in the TextView, which
            // separates the paragraphs of one detail entry.
            detailList.add("Allows large number of members: WhatsApp groups are allowed to add only 256 members. Telegram groups can have up to 200000 members.\n" +
                    "\n" +
                    "Anonymity: Interact with anyone without sharing your personal phone number.\n" +
                    "\n" +
                    "Huge file size: You can share files which are up to 1.5GB" );
            UrlList.add("https://t.me/bollywood_bluray_hindi_movies");

            titleList.add("Benefits of Telegram groups.");
            detailList.add("Chat with people of similar interest in large community and get help.\n" +
                    "\n" +
                    "Promote your business with large number of peoples.\n"+
                    "\n"+ "Entertainment: Read entertainment stuff shared by group members, or contribute if you have any.\n"+ "\n"+ "Knowledge sharing.\n" +
                    "\n"+"Get motivation.\n"+"\n"+
                    "Advertise your channel, stickers, bots or anything with others.\n" );
            UrlList.add("https://t.me/bollywood_bluray_hindi_movies");

            titleList.add("Difference between Telegram channel and Telegram Group.");
            detailList.add("Both Telegram channels and groups are good for broadcasting message to very large number of people. Main difference between is, in Telegram groups any members can post messages but in Channel only admin can post message.\n\n");
            UrlList.add("https://t.me/bollywood_bluray_hindi_movies");

            titleList.add("How to create Telegram group?");
            detailList.add("Go to Menu and click on \"New Group\" or you can click on \"PEN\" icon on bottom left corner and select \"New Group\".\n\nAdd atleast one member to the group.\n" +
                    "\n" +
                    "Give group name, upload group image and click on SAVE.\n"+
                    "\n"+ "If you want your group to be public, choose unique username. If you don't set username, group will be private and people can only join only through link.\n");
            UrlList.add("https://t.me/bollywood_bluray_hindi_movies");

            titleList.add("How to join or get Telegram groups link?");
            detailList.add("You can join Telegram group if you have links, so our team has manually searched and reviewed more than 5,000+ groups and listed 500+ Best Telegram groups link on our website. We have created 18 categories to choose the best groups based on your interest.\n\n");
            UrlList.add("https://t.me/bollywood_bluray_hindi_movies");


    }


    @Override
    public void onDestroyView() {
        // The banner goes with the page's view.
        adView.destroy();
        // The next onCreateView makes a new AdView through Only_Banner_AD, so destroying this one
        // here does not affect later views.
        super.onDestroyView();
    }


    //Only_Banner Ads:
    public void Only_Banner_AD() {
        // Runs at the end of every onCreateView, so onDestroyView always finds adView set for the
        // view being removed.
        adView = new AdView(getActivity(), MainActivity.AdsId_1, AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Create an ad listener to receive ad events.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Hides the container when loading fails, so the 50dp banner space collapses and
                // the list below moves up.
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
        // The listener is attached before loadAd, so an immediate error still reaches onError and
        // hides the container.
        adView.setAdListener(adListener);
        // Request an ad
        adView.loadAd();
    }
}
