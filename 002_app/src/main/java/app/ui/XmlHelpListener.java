package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Export XML's help button beside the XML structure: opens the help. */
class XmlHelpListener implements ActionListener {

    private final ExportXmlPanel panel;

    XmlHelpListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    /**
     * Every press opens the help for this panel; the event itself is not read.
     */
    public void actionPerformed(ActionEvent e) {
        ExportXmlPanel.showHelp(panel);
    }
}
