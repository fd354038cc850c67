/*
 * Base shape model that keeps four lazily created groups: child UI models, from connectors, to
 * connectors and sub-diagrams. Adders fill the groups without preparation. Each reader first calls
 * makeReady, so the repository can prepare the shape, and then reads the group, turning any
 * exception, including a group still null, into 0, null, an empty iterator or an empty array.
 * Connector arrays are copied into ConnectorUIModel arrays by toConnectorArray. prepareDispose
 * clears the child and connector groups.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;

import java.util.Iterator;

public abstract class ShapeUIModelImpl extends UIModelImpl implements ShapeUIModel {
	/**
	 * Each group stays null until its first add, so a reader on a group that was never filled
	 * returns its empty result through the catch.
	 */
	private UIModelCollection _collection,_fromUIModelCollection,_toUIModelCollection;
	private DiagramUIModelCollection _subDiagramCollection;
	/**
	 * Set only while prepareUIModel runs; readers called back from the repository during that call
	 * then read the groups as they are, without preparing again.
	 */
	private boolean _preparing =false;
	
	/**
	 * The child is filed under its own type; a null or empty type leaves it out.
	 */
	public void r_addUIModel(UIModel subModel){
		if(_collection==null){
			_collection =new UIModelCollection();
		}
		_collection.add(subModel);
	}
	public int uiModelCount() {
		try{
			makeReady();
			return _collection.size();
		}
		catch(Exception e){
			return 0;
		}
	}
	public int uiModelCount(String type) {
		try{
			makeReady();
			return _collection.size(type);
			}
		catch(Exception e){
			return 0;
		}
	}
	public Iterator uiModelIterator(){
		try{
			makeReady();
			return _collection.iterator();
		}
		catch(Exception e){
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
			return _collection.toArray(type);
		}
		catch(Exception e){
			return new UIModel[0];
		}
	}

	private void makeReady(){
		// Preparation runs once the shape is marked prepared through setIsPrepared; until then
		// each reader call asks the repository again.
		if(!isPrepared() && !_preparing){
			_preparing =true;
			getUIModelRepository().prepareUIModel(this);
			_preparing =false;
		}
	}

	// Copies into a connector array; a UIModel[] cannot be cast to ConnectorUIModel[].
	private static ConnectorUIModel[] toConnectorArray(UIModel[] models){
		// If any element is not a ConnectorUIModel, arraycopy throws ArrayStoreException, which
		// the calling accessor turns into an empty array.
		ConnectorUIModel[] out =new ConnectorUIModel[models.length];
		System.arraycopy(models,0,out,0,models.length);
		return out;
	}

	/**
	 * The connector is filed under its getType value, so connectors with a null or empty type are
	 * not stored.
	 */
	public void r_addFromConnectorUIModel(ConnectorUIModel model) {		
		if(_fromUIModelCollection==null){
			_fromUIModelCollection =new UIModelCollection();
		}
		_fromUIModelCollection.add(model);
	}
	public int fromConnectorUIModelCount(){
		try{
			makeReady();
			return _fromUIModelCollection.size();
		}
		catch(Exception e){
			return 0;
		}
	}
	public int fromConnectorUIModelCount(String type){
		try{
			makeReady();
			return _fromUIModelCollection.size(type);
		}
		catch(Exception e){
			return 0;
		}
	}
	public Iterator fromConnectorUIModelIterator(){
		try{
			makeReady();
			return _fromUIModelCollection.iterator();
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}
	public Iterator fromConnectorUIModelIterator(String type){
		try{
			makeReady();
			return _fromUIModelCollection.iterator(type);
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}
	public ConnectorUIModel[] toFromConnectorUIModelArray(){
		try{
			makeReady();
			// A group that was never filled throws NullPointerException here, and the result is an
			// empty ConnectorUIModel array.
			return toConnectorArray(_fromUIModelCollection.toArray());
		}
		catch(Exception e){
			return new ConnectorUIModel[0];
		}
	}
	public ConnectorUIModel[] toFromConnectorUIModelArray(String type){
		try{
			makeReady();
			return toConnectorArray(_fromUIModelCollection.toArray(type));
		}
		catch(Exception e){
			return new ConnectorUIModel[0];
		}
	}

	/**
	 * The to group works the same way as the from group, with its own collection.
	 */
	public void r_addToConnectorUIModel(ConnectorUIModel model) {		
		if(_toUIModelCollection==null){
			_toUIModelCollection =new UIModelCollection();
		}
		_toUIModelCollection.add(model);
	}
	public int toConnectorUIModelCount(){
		try{
			makeReady();
			return _toUIModelCollection.size();
		}
		catch(Exception e){
			return 0;
		}
	}
	public int toConnectorUIModelCount(String type){
		try{
			makeReady();
			return _toUIModelCollection.size(type);
		}
		catch(Exception e){
			return 0;
		}
	}
	public Iterator toConnectorUIModelIterator(){
		try{
			makeReady();
			return _toUIModelCollection.iterator();
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}
	public Iterator toConnectorUIModelIterator(String type){
		try{
			makeReady();
			return _toUIModelCollection.iterator(type);
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}
	public ConnectorUIModel[] toToConnectorUIModelArray(){
		try{
			makeReady();
			return toConnectorArray(_toUIModelCollection.toArray());
		}
		catch(Exception e){
			return new ConnectorUIModel[0];
		}
	}
	public ConnectorUIModel[] toToConnectorUIModelArray(String type){
		try{
			makeReady();
			return toConnectorArray(_toUIModelCollection.toArray(type));
		}
		catch(Exception e){
			return new ConnectorUIModel[0];
		}
	}
	
	/**
	 * Each group empties itself before the field is dropped, so a later add starts a new group.
	 * The sub-diagram group is not touched here.
	 */
	public void prepareDispose(){
		if(_collection!=null){			
			_collection.prepareDispose();
		}
		_collection =null;
		if(_fromUIModelCollection!=null){	
			_fromUIModelCollection.prepareDispose();
		}
		_fromUIModelCollection =null;
		if(_toUIModelCollection!=null){
			_toUIModelCollection.prepareDispose();
		}
		_toUIModelCollection =null;
	}
	
	public abstract ModelElement getModelElement();
	
	/**
	 * The diagram also gets this shape's model element as its parent, read through getModelElement
	 * when the diagram is added.
	 */
	public void r_addSubDiagram(DiagramUIModel model) {
		if(_subDiagramCollection ==null){
			_subDiagramCollection =new DiagramUIModelCollection();
		}
		// The sub-diagram is grouped by its getType value; a null or empty type keeps it out of
		// the group, but its parent is still set on the next line.
		_subDiagramCollection.add(model);
		model.r_setParentModelElement(getModelElement());
	}
	public int subDiagramCount() {
		try{
			makeReady();
			return _subDiagramCollection.size();
		}
		catch(Exception e){
			return 0;
		}
	}
	public int subDiagramCount(String type) {
		try{
			makeReady();
			return _subDiagramCollection.size(type);
		}
		catch(Exception e){
			return 0;
		}
	}
	public Iterator subDiagramIterator(){
		try{
			makeReady();
			return _subDiagramCollection.iterator();
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}
	public Iterator subDiagramIterator(String type){
		try{
			makeReady();
			return _subDiagramCollection.iterator(type);
		}
		catch(Exception e){
			return ModelRepository.getEmptyIterator();
		}
	}
	public DiagramUIModel getSubDiagramAt(int index){
		try{
			makeReady();
			// The index runs over all types in Hashtable enumeration order, so the type-specific
			// overload gives more predictable positions.
			return _subDiagramCollection.getModelAt(index);
		}
		catch(Exception e){
			return null;
		}
	}
	public DiagramUIModel getSubDiagramAt(String type, int index){
		try{
			makeReady();
			return _subDiagramCollection.getModelAt(type,index);
		}
		catch(Exception e){
			return null;
		}
	}
	public DiagramUIModel[] toSubDiagramArray(){
		try{
			makeReady();
			return _subDiagramCollection.toArray();
		}
		catch(Exception e){
			return new DiagramUIModel[0];
		}
	}
	public DiagramUIModel[] toSubDiagramArray(String type){
		try{
			makeReady();
			return _subDiagramCollection.toArray(type);
		}
		catch(Exception e){
			return new DiagramUIModel[0];
		}
	}
}
