/*
 * Narrows the inherited relationship ends to UMLObject values for use as sequence messages, and
 * leaves getSequenceNumber to subclasses. Each getter returns null when the stored end is not a
 * UMLObject or the lookup throws.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/**
 * Base class of <code>SequenceMessage</code>.
 * 
 */
public abstract class SequenceMessageImpl extends SimpleRelationshipImpl implements SequenceMessage{
    public UMLObject getToSequenceObject() {
        try {
            return (UMLObject)super.getTo();
        } catch (Exception ex) {
            return null;
        }
    }
    
    public UMLObject getFromSequenceObject() {
        try {
            return (UMLObject)super.getFrom();
        } catch (Exception ex) {
            return null;
        }
    }
    
    public void r_setToSequenceObject(UMLObject modelElement) {
        super.r_setTo(modelElement);
    }

    public void r_setFromSequenceObject(UMLObject modelElement) {
        super.r_setFrom(modelElement);
    }
    
    public void prepareDispose() {
        super.prepareDispose();
    }
    
    /**
     * Final type code that overrides the 'b' of SimpleRelationshipImpl, so subclasses cannot
     * change it.
     */
    public final char getModelType() {
        return 'j';
    }
    
    public abstract String getSequenceNumber();
}
