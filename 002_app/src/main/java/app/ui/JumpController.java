package app.ui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Jump to Element in the diagram shown in the modeler's main window (SharedState.getJumpController):
 * asks the name of a model element and selects, and scrolls to, the diagram's shapes that present
 * the project's model elements of that name (ignoring case).
 */
public class JumpController {

    public void showJumpDialog() {
        ProjectFrame frame = ProjectFrame.getInstance();
        // With no frame or no diagram shown, nothing is asked.
        if (frame == null || frame.getActiveView() == null) {
            return;
        }
        String name = JOptionPane.showInputDialog(frame, Localizer.getInstance().getString("Name of the model element:"),
                Localizer.getInstance().getString("Jump to Element"), JOptionPane.QUESTION_MESSAGE);
        // Cancel gives null and does nothing. An empty answer still searches and matches only
        // elements with an empty name.
        if (name != null) {
            jumpTo(frame.getActiveView(), name);
        }
    }

    /** Selects and shows the view's shapes of the model elements of the name; gives the selection. */
    public DiagramElement[] jumpTo(DiagramView view, String name) {
        Project2 project = ProjectSession.getInstance().getProject();
        if (project == null) {
            // With no project open, nothing is selected and the result is empty.
            return new DiagramElement[0];
        }
        List<ModelElement2> named = new ArrayList<ModelElement2>();
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            // Diagrams and their shapes are skipped, so only model elements match; an element with
            // a null name never matches.
            if (!(elements[i] instanceof DiagramElement) && !(elements[i] instanceof Diagram2)
                    && name.equalsIgnoreCase(elements[i].getName())) {
                named.add(elements[i]);
            }
        }
        view.showModelElements(named.toArray(new ModelElement2[named.size()]));
        return view.getSelection();
    }
}
