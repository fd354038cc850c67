/*
 * Contract for a view holding Diagram2 items that exposes its editor and component, refreshes, and
 * reports editing.
 */
package app.ui;

import java.awt.Component;

public interface SelectableView {
    DiagramEditor getEditor();
    void addItem(Diagram2 diagram);
    Component getComponent();
    Diagram2[] getItems();
    void removeItem(Diagram2 diagram);
    void refresh();
    boolean isEditing();
}
