/*
 * Checks the data rules behind the screens against Utility and DummyResponses under Robolectric:
 * formatting a match's date and time in the device zone, the empty results for an unknown team id,
 * the failure for an unknown group, and the kick-off order of the 64 matches.
 */
package com.calvizo.fifaworldcupschedule;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.calvizo.fifaworldcupschedule.dummy.DummyResponses;
import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the screens rest on: the date and time text of a match, the team lookups, the group
 * lookup and the order of the whole schedule.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * The Robolectric application gives the lookups access to the app's resources.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void kickOffShowsInTheDevicesTimeZone() throws Exception {
        // The default zone is shared by the whole JVM, so it is saved here and restored in
        // finally; otherwise later tests would run in Tokyo time.
        TimeZone zone = TimeZone.getDefault();
        try {
            // 22:00 in Moscow is 04:00 the next day in Tokyo.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            // The date comes out as day-month-year joined by dashes. The time comes out as hh:mm
            // with AM or PM and the zone's long name.
            assertEquals("17-06-2018", Utility.convertDateToString("2018-06-16T22:00:00+0300"));
            assertEquals("04:00 AM Japan Standard Time", Utility.getTimeFromDateString("2018-06-16T22:00:00+0300"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void unknownTeamIdHasNoNameAndNoLogo() {
        // An id that no team has gives empty strings, not null.
        assertEquals("", Utility.getTeamNameForId(context, "33"));
        assertEquals("", Utility.getTeamLogoNameForId(context, "33"));
    }

    @Test(expected = JSONException.class)
    public void unknownGroupThrows() throws JSONException {
        // The groups run from "a" to "h", so "i" matches none, and the lookup throws JSONException
        // rather than returning null.
        DummyResponses.getInstance(context).getFIFAGroupData("i");
    }

    @Test
    public void scheduleRunsInDateOrderAcrossGroupsAndKnockout() throws JSONException {
        // The subList calls below need at least 64 matches, or they throw
        // IndexOutOfBoundsException.
        ArrayList<MachesData> matches = DummyResponses.getInstance(context).getFIFAMatchesData();
        List<Integer> numbers = new ArrayList<>();
        for (MachesData match : matches) {
            numbers.add(match.getName());
        }
        // On 28 June group h plays at 17:00, before group g at 21:00.
        assertEquals(Arrays.asList(45, 46, 47, 48), numbers.subList(44, 48));
        // The knockout follows the groups; on 7 July match 60 kicks off first.
        assertEquals(Arrays.asList(49, 50), numbers.subList(48, 50));
        // Positions 56 to 63 hold matches 57 to 64, with 60 ahead of 59. The list follows kick-off
        // time, not match number.
        assertEquals(Arrays.asList(57, 58, 60, 59, 61, 62, 63, 64), numbers.subList(56, 64));
    }
}
