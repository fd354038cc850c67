/*
 * Parameter element that carries one data type on top of ModelElement.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public interface Parameter extends ModelElement
{
	public void r_setDataType(DataType dataType);

	public DataType getDataType();
}
