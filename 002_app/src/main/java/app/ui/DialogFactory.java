package app.ui;

import java.awt.Component;

/**
 * Puts a dialog content (DialogContent) in a modal dialog over the parent's window, titled after
 * the element it shows.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * The private constructor keeps this the only instance.
     */
    private static final DialogFactory INSTANCE = new DialogFactory();

    /** The factory of the property dialogs (ConnectorActionMenu), as PropertyEditorFactory makes them. */
    public static DialogFactory getInstance() {
        return INSTANCE;
    }

    /** The property dialog of the element (PropertyEditorFactory.createDialog). */
    public PropertyDialog createDialog(ModelElement2 element, String page) {
        return PropertyEditorFactory.getInstance().createDialog(element, page);
    }

    /** Shows the property dialog over the parent (PropertyEditorFactory.showDialog). */
    public void show(PropertyDialog dialog, Component parent, String page, String title, Object owner,
            boolean showAll) {
        PropertyEditorFactory.getInstance().showDialog(dialog, parent, page, title, owner, showAll);
    }

    public static DialogController create(Component parent, DialogContent content) {
        ModelElement2 model = content.getModel();
        // A content with no element gets an empty title. Otherwise the element's label, through
        // its toString, fills {0} of the localized pattern.
        String title = model == null ? "" : Localizer.getInstance().format("{0} Specification",
                new String[] {String.valueOf(new ProjectFrame.ElementLabel(model))});
        return new DialogController(parent, title, content);
    }
}
