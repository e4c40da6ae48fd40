/*
 * Feeds a ListView from a list of strings: each position maps to one string, which getView puts
 * into the status_label text of an item_cellview row, reusing a recycled row when one is passed
 * in.
 */
package com.calvizo.fifaworldcupschedule.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvizo.fifaworldcupschedule.R;

import java.util.ArrayList;

/**
 * This is Adapter class for ListView
 */
public class CognateGroupListViewAdapter extends BaseAdapter {
	Context context;
	ArrayList<String> groupsData;
	/**
	 * Static, so every adapter instance shares it, and each constructor call replaces it.
	 */
	private static LayoutInflater inflater=null;

	public CognateGroupListViewAdapter(Context context,ArrayList<String> gData) {
		this.context = context;
		this.groupsData = gData;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return groupsData.size();
	}

	@Override
	public Object getItem(int position) {
		return groupsData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View vi, ViewGroup parent) {
		// Only new rows are inflated; a recycled row keeps its layout.
		if (vi == null)
			vi = inflater.inflate(R.layout.item_cellview, null);

		TextView text = vi.findViewById(R.id.status_label);

		String groupName = groupsData.get(position);
		text.setText(groupName);

		return vi;
	}
}
