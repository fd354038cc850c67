/*
 * Declares the queries a sequence object answers about its 'to' and 'from' sequence messages, each
 * available as an iterator, an array or a count.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;

/**
 * Classes which implement this interface can be used in a <code>SequenceDiagram</code>.
 * 
 */
public interface SequenceObject extends UMLObject {
    /**
     * Overloads add an optional name filter and an isSort flag; in SequenceObjectImpl the forms
     * without a flag sort by sequence number.
     */
    public Iterator toSequenceMessageIterator();
    public Iterator toSequenceMessageIterator(boolean isSort);
    public Iterator toSequenceMessageIterator(String searchByName, boolean isSort);
    
    public Iterator fromSequenceMessageIterator();
    public Iterator fromSequenceMessageIterator(boolean isSort);
    public Iterator fromSequenceMessageIterator(String searchByName, boolean isSort);
    
    public SequenceMessage[] toToSequenceMessageArray();
    public SequenceMessage[] toToSequenceMessageArray(boolean isSort);
    public SequenceMessage[] toToSequenceMessageArray(String searchByName, boolean isSort);
    
    public SequenceMessage[] toFromSequenceMessageArray();
    public SequenceMessage[] toFromSequenceMessageArray(boolean isSort);
    public SequenceMessage[] toFromSequenceMessageArray(String searchByName, boolean isSort);
    
    /**
     * Counts have no sort flag; SequenceObjectImpl returns 0 instead of throwing.
     */
    public int toSequenceMessageCount();
    public int toSequenceMessageCount(String searchByName);
    
    public int fromSequenceMessageCount();
    public int fromSequenceMessageCount(String searchByName);
}
