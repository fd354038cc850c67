/*
 * Base relationship with type code 'b'; the method is not final, so SequenceMessageImpl can
 * replace it with 'j'.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Base class of <code>SimpleRelationship</code>.
 * 
 */
public abstract class SimpleRelationshipImpl extends RelationshipImpl implements SimpleRelationship{
    
    public char getModelType() {
        return 'b';
    }
    
    public void prepareDispose() {
        super.prepareDispose();
    }
}
