/*
 * Base connector whose endpoints are filled lazily. When a getter finds its endpoint null, it asks
 * the UI model repository to prepare this connector and then returns whatever endpoint is set by
 * then, which may still be null. The endpoints themselves are set only through the r_set methods.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

public abstract class ConnectorUIModelImpl extends UIModelImpl implements ConnectorUIModel {

	private UIModel _fromUIModel,_toUIModel;
	/**
	 * True only while prepareUIModel runs, so an endpoint getter called back during preparation
	 * returns the current value instead of starting preparation again.
	 */
	private boolean _preparing =false;
	
	public UIModel getFromUIModel(){
		if(_fromUIModel==null){
			makeReady();
		}
		return _fromUIModel;
	}
	public UIModel getToUIModel() { 
		if(_toUIModel==null){			
			makeReady();
		}
		return _toUIModel;
	}	
	public void r_setFromUIModel(UIModel model){ _fromUIModel =model; }
	public void r_setToUIModel(UIModel model){ _toUIModel =model; }
	
	
	public void makeReady(){
		// Does nothing if the model is already prepared or preparation is under way; whether a
		// later call prepares again depends on isPrepared.
		if(!isPrepared() && !_preparing){
			_preparing =true;
			getUIModelRepository().prepareUIModel(this);
			_preparing =false;
		}
	}
	
	/**
	 * Only the endpoint references are dropped; a later getter call re-prepares only if isPrepared
	 * is false.
	 */
	public void prepareDispose(){
		_fromUIModel =null;		
		_toUIModel =null;		
	}
}
