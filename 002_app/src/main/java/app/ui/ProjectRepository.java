package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The diagrams of a project, as the actions on a diagram reach them: the diagrams of a type, a new
 * diagram of a type made in the project, and a diagram opened in the main window.
 */
public class ProjectRepository {

    private final Project2 project;

    public ProjectRepository(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** The project's diagrams of the type (for example "ChartDiagram"), in model order. */
    public Collection getDiagramsOfType(String diagramType) {
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            // Deleted elements stay in the repository's array and are skipped here. diagramType
            // must not be null once an undeleted diagram is met.
            if (elements[i] instanceof Diagram2 && !elements[i].isDeleted()
                    && diagramType.equals(((Diagram2) elements[i]).getDiagramType())) {
                diagrams.add((Diagram2) elements[i]);
            }
        }
        // A new list on each call; changing it leaves the project as it is.
        return diagrams;
    }

    /**
     * A new diagram of the type, named, as a top-level model of the project. The model tree shows
     * it; with select it is selected there, and with open it is opened in a tab of the main window.
     */
    public Diagram2 createDiagram(String diagramType, String name, boolean select, boolean open) {
        Diagram2 diagram = Diagram2.create(diagramType);
        project.getModelRepository().attach(diagram, true);
        diagram.setName(name);
        // The project counts as changed as soon as the diagram has joined it and been named.
        project.setDirty(true);
        // The tree is touched only where the main window shows this very project; another
        // project's window is left alone.
        ProjectFrame frame = mainFrameShowing();
        if (frame != null) {
            frame.refreshModelTree();
            if (select) {
                frame.selectInModelTree(diagram);
            }
        }
        if (open) {
            // openDiagram checks the window again itself, so open is harmless where no window
            // shows the project.
            openDiagram(diagram);
        }
        return diagram;
    }

    /** Opens the diagram in its tab of the main window, where the window shows this project. */
    public void openDiagram(Diagram2 diagram) {
        ProjectFrame frame = mainFrameShowing();
        if (frame != null) {
            frame.showDiagram(diagram);
        }
    }

    private ProjectFrame mainFrameShowing() {
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // Compared by identity: an equal but different project object does not count.
        return frame != null && frame.getCurrentProject() == project ? frame : null;
    }

    /** Shows a diagram copied into the project: the model tree shows and selects it, and it is opened in its tab. */
    public void showCopy(Diagram2 diagram) {
        ProjectFrame frame = mainFrameShowing();
        if (frame != null) {
            frame.refreshModelTree();
            frame.selectInModelTree(diagram);
        }
        // Opened even where the tree step was skipped; openDiagram does its own window check.
        openDiagram(diagram);
    }
}
