/*
 * Parameter element with a stored data type; reading it prepares the element first. disposeModel
 * disposes the inherited links before the data type and then clears it. prepareDispose drops the
 * data type after the inherited links.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class ParameterImpl extends ModelElementImpl implements Parameter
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
		return ModelElementConstant.TYPE_PARAMETER;	
	}

	public void disposeModel()
	{
		super.disposeModel();
		if(_dataType != null)
		{
			_dataType.disposeModel();
			_dataType = null;
		}
	}
	
	public void prepareDispose()
	{
		super.prepareDispose();
		_dataType = null;
	}

}
