package app.ui;

import java.awt.Component;

/**
 * Puts a dialog content (DialogContent) in a modal dialog over the parent's window, titled after
 * the element it shows.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static DialogController create(Component parent, DialogContent content) {
        ModelElement2 model = content.getModel();
        String title = model == null ? "" : Localizer.getInstance().format("{0} Specification",
                new String[] {String.valueOf(new ProjectFrame.ElementLabel(model))});
        return new DialogController(parent, title, content);
    }
}
