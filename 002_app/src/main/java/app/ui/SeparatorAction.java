package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A separator line between the items of a JBuilder menu group: it has no name and is never
 * enabled, so it is never performed.
 */
public class SeparatorAction extends AbstractAction {

    public SeparatorAction() {
        // With a null name, no text is shown for the separator.
        super(null);
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent event) {
        // a separator does nothing
    }
}
