/*
 * Prints the main screen as text. show builds MainActivity under Robolectric and walks the pager's
 * pages. For each page, page switches to it and finds its list, and row flattens each row view
 * into one line. page and row are static so that ScreensTest can reuse them for its own checks.
 */
package com.calvizo.fifaworldcupschedule;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test (surefire's default includes leave it out): run by name with
 * `mvn -q test -Dtest=MainScreen`, it launches MainActivity as the launcher would and prints
 * the title, each page's title and the rows each page's list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreen {

    @Test
    public void show() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        System.out.println(activity.getTitle());
        ViewPager pager = activity.findViewById(R.id.vpPager1);
        // The page count comes from the adapter, so a page added to MyPagerAdapter is printed too.
        for (int position = 0; position < pager.getAdapter().getCount(); position++) {
            System.out.println("== " + pager.getAdapter().getPageTitle(position));
            ListView list = page(activity, position);
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                // A null convertView makes the adapter inflate a fresh row for every position.
                System.out.println(row(list.getAdapter().getView(row, null, list)));
            }
        }
    }

    /** Shows page 'position' of the activity's vpPager1 and gives that page's list. */
    static ListView page(FragmentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vpPager1);
        // Switching pages makes the pager create that page's fragment if it does not exist yet.
        pager.setCurrentItem(position);
        // Runs the main looper's pending tasks so the page switch settles before its fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // This tag is the one FragmentPagerAdapter gives each page. If no fragment was made, or it
        // has no view, this throws NullPointerException. The page layout must use
        // android.R.id.list for its list.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpPager1 + ":" + position)
                .getView().findViewById(android.R.id.list);
    }

    /** The texts of a row's views, in layout order, joined by " | ". */
    static String row(View view) {
        // A TextView, or any subclass, is a leaf whose text is the whole result.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = row(group.getChildAt(i));
                // Empty texts, for example from views with no text, are skipped. So a row with
                // "Russia" and "Saudi Arabia" gives "Russia | Saudi Arabia" with no stray
                // separators.
                if (!child.isEmpty()) {
                    text.append(text.length() > 0 ? " | " : "").append(child);
                }
            }
        }
        return text.toString();
    }
}
