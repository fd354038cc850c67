package com.vp.ant;

/**
 * Nested element {@code <diagram name="..."/>}: one diagram name handed to the forked program.
 */
public class Diagram {

	/**
	 * Ant calls setName with the name attribute; without one it stays null.
	 */
	private String _name;

	public void setName(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}
}
