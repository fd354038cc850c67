package app.ui;

import com.vp.plugin.diagram.ITextualAnalysisUIModel;

/**
 * A textual analysis diagram as the plug-in API shows it.
 */
public class TextualAnalysisUIModelAdapter extends DiagramUIModelAdapter implements ITextualAnalysisUIModel {

    public TextualAnalysisUIModelAdapter(Diagram2 diagram) {
        super(diagram);
    }
}
