package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Java attribute code detail implementation class.
 */
public abstract class JavaAttributeCodeDetailImpl extends ModelElementImpl implements JavaAttributeCodeDetail
{

	public final char getModelType()
	{
		// Code 'y' identifies Java attribute detail.
		return 'y';
	}

}
