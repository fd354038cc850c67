package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/** Export XML's Simple structure button: its note shows while it is selected. */
class SimpleRadioListener implements ItemListener {

    private final ExportXmlPanel panel;

    SimpleRadioListener(ExportXmlPanel panel) {
        this.panel = panel;
    }

    public void itemStateChanged(ItemEvent e) {
        ExportXmlPanel.showSimpleNote(panel);
    }
}
