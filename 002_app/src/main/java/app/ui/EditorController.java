package app.ui;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * The controller of the Properties pane's grid: it keeps the grid in step with the element shown
 * (ModelPropertyChangeListener tells it of the element's changes: a rename, a value, a child added
 * or removed, a move, a delete), reloads it (Reload on the pane's tool bar), and keeps the actions
 * and the status line (the selected property, and whether it can be changed) in step with the
 * selected row.
 */
public class EditorController {

    private final PropertiesPane pane;
    private final JLabel status = new JLabel(" ");
    private final PropertyChangeListener elementListener = new ModelPropertyChangeListener(this);
    private ModelElement2 listened;

    EditorController(PropertiesPane pane) {
        this.pane = pane;
        status.setName("propertyStatus");
    }

    /** The grid. */
    public JTable getView() {
        return pane.getTable();
    }

    /** What gets the focus when the editor is focused: the grid. */
    public JComponent getFocusTarget() {
        return pane.getTable();
    }

    public JLabel getStatus() {
        return status;
    }

    /** While projects open or close, the element's changes are not followed. */
    public boolean isSuspended() {
        return pane.updatesSuspended;
    }

    /** Follows the element now shown (and no longer the one before). */
    void elementShown(ModelElement2 element) {
        // The previous element is unhooked first, so only the element now shown reaches the
        // controller; null follows none.
        if (listened != null) {
            listened.removePropertyChangeListener(elementListener);
        }
        listened = element;
        if (listened != null) {
            listened.addPropertyChangeListener(elementListener);
        }
        // The status line is brought in step with the new element, whose rows the selection may no
        // longer match.
        updateStatus();
    }

    /** Reads the element's properties again, and gives the grid the focus. */
    public void reload() {
        pane.showAgain();
        // Queued, so the grid is focused after the current event is done and the reload has shown
        // its rows.
        SwingUtilities.invokeLater(new FocusTableRunnable(this));
    }

    /** Shows the element's properties again (the grid's rows may change). */
    public void refresh() {
        pane.showAgain();
    }

    /**
     * Sets the option of the key (a boolean property of the element shown) to the flag, and
     * shows the element's properties again; nothing while no element is shown.
     */
    public void setOption(String key, boolean value) {
        ModelElement2 element = pane.getElement();
        if (element != null) {
            element.setModelPropertyAsBoolean(key, value);
            refresh();
        }
    }

    /** Shows the model element of the component and gives the grid the focus. */
    public void selectComponent(BaseComponent component) {
        ModelElement2 element = component.getModelElement();
        if (element != null) {
            pane.showElement(element);
        }
    }

    public void updateActions() {
        AppContext.getInstance().getMainFrame().updateActions();
    }

    /** The status line: the property of the selected row, and "(read-only)" where it cannot be changed. */
    public void updateStatus() {
        JTable table = pane.getTable();
        int row = table.getSelectedRow();
        // The selection may point past the rows after they change. A single space, not empty text,
        // keeps the status line's height.
        if (row < 0 || row >= table.getRowCount()) {
            status.setText(" ");
            return;
        }
        // String.valueOf gives "null" for a null cell instead of throwing.
        String label = String.valueOf(table.getValueAt(row, 0));
        // A row whose value column (1) cannot be edited is shown as read-only.
        status.setText(table.isCellEditable(row, 1) ? label
                : label + " " + Localizer.getInstance().translate("(read-only)"));
    }

    /** The element shown, as the item the grid is of, where the source is it. */
    public NamedItem findItem(Object source) {
        // Compared by identity: only the very element shown, not an equal one, is found.
        if (source == null || source != pane.getElement()) {
            return null;
        }
        final ModelElement2 element = (ModelElement2) source;
        return new NamedItem() {
            public String name() {
                return element.getName();
            }
        };
    }

    /** The item was renamed: its name's row shows the new name. */
    public void renameItem(NamedItem item) {
        refreshRows();
    }

    /**
     * The grid's value of the property of the source: the source is the element shown, or (for a
     * child added or removed) a child of it.
     */
    public ChildNode findChild(Object source, String property) {
        ModelElement2 shown = pane.getElement();
        if (shown == null || !(source instanceof ModelElement2)) {
            return null;
        }
        ModelElement2 element = (ModelElement2) source;
        // A removed child is let through whatever its parent now is. Other sources must be the
        // element shown or one of its children.
        if (element != shown && element.getParent() != shown && !"childRemoved".equals(property)) {
            return null;
        }
        JTable table = pane.getTable();
        for (int row = 0; row < table.getRowCount(); row++) {
            ModelProperty rowProperty = pane.getProperty(row);
            if (rowProperty != null && rowProperty.getName().equals(property)) {
                return new ChildNode(shown, property, row);
            }
        }
        // No row shows the property: row -1.
        return new ChildNode(shown, property, -1);
    }

    public void refreshValue(ChildNode child) {
        refreshRows();
    }

    public void refreshType(ChildNode child) {
        // A type change may change which rows there are, so the grid is shown again in full, not
        // only its values.
        refresh();
    }

    public void addChild(ChildNode child) {
        refreshRows();
    }

    public void removeChild(ChildNode child) {
        refreshRows();
    }

    /**
     * Values and the status line are refreshed together, since a value's change can change the
     * selected row's label.
     */
    private void refreshRows() {
        pane.refreshValues();
        updateStatus();
    }

    /** The component the controller shows its status in. */
    Component getStatusComponent() {
        return status;
    }
}
