/*
 * Holds a state's internal transitions in a Vector that is created on first use, and exposes them
 * as an iterator, an array or a count after makeReady. Before the first r_addInternalTransition
 * the Vector is null, so each reader hits a NullPointerException and returns its empty fallback.
 * disposeModel disposes each transition before dropping the list, while prepareDispose only drops
 * the reference.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Iterator;
import java.util.Vector;

/**
 * Base class of <code>State</code>.
 * 
 */
public abstract class StateImpl extends ModelElementImpl implements State{
    private Vector _internalTransitions;
    
    public final char getModelType() {
        return 'w';
    }
    
    public void r_addInternalTransition(InternalTransition internalTransition) {
        // Created on the first add; duplicates and nulls are stored as given, since Vector accepts
        // both.
        if (_internalTransitions == null) {
            _internalTransitions = new Vector();
        }
        
        _internalTransitions.add(internalTransition);
    }
    
    public Iterator internalTransitionIterator() {
        try {
            makeReady();
            return _internalTransitions.iterator();
        } catch (Exception ex) {
            return ModelRepository.getEmptyIterator();
        }
    }
    
    public InternalTransition[] toInternalTransitionArray() {
        try {
            makeReady();
            return (InternalTransition[])_internalTransitions.toArray(new InternalTransition[0]);
        } catch (Exception ex) {
            return new InternalTransition[0];
        }
    }
    
    public int internalTransitionCount() {
        try {
            makeReady();
            return _internalTransitions.size();
        } catch (Exception ex) {
            return 0;
        }
    }
    
    public void disposeModel() {
        super.disposeModel();
        
        if (_internalTransitions != null) {
            for (Iterator itr = _internalTransitions.iterator(); itr.hasNext(); ) {
                // Each stored element must be a ModelElement, or this cast throws during disposal.
                ModelElement modelElement = (ModelElement)itr.next();
                modelElement.disposeModel();
            }
            _internalTransitions = null;
        }
    }
    
    public void prepareDispose() {
        super.prepareDispose();
        
        _internalTransitions = null;
    }
}
