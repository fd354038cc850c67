package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Model element representing <tt>SimpleRelationship</tt> modeling element.
 * 
 */
public interface SimpleRelationship extends Relationship {
	/**
	 * Get this model element type.
	 * 
	 */
    public char getModelType();
    
    /**
     * Dispose internal members. 
     * 
     */
    public void prepareDispose();
}
