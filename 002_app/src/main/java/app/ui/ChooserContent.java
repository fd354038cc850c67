package app.ui;

/**
 * The diagrams of the open project, to choose from (DefaultDiagramView).
 */
public class ChooserContent extends ChooserModel {

    public ChooserContent() {
        Project2 project = AppContext.getInstance().getProject();
        // With no open project the list stays empty.
        if (project != null) {
            Diagram2[] diagrams = project.getDiagrams();
            for (int i = 0; i < diagrams.length; i++) {
                // Each diagram is listed by its label's text, which is also what the chooser's
                // filter matches.
                addItem(new ProjectFrame.ElementLabel(diagrams[i]));
            }
        }
    }
}
