package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Model element representing <tt>Stereotype</tt> modeling element.
 * 
 */
public interface Stereotype extends UMLObject {

}
