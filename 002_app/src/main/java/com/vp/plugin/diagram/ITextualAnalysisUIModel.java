package com.vp.plugin.diagram;

/**
 * The plug-in API's view of a textual analysis diagram.
 */
public interface ITextualAnalysisUIModel extends IDiagramUIModel {
}
