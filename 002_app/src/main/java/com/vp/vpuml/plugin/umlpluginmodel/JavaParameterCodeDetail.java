/*
 * Declares whether a parameter carries the Java final modifier.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>JavaParameterCodeDetail.</b>
 */
public interface JavaParameterCodeDetail extends ModelElement
{	
	public boolean isJavaFinal();
}
