package app.ui;

import java.awt.event.ActionEvent;

/**
 * Print Active Diagram: prints the diagram of the main window's tab shown (DiagramActions.print);
 * on while a diagram is shown.
 */
public class PrintAction extends ToolbarAction {

    public PrintAction() {
        super(Localizer.getInstance().translate("Print Active Diagram"), (javax.swing.Icon) null);
    }

    /**
     * Enabled only with a frame, an active editor and a diagram in it, since performAction relies
     * on all three being present.
     */
    protected boolean computeEnabled() {
        ProjectFrame frame = ProjectFrame.getInstance();
        return frame != null && frame.getActiveEditor() != null && frame.getActiveEditor().getDiagram() != null;
    }

    protected void performAction(ActionEvent e) {
        // Runs only while computeEnabled holds, so the frame, the editor and its diagram are not
        // checked again here.
        ProjectFrame frame = ProjectFrame.getInstance();
        new DiagramActions(frame).print(new DiagramAction(frame.getActiveEditor().getDiagram()));
    }
}
