package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * 
 *
 * <code>State</code> is element in <code>ModelRepository</code>.
 *
 */
public interface State extends ModelElement {
	/**
	 * Add an <code>InternalTransition</code> to <code><strong>this</strong></code> <code>State</code>.
	 * 
	 */
    public void r_addInternalTransition(InternalTransition internalTransition);
    
    /**
     * An iterator of all the internal transitions of <code><strong>this</strong></code> <code>State</code>.
     * 
     */
    public Iterator internalTransitionIterator();
    
    /**
     * An array of all the internal transitions of <code><strong>this</strong></code> <code>State</code>.
     * 
     */
    public InternalTransition[] toInternalTransitionArray();
    
    /**
     * Get the total count of internal transitions of <code><strong>this</strong></code> <code>State</code>.
     * 
     */
    public int internalTransitionCount();
}
