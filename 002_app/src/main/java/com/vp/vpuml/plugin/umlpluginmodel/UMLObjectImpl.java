package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Base class of <code>UMLObject</code>.
 * 
 */
public abstract class UMLObjectImpl extends ModelElementImpl implements UMLObject{

}
