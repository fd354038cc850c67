package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a user interface diagram (a screen).
 */
public interface IUserInterfaceDiagramUIModel extends IDiagramUIModel {

    /** The diagram's name. */
    default String getName() {
        // Adds getName to the diagram view; it is the nickname unless an implementation overrides
        // it.
        return getNickname();
    }

    /** The diagram's documentation as HTML. */
    String getNickHtmlDocumentationWithReferenceModels();
}
