/*
 * An action that, when performed, asks the opener obtained from its owning DiagramActions to open
 * a diagram of kind "InteractionDiagram"; the component argument is not used.
 */
package app.ui;

import java.awt.Component;
import java.awt.Image;

class InteractionDiagramAction extends ImageAction {
    private final DiagramActions owner;

    InteractionDiagramAction(DiagramActions owner, String name, String description, Image image) {
        super(name, description, image);
        this.owner = owner;
    }

    @Override
    public void perform(Component component) {
        DiagramActions.getDiagramOpener(owner).openDiagram("InteractionDiagram", true, null, true, true);
    }
}
