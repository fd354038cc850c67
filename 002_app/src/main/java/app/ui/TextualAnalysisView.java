package app.ui;

import com.vp.plugin.diagram.ITextualAnalysisUIModel;

/**
 * The view of a textual analysis diagram: gives its UI model of the plug-in API.
 */
public class TextualAnalysisView {

    private final Diagram2 diagram;

    public TextualAnalysisView(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /**
     * A new adapter is made on every call, so two calls never give the same object.
     */
    public ITextualAnalysisUIModel getUIModel() {
        return new TextualAnalysisUIModelAdapter(diagram);
    }
}
