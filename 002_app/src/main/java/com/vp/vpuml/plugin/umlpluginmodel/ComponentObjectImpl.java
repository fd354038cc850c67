/*
 * Component object elements report the model type character 'F' from getModelType.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 *<br>Component object implementation class.</br>
 */

public abstract class ComponentObjectImpl extends ModelElementImpl implements ComponentObject
{
	public char getModelType()
	{
		return 'F';
	}
}
