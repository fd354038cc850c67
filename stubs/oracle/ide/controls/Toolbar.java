// Stand-in for JDeveloper's Extension SDK (oracle.ide.controls.Toolbar), which no registry serves:
// only the members this program calls, with the host's part a test plays.
package oracle.ide.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

import oracle.ide.Ide;
import oracle.ide.IdeAction;

/** The IDE's tool bar. */
public class Toolbar extends JToolBar {

    private static final long serialVersionUID = 1L;

    /** Adds a button with the first action's icon that drops down a menu of the actions. */
    public JButton addMenuButton(final ToggleAction[] actions) {
        final JButton button = new JButton(actions.length == 0 ? null : (javax.swing.Icon) actions[0].getValue(javax.swing.Action.SMALL_ICON));
        button.setToolTipText(actions.length == 0 ? null : (String) actions[0].getValue(javax.swing.Action.NAME));
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                JPopupMenu menu = new JPopupMenu();
                for (int i = 0; i < actions.length; i++) {
                    if (actions[i] instanceof IdeAction) {
                        ((IdeAction) actions[i]).updateAction(Ide.getActiveContext());
                    }
                    menu.add(new JMenuItem(actions[i]));
                }
                menu.show(button, 0, button.getHeight());
            }
        });
        add(button);
        return button;
    }
}
