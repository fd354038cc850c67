package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a use case diagram.
 */
public interface IUseCaseDiagramUIModel extends IDiagramUIModel {

    /** The diagram's name. */
    default String getName() {
        // Adds getName to the diagram view; it is the nickname unless an implementation overrides
        // it.
        return getNickname();
    }

    /** The diagram's references (files, shapes, elements), as IReference. */
    java.util.Iterator referenceIterator();
}
