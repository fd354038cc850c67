package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.SwingUtilities;

import com.intellij.openapi.actionSystem.AnAction;
import com.intellij.openapi.actionSystem.AnActionEvent;

/**
 * A command of the modeler's main window in the IDE's menus (IdeMenus): its menu item or tool bar
 * action, under its label; performed, it runs there, on the event thread, while it is enabled.
 */
public class ModelerCommandAction extends AnAction {

    private final AbstractButton item;

    private final Action command;

    /**
     * Only one of item and command is set, and the constructor used decides which. The label is
     * the button's text.
     */
    public ModelerCommandAction(AbstractButton item) {
        super(item.getText());
        this.item = item;
        this.command = null;
    }

    public ModelerCommandAction(Action command) {
        super((String) command.getValue(Action.NAME));
        this.item = null;
        this.command = command;
    }

    /**
     * Off the event thread the command is queued with invokeLater, so it may run after this method
     * returns.
     */
    public void actionPerformed(AnActionEvent event) {
        Runnable run = new Runnable() {
            public void run() {
                if (item != null) {
                    // The actions are updated first so that the enabled check below sees the
                    // current state, not a stale one.
                    ProjectFrame.getInstance().updateActions();
                    if (item.isEnabled()) {
                        // doClick(0) fires the item's listeners without holding its pressed look.
                        item.doClick(0);
                    }
                } else if (command.isEnabled()) {
                    // The main window is the event's source and the label is its command.
                    command.actionPerformed(new ActionEvent(ProjectFrame.getInstance(), ActionEvent.ACTION_PERFORMED, getText()));
                }
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            run.run();
        } else {
            SwingUtilities.invokeLater(run);
        }
    }
}
