package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A create item of CreateElementMenu: where the selection may be changed, creates the element of
 * the model type (with a null type, of the type the model picker gives). The diagram named is the
 * kind of diagram the type is drawn on.
 */
class CreateElementListener implements ActionListener {

    private final CreateElementMenu menu;
    private final String modelType;
    private final String diagramType;

    CreateElementListener(CreateElementMenu menu, String modelType, String diagramType) {
        this.menu = menu;
        this.modelType = modelType;
        this.diagramType = diagramType;
    }

    public void actionPerformed(ActionEvent e) {
        if (CreateElementMenu.canModifyOf(menu)) {
            // The element is created of modelType as given. A null modelType is passed on for the
            // model picker to choose.
            CreateElementMenu.createModelElementOf(menu, modelType, null);
        }
    }
}
