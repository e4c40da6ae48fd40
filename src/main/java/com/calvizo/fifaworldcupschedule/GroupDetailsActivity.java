/*
 * Shows one group in two swipeable pages, its teams and its match schedule, each a
 * CognateItemFragment built by MyPagerAdapter from the group name in the CATEGORY_TITLE extra. It
 * also loads two banner ads and an interstitial that is shown as soon as it finishes loading. Of
 * the listener callbacks, only the team-tap one does anything: it opens TeamDetailsActivity for
 * the chosen team. The static ctx field, set in onCreate, lets the static pager adapter read
 * string resources, so it must be assigned before the pager asks for titles.
 */
package com.calvizo.fifaworldcupschedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.NewsArticleModal;
import com.calvizo.fifaworldcupschedule.helper.TeamModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class GroupDetailsActivity extends AppCompatActivity implements
        CognateFragment.OnFragmentInteractionListener, CognateItemFragment.OnFragmentInteractionListener,
        SocialFragment.OnFragmentInteractionListener, NewsListFragment.OnFragmentInteractionNewsListener {

    /**
     * Static so that the static MyPagerAdapter can reach resources; it holds whichever instance
     * ran onCreate most recently.
     */
    static Context ctx = null;
    ViewPager vpPager;
    /**
     * Index of the page last selected, updated by the page listener; it starts at 0.
     */
    int selectedPagerCategory;
    FragmentPagerAdapter adapterViewPager;
    String groupName;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdView adView1=findViewById(R.id.adView1);
        AdView adView=findViewById(R.id.adView);

        // One request object is reused for both banners and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView1.loadAd(adRequest);
        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);
        // Showing from onAdLoaded puts the interstitial on screen as soon as it is ready, rather
        // than at a chosen moment.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        // Assigned before the pager adapter is attached, because getPageTitle and the default case
        // of getItem read resources through it.
        ctx = this;
        groupName = getIntent().getStringExtra("CATEGORY_TITLE");

        // Upper-cases the group name, so for example "a" gives the title "GROUP A".
        setTitle("GROUP "+groupName.toUpperCase());

        vpPager = findViewById(R.id.vpPager1);
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager(), groupName);
        vpPager.setAdapter(adapterViewPager);
        // A limit of 1 keeps the neighbouring page alive, so with only two pages both fragments
        // stay created.
        vpPager.setOffscreenPageLimit(1);

        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // This method will be invoked when a new page becomes selected.
            @Override
            public void onPageSelected(int position) {
                selectedPagerCategory = position;
            }

            // This method will be invoked when the current page is scrolled
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // Called when the scroll state changes:
            // SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Page 0 lists the group's teams (GROUP_TEAMS) and page 1 its matches (GROUP_SCHDULE), both
     * for groupName. getItem and getPageTitle use the same index mapping, and their default
     * branches are reached only if NUM_ITEMS grows beyond 2.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        private static int NUM_ITEMS = 2;
        private String groupName;
        public MyPagerAdapter(FragmentManager fragmentManager,String name) {
            super(fragmentManager);
            groupName = name;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            Fragment newFragment = null;

            switch (position) {
                case 0: // Teams of the group
                    newFragment = CognateItemFragment.newInstance("GROUP_TEAMS", groupName);
                    break;
                case 1: // Schedule of the group
                    newFragment = CognateItemFragment.newInstance("GROUP_SCHDULE",groupName);
                    break;
                default:
                    newFragment = CognateFragment.newInstance(ctx.getResources().getString(R.string.TYPE_GENERAL),"Shoppoing");
                    break;
            }
            return newFragment;
        }
        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;

            switch (position) {
                case 0:
                    title = ctx.getResources().getString(R.string.TEAMS);
                    break;
                case 1:
                    title = ctx.getResources().getString(R.string.SCHEDULE);
                    break;
                default:
                    title = "Page " + position;
                    break;
            }
            return title;
        }

    }

    public void onFragmentInteraction(Uri uri){
        //you can leave it empty
    }


    @Override
    public void onFragmentInteraction(ArrayList<NewsArticleModal> newsList, int position, String url, String desc) {

    }

    @Override
    public void onFragmentInteraction(String id) {

    }

    @Override
    public void onFragmentInteraction(ArrayList<MachesData> schduleList, String s) {

    }

    /**
     * Called when a row in the TEAMS list is tapped. position indexes teams, the list the fragment
     * showed. The team's logo name goes to TeamDetailsActivity under PDF_URL.
     */
    @Override
    public void onFragmentInteraction(ArrayList<TeamModel> teams, int position,String title) {
        TeamModel modal = teams.get(position);

        Intent intent = new Intent(this, TeamDetailsActivity.class);
        intent.putExtra("CATEGORY_TITLE", modal.getName());
        intent.putExtra("CATEGORY_ID", modal.getTeamId());
        // The logo name, which getTeamData in CognateItemFragment fills from the iso2 field,
        // travels under the PDF_URL key.
        intent.putExtra("PDF_URL", modal.getLogoName());

        startActivity(intent);
    }

    /**
     * Called from onAdLoaded; the isLoaded check means calls made before loading has finished do
     * nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
        // If Ads are loaded, show Interstitial else show nothing.

    }
}
