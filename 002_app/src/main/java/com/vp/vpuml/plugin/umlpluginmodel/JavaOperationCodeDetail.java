/*
 * Declares the Java modifier flags for an operation: final, native and synchronized.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>JavaOperationCodeDetail.</b>
 */
public interface JavaOperationCodeDetail extends ModelElement
{
	public boolean isJavaFinal();
	public boolean isJavaNative();
	public boolean isJavaSynchronized();
}
