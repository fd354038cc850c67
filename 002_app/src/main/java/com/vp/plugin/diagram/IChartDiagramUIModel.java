package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a chart diagram.
 */
public interface IChartDiagramUIModel extends IDiagramUIModel {
}
