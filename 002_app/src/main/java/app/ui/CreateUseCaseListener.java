package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** CreateElementMenu's Create Use Case...: where the selection may be changed, creates a use case from the selected element. */
class CreateUseCaseListener implements ActionListener {

    private final CreateElementMenu menu;

    CreateUseCaseListener(CreateElementMenu menu) {
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        // Nothing is created when the menu's selection may not be changed. The type is always
        // "UseCase".
        if (CreateElementMenu.canModifyOf(menu)) {
            CreateElementMenu.createModelElementOf(menu, "UseCase", null);
        }
    }
}
