package com.vp.ant;

/**
 * Nested element {@code <pluginarg name="..."/>}: one argument handed to the plugin.
 */
public class PluginArg {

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
