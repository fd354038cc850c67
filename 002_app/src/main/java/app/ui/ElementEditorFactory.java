package app.ui;

import java.awt.Component;

/**
 * Makes and shows the editors of model elements (GlossaryLabelChooser): an editor opens the
 * element's specification (ElementEditor).
 */
public class ElementEditorFactory {

    /**
     * A single shared instance; the factory keeps no state.
     */
    private static final ElementEditorFactory INSTANCE = new ElementEditorFactory();

    public static ElementEditorFactory getInstance() {
        return INSTANCE;
    }

    /** An editor of the element over the component; null where there is no element to edit. */
    public ElementEditor createEditor(ModelRepository2 repository, ModelElement2 element, Component parent) {
        // The repository is not read.
        return element == null ? null : new ElementEditor(parent, element);
    }

    /**
     * Shows the editor's specification over the component (the dialog's title, where given, is
     * the element's); 0 once shown.
     */
    public int showEditor(ElementEditor editor, Component parent, String title, Object options, Object listener,
            boolean modal) {
        // The title, options, listener and modal flag are not read, and 0 is returned whatever the
        // dialog does.
        ElementDialogs.open(parent, ElementEditor.getElement(editor));
        return 0;
    }
}
