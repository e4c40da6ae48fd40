/*
 * A mutable holder for one group, filled through setters. Only the match list can be read back,
 * and it is stored as passed, not copied.
 */
package com.calvizo.fifaworldcupschedule.helper;

import java.util.ArrayList;

/**
 * One group: its winner, its runner-up and its matches.
 */
public class GroupsInsideData {
	private String winner;
	private String runnerup;
	private ArrayList<MachesData> machesDataList;

	public void setWinner(String winner) {
		this.winner = winner;
	}

	public void setRunnerup(String runnerup) {
		this.runnerup = runnerup;
	}

	public ArrayList<MachesData> getMachesDataList() {
		return machesDataList;
	}

	public void setMachesDataList(ArrayList<MachesData> machesDataList) {
		this.machesDataList = machesDataList;
	}
}
