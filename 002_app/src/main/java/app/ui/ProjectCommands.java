package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenu;

/**
 * The main window's File commands, labelled from ActionLabels.
 */
public class ProjectCommands {

    private final ProjectFrame frame;

    private final Action exitAction;

    ProjectCommands(ProjectFrame frame) {
        this.frame = frame;
        exitAction = new CommandAction(48, 'X') {
            public void actionPerformed(ActionEvent e) {
                exit();
            }
        };
    }

    void addFileItems(JMenu file) {
        file.add(exitAction);
    }

    void updateActions() {
    }

    /**
     * Closes the main window as its close box does, so the same shutdown runs.
     */
    public void exit() {
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    }

    private abstract class CommandAction extends AbstractAction {
        CommandAction(int labelId, char mnemonic) {
            super(frame.getLabel(labelId));
            putValue(Action.MNEMONIC_KEY, new Integer(mnemonic));
        }
    }
}
