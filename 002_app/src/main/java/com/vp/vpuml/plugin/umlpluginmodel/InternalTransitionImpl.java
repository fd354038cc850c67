/*
 * Internal transition elements report the fixed model type character 'x'; because the method is
 * final, subclasses cannot override it.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <br>Internal transition implementation class</br>
 */

public abstract class InternalTransitionImpl extends ModelElementImpl implements InternalTransition
{
	public final char getModelType(){
		return 'x';
	}
}
