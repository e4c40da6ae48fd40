/*
 * Shows plain names by passing the list straight to CognateGroupListViewAdapter, which builds
 * every row.
 */
package com.calvizo.fifaworldcupschedule.helper;

import android.content.Context;

import java.util.ArrayList;

/**
 * Adapter for a ListView of team names; each row is an item_cellview, as for the group names.
 */
public class CognateListViewAdapter extends CognateGroupListViewAdapter {

	public CognateListViewAdapter(Context context, ArrayList<String> names) {
		super(context, names);
	}
}
