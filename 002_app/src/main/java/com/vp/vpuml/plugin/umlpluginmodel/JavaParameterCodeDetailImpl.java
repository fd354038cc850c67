package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Java parameter code detail implementation class.
 */
public abstract class JavaParameterCodeDetailImpl extends ModelElementImpl implements JavaParameterCodeDetail
{

	public final char getModelType()
	{
		// Code 'B' identifies Java parameter detail.
		return 'B';
	}

}
