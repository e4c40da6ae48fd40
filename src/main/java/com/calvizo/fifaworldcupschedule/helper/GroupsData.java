/*
 * Holds eight GroupsInsideData values in the fields a through h, each read and replaced through
 * its own getter and setter; nothing here checks the values or links them to one another.
 */
package com.calvizo.fifaworldcupschedule.helper;

public class GroupsData {
	/**
	 * Stored as given, so a null passed in is returned unchanged by getA.
	 */
	private GroupsInsideData a;
	private GroupsInsideData b;
	private GroupsInsideData c;
	private GroupsInsideData d;
	private GroupsInsideData e;
	private GroupsInsideData f;
	private GroupsInsideData g;
	private GroupsInsideData h;
	
	/**
	 * Leaves all eight fields null until their setters are called.
	 */
	public GroupsData(){
		
	}
	
	/**
	 * Takes the eight values in field order, a to h, and stores each reference as given.
	 */
	public GroupsData(GroupsInsideData a,GroupsInsideData b,GroupsInsideData c,GroupsInsideData d,GroupsInsideData e,GroupsInsideData f,GroupsInsideData g,GroupsInsideData h){
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.e = e;
		this.f = f;
		this.g = g;
		this.h = h;
		
	}

	public GroupsInsideData getA() {
		return a;
	}

	public void setA(GroupsInsideData a) {
		this.a = a;
	}

	public GroupsInsideData getB() {
		return b;
	}

	public void setB(GroupsInsideData b) {
		this.b = b;
	}

	public GroupsInsideData getC() {
		return c;
	}

	public void setC(GroupsInsideData c) {
		this.c = c;
	}

	public GroupsInsideData getD() {
		return d;
	}

	public void setD(GroupsInsideData d) {
		this.d = d;
	}

	public GroupsInsideData getE() {
		return e;
	}

	public void setE(GroupsInsideData e) {
		this.e = e;
	}

	public GroupsInsideData getF() {
		return f;
	}

	public void setF(GroupsInsideData f) {
		this.f = f;
	}

	public GroupsInsideData getG() {
		return g;
	}

	public void setG(GroupsInsideData g) {
		this.g = g;
	}

	public GroupsInsideData getH() {
		return h;
	}

	public void setH(GroupsInsideData h) {
		this.h = h;
	}
	
}
