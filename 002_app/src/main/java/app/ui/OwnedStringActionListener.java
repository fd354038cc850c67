/*
 * When the action fires, the stored label and the context's model repository go to the context's
 * model actions for applying.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnedStringActionListener implements ActionListener {
    final String label;
    final MenuBuilder owner;

    OwnedStringActionListener(MenuBuilder ownerArg, String labelArg) {
        this.owner = ownerArg;
        this.label = labelArg;
    }

    public void actionPerformed(ActionEvent event) {
        this.owner.context.getModelActions().applyToModel(this.label, this.owner.context.getModelRepository());
    }
}
