package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * 
 *
 * Expose UMLObject and its children of a UML Model
 *
 */
public abstract class RootElement {
	/**
	 * An iterator of all children of <code><strong>this</strong></code> RootElement.
	 * 
	 */
    public abstract Iterator modelIterator();
    
    /**
     * An iterator of all children of <code><strong>this</strong></code> RootElement.
     * 
     */
    public abstract Iterator modelIterator(String searchByName);
}
