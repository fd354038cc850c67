package app.ui;

import java.awt.Component;

/**
 * The editor of a model element: opens the element's specification (ElementDialogs) over the
 * component it was made for. The element reaches the editor's jobs as an ElementSource
 * (ElementProvider); OpenEditorAction opens it from a menu, as the popup menu of a diagram does
 * with its Open Specification item for the diagram itself.
 */
public class ElementEditor {

    private final ModelElement2 element;
    private final Component parent;

    public ElementEditor(Component parent, ModelElement2 element) {
        this.parent = parent;
        this.element = element;
    }

    /** The element the editor edits. */
    static ModelElement2 getElement(ElementEditor editor) {
        return editor.element;
    }

    /** The editor's elements for the jobs that take an ElementSource. */
    public ElementSource getElementSource() {
        return new ElementProvider(this);
    }

    /** The action that opens this editor. */
    public ActionBase getOpenAction() {
        return new OpenEditorAction(this);
    }

    /**
     * Shows the specification of the editor's element, over the window of the editor's component
     * (of the component a popup menu was shown on).
     */
    public void openEditor() {
        ModelElement2[] elements = getElementSource().getElements();
        Component over = parent instanceof javax.swing.JPopupMenu ? ((javax.swing.JPopupMenu) parent).getInvoker() : parent;
        ElementDialogs.open(over, elements.length > 0 ? elements[0] : null);
    }

    /** Opens an editor on the element. */
    public static void edit(ModelElement2 element) {
        new ElementEditor(null, element).openEditor();
    }
}
