/*
 * Stores an attribute's data type through r_setDataType and returns it from getDataType after
 * makeReady. The model type is 'f', and disposing the attribute disposes its data type as well.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Attribute implementation class.
 */

public abstract class AttributeImpl extends ModelElementImpl implements Attribute
{
	private DataType _dataType;

	public void r_setDataType(DataType dataType)
	{
		_dataType = dataType;
	}

	public DataType getDataType()
	{
		makeReady();
		return _dataType;
	}
	public char getModelType()
	{
		return 'f';
	}
	public void disposeModel()
	{
		super.disposeModel();
		// The data type is disposed along with the attribute and then dropped, so a second
		// disposeModel call skips it.
		if(_dataType!=null){
			_dataType.disposeModel();
			_dataType = null;
		}

	}
}
