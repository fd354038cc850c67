package app.ui;

/**
 * File › New Diagram › Textual Analysis.
 */
public class NewTextualAnalysisAction extends DiagramTypeAction {

    public NewTextualAnalysisAction() {
        // Type "TextualAnalysis"; the mnemonic 'T' is also used by Timing.
        super("TextualAnalysis", ProductFeatures.TEXTUAL_ANALYSIS, "New Textual Analysis", 'T', "icons/sdejd/diagram/new/textualAnalysis.gif");
    }
}
