/*
 * Refreshes the whole DiagramView2 on every item state change, selection and deselection alike,
 * without reading the event.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemStateHandler implements ItemListener {
    final DiagramView2 view;

    ItemStateHandler(DiagramView2 diagramView) {
        this.view = diagramView;
    }

    public void itemStateChanged(ItemEvent ie) {
        this.view.refresh();
    }
}
