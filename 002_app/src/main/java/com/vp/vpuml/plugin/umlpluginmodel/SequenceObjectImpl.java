/*
 * Serves the sequence messages of a sequence object by reading its inherited 'to' or 'from'
 * relationships, optionally filtered by name, and optionally ordering them with
 * SequenceNumberComparator. Every public query calls makeReady first and catches any exception,
 * returning an empty iterator, an empty array or 0. The overloads without a flag delegate with
 * isSort true, so callers get sequence-number order by default. Sorting works on a fresh Vector
 * filled from the relationship iterator.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 * Base class of <code>SequenceObject</code>.
 * 
 */
public abstract class SequenceObjectImpl extends UMLObjectImpl implements SequenceObject{

    public final char getModelType() {
        return 'i';
    }
    
    /**
     * Sorted by default, so messages come in sequence-number order ("2" before "10") rather than
     * in the order the relationships are stored.
     */
    public Iterator toSequenceMessageIterator() {
        return this.toSequenceMessageIterator(true);
    }
    
    public Iterator toSequenceMessageIterator(boolean isSort) {
        try {
            makeReady();
            Iterator itr = toRelationshipIterator();
            // When unsorted, the inherited iterator is returned as is, with no copy.
            if (!isSort) {
                return itr;
            }
            // Sorting needs a list, so the iterator is drained into a new Vector. A null iterator
            // gives a null Vector, and this method then returns null rather than an empty
            // iterator.
            Vector tempItr = toVector(itr);
            if (tempItr != null) {
                return sortCollection(tempItr).iterator();
            } else {
                return null;
            }
        } catch (Exception ex) {
            // Any exception from makeReady or the relationship lookup becomes an empty iterator
            // instead of propagating.
            return ModelRepository.getEmptyIterator();
        }
    }
    
    /**
     * Same flow as toSequenceMessageIterator(boolean), with searchByName passed on to the
     * inherited lookup.
     */
    public Iterator toSequenceMessageIterator(String searchByName, boolean isSort) {
        try {
            makeReady();
            Iterator itr = toRelationshipIterator(searchByName);
            if (!isSort) {
                return itr;
            }
            Vector tempItr = toVector(itr);
            if (tempItr != null) {
                return sortCollection(tempItr).iterator();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return ModelRepository.getEmptyIterator();
        }
    }
    
    public Iterator fromSequenceMessageIterator() {
        return this.fromSequenceMessageIterator(true);
    }
    
    /**
     * Mirror of toSequenceMessageIterator(boolean) over the 'from' relationships.
     */
    public Iterator fromSequenceMessageIterator(boolean isSort) {
        try {
            makeReady();
            Iterator itr = fromRelationshipIterator();
            if (!isSort) {
                return itr;
            }
            Vector tempItr = toVector(itr);
            if (tempItr != null) {
                return sortCollection(tempItr).iterator();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return ModelRepository.getEmptyIterator();
        }
    }
    
    public Iterator fromSequenceMessageIterator(String searchByName, boolean isSort) {
        try {
            makeReady();
            Iterator itr = fromRelationshipIterator(searchByName);
            if (!isSort) {
                return itr;
            }
            Vector tempItr = toVector(itr);
            if (tempItr != null) {
                return sortCollection(tempItr).iterator();
            } else {
                return null;
            }
        } catch (Exception ex) {
            return ModelRepository.getEmptyIterator();
        }
    }
    
    public SequenceMessage[] toToSequenceMessageArray() {
        return this.toToSequenceMessageArray(true);
    }
    
    /**
     * Builds the array in one of two ways. The sorted path copies the iterator into a Vector,
     * sorts it, and converts it with a SequenceMessage[0] template so that toArray allocates a
     * typed array of the right size. The unsorted path casts the inherited array directly.
     */
    public SequenceMessage[] toToSequenceMessageArray(boolean isSort) {
        try {
            makeReady();
            SequenceMessage[] list = null;
            if (isSort) {
                Iterator itr = toRelationshipIterator();
                if (itr != null) {
                    Vector tempItr = new Vector();
                    while(itr.hasNext()) {
                        tempItr.add(itr.next());
                    }
                    
                    list = (SequenceMessage[])sortCollection(tempItr).toArray(new SequenceMessage[0]);
                } else {
                    // A null relationship iterator gives a null array here, while an exception
                    // gives an empty array.
                    list = null;
                }
            } else {
                // This cast succeeds only when the inherited array's runtime type is
                // SequenceMessage[] or a subtype. Otherwise the ClassCastException lands in the
                // catch and an empty array is returned.
                list = (SequenceMessage[])toToRelationshipArray();
            }
            
            return list;
        } catch (Exception ex) {
            // The fallback is a SequenceMessageImpl[0], which is assignable to SequenceMessage[]
            // because arrays are covariant.
            return new SequenceMessageImpl[0];
        }
    }
    
    /**
     * Same as toToSequenceMessageArray(boolean), with searchByName passed on to both inherited
     * lookups.
     */
    public SequenceMessage[] toToSequenceMessageArray(String searchByName, boolean isSort) {
        try {
            makeReady();
            SequenceMessage[] list = null;
            if (isSort) {
                Iterator itr = toRelationshipIterator(searchByName);
                if (itr != null) {
                    Vector tempItr = new Vector();
                    while(itr.hasNext()) {
                        tempItr.add(itr.next());
                    }
                    list = (SequenceMessage[])sortCollection(tempItr).toArray(new SequenceMessage[0]);
                } else {
                    list = null;
                }
            } else {
                list = (SequenceMessage[])toToRelationshipArray(searchByName);
            }
            return list;  
        } catch (Exception ex) {
            return new SequenceMessageImpl[0];
        }
    }
    
    public SequenceMessage[] toFromSequenceMessageArray() {
        return this.toFromSequenceMessageArray(true);
    }
    
    /**
     * Mirror of toToSequenceMessageArray(boolean) over the 'from' relationships.
     */
    public SequenceMessage[] toFromSequenceMessageArray(boolean isSort) {
        try {
            makeReady();
            SequenceMessage[] list = null;
            if (isSort) {
                Iterator itr = fromRelationshipIterator();
                if (itr != null) {
                    Vector tempItr = new Vector();
                    while(itr.hasNext()) {
                        tempItr.add(itr.next());
                    }
                    list = (SequenceMessage[])sortCollection(tempItr).toArray(new SequenceMessage[0]);
                } else {
                    list = null;
                }
            } else {
                list = (SequenceMessage[])toFromRelationshipArray();
            }
            return list;   
        } catch (Exception ex) {
            return new SequenceMessageImpl[0];
        }
    }
    
    public SequenceMessage[] toFromSequenceMessageArray(String searchByName, boolean isSort) {
        try {
            makeReady();
            SequenceMessage[] list = null;
            if (isSort) {
                Iterator itr = fromRelationshipIterator(searchByName);
                if (itr != null) {
                    Vector tempItr = new Vector();
                    while(itr.hasNext()) {
                        tempItr.add(itr.next());
                    }
                    list = (SequenceMessage[])sortCollection(tempItr).toArray(new SequenceMessage[0]);
                } else {
                    list = null;
                }
            } else {
                list = (SequenceMessage[])toFromRelationshipArray(searchByName);
            }
            return list;
        } catch (Exception ex) {
            return new SequenceMessageImpl[0];
        }
    }
    
    /**
     * Counts skip the copying and sorting and ask the inherited count directly; any exception
     * gives 0.
     */
    public int toSequenceMessageCount() {
        try {
            makeReady();
            return toRelationshipCount();
        } catch (Exception ex) {
            return 0;
        }
    }
    
    public int toSequenceMessageCount(String searchByName) {
        try {
            makeReady();
            return toRelationshipCount(searchByName);
        } catch (Exception ex) {
            return 0;
        }
    }
    
    public int fromSequenceMessageCount() {
        try {
            makeReady();
            return fromRelationshipCount();
        } catch (Exception ex) {
            return 0;
        }
    }
    
    public int fromSequenceMessageCount(String searchByName) {
        try {
            makeReady();
            return fromRelationshipCount(searchByName);
        } catch (Exception ex) {
            return 0;
        }
    }
    
    /**
     * Consumes the iterator into a new Vector. A null iterator gives null, and an exhausted
     * iterator gives an empty Vector.
     */
    private Vector toVector(Iterator itr) {
        if (itr != null) {
            Vector tempItr = new Vector();
            while(itr.hasNext()) {
                tempItr.add(itr.next());
            }
            return tempItr;
        } else {
            return null;
        }
    }
    
    /**
     * Sorts in place and returns the same Vector, with a new comparator for each call.
     * Collections.sort is stable, and the comparator returns 0 for nulls, mixed message types or
     * failed comparisons, so pairs it treats as equal keep the relative order in which they were
     * collected.
     */
    private Vector sortCollection(Vector collection) {
        Collections.sort(collection, new SequenceNumberComparator());
        
        return collection;
    }
    
    public void prepareDispose() {
        super.prepareDispose();
    }
}
