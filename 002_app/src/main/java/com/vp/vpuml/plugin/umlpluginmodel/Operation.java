/*
 * Operation element that carries a return data type on top of ModelElement.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public interface Operation extends ModelElement
{
	public void r_setReturnType(DataType dataType);

	public DataType getReturnType();
}
