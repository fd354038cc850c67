package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * <b>Component Object.</b>
 * <br>A physical element of a system.</br>
 */



public interface ComponentObject extends ModelElement
{
	// intentionally left blank
}
