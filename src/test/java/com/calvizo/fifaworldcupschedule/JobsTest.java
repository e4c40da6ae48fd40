package com.calvizo.fifaworldcupschedule;

import static com.calvizo.fifaworldcupschedule.MainScreen.page;
import static com.calvizo.fifaworldcupschedule.MainScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.calvizo.fifaworldcupschedule.helper.MachesData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each job from its start, through the app's own activities, fragments and adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    static String text(ListView list, int position) {
        return row(list.getAdapter().getView(position, null, list));
    }

    @Test
    public void mainScreenShowsScheduleGroupsAndTeams() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.vpPager1);
        assertEquals("Schedule", pager.getAdapter().getPageTitle(0));

        ListView schedule = page(activity, 0);
        ListAdapter matches = schedule.getAdapter();
        assertEquals(64, matches.getCount());
        for (int i = 1; i < 64; i++) {
            String before = ((MachesData) matches.getItem(i - 1)).getDate();
            assertTrue(before.compareTo(((MachesData) matches.getItem(i)).getDate()) <= 0);
        }
        assertTrue(text(schedule, 0).startsWith("Russia | Saudi Arabia | 14-06-2018 | "));
        assertTrue(text(schedule, 0).endsWith(" | Moscow"));
        android.view.View opening = schedule.getAdapter().getView(0, null, schedule);
        assertEquals(R.drawable.ru, shadowOf(opening.findViewById(R.id.firstTeamLogo).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.sa, shadowOf(opening.findViewById(R.id.secondTeamLogo).getBackground()).getCreatedFromResId());

        ListView groups = page(activity, 1);
        assertEquals(8, groups.getAdapter().getCount());
        assertEquals("a", text(groups, 0));

        ListView teams = page(activity, 2);
        assertEquals(32, teams.getAdapter().getCount());
        assertEquals("Japan", text(teams, 31));
    }
}
