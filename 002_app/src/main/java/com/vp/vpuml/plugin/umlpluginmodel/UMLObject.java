package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Base type of the UML objects in the model.
 * 
 */
public interface UMLObject extends ModelElement{

}
