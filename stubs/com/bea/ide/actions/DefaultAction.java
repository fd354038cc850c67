// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.actions.DefaultAction), which no registry
// serves: only the members this program calls, with the host's part a test plays.
package com.bea.ide.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * An action that the IDE's extension declares: its menu item or tool button shows the values of
 * its proxy (name, icon, enabled), and a click reaches actionPerformed.
 */
public abstract class DefaultAction implements ActionListener {

    private final Action proxy = new AbstractAction() {
        private static final long serialVersionUID = 1L;

        public void actionPerformed(ActionEvent event) {
            DefaultAction.this.actionPerformed(event);
        }
    };

    public Action getProxy() {
        return proxy;
    }
}
