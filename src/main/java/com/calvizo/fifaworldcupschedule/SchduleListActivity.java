/*
 * Lists the matches of one group, named by the CATEGORY_TITLE extra, which also becomes the screen
 * title. It loads that group through DummyResponses.getFIFAGroupData and shows its match list with
 * ScheduleAdaptor using the schedule_cell row layout.
 */
package com.calvizo.fifaworldcupschedule;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.calvizo.fifaworldcupschedule.dummy.DummyResponses;
import com.calvizo.fifaworldcupschedule.helper.GroupsInsideData;
import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.ScheduleAdaptor;

import java.util.ArrayList;

import org.json.JSONException;

public class SchduleListActivity extends AppCompatActivity {

    String groupName;

    GroupsInsideData groupData;
    ArrayList<MachesData> matchesData;
    ListView matchListView;
    ScheduleAdaptor scheduleAdaptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schdule_list);

        groupName = getIntent().getStringExtra("CATEGORY_TITLE");
        setTitle(groupName);

        matchListView = findViewById(R.id.matchListView);

        // getMachesDataList below needs groupData to have been set by this lookup.
        try {
            groupData = DummyResponses.getInstance(this).getFIFAGroupData(groupName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        matchesData = groupData.getMachesDataList();
        // Uses the same adapter and row layout as the schedule modes of CognateItemFragment.
        scheduleAdaptor = new ScheduleAdaptor(this, R.layout.schedule_cell,matchesData);
        matchListView.setAdapter(scheduleAdaptor);

    }
}
