/*
 * Declares whether a class's Java form is an interface and whether it is final.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>JavaClassCodeDetail.</b>
 */
public interface JavaClassCodeDetail extends ModelElement
{
	public boolean isJavaInterface();
	public boolean isJavaFinal();
}
