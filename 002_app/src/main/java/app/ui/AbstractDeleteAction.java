package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Deletes the messages a subclass names (getMessages, DeleteMessageAction) from their diagram, as
 * one undo step; where there is none it shows the subclass's warning over the parent instead.
 */
public abstract class AbstractDeleteAction implements ActionListener {

    private final Component parent;
    private final ConnectorEnd sender;
    protected final ActionContext context;

    protected AbstractDeleteAction(Component parent, ConnectorEnd sender, ActionContext context) {
        this.parent = parent;
        this.sender = sender;
        this.context = context;
    }

    /** The message the action was chosen on. */
    public ConnectorEnd getSender() {
        return sender;
    }

    protected abstract ConnectorEnd[] getMessages();

    protected abstract String getDeleteWarning();

    public void actionPerformed(ActionEvent e) {
        ConnectorEnd[] messages = getMessages();
        Localizer localizer = Localizer.getInstance();
        // With no messages, nothing is deleted and no undo step is begun.
        if (messages.length == 0) {
            JOptionPane.showMessageDialog(parent, localizer.translate(getDeleteWarning()),
                    localizer.translate("Delete"), JOptionPane.WARNING_MESSAGE);
            return;
        }
        DiagramElement first = messages[0].getConnector();
        CompoundEdit edit = new CompoundEdit();
        // The step is named "Delete" and tied to the diagram of the first message's connector. The
        // descriptor is set before begin.
        edit.setDescriptor(new MenuItemDescriptor(first.getDiagram(), localizer.translate("Delete"), 0));
        edit.begin(0);
        try {
            for (int i = 0; i < messages.length; i++) {
                messages[i].getConnector().delete(null);
            }
        } finally {
            // end runs in finally, so a failing delete still closes the step and later changes are
            // not folded into it.
            edit.end();
        }
        // Only a DiagramView source is refreshed.
        if (context.getSource() instanceof DiagramView) {
            ((DiagramView) context.getSource()).refresh();
        }
    }
}
