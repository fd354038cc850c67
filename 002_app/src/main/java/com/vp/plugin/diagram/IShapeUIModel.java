package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a shape on a diagram.
 */
public interface IShapeUIModel extends IDiagramElement {
}
