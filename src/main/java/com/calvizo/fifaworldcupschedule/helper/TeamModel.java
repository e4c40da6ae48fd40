/*
 * A mutable team record. MainActivity copies all three fields into TeamDetailsActivity's extras,
 * and CognatePDFListViewAdapter shows only the name.
 */
package com.calvizo.fifaworldcupschedule.helper;

/**
 * One team: its id, its name and the name of its flag drawable.
 */
public class TeamModel {
	/**
	 * A string id, for example "1" for Russia, passed on as the CATEGORY_ID extra.
	 */
	private String teamId;
	private String name;
	/**
	 * Names a drawable, for example "br"; it travels under the PDF_URL extra.
	 */
	private String logoName;

	public TeamModel(String teamId, String name, String logoName) {
		this.teamId = teamId;
		this.name = name;
		this.logoName = logoName;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLogoName() {
		return logoName;
	}

	public void setLogoName(String logoName) {
		this.logoName = logoName;
	}
}
