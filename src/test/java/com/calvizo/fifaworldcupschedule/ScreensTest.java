/*
 * Drives each screen under Robolectric. Each test builds an activity and finds a list through
 * MainScreen.page or by id. It reads rows as text through text, rows and teams, and taps with tap,
 * which returns the intent the tap started so that the next activity can be built from it.
 * Navigation is checked through Robolectric's record of started activities. getNextStartedActivity
 * removes the intent it returns, so each call sees only the latest start, and it gives null when
 * nothing was started.
 */
package com.calvizo.fifaworldcupschedule;

import static com.calvizo.fifaworldcupschedule.MainScreen.page;
import static com.calvizo.fifaworldcupschedule.MainScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.NewsArticleModal;
import com.calvizo.fifaworldcupschedule.helper.TeamModel;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each screen from its start, through the app's own activities, fragments and adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Builds a fresh row view, since convertView is null, and flattens it with MainScreen.row.
     */
    static String text(ListView list, int position) {
        return row(list.getAdapter().getView(position, null, list));
    }

    /**
     * Rows keep the adapter's position order.
     */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(text(list, i));
        }
        return rows;
    }

    /** The first two fields of each row: the team names of a schedule row. */
    static List<String> teams(ListView list) {
        List<String> teams = new ArrayList<>();
        for (String row : rows(list)) {
            // The pipe is escaped because split takes a regex. A row with fewer than two texts
            // throws ArrayIndexOutOfBoundsException. For example, "Russia | Saudi Arabia |
            // 14-06-2018 | ... | Moscow" yields "Russia | Saudi Arabia".
            String[] fields = row.split(" \\| ");
            teams.add(fields[0] + " | " + fields[1]);
        }
        return teams;
    }

    /** Taps the list's row and gives the intent that the tap started. */
    static Intent tap(ListView list, int position) {
        // The position also serves as the row id. The list's OnItemClickListener runs
        // synchronously and starts the next activity, which Robolectric records instead of
        // launching.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mainScreenShowsScheduleGroupsAndTeams() {
        // setupActivity runs create, start, resume and visible, so the pager and its first page
        // exist.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.vpPager1);
        assertEquals(Arrays.asList("Schedule", "Groups", "Teams"), Arrays.asList(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2)));

        ListView schedule = page(activity, 0);
        ListAdapter matches = schedule.getAdapter();
        assertEquals(64, matches.getCount());
        // Compares neighbouring dates as plain strings, so each must sort no later than the next.
        for (int i = 1; i < 64; i++) {
            String before = ((MachesData) matches.getItem(i - 1)).getDate();
            assertTrue(before.compareTo(((MachesData) matches.getItem(i)).getDate()) <= 0);
        }
        assertTrue(text(schedule, 0).startsWith("Russia | Saudi Arabia | 14-06-2018 | "));
        assertTrue(text(schedule, 0).endsWith(" | Moscow"));
        View opening = schedule.getAdapter().getView(0, null, schedule);
        // getCreatedFromResId shows which drawable each logo was built from: ru and sa for the
        // opening match's two teams.
        assertEquals(R.drawable.ru, shadowOf(opening.findViewById(R.id.firstTeamLogo).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.sa, shadowOf(opening.findViewById(R.id.secondTeamLogo).getBackground()).getCreatedFromResId());

        ListView groups = page(activity, 1);
        assertEquals(8, groups.getAdapter().getCount());
        assertEquals("a", text(groups, 0));

        ListView teams = page(activity, 2);
        assertEquals(32, teams.getAdapter().getCount());
        // Russia at 0 and Japan at 31 show that the team list keeps its data order, not
        // alphabetical order.
        assertEquals("Japan", text(teams, 31));
    }

    @Test
    public void tappingAGroupShowsItsTeamsAndMatches() {
        Intent intent = tap(page(Robolectric.setupActivity(MainActivity.class), 1), 0);
        assertEquals(GroupDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Passing the tapped intent gives the detail screen the CATEGORY_TITLE extra "a", which it
        // shows as "GROUP A".
        GroupDetailsActivity details = Robolectric.buildActivity(GroupDetailsActivity.class, intent).setup().get();
        assertEquals("GROUP A", details.getTitle().toString());

        // GroupDetailsActivity also has a vpPager1: page 0 lists the group's teams and page 1 its
        // matches.
        assertEquals(Arrays.asList("Russia", "Saudi Arabia", "Egypt", "Uruguay"), rows(page(details, 0)));
        // teams keeps only the home and away names of each match row, in list order.
        assertEquals(Arrays.asList("Russia | Saudi Arabia", "Egypt | Uruguay", "Russia | Egypt",
                "Uruguay | Saudi Arabia", "Uruguay | Russia", "Saudi Arabia | Egypt"), teams(page(details, 1)));
    }

    @Test
    public void tappingATeamListsEveryMatchItPlayed() {
        Intent intent = tap(page(Robolectric.setupActivity(MainActivity.class), 2), 0);
        assertEquals("Russia", intent.getStringExtra("CATEGORY_TITLE"));
        // The id arrives as the string "1", from TeamModel's teamId.
        assertEquals("1", intent.getStringExtra("CATEGORY_ID"));
        TeamDetailsActivity details = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
        assertEquals("Russia", details.getTitle().toString());
        // Russia's five matches include the knockout, so the list is not limited to group games.
        assertEquals(Arrays.asList("Russia | Saudi Arabia", "Russia | Egypt", "Uruguay | Russia",
                "Spain | Russia", "Russia | Croatia"), teams(details.findViewById(R.id.teamSchduListView)));
    }

    @Test
    public void teamCallbacksOfTheDetailScreensPassTheTeamId() {
        ArrayList<TeamModel> brazil = new ArrayList<>(Arrays.asList(new TeamModel("17", "Brazil", "br")));
        Intent group = new Intent().putExtra("CATEGORY_TITLE", "e");
        // Both detail screens implement the same listener. TeamDetailsActivity is built with no
        // extras, and the callback still works without them.
        CognateItemFragment.OnFragmentInteractionListener[] screens = {
                Robolectric.buildActivity(GroupDetailsActivity.class, group).setup().get(),
                Robolectric.buildActivity(TeamDetailsActivity.class).setup().get()};
        for (CognateItemFragment.OnFragmentInteractionListener screen : screens) {
            // Position 0 indexes the one-team list, so Brazil's name and id must reach the intent.
            screen.onFragmentInteraction(brazil, 0, "");
            // Each pass takes the intent its own screen just started, so the two screens' results
            // never mix.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("Brazil", intent.getStringExtra("CATEGORY_TITLE"));
            assertEquals("17", intent.getStringExtra("CATEGORY_ID"));
        }
    }

    @Test
    public void scheduleListShowsTheChosenGroupsMatches() {
        Intent intent = new Intent().putExtra("CATEGORY_TITLE", "h");
        // The CATEGORY_TITLE extra "h" picks group h's six matches.
        SchduleListActivity activity = Robolectric.buildActivity(SchduleListActivity.class, intent).setup().get();
        assertEquals(Arrays.asList("Colombia | Japan", "Poland | Senegal", "Japan | Senegal",
                "Poland | Colombia", "Japan | Poland", "Senegal | Colombia"), teams(activity.findViewById(R.id.matchListView)));
    }

    @Test
    public void newsCallbackOpensTheArticle() {
        // The image url is empty, as NewsArticleModal allows.
        ArrayList<NewsArticleModal> news = new ArrayList<>(Arrays.asList(
                new NewsArticleModal("Draw made", "The groups are set.", "", "01-12-2017"),
                new NewsArticleModal("Squads named", "Each team names 23 players.", "", "04-06-2018")));
        // The url and description arguments are empty, yet the article below shows index 1's text.
        // So the screen reads the article from the list at the given position.
        Robolectric.buildActivity(TeamDetailsActivity.class).setup().get().onFragmentInteraction(news, 1, "", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NewsDetailsActivity article = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        assertEquals("Squads named", ((TextView) article.findViewById(R.id.news_title)).getText().toString());
        assertEquals("Each team names 23 players.", ((TextView) article.findViewById(R.id.newsDesc)).getText().toString());
        assertEquals("04-06-2018", ((TextView) article.findViewById(R.id.news_publishedDate)).getText().toString());

        // Started with no extras, the article screen shows an empty description.
        NewsDetailsActivity empty = Robolectric.setupActivity(NewsDetailsActivity.class);
        assertEquals("", ((TextView) empty.findViewById(R.id.newsDesc)).getText().toString());
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheApp() {
        Bundle data = new Bundle();
        // With gcm.n.e set, RemoteMessage exposes gcm.n.body as its notification body, and the
        // service posts that body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "Final today at 18:00");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with id 0; getNotification gives null for an id never posted.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Final today at 18:00", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent the PendingIntent wraps, here the one that reopens
        // MainActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // The body also rides along under the IPL_NOTIFY extra.
        assertEquals("Final today at 18:00", opens.getStringExtra("IPL_NOTIFY"));
    }
}
