package com.vp.plugin.action;

/**
 * The plug-in API's view of where a context action was invoked (the diagram, element or project
 * it was invoked on), handed to the controller that performs it.
 */
public interface VPContext {

    /** The diagram the action was invoked on, or null. */
    com.vp.plugin.diagram.IDiagramUIModel getDiagram();

    /** Finds the project's candidate items (named model elements, glossary terms) in a text. */
    com.vp.plugin.glossary.ICandidateItemUtil getCandidateItemUtil();
}
