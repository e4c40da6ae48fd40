/*
 * A mutable record of one match, filled through setters and read by the schedule lists. The two
 * teams are id strings, and the date stays text.
 */
package com.calvizo.fifaworldcupschedule.helper;

/**
 * One match: its number, stage type, the two team ids, the kick-off date text and the stadium id.
 */
public class MachesData {
	/**
	 * This holds the match number, which RulesTest reads through getName, for example 60 before 59
	 * in the schedule.
	 */
	private int name;
	private String type;
	private String home_team;
	private String away_team;
	/**
	 * ScreensTest checks the schedule order by comparing these strings as text.
	 */
	private String date;
	/**
	 * This is a number, while the schedule row shows a city for it, such as Moscow.
	 */
	private int stadium;

	public int getName() {
		return name;
	}

	public void setName(int name) {
		this.name = name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getHome_team() {
		return home_team;
	}

	public void setHome_team(String home_team) {
		this.home_team = home_team;
	}

	public String getAway_team() {
		return away_team;
	}

	public void setAway_team(String away_team) {
		this.away_team = away_team;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getStadium() {
		return stadium;
	}

	public void setStadium(int stadium) {
		this.stadium = stadium;
	}
}
