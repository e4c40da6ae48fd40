/*
 * Lists teams by turning them into names before the superclass sees them, so the rows show names
 * only.
 */
package com.calvizo.fifaworldcupschedule.helper;

import android.content.Context;

import java.util.ArrayList;

/**
 * Adapter for a ListView of teams; each row is an item_cellview showing the team's name.
 */
public class CognatePDFListViewAdapter extends CognateGroupListViewAdapter {

	public CognatePDFListViewAdapter(Context context, ArrayList<TeamModel> teams) {
		super(context, namesOf(teams));
	}

	/**
	 * Keeps the teams' order, so row i shows teams.get(i). This lets MainActivity use a tap
	 * position to index its own team list. A null list throws in the loop.
	 */
	private static ArrayList<String> namesOf(ArrayList<TeamModel> teams) {
		ArrayList<String> names = new ArrayList<String>();
		for (TeamModel team : teams) {
			names.add(team.getName());
		}
		return names;
	}
}
