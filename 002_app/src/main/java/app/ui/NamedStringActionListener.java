/*
 * On each action, passes the stored name and the context's model repository to the context's model
 * actions, which apply it to the model.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NamedStringActionListener implements ActionListener {
    final String name;
    final MenuBuilder owner;

    NamedStringActionListener(MenuBuilder ownerArg, String nameArg) {
        this.owner = ownerArg;
        this.name = nameArg;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.context.getModelActions().applyToModel(
                this.name,
                this.owner.context.getModelRepository());
    }
}
