/*
 * On any action, sets the filter of the shared ProjectFrame instance, not the stored owner, to the
 * empty string.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetFilterListener implements ActionListener {

    private final ProjectFrame owner;

    ResetFilterListener(ProjectFrame owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        ProjectFrame.getInstance().setFilter("");
    }
}
