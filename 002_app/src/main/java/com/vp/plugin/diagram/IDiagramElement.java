package com.vp.plugin.diagram;

import com.vp.plugin.model.IModelElement;

/**
 * The plug-in API's view of a shape or connector on a diagram.
 */
public interface IDiagramElement {

    /**
     * The id IProject.getDiagramElementById looks the shape or connector up by.
     */
    String getId();

    /**
     * The diagram the element is on.
     */
    IDiagramUIModel getDiagramUIModel();

    /** The model element the diagram element shows. */
    IModelElement getModelElement();

    IModelElement getMetaModelElement();
}
