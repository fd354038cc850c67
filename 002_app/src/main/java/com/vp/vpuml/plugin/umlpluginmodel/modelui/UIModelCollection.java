/*
 * Groups UI models by their type string, each type keeping a Vector in the order models were
 * added. It answers counts, positions, iterators and arrays overall or per type. Missing data
 * gives 0, null or empty results instead of exceptions.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class UIModelCollection {
	/**
	 * Type string to Vector of UIModel; null until the first accepted add and again after
	 * prepareDispose.
	 */
	private Hashtable _collection;
	/**
	 * False by default, so a model equal to one already listed under its type is not added twice.
	 */
	private boolean _allowDuplicate =false;
	
	public UIModelCollection(){
	}
	
	public void add(UIModel model){
		if(model!=null){
			String type =model.getType();
			if(type!=null && type.length()>0){
				add(model,type);
			}
		}
	}
	/**
	 * Ignores null models and null or empty types; the first model of a new type creates that
	 * type's list.
	 */
	public void add(UIModel model,String type){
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
	
	/**
	 * Adds up all lists, for example types X with 1 model and Y with 4 give 5.
	 */
	public int size(){
		if(_collection==null){
			return 0;
		}
		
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
			// An absent type or a null map throws inside the try and yields 0.
			return ((Vector)_collection.get(type)).size();
		}
		catch(Exception e){
			return 0;
		}
	}
	
	public UIModel getModelAt(int index){
		try{
			// Copies the whole collection on every call; positions across types follow Hashtable
			// order, which is unspecified.
			return toArray()[index];
		}
		catch(Exception e){
			return null;
		}
	}
	public UIModel getModelAt(String type , int index){
		try{
			return (UIModel)((Vector)_collection.get(type)).get(index);
		}
		catch(Exception e){
			return null;
		}
	}
	
	/**
	 * A snapshot copy, so adding models later does not disturb an iteration already under way.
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
				// This is the live list's iterator, so adding to the same type during iteration
				// fails fast.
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
	
	public UIModel[] toArray(){
		try{
			// Sized by size() first; any failure while filling, such as the collection changing in
			// between, returns an empty array instead.
			UIModel[] out = new UIModel[size()];
			Iterator it =iterator();
			int count =0;
			while(it.hasNext()){
				out[count] =(UIModel)it.next();
				count++;
			}
			return out;
		}
		catch(Exception e){
			return new UIModel[0];
		}
	}
	
	public UIModel[] toArray(String type){
		try{
			// An unknown type leaves v null, and the resulting exception is turned into an empty
			// array.
			Vector v = (Vector)_collection.get(type);
			UIModel[] out =new UIModel[v.size()];
			Iterator it =v.iterator();
			int count =0;
			while(it.hasNext()){
				out[count] =(UIModel)it.next();
				count++;
			}
			return out;
		}
		catch(Exception e){
			return new UIModel[0];
		}
	}
	
	/**
	 * Empties and drops the map; the models themselves are left as they are, and add can later
	 * rebuild the map.
	 */
	public void prepareDispose(){
		Iterator it =iterator();
		while(it.hasNext()){
			UIModel model = (UIModel)it.next();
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
