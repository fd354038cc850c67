package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** CreateElementMenu's Create Another Use Case... (the element already has a use case linked): where the selection may be changed, creates a use case from the selected element. */
class CreateAnotherUseCaseListener implements ActionListener {

    private final CreateElementMenu menu;

    CreateAnotherUseCaseListener(CreateElementMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        // This creates the same "UseCase" as CreateUseCaseListener. Nothing happens when the
        // menu's selection may not be changed.
        if (CreateElementMenu.canModifyOf(menu)) {
            CreateElementMenu.createModelElementOf(menu, "UseCase", null);
        }
    }
}
