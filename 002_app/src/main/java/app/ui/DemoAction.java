package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * An action of the toolbar demo frame (DiagramFrame's menu and split buttons): performed, it tells
 * on the frame which action was chosen.
 */
public class DemoAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private final DiagramFrame frame;

    public DemoAction(DiagramFrame frame) {
        // This name is the text the message later shows.
        super("Demo Action");
        this.frame = frame;
    }

    public void actionPerformed(ActionEvent event) {
        // The message is the action's NAME, titled with the frame's title. The dialog is modal and
        // blocks until closed.
        JOptionPane.showMessageDialog(frame, getValue(NAME), frame.getTitle(), JOptionPane.INFORMATION_MESSAGE);
    }
}
