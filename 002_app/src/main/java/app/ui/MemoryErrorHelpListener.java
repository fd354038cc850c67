package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The help of Export XML's out-of-memory message: opens the help. */
class MemoryErrorHelpListener implements ActionListener {

    private final ExportXmlPanel panel;

    MemoryErrorHelpListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The panel kept by the listener is the one given to showHelp, so the help opens for the
        // panel that showed the message.
        ExportXmlPanel.showHelp(panel);
    }
}
