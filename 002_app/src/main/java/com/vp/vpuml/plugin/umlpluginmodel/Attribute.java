package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>Attribute.</b>
 *
 * <br>Specification of a data element associated with a classifier. An attribute is a kind of feature.</br>
 */

public interface Attribute extends ModelElement
{
	/**
	 * Sets datatype. This is a relationship role method. It must be called only while creating or restoring the model
	 * @see #getDataType()
	 * @see DataType
	 */
	public void r_setDataType(DataType dataType);
	/**
	 * Gets the DataType.
	 * @return DataType the data type related with this attribute
	 * @see #r_setDataType(DataType)
	 * @see DataType
	 */
	public DataType getDataType();
}
