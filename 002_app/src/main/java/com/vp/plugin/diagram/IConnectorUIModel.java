package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a connector on a diagram.
 */
public interface IConnectorUIModel extends IDiagramElement {
}
