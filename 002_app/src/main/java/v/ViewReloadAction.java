/*
 * Swing action that reloads the panel given at construction each time it fires.
 */
package v;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ViewReloadAction extends AbstractAction {

    private final ViewPanel panel;

    public ViewReloadAction(ViewPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event) {
        panel.reload();
    }
}
