package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>InternalTransition.</b>
 *<br>A state change within an object.</br>
 */

public interface InternalTransition extends ModelElement
{
	// intentionally left blank
}
