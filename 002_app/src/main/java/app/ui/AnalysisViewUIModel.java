/*
 * Wraps a diagram element as an analysis-view UI model. It casts the element to AnalysisModel, so
 * any other type fails at construction, and returns that same object as its diagram element.
 */
package app.ui;

import com.vp.plugin.diagram.connector.IAnalysisViewUIModel;

public class AnalysisViewUIModel extends UIModelBase
    implements IAnalysisViewUIModel
{
    protected final AnalysisModel model;

    public AnalysisViewUIModel(DiagramElement diagramelement)
    {
        super(diagramelement);
        model = (AnalysisModel)diagramelement;
    }

    @Override
    public DiagramElement getDiagramElement()
    {
        return model;
    }
}
