package app.ui;

/**
 * What an editable label (EditableLabel) edits: the name of a model element of a project. A
 * commit renames the element as one undo step (LabelEditor); the name target is the element's
 * name too.
 */
public class LabelEditModel {

    private final ModelElement2 element;

    private final Project2 project;

    public LabelEditModel(ModelElement2 element, Project2 project) {
        this.element = element;
        this.project = project;
    }

    public String getValue() {
        return element.getName();
    }

    /** Renames the element; with redrawAll every view of the project is repainted too. */
    public void commit(String value, boolean redrawAll) {
        // Each commit makes a new LabelEditor for the rename.
        new LabelEditor(element).setText(value);
        if (redrawAll) {
            // Repaints every window of the application, not only those of this project.
            java.awt.Window[] windows = java.awt.Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                windows[i].repaint();
            }
        }
    }

    public NameTarget getNameTarget() {
        // The name target renames with no repaint, unlike commit with redrawAll.
        return new NameTarget() {
            public void set(String name) {
                new LabelEditor(element).setText(name);
            }
        };
    }

    public Project2 getProject() {
        return project;
    }
}
