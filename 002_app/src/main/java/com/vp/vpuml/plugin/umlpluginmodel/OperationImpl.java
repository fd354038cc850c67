/*
 * Operation element with a stored return type; reading it prepares the element first. disposeModel
 * disposes the inherited links and then the return type and clears it. prepareDispose drops the
 * reference after the inherited links.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public abstract class OperationImpl extends ModelElementImpl implements Operation
{
	private DataType _returnType;

	public void r_setReturnType(DataType dataType)
	{
		_returnType = dataType;
	}

	public DataType getReturnType()
	{
		makeReady();
		return _returnType;
	}
	
	public char getModelType()
	{
		return ModelElementConstant.TYPE_OPERATION;	
	}
	
	public void disposeModel()
	{
		super.disposeModel();
		if(_returnType != null)
		{
			_returnType.disposeModel();
			_returnType = null;
		}
	}

	public void prepareDispose()
	{
		super.prepareDispose();
		_returnType = null;
	}
}
