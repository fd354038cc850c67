package v;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import app.ui.ModelElement2;

/**
 * The table of an element's attributes (its children): one row an attribute, with its name and
 * its type ("nullable" shown beside the type), under a header that shows the owner's name. The
 * table follows the model: the owner's children added, removed or reordered reload the rows, a
 * rename of the owner refreshes the header, and an attribute's name or type refreshes its cells.
 */
public class AttributesTable extends JTable {

    final Header header;

    private final ModelElement2 owner;

    final AttributesModel model = new AttributesModel();

    /**
     * The rows the model reads, and exactly the elements attributeListener is registered on.
     */
    private final List attributes = new ArrayList();

    /**
     * Field initializers and the initializer blocks below run in textual order before the
     * constructor body.
     */
    private final OwnerPropertyListener ownerListener = new OwnerPropertyListener(this);

    private final AttributePropertyListener attributeListener = new AttributePropertyListener(this);

    public AttributesTable(ModelElement2 owner) {
        this.owner = owner;
        // Made before the owner's listener is added, since a rename refreshes the header.
        this.header = new Header();
        setModel(model);
        // Listens before the first load, so no change to the owner's children goes unseen.
        owner.addPropertyChangeListener(ownerListener);
        reloadChildren();
        header.refresh();
    }

    public ModelElement2 getOwner() {
        return owner;
    }

    /** The label above the table that shows the owner's name. */
    public JLabel getHeader() {
        return header;
    }

    /** Reads the owner's children again, and listens to the new ones. */
    void reloadChildren() {
        // Detaching from the old children first means removed attributes stop updating this table.
        for (int i = 0; i < attributes.size(); i++) {
            ((ModelElement2) attributes.get(i)).removePropertyChangeListener(attributeListener);
        }
        attributes.clear();
        ModelElement2[] children = owner.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            attributes.add(children[i]);
            children[i].addPropertyChangeListener(attributeListener);
        }
        model.fireTableDataChanged();
    }

    /** The attributes' names shown again. */
    void refreshNames() {
        if (!attributes.isEmpty()) {
            // Rows 0 to size-1 of column 0: with 3 attributes, rows 0–2 of the Name column. An
            // empty table has nothing to refresh.
            model.fireTableChanged(new javax.swing.event.TableModelEvent(model, 0, attributes.size() - 1, 0));
        }
    }

    /** The attributes' types shown again. */
    void refreshTypes() {
        if (!attributes.isEmpty()) {
            // The same span of rows, in column 1, the Type column.
            model.fireTableChanged(new javax.swing.event.TableModelEvent(model, 0, attributes.size() - 1, 1));
        }
    }

    /** Sizes the table to its rows again. */
    void refreshLayout() {
        setPreferredScrollableViewportSize(getPreferredSize());
        revalidate();
        repaint();
    }

    /** Everything read again from the model: the rows, their cells and the layout. */
    void reload() {
        // Rows are reloaded before the layout, so the preferred size counts the new rows.
        reloadChildren();
        refreshLayout();
        refreshNames();
        header.refresh();
    }

    /** Stops following the model. */
    public void dispose() {
        // Until this is called, the owner and the attributes hold the table through its listeners.
        owner.removePropertyChangeListener(ownerListener);
        for (int i = 0; i < attributes.size(); i++) {
            ((ModelElement2) attributes.get(i)).removePropertyChangeListener(attributeListener);
        }
        attributes.clear();
    }

    /** The owner's name above the table. */
    class Header extends JLabel {

        void refresh() {
            setText(owner.getName());
        }
    }

    class AttributesModel extends AbstractTableModel {

        public int getRowCount() {
            return attributes.size();
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return column == 0 ? "Name" : "Type";
        }

        public Object getValueAt(int row, int column) {
            ModelElement2 attribute = (ModelElement2) attributes.get(row);
            if (column == 0) {
                return attribute.getName();
            }
            String type = attribute.getModelPropertyAsString("type");
            // "(nullable)" is added only for display, from a separate property.
            return attribute.getModelPropertyAsBoolean("nullable") ? type + " (nullable)" : type;
        }

        /** A null value clears the cell: the attribute's name, or its type. */
        public void setValueAt(Object value, int row, int column) {
            ModelElement2 attribute = (ModelElement2) attributes.get(row);
            String text = value == null ? "" : value.toString();
            if (column == 0) {
                attribute.setName(text);
            } else {
                attribute.setModelPropertyAsString("type", text);
            }
            fireTableCellUpdated(row, column);
        }
    }

    // ---- the popup menu of the table ----

    {
        // A right click offers Auto Fit Column (the column clicked) and Auto Resize Columns.
        addMouseListener(new TablePopupListener(this));
    }

    // ---- the Delete key clears the selected cell ----

    {
        // WHEN_FOCUSED: the key acts only while the table itself has focus.
        registerKeyboardAction(new ClearCellListener(this), javax.swing.KeyStroke.getKeyStroke(
                java.awt.event.KeyEvent.VK_DELETE, 0), WHEN_FOCUSED);
    }
}
