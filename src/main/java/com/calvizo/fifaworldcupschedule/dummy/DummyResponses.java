/*
 * Reads the responses.json asset once into a lazily created singleton and turns parts of it into
 * model objects. The constructor loads the whole file into one JSONObject, and every other method
 * reads from that object, so if reading or parsing failed the field stays null and later calls
 * throw NullPointerException. Match lists are built from the "groups" and "knockout" sections,
 * team models from "teams", and stadium names and cities by a linear scan of "stadiums" by id.
 * getTeamNamesForGroup depends on the order of the "teams" array, taking four consecutive entries
 * per group.
 */
package com.calvizo.fifaworldcupschedule.dummy;

import android.content.Context;

import com.calvizo.fifaworldcupschedule.helper.DateComparator;
import com.calvizo.fifaworldcupschedule.helper.GroupsInsideData;
import com.calvizo.fifaworldcupschedule.helper.MachesData;
import com.calvizo.fifaworldcupschedule.helper.TeamModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DummyResponses {
    /**
     * Created on the first getInstance call and kept for the life of the process, so the asset is
     * read and parsed only once.
     */
    private static DummyResponses instance = null;                                                      // static instance

    /**
     * Stays null if the asset cannot be opened or parsed; accessors dereference it without a
     * check.
     */
    private JSONObject resposne = null;
    private DummyResponses(Context context){
        // Read the whole contents of the JSON file from assets folder
        try {
            InputStream in = context.getAssets().open("responses.json");
            BufferedReader br = new BufferedReader(new InputStreamReader(in));

            // Reads in 10240-char chunks; read may return fewer chars than requested, so only the
            // first w are appended, and -1 marks end of stream.
            char[] b = new char[10240];
            StringBuffer text = new StringBuffer(10000);
            int w;
            do{
                w = br.read(b,0,b.length);
                // A return of 0 appends nothing; the loop ends only on -1.
                if (w > 0) {
                    text.append(b, 0, w);
                }
            }while(w != -1);
            br.close();

            // Creating Dummy Responses
            resposne = new JSONObject(text.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Context is used only to open the asset during the first call; later calls ignore their
     * argument.
     */
    public static DummyResponses getInstance(Context context){
        if(instance == null){
            instance = new DummyResponses(context);
        }
        return instance;
    }

    /**
     * Returns null, after printing the stack trace, when opCode is missing or its value is not an
     * array.
     */
    public JSONArray getResponseFor(String opCode){
        JSONArray jarray = null;
        try {
            jarray = resposne.getJSONArray(opCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jarray;
    }

    /**
     * optJSONObject returns null instead of throwing when the key is missing or its value is not
     * an object.
     */
    public JSONObject getJSONObjecteFor(String opCode){
        return resposne.optJSONObject(opCode);
    }

    /**
     * groupName is a key under "groups", such as "a"; a missing key makes getJSONObject throw
     * JSONException to the caller.
     */
    public GroupsInsideData getFIFAGroupData(String groupName) throws JSONException {

        JSONObject groupsJson = getJSONObjecteFor("groups");
        JSONObject groupJSONObject = groupsJson.getJSONObject(groupName);
        GroupsInsideData groupData = new GroupsInsideData();
        groupData.setWinner(groupJSONObject.get("winner").toString());
        groupData.setRunnerup(groupJSONObject.get("runnerup").toString());
        JSONArray matchesArray = groupJSONObject.getJSONArray("matches");
        ArrayList<MachesData> matchesArrayList = new ArrayList<MachesData>();
        for(int i = 0; i< matchesArray.length(); i++){
            JSONObject matchJSONObject = matchesArray.getJSONObject(i);
            MachesData machesData = new MachesData();
            // The (int) casts unbox an Integer, so "name" and "stadium" must hold JSON integers
            // small enough for the parser to yield Integer; a long or decimal value throws
            // ClassCastException.
            machesData.setName((int)matchJSONObject.get("name"));
            machesData.setType(matchJSONObject.get("type").toString());
            machesData.setHome_team(matchJSONObject.get("home_team").toString());
            machesData.setAway_team(matchJSONObject.get("away_team").toString());
            machesData.setDate(matchJSONObject.get("date").toString());
            machesData.setStadium((int)(matchJSONObject.get("stadium")));
            matchesArrayList.add(machesData);
        }
        groupData.setMachesDataList(matchesArrayList);
        return groupData;
    }

    public String getStadiumNameForId(int stadiumId) {
        JSONArray stadiumsArray = getResponseFor("stadiums");
        // The first entry whose id equals stadiumId wins.
        for (int i = 0; i < stadiumsArray.length(); i++) {
            JSONObject stadiumJSONObject = null;
            try {
                stadiumJSONObject = stadiumsArray.getJSONObject(i);
                if(stadiumId == (int)stadiumJSONObject.get("id"))
                    return stadiumJSONObject.get("name").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Empty string when no stadium has this id.
        return "";
    }

    /**
     * Same scan as getStadiumNameForId, but returns the city field.
     */
    public String getStadiumCityForId(int stadiumId) {
        JSONArray stadiumsArray = getResponseFor("stadiums");
        for (int i = 0; i < stadiumsArray.length(); i++) {
            JSONObject stadiumJSONObject = null;
            try {
                stadiumJSONObject = stadiumsArray.getJSONObject(i);
                if(stadiumId == (int)stadiumJSONObject.get("id"))
                    return stadiumJSONObject.get("city").toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Collects all group and knockout matches, sorted by date.
     */
    public ArrayList<MachesData> getFIFAMatchesData() throws JSONException {

        HashMap<Integer, String> dateArray = new HashMap<Integer, String>();

        GroupsInsideData groupData = new GroupsInsideData();
        ArrayList<MachesData> matchesArrayList = new ArrayList<MachesData>();
        ArrayList<String> groupNames = new ArrayList<String>();
        // Groups are read in order a to h; a missing group or field throws JSONException out of
        // the method and no partial list is returned.
        groupNames.add("a");
        groupNames.add("b");
        groupNames.add("c");
        groupNames.add("d");
        groupNames.add("e");
        groupNames.add("f");
        groupNames.add("g");
        groupNames.add("h");
        JSONObject groupsJson = getJSONObjecteFor("groups");
        for (int groupIndex = 0; groupIndex < groupNames.size(); groupIndex++) {
            JSONObject groupJSONObject = groupsJson.getJSONObject(groupNames.get(groupIndex));
            JSONArray matchesArray = groupJSONObject.getJSONArray("matches");

            for (int i = 0; i < matchesArray.length(); i++) {
                JSONObject matchJSONObject = matchesArray.getJSONObject(i);
                MachesData machesData = new MachesData();
                machesData.setName((int) matchJSONObject.get("name"));
                machesData.setType(matchJSONObject.get("type").toString());
                machesData.setHome_team(matchJSONObject.get("home_team").toString());
                machesData.setAway_team(matchJSONObject.get("away_team").toString());
                machesData.setDate(matchJSONObject.get("date").toString());
                machesData.setStadium((int) (matchJSONObject.get("stadium")));
                dateArray.put(machesData.getName(),machesData.getDate());
                matchesArrayList.add(machesData);
            }
        }

        // Knockout rounds are appended after the group matches; the stable sort below keeps this
        // order for matches whose date strings are equal.
        ArrayList<String> knockoutNames = new ArrayList<String>();
        knockoutNames.add("round_16");
        knockoutNames.add("round_8");
        knockoutNames.add("round_4");
        knockoutNames.add("round_2_loser");
        knockoutNames.add("round_2");

        JSONObject knockoutJson = getJSONObjecteFor("knockout");
        for (int knockoutIndex = 0; knockoutIndex < knockoutNames.size(); knockoutIndex++) {
            JSONObject knockoutJSONObject = knockoutJson.getJSONObject(knockoutNames.get(knockoutIndex));
            JSONArray matchesArray1 = knockoutJSONObject.getJSONArray("matches");

            for (int ii = 0; ii < matchesArray1.length(); ii++) {
                JSONObject matchJSONObject = matchesArray1.getJSONObject(ii);
                MachesData machesData = new MachesData();
                machesData.setName((int) matchJSONObject.get("name"));
                machesData.setType(matchJSONObject.get("type").toString());
                machesData.setHome_team(matchJSONObject.get("home_team").toString());
                machesData.setAway_team(matchJSONObject.get("away_team").toString());
                machesData.setDate(matchJSONObject.get("date").toString());
                machesData.setStadium((int) (matchJSONObject.get("stadium")));
                dateArray.put(machesData.getName(),machesData.getDate());
                matchesArrayList.add(machesData);
            }
        }

        // Dates are compared as plain strings, so the result is chronological only if every date
        // uses one fixed-width format such as ISO 8601, where text order and time order agree.
        Collections.sort(matchesArrayList, new DateComparator<MachesData>() {
            @Override
            public int compare(MachesData m1, MachesData m2) {
                return m1.getDate().compareTo(m2.getDate());
            }
        });

        return matchesArrayList;
    }

    /**
     * Expects "teams" to list teams in blocks of four, group a first: group "c" starts at index 8
     * and returns the names at 8 through 11. A groupName outside a to h makes teamMap.get return
     * null and intValue throw NullPointerException.
     */
    public ArrayList<String> getTeamNamesForGroup(String groupName){
        ArrayList<TeamModel> teamListItems = getTeamData();

        ArrayList<String> teamNames = new ArrayList<>();
        // Index of the first team of each group in the team list
        HashMap<String,Integer> teamMap = new HashMap<String,Integer>();
        teamMap.put("a",0);
        teamMap.put("b",4);
        teamMap.put("c",8);
        teamMap.put("d",12);
        teamMap.put("e",16);
        teamMap.put("f",20);
        teamMap.put("g",24);
        teamMap.put("h",28);
        int i = teamMap.get(groupName).intValue();
        TeamModel teamModel;
        // Runs exactly four times while i walks forward; a team list shorter than the start index
        // plus four throws IndexOutOfBoundsException.
        for (int j = 4;j>0;j--){
            teamModel = teamListItems.get(i);
            teamNames.add(teamModel.getName());
            i++;
        }
        return  teamNames;
    }

    /**
     * Each entry becomes a TeamModel with id, name and the iso2 code stored as its logo name. An
     * entry missing one of these fields is logged and dropped, which shifts the positions of later
     * teams that getTeamNamesForGroup relies on.
     */
    public ArrayList<TeamModel> getTeamData() {
        JSONArray objJson = getResponseFor("teams");
        ArrayList<TeamModel> toReturnTeamListItems = new ArrayList<TeamModel>();
        for (int i = 0; i < objJson.length(); i++) {
            JSONObject teamJSONObject = null;
            try {
                teamJSONObject = objJson.getJSONObject(i);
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
}
