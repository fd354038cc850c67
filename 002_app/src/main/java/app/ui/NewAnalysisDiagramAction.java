package app.ui;

/**
 * File › New Diagram › Analysis Diagram.
 */
public class NewAnalysisDiagramAction extends DiagramTypeAction {

    public NewAnalysisDiagramAction() {
        super("AnalysisDiagram", ProductFeatures.ANALYSIS_DIAGRAM, "New Analysis Diagram", 'A', null);
    }
}
