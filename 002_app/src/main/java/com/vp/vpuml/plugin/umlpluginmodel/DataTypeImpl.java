/*
 * Data type elements report model type 'e'; concrete subclasses must supply the getter and setter
 * for the type string.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <br>Datatype implementation class.</br>
 */

public abstract class DataTypeImpl extends ModelElementImpl implements DataType
{
	public abstract String getTypeAsString();
	public abstract void r_setTypeString(String typeString);

	public char getModelType()
	{
		return 'e';
	}
}
