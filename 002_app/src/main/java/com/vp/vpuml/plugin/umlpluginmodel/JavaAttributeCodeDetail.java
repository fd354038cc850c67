/*
 * Declares the Java modifier flags for an attribute: final, transient and volatile.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>JavaAttributeCodeDetail.</b>
 */
public interface JavaAttributeCodeDetail extends ModelElement
{	
	public boolean isJavaFinal();
	public boolean isJavaTransient();
	public boolean isJavaVolatile();
}
