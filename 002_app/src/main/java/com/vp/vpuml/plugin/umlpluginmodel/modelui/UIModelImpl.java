/*
 * Base class for UI models. It keeps the id, type, shape type, owning diagram UI model, repository
 * and a prepared flag in plain fields that the r_-prefixed setters fill. Geometry, colors, the
 * linked ModelElement and disposal preparation are left to subclasses.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;

import java.awt.Color;

public abstract class UIModelImpl implements UIModel {
	private String _id;

	/**
	 * Each r_ setter assigns without any check, so passing null clears the stored value.
	 */
	public void r_setID(String ID) {
		_id = ID;
	}
	
	public String getID() {
		return _id;
	}

    public abstract int getX();

    public abstract int getY();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Color getForegroundColor();

    public abstract Color getBackgroundColor();

	private String _type;

    public String getType(){
        return _type;
    }
    public void r_setType(String type){
        this._type = type;
    }

    private String _shapeType;
    
    public String getShapeType(){
        return _shapeType;
    }
    
    public void r_setShapeType(String shapeType){
    	_shapeType = shapeType;
    }

    /**
     * Returns the ModelElement associated with this UI model.
     */
    public abstract ModelElement getModelElement();

    private DiagramUIModel _diagramUIModel;

    /**
     * @return the owning diagram UI model
     */
    public DiagramUIModel getDiagramUIModel(){
        return _diagramUIModel;
    }

    public void r_setDiagramUIModel(DiagramUIModel dui){
    	_diagramUIModel = dui;
    }

    private UIModelRepository _repository;

    public void r_setUIModelRepository(UIModelRepository rs){
        _repository = rs;
    }

    public UIModelRepository getUIModelRepository(){
        return _repository;
    }

    public abstract void prepareDispose();

    /**
     * Starts false and changes only through setIsPrepared; no logic in this class reads it, and
     * prepareDispose is abstract here.
     */
    private boolean _isPrepared;
    
    public void setIsPrepared(boolean isPrepared){
        _isPrepared = isPrepared;
    }

    public boolean isPrepared(){
        return _isPrepared;
    }
}
