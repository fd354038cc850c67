package com.vp.vpuml.plugin.umlpluginmodel;

/**
 *  <b>Data Type.</b>
 *<br>A data type is a kind of classifier that contains only values, i.e. an instance of a data type has no identity.</br>
 */

public interface DataType extends ModelElement
{
	public String getTypeAsString();
	public void r_setTypeString(String typeString);
	/**
	 * The overload with nspace builds the path relative to the given namespace; the result depends
	 * on the implementation.
	 */
	public String getFullPath();
	public String getFullPath(String nspace);
}
