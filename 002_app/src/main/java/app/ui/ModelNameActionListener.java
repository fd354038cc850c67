package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelNameActionListener implements ActionListener {
    final String modelName;

    final MenuOwner owner;


    ModelNameActionListener(MenuOwner owner, String s) {
        this.owner = owner;
        this.modelName = s;
    }


    /**
     * Runs the action named at construction against the repository, which is read from the owner's
     * context on each click.
     *
     * Runs the named action against the repository, which is read from the owner's context on each
     * click.
     */
    public void actionPerformed(ActionEvent e) {
        owner.context.getController().performAction(modelName,
                owner.context.getModelRepository());
    }
}
