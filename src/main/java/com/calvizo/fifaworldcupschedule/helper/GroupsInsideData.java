package com.calvizo.fifaworldcupschedule.helper;

import java.util.ArrayList;

/**
 * One group: its winner and its matches.
 */
public class GroupsInsideData {
	private String winner;
	private ArrayList<MachesData> machesDataList;

	public void setWinner(String winner) {
		this.winner = winner;
	}

	public ArrayList<MachesData> getMachesDataList() {
		return machesDataList;
	}

	public void setMachesDataList(ArrayList<MachesData> machesDataList) {
		this.machesDataList = machesDataList;
	}
}
