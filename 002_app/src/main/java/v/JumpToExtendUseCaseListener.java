package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.ui.ModelElement2;

/** Jump to Extend Use Case: the extending use case is shown (EditorMenuBuilder.open). */
class JumpToExtendUseCaseListener implements ActionListener {

    final DescriptionPaneMouseListener owner;
    final EditorMenuBuilder builder;
    final ModelElement2 element;

    JumpToExtendUseCaseListener(DescriptionPaneMouseListener owner, EditorMenuBuilder builder, ModelElement2 element) {
        this.owner = owner;
        this.builder = builder;
        this.element = element;
    }

    public void actionPerformed(ActionEvent event) {
        // False: the use case is shown in the model tree rather than its details being opened.
        builder.open(element, false);
    }
}
