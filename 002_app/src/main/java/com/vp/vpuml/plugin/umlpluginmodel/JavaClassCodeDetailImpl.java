package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Java class code detail implementation class.
 */
public abstract class JavaClassCodeDetailImpl extends ModelElementImpl implements JavaClassCodeDetail
{

	public final char getModelType()
	{
		// Code 'z' identifies Java class detail.
		return 'z';
	}

}
