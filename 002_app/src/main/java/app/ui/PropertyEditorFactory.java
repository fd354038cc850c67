package app.ui;

import java.awt.Component;

/** Makes and shows the dialogs of model elements' property values (ElementContextMenu's Edit Property Values). */
public class PropertyEditorFactory {

    private static final PropertyEditorFactory INSTANCE = new PropertyEditorFactory();

    public static PropertyEditorFactory getInstance() {
        return INSTANCE;
    }

    /** The dialog of the element's property values; page names the page to open first, null the first. */
    public PropertyDialog createDialog(ModelElement2 element, String page) {
        // The page is not used; the dialog has no root.
        return new PropertyDialog(element, null);
    }

    /** The dialog of an element opened under a root (a hidden element's project root). */
    public PropertyDialog createDialog(ModelElement2 root, ModelElement2 element, String page) {
        // The root comes first here but second in the dialog's constructor.
        return new PropertyDialog(element, root);
    }

    /** Shows the dialog over the parent: the element's specification (ElementDialogs), modal. */
    public void showDialog(PropertyDialog dialog, Component parent, String page, String title, Object owner,
            boolean showAll) {
        // Only the element is used: page, title, owner and showAll are not read, and the dialog's
        // root and context are not passed on.
        ElementDialogs.open(parent, dialog.element);
    }
}
