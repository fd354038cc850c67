package app.ui;

/**
 * File › New Diagram › Timing Diagram.
 */
public class NewTimingDiagramAction extends DiagramTypeAction {

    public NewTimingDiagramAction() {
        // Its mnemonic 'T' is also used by Textual Analysis.
        super("TimingDiagram", ProductFeatures.TIMING_DIAGRAM, "New Timing Diagram", 'T', "icons/sdejd/diagram/new/timingDiagram.gif");
    }
}
