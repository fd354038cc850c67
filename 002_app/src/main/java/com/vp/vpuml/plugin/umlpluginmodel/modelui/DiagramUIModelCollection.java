/*
 * Groups diagram UI models by their type string, each type keeping its own list in the order
 * models were added. Counts, indexed lookups, iterators and arrays are served either for all types
 * or for one type. Lookups on an empty collection or an unknown type return 0, null, an empty
 * iterator or an empty array instead of throwing. prepareDispose passes disposal on to every held
 * model and then empties the collection.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class DiagramUIModelCollection {
	/**
	 * Maps each type string to a Vector of models; it stays null until the first accepted add.
	 */
	private Hashtable _collection;
	private boolean _allowDuplicate =false;
	
	public DiagramUIModelCollection(){
	}
	
	/**
	 * The model is grouped under its own getType value; a null or empty type means it is not
	 * stored at all.
	 */
	public void add(DiagramUIModel model){
		if(model!=null){
			String type =model.getType();
			System.out.println("calling add - type: " + type);
			if(type!=null && type.length()>0){
				add(model,type);
			}
		}
	}
	/**
	 * Null models and null or empty types are ignored.
	 */
	public void add(DiagramUIModel model,String type){
		if(model!=null && type!=null && type.length()>0){			
			if(_collection ==null){
				_collection =new Hashtable();
			}
			Vector arr = (Vector)_collection.get(type);
			if(arr==null){
				arr =new Vector();
				arr.add(model);
				_collection.put(type,arr);
			}
			else{
				// Vector.contains compares with equals, so a model equal to one already listed
				// under this type is skipped unless duplicates are allowed.
				if(!_allowDuplicate){
					if(!arr.contains(model)){
						arr.add(model);
					}
				}
				else{
					arr.add(model);
				}
			}			
		}		
	}
	
	public int size(){
		if(_collection==null){
			return 0;
		}
		
		// Sums the list sizes of all types, for example 2 models of type A plus 3 of type B gives
		// 5.
		int out =0;
		Enumeration e = _collection.elements();
		while(e.hasMoreElements()){
			Vector v =(Vector)e.nextElement();
			out +=v.size();
		}		
		
		return out;
	}
	
	public int size(String type){
		try{
			// A null map or an absent type throws NullPointerException here, which the catch turns
			// into 0.
			return ((Vector)_collection.get(type)).size();
		}
		catch(Exception e){
			return 0;
		}
	}
	
	public DiagramUIModel getModelAt(int index){
		try{
			// Builds the whole array on every call; the index follows Hashtable enumeration order
			// across types, which is unspecified, so only getModelAt(type, index) has a stable
			// meaning.
			return toArray()[index];
		}
		catch(Exception e){
			return null;
		}
	}
	public DiagramUIModel getModelAt(String type , int index){
		try{
			return (DiagramUIModel)((Vector)_collection.get(type)).get(index);
		}
		catch(Exception e){
			return null;
		}
	}
	
	/**
	 * Returns an iterator over a new Vector, so changes to the collection afterwards do not affect
	 * an iteration in progress.
	 */
	public Iterator iterator(){
		if(_collection!=null){
			Vector out =new Vector();
			Enumeration e = _collection.elements();
			while(e.hasMoreElements()){
				Vector v =(Vector)e.nextElement();
				Iterator it = v.iterator();
				while(it.hasNext()){
					out.add(it.next());
				}
			}			
			return out.iterator();
		}
		return ModelRepository.getEmptyIterator();
	}
	
	public Iterator iterator(String type){
		try{
			Vector v =(Vector)_collection.get(type);
			if(v!=null){
				// Unlike iterator(), this iterates the stored list itself, so adding to this type
				// while iterating makes the Vector iterator throw ConcurrentModificationException.
				return v.iterator();
			}
			else{
				return ModelRepository.getEmptyIterator();
			}
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}
	
	public DiagramUIModel[] toArray(){
		try{
			// The array is sized from size() before copying; any failure during the copy yields an
			// empty array.
			DiagramUIModel[] out = new DiagramUIModel[size()];
			Iterator it =iterator();
			int count =0;
			while(it.hasNext()){
				out[count] =(DiagramUIModel)it.next();
				count++;
			}
			return out;
		}
		catch(Exception e){
			return new DiagramUIModel[0];
		}
	}
	
	public DiagramUIModel[] toArray(String type){
		try{
			Vector v = (Vector)_collection.get(type);
			DiagramUIModel[] out =new DiagramUIModel[v.size()];
			Iterator it =v.iterator();
			int count =0;
			while(it.hasNext()){
				out[count] =(DiagramUIModel)it.next();
				count++;
			}
			return out;
		}
		catch(Exception e){
			return new DiagramUIModel[0];
		}
	}
	
	/**
	 * Each model gets prepareDispose before the map is cleared and dropped; the collection can be
	 * refilled afterwards, because add recreates the map.
	 */
	public void prepareDispose(){
		Iterator it =iterator();
		while(it.hasNext()){
			DiagramUIModel model = (DiagramUIModel)it.next();
			model.prepareDispose();
			model =null;
		}
		if(_collection!=null){
			_collection.clear();
		}
		_collection =null;
	}
	
	public void setAllowDuplicate(boolean allow){
		_allowDuplicate =allow;
	}
}
