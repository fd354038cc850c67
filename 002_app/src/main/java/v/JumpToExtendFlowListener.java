package v;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.ui.ModelElement2;

/** Jump to Extend Use Case's Flow of Event: the extending use case's details open (EditorMenuBuilder.open). */
class JumpToExtendFlowListener implements ActionListener {

    final DescriptionPaneMouseListener owner;
    final EditorMenuBuilder builder;
    final ModelElement2 element;

    JumpToExtendFlowListener(DescriptionPaneMouseListener owner, EditorMenuBuilder builder, ModelElement2 element) {
        this.owner = owner;
        this.builder = builder;
        this.element = element;
    }

    public void actionPerformed(ActionEvent event) {
        // True: the use case's flow-of-events details open, not its place in the model tree.
        builder.open(element, true);
    }
}
