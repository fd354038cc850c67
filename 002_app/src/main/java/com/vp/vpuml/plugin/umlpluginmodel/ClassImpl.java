/*
 * Class elements report the model type character 'D' from getModelType.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Class implementation class.
 */

public abstract class ClassImpl extends UMLObjectImpl implements Class
{
	public char getModelType()
	{
		return 'D';
	}
}
