/*
 * Forwards every action event to the command handler as command 11, ignoring all details of the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuActionListener
implements ActionListener {
    private final CommandHandler handler;

    MenuActionListener(CommandHandler commandHandler) {
        this.handler = commandHandler;
    }

    public void actionPerformed(ActionEvent event) {
        this.handler.execute(11);
    }
}
