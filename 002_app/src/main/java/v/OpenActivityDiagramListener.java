package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.ui.DiagramElement;
import app.ui.ModelUtil;

/** Open on a description text's menu: the activity diagram of the row's shape is shown, the shape's element selected. */
class OpenActivityDiagramListener implements ActionListener {

    final DescriptionPaneMouseListener owner;
    final DiagramElement shape;

    OpenActivityDiagramListener(DescriptionPaneMouseListener owner, DiagramElement shape) {
        this.owner = owner;
        this.shape = shape;
    }

    public void actionPerformed(ActionEvent event) {
        // The diagram is opened first, with false, and the element navigated to afterwards, with
        // true, so the element is the last navigation.
        ModelUtil.navigateTo(owner.owner.docController.getModel(), shape.getDiagram(), false);
        // A shape with no model element only opens its diagram.
        if (shape.getModelElement() != null) {
            ModelUtil.navigateTo(owner.owner.docController.getModel(), shape.getModelElement(), true);
        }
    }
}
