package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Classes which implement this interface can be used in a <code>SequenceDiagram</code>.
 * 
 */
public interface SequenceMessage extends SimpleRelationship {
    
    /**
     * Get the to sequence object on <code>this</code> sequence message.
     * 
     */
    public UMLObject getToSequenceObject();
    
    /**
     * Get the from sequence object on <code>this</code> sequence message.
     * 
     */
    public UMLObject getFromSequenceObject();
    
    /**
     * Set a to of <code>this</code> sequence message.
     * 
     */
    public void r_setToSequenceObject(UMLObject toObject);
    
    /**
     * Set a from of <code>this</code> sequence message.
     * 
     */
    public void r_setFromSequenceObject(UMLObject fromObject);
    
    /**
     * Get a sequence number of <code>this</code> sequence message.
     * 
     */
    public String getSequenceNumber();
}
