package app.ui;

/** A diagram named by its id, as a plug-in asks the main window to show it (ProjectFrame.showDiagram). */
public class DiagramReference extends peldevel.component.DiagramReference {

    public DiagramReference(String id) {
        // Adds nothing; the id goes unchanged to the component's reference.
        super(id);
    }
}
