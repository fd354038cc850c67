package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Java operation code detail implementation class.
 */
public abstract class JavaOperationCodeDetailImpl extends ModelElementImpl implements JavaOperationCodeDetail
{

	public final char getModelType()
	{
		// Code 'A' identifies Java operation detail.
		return 'A';
	}

}
