package com.vp.plugin.diagram;

import com.vp.plugin.model.IProject;

/**
 * The plug-in API's view of a diagram.
 */
public interface IDiagramUIModel {

    /**
     * Diagram id; the getName defaults of the subtypes return getNickname.
     */
    String getId();

    String getNickname();

    /** The diagram type. */
    String getType();

    /**
     * The project the diagram belongs to.
     */
    IProject getProject();

    /** The diagram's elements that show a model element of the given type. */
    IDiagramElement[] toDiagramElementArray(String modelType);
}
