/*
 * Base diagram model whose UI models are loaded on demand. Every count, lookup, iterator and array
 * accessor first calls makeReady, which runs loadUIModel and asks the repository to prepare the
 * diagram, then reads the UIModelCollection. Each accessor catches any exception and returns 0,
 * null, an empty iterator or an empty array. Loading is skipped while the preparing flag is set;
 * that flag is changed only through r_setIsPreparing.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

public abstract class DiagramUIModelImpl implements DiagramUIModel {
	/**
	 * Null until the first add, until it is replaced through r_setUIModelCollection or until
	 * makeReady runs; prepareDispose sets it back to null.
	 */
	private UIModelCollection _collection;
	private UIModelRepository _repository;
	private String _type,_id;	
	private ModelElement _parentModelElement;
	private boolean _isPreparing =false;
	
	public void r_setID(String id) { _id =id; }
	public String getID() { return _id; }	
	public abstract String getName();
	/**
	 * Adds without calling makeReady, so it can be used while the diagram is being loaded; models
	 * with a null or empty type are ignored by the collection.
	 */
	public void r_addUIModel(UIModel model){		
		if(_collection==null){
			_collection =new UIModelCollection();
		}
		_collection.add(model);
	}
	public abstract boolean exist(UIModel model);
	
	public int uiModelCount() {
		try{
			// A null repository makes makeReady throw, and the catch then reports 0.
			makeReady();
			return _collection.size();
		}
		catch(Exception e){
			return 0;
		}
	}
	public int uiModelCount(String type){		
		try{
			makeReady(); 
			return _collection.size(type);
		}
		catch(Exception e){
			return 0;
		} 
	}

	public UIModel getUIModelAt(int index) {
		try{
			makeReady();
			return _collection.getModelAt(index);
		}
		catch(Exception e){
			return null;
		}
	}
	
	public UIModel getUIModelAt(String type , int index) {
		try{
			makeReady();
			return _collection.getModelAt(type,index);
		}
		catch(Exception e){
			return null;
		}
	}

	public Iterator uiModelIterator(){
		// Writes trace lines to standard output; on failure it prints the stack trace and returns
		// an empty iterator.
		System.out.println("------------->calling uiModelIterator()");
		try{
			makeReady();
			System.out.println("it size: " + _collection.size());
			return _collection.iterator();
		}
		catch(Exception e){
			e.printStackTrace();
			return ModelRepository.getEmptyIterator();			
		}
	}
	public Iterator uiModelIterator(String type){		
		try{
			makeReady();
			return _collection.iterator(type);
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}

	public UIModel[] toUIModelArray(){
		try{
			makeReady();
			return _collection.toArray();
		}
		catch(Exception e){
			return new UIModel[0];
		}
	}
	public UIModel[] toUIModelArray(String type){
		try{
			makeReady();
			UIModel[] arr =_collection.toArray(type);
			// Writes the array length to standard output before returning the array.
			System.out.println("arr size: " + arr.length);
			return arr;
		}
		catch(Exception e){
			
			return new UIModel[0];
		}
	}

	public void r_setUIModelRepository(UIModelRepository r) {
		_repository =r; 
	}
	public UIModelRepository getUIModelRepository() { return _repository; }	
	
	public void r_setUIModelCollection(UIModelCollection models){
		_collection =models;
	}

	public String getType() { return _type; }
	public void r_setType(String type) { _type =type; }
	
	/**
	 * Only the collection and the parent element are dropped; the id, type and repository stay
	 * set, so a later accessor call loads the diagram again.
	 */
	public void prepareDispose(){
		if(_collection!=null){
			_collection.prepareDispose();
		}
		_parentModelElement =null;
		_collection =null;
	}
	
	public abstract void loadUIModel();
	public boolean isPreparing(){ return _isPreparing; }
	public void r_setIsPreparing(boolean isPreparing){ _isPreparing =isPreparing; }
	
	
	/**
	 * There is no prepared check here, so every accessor call reloads and re-prepares unless the
	 * preparing flag is set. The collection is created first so that, when nothing is loaded,
	 * accessors read an empty collection instead of failing on null.
	 */
	public void makeReady(){
		if(!isPreparing()){
			if(_collection==null){
				_collection =new UIModelCollection();
			}		
			loadUIModel();
			_repository.prepareDiagramUIModel(this);
		}
	}
	
	public void r_setParentModelElement(ModelElement element){
		_parentModelElement =element;
	}
	/**
	 * Any failure in makeReady is ignored, and the parent set so far is returned, possibly null.
	 */
	public ModelElement getParentModelElement(){
		try{
			makeReady();
		}
		catch(Exception e){
		}
		return _parentModelElement;
	}	
}
