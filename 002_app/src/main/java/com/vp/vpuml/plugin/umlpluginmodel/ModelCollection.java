/*
 * Groups model elements into one list per type string, held in a table keyed by type that is
 * created lazily. An element is added under its own getType value or under an explicit type. Null
 * elements and null or empty types are ignored, and duplicates within a type are skipped unless
 * setAllowDuplicate(true) was called first. Readers see either one type's list or all lists
 * flattened together, and the flattened order follows the table's enumeration rather than
 * insertion order. Failures such as a missing type or a bad index give 0, null, an empty iterator
 * or an empty array.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Collection of model elements grouped by type.
 */
public class ModelCollection
{
	/**
	 * Maps each type string to a Vector of elements; it stays null until the first accepted add.
	 */
	private Hashtable _collection;
	
	/**
	 * Affects only adds made after it changes; duplicates that are already stored are kept.
	 */
	private boolean _allowDuplicate = false;
    /**
     * Constructor for objects of class ModelCollection
     */
    public ModelCollection()
    {
        
    }
    public void add( ModelElement element ){
    	if(element==null)
    		return;
    	String type = element.getType();
    	if(type==null || type.length()<=0)
    		return;
    		
    	add(element,type);
    }
    public void add( ModelElement element , String type)
    {
    	if(element==null)
    		return;
    	if(type==null || type.length()<=0)
    		return;
    	
    	if(_collection==null){
    		_collection = new Hashtable();
    	}
    	Vector vector = (Vector) _collection.get(type);
    	
    	if(vector==null){
    		vector = new Vector();
    		vector.add(element);
    		_collection.put(type,vector);
    	}
    	else{
    		// The duplicate check uses Vector.contains, so it compares with equals and scans that
    		// type's whole list on each add.
    		if(!_allowDuplicate){
    			if(!vector.contains(element))
    				vector.add(element);
    		}
    		else{
				vector.add(element);
    		}
    	}
    }
    public int size(){
    	if(_collection==null)
    		return 0;
    	int counter = 0;
    	// Sums the lists of every type; for example, 2 elements under one type and 3 under another
    	// give 5.
    	for(Enumeration list = _collection.elements(); list.hasMoreElements();){
    		Vector vector = (Vector) list.nextElement();
    		counter+=vector.size();
    	}
    	return counter;
    }
    
    public int size(String type){
    	try{
    		// An unknown type, or a table that is still null, throws at this point and is reported
    		// as 0.
    		return ( ( Vector) _collection.get(type)).size();
    	}catch(Exception e){
    		
    	}
    	return 0 ;
    }
    
    public ModelElement getModelAt(int index){
    	try{
    		// Builds the whole flattened array on every call, so index i follows the table's
    		// enumeration order; an out-of-range index gives null.
    		return toArray()[index];
    	}catch(Exception e){
    		
    	}
    	return null;
    }
    
    public ModelElement getModelAt(String type, int index){
    	try{
    		return (ModelElement) ( ( Vector) _collection.get(type)).get(index);
    	}catch(Exception e){
    		
    	}
    	return null;
    }
    
    public Iterator iterator(){
    	
	// Copies every list into a fresh Vector, so elements added after this call do not appear in
	// the returned iterator.
	if ( _collection != null ) {
		Vector vector = new Vector();
		Enumeration bunch = _collection.elements();
		while(bunch.hasMoreElements()){
			for(Iterator iterator = ((Vector) bunch.nextElement()).iterator(); iterator.hasNext(); ){
				vector.add(iterator.next());
			}
		}
		return vector.iterator();
	}
	return ModelRepository.getEmptyIterator();
    }
    
    public Iterator iterator( String type ){
    	try{
    		Vector vector = (Vector)_collection.get(type);
    		if(vector!=null)
    			return vector.iterator();
    		else{
    			return ModelRepository.getEmptyIterator();
    		}
    	}catch(Exception e){
    	}
    	return ModelRepository.getEmptyIterator();
    }
    
    public ModelElement[] toArray(){
    	try{
    		
    		// The array is sized from size() before iterating, and both walk the same lists, so
    		// the count matches as long as nothing is added in between.
    		int size = size();
    		System.out.println("to array: size : " + size);
    		ModelElement[] arr = new ModelElement[size];
    		int i = 0;
    		for(Iterator iterator = iterator(); iterator.hasNext(); ){
    			ModelElement element = (ModelElement) iterator.next();
    			arr[i]=element;
    			i++;
    		}
    		System.out.println("arr size: " + arr.length);
    		return arr;
    	}catch(Exception e){
    		
    	}
    	return new ModelElement[0];
    }
    
    public ModelElement[] toArray(String type){
    	try{
    		// A type with no list gives a null vector, whose size() call throws, so the result is
    		// an empty array.
    		Vector vector = (Vector)_collection.get(type);
    		ModelElement[] arr = new ModelElement[vector.size()];
    		int i = 0;
    		for(Iterator iterator = vector.iterator(); iterator.hasNext(); ){
    			ModelElement element = (ModelElement) iterator.next();
    			arr[i]=element;
    			i++;
    		}
    		return arr;
    	}catch(Exception e){
    		
    	}
    	return new ModelElement[0];
    }
    
    public void prepareDispose()
    {
    	// A collection that was never added to has a null table, so clear() is skipped after the loop.
    	for(Iterator iterator = iterator(); iterator.hasNext(); ){
    		// Each element is prepared for disposal before the table is cleared and dropped;
    		// afterwards the collection is empty, and the next add creates a new table.
    		ModelElement element = (ModelElement) iterator.next();
    		element.prepareDispose();
    		element = null;	
    	}
    	if(_collection!=null)
    		_collection.clear();
    	_collection = null;
    }
    
    /**
     * Call this before adding elements; with false, which is the default, an element that is
     * already in its type's list is not added again.
     */
    public void setAllowDuplicate( boolean duplicate )
    {
    	_allowDuplicate = duplicate;
    }
}
