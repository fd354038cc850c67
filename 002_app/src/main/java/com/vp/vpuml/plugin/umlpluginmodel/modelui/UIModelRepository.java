/*
 * Abstract store of a project's diagram UI models. Subclasses supply counts, indexed access,
 * iterators and array views, each either over all models or filtered by a group type string, and
 * they also prepare, add and validate models and load the ModelElement behind a UI model. The base
 * class holds the project, the model repository and a DiagramUIModelCollection, which are set
 * through the r_ setters.
 */
package com.vp.vpuml.plugin.umlpluginmodel.modelui;

import com.vp.vpuml.plugin.umlpluginmodel.ModelElement;
import com.vp.vpuml.plugin.umlpluginmodel.ModelRepository;
import com.vp.vpuml.plugin.umlpluginmodel.Project;

import java.util.Iterator;

public abstract class UIModelRepository {
	
	private DiagramUIModelCollection _uiModelCollection;
	private Project _project;

	protected Project getProject(){
		return _project;
	}
	
	public abstract int diagramUIModelCount();
	
	public abstract int diagramUIModelCount(String groupType);
	
	public abstract DiagramUIModel getDiagramUIModelAt(int i);
	
	public abstract DiagramUIModel getDiagramUIModelAt(String groupType, int i);
	
	public abstract Iterator diagramUIModelIterator();
	
	public abstract Iterator diagramUIModelIterator(String groupType);
	
	public abstract DiagramUIModel[] toDiagramUIModelArray();
	
	public abstract DiagramUIModel[] toDiagramUIModelArray(String groupType);
	
	public abstract void prepareDiagramUIModel(DiagramUIModel diagramUIModel);
	
	public abstract void prepareUIModel(UIModel uiModel);

	public abstract void r_addDiagramUIModel(DiagramUIModel diagramUIModel);

	public abstract boolean isValidType(String type);

	/**
	 * Lets the collection prepare its own disposal first and then drops the reference. With no
	 * collection set, or on a second call, it only assigns null again.
	 */
	public void prepareDispose(){
        if(_uiModelCollection!=null){
            _uiModelCollection.prepareDispose();
        }
        _uiModelCollection = null;
    }

	/**
	 * Protected, so only subclasses or code in the same package can set the project and the
	 * collection.
	 */
	protected void r_setProject(Project project) {
		_project = project;
	}

	protected void r_setModelCollection(DiagramUIModelCollection modelCollection) {
		_uiModelCollection = modelCollection;
	}
	
	private ModelRepository _modelRepository;

	public void r_setModelRepository(ModelRepository modelRepository) {
		_modelRepository = modelRepository;
	}
	
	public abstract ModelElement loadModelElement(UIModel uiModel);
	
	public ModelRepository getModelRepository(){
		return _modelRepository;
	}
	

}
