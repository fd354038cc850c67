/*
 * Abstract hooks for making ids, formatting property names, and starting and stopping work on an
 * element.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class ModelElementUtil
{

	public abstract String getNextID();
	public abstract String formatPropertyString(String name);
	
	public abstract void start();

	public abstract void stop(ModelElement modelElement);

}
