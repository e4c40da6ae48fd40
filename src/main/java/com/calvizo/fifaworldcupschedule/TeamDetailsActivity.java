/*
 * Shows one team's match schedule: onCreate reads the title, id and group from the launching
 * Intent, takes every match from the DummyResponses singleton, keeps those where the id equals the
 * home or away team ignoring case, and binds them to a ListView through ScheduleAdaptor. It also
 * loads two banner ads and an interstitial that displays itself as soon as it finishes loading.
 * Fragment callbacks that carry a team list open another instance of this activity for the chosen
 * team, and news callbacks open NewsDetailsActivity; the other callbacks do nothing. The static
 * ctx field is shared with the nested MyPagerAdapter, which needs it for string resources.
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
import android.widget.ListView;

import com.calvizo.fifaworldcupschedule.dummy.DummyResponses;
import com.calvizo.fifaworldcupschedule.helper.GroupsInsideData;
import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.NewsArticleModal;
import com.calvizo.fifaworldcupschedule.helper.ScheduleAdaptor;
import com.calvizo.fifaworldcupschedule.helper.TeamModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONException;

public class TeamDetailsActivity extends AppCompatActivity implements CognateFragment.OnFragmentInteractionListener, CognateItemFragment.OnFragmentInteractionListener, SocialFragment.OnFragmentInteractionListener, NewsListFragment.OnFragmentInteractionNewsListener {
    ViewPager vpPager;
    /**
     * teamId is compared with each match's home_team and away_team strings, so it must use the
     * same form as those JSON values.
     */
    String teamName, teamId, groupName;
    /**
     * MyPagerAdapter reads this without a null check, so its pages and titles can only be built
     * while an instance of this activity is alive.
     */
    static Context ctx = null;
    ListView teamSchduleListView;
    ScheduleAdaptor scheduleAdaptor;
    ArrayList<MachesData> matchesData;
    GroupsInsideData groupData;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        // Initialize an InterstitialAd.
        this.interstitial = new InterstitialAd(this);
        // The ad unit id must be set before loadAd is called further down.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Load the banner ads and the interstitial
        AdView adView1 = findViewById(R.id.adView1);
        AdView adView = findViewById(R.id.adView);
        // One request object is reused for both banners and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        adView.loadAd(adRequest);
        this.interstitial.loadAd(adRequest);
        // Loading is asynchronous, so onAdLoaded fires later and the interstitial shows without
        // any user action as soon as it is ready.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });

        // Static so the static MyPagerAdapter can reach resources; it holds the most recently
        // created instance of this activity until onDestroy releases it.
        this.ctx = this;
        // Screens opened from the team-list callback below get CATEGORY_TITLE and CATEGORY_ID but
        // no GROUP_NAME, so groupName is null there.
        teamName =getIntent().getStringExtra("CATEGORY_TITLE");
        teamId =getIntent().getStringExtra("CATEGORY_ID");
        groupName = getIntent().getStringExtra("GROUP_NAME");
        this.setTitle(teamName);
        teamSchduleListView = findViewById(R.id.teamSchduListView);
        // Created before the try block so the adapter always receives a list, empty if parsing
        // throws.
        matchesData = new ArrayList<MachesData>();
        try {
            // Keep only the matches this team plays in
            ArrayList<MachesData> matchesTempData = DummyResponses.getInstance(this).getFIFAMatchesData();
            for(int i = 0; i< matchesTempData.size();i++){
                MachesData matchModel = matchesTempData.get(i);
                // Without a CATEGORY_ID extra teamId is null; equalsIgnoreCase(null) returns
                // false and the schedule stays empty.
                if(matchModel.getHome_team().equalsIgnoreCase(teamId) || matchModel.getAway_team().equalsIgnoreCase(teamId)){
                    matchesData.add(matchModel);
                }
            }
        } catch (JSONException e) {
            // The exception comes from getFIFAMatchesData before any match is added, so on failure
            // the screen shows an empty schedule.
            e.printStackTrace();
        }
        scheduleAdaptor = new ScheduleAdaptor(this, R.layout.schedule_cell, matchesData);
        teamSchduleListView.setAdapter(scheduleAdaptor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears ctx whichever instance it points at, including a newer TeamDetailsActivity
        // started from this one that is still alive.
        ctx = null;
    }

    /**
     * isLoaded keeps show from being called before the ad is ready.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * This and the next two callbacks ignore their arguments; these fragment events have no effect
     * on this screen.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onFragmentInteraction(ArrayList<MachesData> schduleList, String option) {

    }

    @Override
    public void onFragmentInteraction(String id) {

    }

    /**
     * selectedPosition must be a valid index into teams. The new screen gets CATEGORY_TITLE,
     * CATEGORY_ID and PDF_URL.
     */
    @Override
    public void onFragmentInteraction(ArrayList<TeamModel> teams, int selectedPosition, String option){
        TeamModel modal = teams.get(selectedPosition);
        // Each selection starts a new TeamDetailsActivity on top of this one, so the back stack
        // grows by one per chosen team.
        Intent intent = new Intent(this, TeamDetailsActivity.class);
        intent.putExtra("CATEGORY_TITLE", modal.getName());
        intent.putExtra("CATEGORY_ID", modal.getTeamId());
        // The value comes from TeamModel's logo name, which getTeamData fills from the team's iso2
        // field.
        intent.putExtra("PDF_URL",modal.getLogoName());
        startActivity(intent);

    }

    @Override
    public void onFragmentInteraction(ArrayList<NewsArticleModal> newsList, int selectedPosition, String option, String interestingList){
        // selectedPosition must index newsList; option and interestingList are not read.
        NewsArticleModal modal = newsList.get(selectedPosition);
        Intent intent = new Intent(this, NewsDetailsActivity.class);
        intent.putExtra("CATEGORY_TITLE", "News");
        intent.putExtra("CATEGORY_DETAILS",modal.getDescription());
        intent.putExtra("CATEGORY_IMAGE",modal.getUrlToImage());
        intent.putExtra("CATEGORY_NEWS_TITLE",modal.getTitle());
        intent.putExtra("CATEGORY_PUBLISHED_DATE",modal.getPublishedAt());
        startActivity(intent);

    }
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * With a count of one, only position 0 is requested, so the default branches in getItem
         * and getPageTitle are reached only if this count is raised.
         */
        private static int NUM_ITEMS = 1;
        private String teamName, teamId;

        public MyPagerAdapter(FragmentManager fragmentManager, String tName, String tId) {
            super(fragmentManager);
            this.teamName = tName;
            this.teamId = tId;
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    // Page 0 is the schedule fragment for teamId, titled with the same SCHEDULE
                    // string that getPageTitle returns.
                    fragment = CognateItemFragment.newInstance(ctx.getResources().getString(R.string.SCHEDULE), teamId);
                    break;
                default:
                    fragment = CognateFragment.newInstance(ctx.getResources().getString(R.string.TYPE_GENERAL), "Shoppoing");
                    break;
            }
            return fragment;
        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            String string;
            switch (position) {
                case 0:
                    string = ctx.getResources().getString(R.string.SCHEDULE);
                    break;
                default:
                    // For example, position 2 would be titled "Page 2".
                    string = "Page " + position;
                    break;
            }
            return string;
        }
    }
}
