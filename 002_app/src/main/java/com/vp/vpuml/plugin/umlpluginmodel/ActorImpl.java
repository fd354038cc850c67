/*
 * Actor elements report the model type character 'm' from getModelType.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Actor implementation class
 */

public abstract class ActorImpl extends UMLObjectImpl implements Actor
{
	public char getModelType()
	{
		return 'm';
	}
	
}
