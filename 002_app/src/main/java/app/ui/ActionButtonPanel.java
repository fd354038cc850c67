package app.ui;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel whose behaviour is all its action's (CopyAsImagePanel passes a CopyAsImageAction): it
 * shows the action as a button, with the action's label, icon and enabled state, and a click runs
 * it as the toolbar does.
 */
public class ActionButtonPanel extends JPanel {

    public ActionButtonPanel(ToolbarAction action) {
        // Left-aligned, with no gaps around the button.
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Built from the Swing Action, so the button follows later changes to its label, icon and
        // enabled state.
        add(new JButton(action.getAction()));
    }
}
