package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Export XML's help button beside Export sub-diagrams: opens the view's help. */
class SubDiagramHelpListener implements ActionListener {

    private final ExportXmlPanel panel;

    SubDiagramHelpListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        // The panel given at construction decides whose help opens.
        ExportXmlPanel.showViewHelp(panel);
    }
}
