/*
 * Turns a list of MachesData into ListView rows that show both teams' names and logos, the match
 * date and time, and the venue. getView inflates the row layout given at construction only when no
 * recycled row is passed in, caches that row's views in an UpdateDataHolder set as its tag, and
 * then fills them from the item at that position. Team names and logo names come from Utility
 * lookups by team id, and the venue comes from DummyResponses.
 */
package com.calvizo.fifaworldcupschedule.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvizo.fifaworldcupschedule.R;
import com.calvizo.fifaworldcupschedule.dummy.DummyResponses;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * This is Adapter class for ListView which is used in Schedule ListView
 */
public class ScheduleAdaptor extends BaseAdapter {

	final Context context;
	/**
	 * Row layout to inflate, taken from the constructor's textViewResourceId argument.
	 */
	int layoutResourceId;
	/**
	 * The caller's list itself, so getCount and getView see later changes to it.
	 */
	final ArrayList<MachesData> data;

	public ScheduleAdaptor(Context context, int textViewResourceId,
			ArrayList<MachesData> updateData) {
		layoutResourceId = textViewResourceId;
		this.context = context;
		this.data = updateData;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	View rowItemView = convertView;
	if (rowItemView == null) {
	// Casts the context, so the adapter must be built with an Activity or this throws
	// ClassCastException.
	LayoutInflater inflater = ((Activity) context).getLayoutInflater();
	// Passing parent with false gives the row its layout parameters without attaching it; the
	// ListView attaches it.
	rowItemView = inflater.inflate(layoutResourceId, parent, false);
	UpdateDataHolder dataHolder = new UpdateDataHolder();
	dataHolder.txtTeamA = rowItemView
	.findViewById(R.id.firstTeamName);
	dataHolder.txtTeamB = rowItemView
			.findViewById(R.id.secondTeamName);
	dataHolder.txtDate = rowItemView
			.findViewById(R.id.schduleDate);
	dataHolder.txtTime = rowItemView
			.findViewById(R.id.schduleTime);
	dataHolder.txtVenue = rowItemView
			.findViewById(R.id.schduleVenue);
	dataHolder.teamAImg = rowItemView
			.findViewById(R.id.firstTeamLogo);
	dataHolder.teamBImg = rowItemView
			.findViewById(R.id.secondTeamLogo);
	// The holder rides on the row, so a recycled row skips every findViewById lookup.
	rowItemView.setTag(dataHolder);
	} else {
	rowItemView = convertView;
	}
	UpdateDataHolder dataHolder = (UpdateDataHolder) rowItemView.getTag();
	MachesData schduleItem = data.get(position);
	dataHolder.txtTeamA.setText(Utility.getTeamNameForId(context, schduleItem.getHome_team()));
	dataHolder.txtTeamB.setText(Utility.getTeamNameForId(context, schduleItem.getAway_team()));
	// If a date string does not parse, the stack trace is printed and the row is still returned; a
	// failure in convertDateToString also skips the time line.
	try {
		dataHolder.txtDate.setText(Utility.convertDateToString(schduleItem.getDate()));
		dataHolder.txtTime.setText(Utility.getTimeFromDateString(schduleItem.getDate()));
	} catch (ParseException e1) {
		e1.printStackTrace();
	}
	dataHolder.txtVenue.setText(DummyResponses.getInstance(context).getStadiumCityForId(schduleItem.getStadium()));
	// An empty logo name means the team id is not in the team list or has no logo. The image then
	// gets no background, so a recycled row shows no other team's logo.
	if (Utility.getTeamLogoNameForId(context, schduleItem.getHome_team()).length() > 0) {
		// getIdentifier returns 0 when no drawable has that name, and a 0 resource clears the
		// background.
		int logoA = context.getResources().getIdentifier(Utility.getTeamLogoNameForId(context, schduleItem.getHome_team()), "drawable", context.getPackageName());
		dataHolder.teamAImg.setBackgroundResource(logoA);
	} else {
		dataHolder.teamAImg.setBackgroundResource(0);
	}
	if (Utility.getTeamLogoNameForId(context, schduleItem.getAway_team()).length() > 0) {
		int logoB = context.getResources().getIdentifier(Utility.getTeamLogoNameForId(context, schduleItem.getAway_team()), "drawable", context.getPackageName());
		dataHolder.teamBImg.setBackgroundResource(logoB);
	} else {
		dataHolder.teamBImg.setBackgroundResource(0);
	}
	return rowItemView;
		}

	static class UpdateDataHolder {
		TextView txtTeamA;
		TextView txtTeamB;
		TextView txtDate;
		TextView txtTime;
		TextView txtVenue;
		ImageView teamAImg;
		ImageView teamBImg;

	}

}
