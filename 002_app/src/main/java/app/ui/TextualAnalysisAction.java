/*
 * Diagram action that runs a new DiagramProcessor over the UI model of a textual analysis view
 * with the given context.
 */
package app.ui;

import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.diagram.ITextualAnalysisUIModel;

public class TextualAnalysisAction implements DiagramActionHandler {

    public TextualAnalysisAction()
    {
    }

    public void execute(Object obj, ActionSource source, ActionTarget target, ProcessContext context)
    {
        // The object must be a TextualAnalysisView; otherwise the cast throws ClassCastException.
        TextualAnalysisView view = (TextualAnalysisView)obj;
        ITextualAnalysisUIModel itextualanalysisuimodel = view.getUIModel();
        DiagramProcessor processor = new DiagramProcessor();
        processor.process((IDiagramUIModel)itextualanalysisuimodel, context);
    }
}
