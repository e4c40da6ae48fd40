/*
 * Starts the app on a three-page ViewPager and turns taps from its list pages into detail screens.
 * onCreate sets the layout, makes the toolbar the action bar and puts a MyPagerAdapter on
 * vpPager1. The adapter builds each page as a CognateItemFragment whose two arguments pick its
 * content. Those fragments call back into this activity through the listener it implements, and it
 * packs the tapped group or team into intent extras for GroupDetailsActivity or
 * TeamDetailsActivity.
 */
package com.calvizo.fifaworldcupschedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.TeamModel;

import java.util.ArrayList;

/**
 * The launcher: the whole schedule, the groups and the teams, each a page of the pager.
 */
public class MainActivity extends AppCompatActivity implements CognateItemFragment.OnFragmentInteractionListener {

    ViewPager vpPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        vpPager = findViewById(R.id.vpPager1);
        // The adapter must use the support FragmentManager because it is a support
        // FragmentPagerAdapter. That manager tags each page's fragment as android:switcher:<pager
        // id>:<position>, so getItem runs only for a page with no fragment yet.
        vpPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Three pages, each a CognateItemFragment: the schedule, the groups (built only when both
     * values are the GROUPS string) and the teams.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private static final int NUM_ITEMS = 3;

        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 to 2 occur, since getCount is 3. Any position past 1 falls to the
            // teams page.
            switch (position) {
                case 0:
                    // The schedule page's first argument is a literal, while the other two pages
                    // pass string resources.
                    return CognateItemFragment.newInstance("MAIN_SCHDULE", "");
                case 1:
                    return CognateItemFragment.newInstance(getString(R.string.GROUPS), getString(R.string.GROUPS));
                default:
                    return CognateItemFragment.newInstance(getString(R.string.TEAMS), "");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles must follow the same positions as getItem; ScreensTest expects Schedule,
            // Groups and Teams in that order.
            switch (position) {
                case 0:
                    return getString(R.string.SCHEDULE);
                case 1:
                    return getString(R.string.GROUPS);
                default:
                    return getString(R.string.TEAMS);
            }
        }
    }

    /**
     * A tapped group: s is its name.
     */
    @Override
    public void onFragmentInteraction(ArrayList<MachesData> schduleList, String s) {
        // schduleList is not passed on, only the group name. For example, "a" arrives here and
        // GroupDetailsActivity then shows the title "GROUP A", as ScreensTest checks.
        Intent intent = new Intent(this, GroupDetailsActivity.class);
        intent.putExtra("CATEGORY_TITLE", s);
        startActivity(intent);
    }

    /**
     * A tapped team: position indexes teams.
     */
    @Override
    public void onFragmentInteraction(ArrayList<TeamModel> teams, int position, String title) {
        // position must index teams, or get throws IndexOutOfBoundsException. The logo name
        // travels under the PDF_URL key.
        TeamModel modal = teams.get(position);
        Intent intent = new Intent(this, TeamDetailsActivity.class);
        intent.putExtra("CATEGORY_TITLE", modal.getName());
        intent.putExtra("CATEGORY_ID", modal.getTeamId());
        intent.putExtra("PDF_URL", modal.getLogoName());
        startActivity(intent);
    }

    @Override
    public void onFragmentInteraction(String id) {

    }
}
