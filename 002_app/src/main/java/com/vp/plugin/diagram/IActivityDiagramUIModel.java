package com.vp.plugin.diagram;

import java.util.Iterator;

/**
 * The plug-in API's view of an activity diagram.
 */
public interface IActivityDiagramUIModel extends IDiagramUIModel {

    /** The diagram's name. */
    default String getName() {
        // Adds getName to the diagram view; it is the nickname unless an implementation overrides
        // it.
        return getNickname();
    }

    /** The diagram's shapes and connectors, as IDiagramElement. */
    default Iterator diagramElementIterator() {
        // Passes null as the model type. A null array from toDiagramElementArray throws
        // NullPointerException here, and the fixed-size list rejects remove().
        return java.util.Arrays.asList(toDiagramElementArray(null)).iterator();
    }

    /** The diagram's documentation as HTML. */
    String getNickHtmlDocumentationWithReferenceModels();

    /** The model element the diagram is a sub-diagram of, or that owns it; null for none. */
    com.vp.plugin.model.IModelElement getParentModel();
}
