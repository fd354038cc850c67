package app.ui;

/**
 * The editor the main window works in now (EditorContext.editor): the model element whose name is
 * being edited in place (InlineEditor) while one is, else that of the first selected shape or
 * connector of the diagram shown that can have stereotypes. Its action registry is that element's
 * StereotypeTarget.
 */
public class ActiveEditor {

    /** The element edited in place now; null while none is. */
    private ModelElement2 editing;

    void setEditing(ModelElement2 element) {
        editing = element;
    }

    void stopEditing(ModelElement2 element) {
        // Only the element being edited ends the edit; a stop for any other element, such as one
        // from an earlier edit, leaves the current edit in place.
        if (editing == element) {
            editing = null;
        }
    }

    /** The element the editor works on now, or null. */
    public ModelElement2 getElement() {
        // An edit in place takes precedence over the selection.
        if (editing != null) {
            return editing;
        }
        ProjectFrame frame = AppContext.getInstance().getMainFrame();
        // Without a main window or an open project there is no selection to read.
        return frame == null || frame.getCurrentProject() == null ? null
                : ProjectContext2.selectedElement(frame.getActiveEditor());
    }

    /** What the stereotype items act on: the element's StereotypeTarget; null without an element. */
    public StereotypeTarget getActionRegistry() {
        ModelElement2 element = getElement();
        return element == null ? null : new StereotypeTarget(element);
    }

    /** The repository of the element worked on; null without one. */
    public ModelRepository2 getModelRepository() {
        ModelElement2 element = getElement();
        return element == null ? null : element.getModelRepository();
    }
}
