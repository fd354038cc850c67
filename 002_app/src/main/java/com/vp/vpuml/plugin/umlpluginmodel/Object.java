/*
 * Marker interface for object elements that adds nothing to ModelElement.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public interface Object extends ModelElement
{
    
}
