/*
 * Marker interface for object actors that adds nothing to Actor.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

public interface ObjectActor extends Actor
{
    
}
