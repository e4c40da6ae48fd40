/*
 * Shows one list of teams, group names or matches, chosen by the first argument string, and
 * reports taps to the host activity. newInstance stores two strings in the arguments bundle, and
 * onCreate reads them back, loads data through DummyResponses or string resources and builds the
 * adapter for that mode. onCreateView then attaches the adapter that fits the same first argument.
 * The mode strings must agree across onCreate, onCreateView and onItemClick, since each one
 * branches on them separately. The host must implement OnFragmentInteractionListener, which
 * onAttach checks and onDetach clears.
 */
package com.calvizo.fifaworldcupschedule;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.calvizo.fifaworldcupschedule.dummy.DummyResponses;
import com.calvizo.fifaworldcupschedule.helper.CognateGroupListViewAdapter;
import com.calvizo.fifaworldcupschedule.helper.CognateListViewAdapter;
import com.calvizo.fifaworldcupschedule.helper.CognatePDFListViewAdapter;
import com.calvizo.fifaworldcupschedule.helper.GroupsInsideData;
import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.ScheduleAdaptor;
import com.calvizo.fifaworldcupschedule.helper.TeamModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment representing a list of Items.
 * <p />
 * Activities containing this fragment MUST implement the {@link com.calvizo.fifaworldcupschedule.CognateItemFragment.OnFragmentInteractionListener}
 * interface.
 */
public class CognateItemFragment extends Fragment implements AbsListView.OnItemClickListener {

    /**
     * Keys for the two strings in the arguments bundle; newInstance writes them and onCreate reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * mParam1 selects the mode: GROUP_TEAMS, GROUP_SCHDULE, MAIN_SCHDULE, or the TEAMS or GROUPS
     * string resource. mParam2 names the group, or in groups mode must also equal the GROUPS
     * resource.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Lists and adapters for every mode; onCreate fills only those for the current mode, and the
     * rest stay null or empty.
     */
    ArrayList<String> listItems,groupListItems;
    ArrayList<MachesData> schduleListItems;
    ArrayList<TeamModel> groupsListItems, teamListItems;
    ScheduleAdaptor scheduleAdaptor;
    CognateListViewAdapter adapter;
    CognatePDFListViewAdapter teamAdapter;
    CognateGroupListViewAdapter groupListViewAdapter;

    private OnFragmentInteractionListener mListener;

    /**
     * The fragment's ListView/GridView.
     */
    private AbsListView mListView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CognateItemFragment() {
    }

    /**
     * The arguments go into a Bundle rather than into fields so that they come back when the
     * framework recreates the fragment through the empty constructor.
     */
    public static CognateItemFragment newInstance(String param1, String param2) {
        CognateItemFragment fragment = new CognateItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Starting with empty lists means a schedule adapter still gets a list, with no rows, when
        // loading throws. It also gives onItemClick's size check on teamListItems a list to test.
        listItems = new ArrayList<>();
        schduleListItems = new ArrayList<>();
        teamListItems = new ArrayList<>();

        // These mode checks are independent ifs, not an else-if chain, so each one must match a
        // distinct string; the comparison ignores case.
        if (mParam1.equalsIgnoreCase("GROUP_TEAMS")) {
            listItems = DummyResponses.getInstance(getContext()).getTeamNamesForGroup(mParam2);

            adapter = new CognateListViewAdapter(
                    getContext(),listItems);
        }

        if (mParam1.equalsIgnoreCase(getContext().getResources().getString(R.string.TEAMS))){
            teamListItems = getTeamData();
            teamAdapter = new CognatePDFListViewAdapter(
                    getContext(), teamListItems);
        }

        // Group names are loaded only when both arguments equal the GROUPS resource string.
        if (mParam1.equalsIgnoreCase(getContext().getResources().getString(R.string.GROUPS)) && mParam2.equalsIgnoreCase(getContext().getResources().getString(R.string.GROUPS))) {
            groupListItems = getGroupData();
            groupListViewAdapter = new CognateGroupListViewAdapter(
                    getContext(),groupListItems);
        }

        // Loads the matches of the group named by mParam2. On JSONException the list keeps its
        // empty starting value.
        if (mParam1.equalsIgnoreCase("GROUP_SCHDULE")) {
            try {
                GroupsInsideData gd = DummyResponses.getInstance(getContext()).getFIFAGroupData(mParam2);
                schduleListItems = gd.getMachesDataList();

            } catch (JSONException e) {
                e.printStackTrace();
            }
            scheduleAdaptor = new ScheduleAdaptor(getContext(), R.layout.schedule_cell,schduleListItems);

        }

        // Loads the full schedule of all matches, with the same empty fallback on JSONException.
        if (mParam1.equalsIgnoreCase("MAIN_SCHDULE")) {
            try {
                schduleListItems = DummyResponses.getInstance(getContext()).getFIFAMatchesData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            scheduleAdaptor = new ScheduleAdaptor(getContext(), R.layout.schedule_cell,schduleListItems);

        }


    }

    /**
     * Copies the GROUP_NAME string array into a growable ArrayList, since Arrays.asList alone
     * gives a fixed-size list.
     */
    private ArrayList<String> getGroupData() {
        ArrayList<String> gItems = new ArrayList<String>();
        gItems.addAll(Arrays.asList(getContext().getResources().getStringArray(R.array.GROUP_NAME)));
        return gItems;
    }


    /**
     * Picks the adapter with the same mode strings as onCreate, but as an else-if chain, and here
     * groups mode tests mParam1 alone. If no branch matches, the list gets no adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item, container, false);

        // Set the adapter
        mListView = view.findViewById(android.R.id.list);
        if (mParam1.equalsIgnoreCase(getContext().getResources().getString(R.string.GROUPS))) {
            mListView.setAdapter(groupListViewAdapter);
        } else if (mParam1.equalsIgnoreCase(getContext().getResources().getString(R.string.TEAMS))) {
            mListView.setAdapter(teamAdapter);
        }  else if (mParam1.equalsIgnoreCase("GROUP_TEAMS")) {
            mListView.setAdapter(adapter);
        } else if (mParam1.equalsIgnoreCase("GROUP_SCHDULE")) {
            mListView.setAdapter(scheduleAdaptor);
        } else if (mParam1.equalsIgnoreCase("MAIN_SCHDULE")) {
            mListView.setAdapter(scheduleAdaptor);
        }

        // Set OnItemClickListener so we can be notified on item clicks
        mListView.setOnItemClickListener(this);
        
        return view;
    }

    /**
     * Casting here makes a host without the listener fail at attach time with a readable message,
     * instead of failing later at the first tap.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps arriving after detach are ignored by the null check in onItemClick.
        mListener = null;
    }

    /**
     * Only groups mode and teams mode report taps; in the other modes a tap does nothing. position
     * indexes the same list the adapter shows. In groups mode the tapped group name is sent
     * together with schduleListItems, which onCreate fills only in the schedule modes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (null != mListener) {
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.


            if (mParam1.equalsIgnoreCase(getContext().getResources().getString(R.string.GROUPS))) {
                mListener.onFragmentInteraction(schduleListItems,groupListItems.get(position));
            } else if (mParam1.equalsIgnoreCase(getContext().getResources().getString(R.string.TEAMS))
                    && teamListItems.size() > 0) {
                // Passes the whole team list plus the position, so the host looks the team up
                // itself; the empty string fills the third parameter.
                mListener.onFragmentInteraction(teamListItems, position,"");
            }
        }
    }

    /**
     * The default content for this Fragment has a TextView that is shown when
     * the list is empty. If you would like to change the text, call this method
     * to supply the text it should use.
     */
    public void setEmptyText(CharSequence emptyText) {
        // Must be called after onCreateView, because mListView is assigned there.
        View emptyView = mListView.getEmptyView();

        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    /**
     * Turns the "teams" JSON array into TeamModel objects in array order: id becomes the team id,
     * name the name, and iso2 the logo name. An element missing any of these keys throws
     * JSONException and is skipped, so the result can be shorter than the array.
     */
    private ArrayList<TeamModel> getTeamData() {
        JSONArray objJson = DummyResponses.getInstance(getContext()).getResponseFor("teams");
        ArrayList<TeamModel> toReturnTeamListItems = new ArrayList<TeamModel>();
        for (int i = 0 ; i < objJson.length() ; i++) {
            try {
                JSONObject teamJSONObject = objJson.getJSONObject(i);
                TeamModel teamModel = new TeamModel("","","");
                teamModel.setTeamId(teamJSONObject.get("id").toString());
                teamModel.setName(teamJSONObject.get("name").toString());
                teamModel.setLogoName(teamJSONObject.get("iso2").toString());
                toReturnTeamListItems.add(teamModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return toReturnTeamListItems;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives a tapped team as its list and position, a bare id, or a schedule list paired
         * with a group name.
         */
        void onFragmentInteraction(ArrayList<TeamModel> teams, int position,String index);
        void onFragmentInteraction(String id);
        void onFragmentInteraction(ArrayList<MachesData> schduleList, String s);
    }

}
