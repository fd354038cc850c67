package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a shape on a diagram.
 */
public interface IShapeUIModel extends IDiagramElement {

    /** The shape that holds this one (a lane's pool, a task's lane); null for a shape on the diagram itself. */
    IShapeUIModel getParent();
}
