/*
 * Table model over a list of TableCellValue rows with four columns: name, type, value and
 * multiplicity. Edits arrive through setValueAt, which checks them per column, writes them into
 * the row object and reports each accepted change by calling setModified(true) on the listener
 * given at construction. Whether a cell can be edited depends on the product editing flag, the
 * read-only mark and, for name and type, on whether the row has an element or a source. moveUp and
 * moveDown reorder the same list the model reads its rows from.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

class PropertyTableModel extends AbstractTableModel implements TableModelExtension {
    /**
     * Localized headers whose positions match the four column constants; their length also gives
     * the column count.
     */
    static final String[] COLUMN_NAMES;
    /**
     * Set only by markReadOnly and never cleared here; when set, isCellEditable returns false for
     * every cell.
     */
    private boolean readOnly = false;
    static final int NAME_COLUMN = 0;
    static final int TYPE_COLUMN = 1;
    static final int VALUE_COLUMN = 2;
    static final int MULTIPLICITY_COLUMN = 3;

    static {
        Localizer loc = Localizer.getInstance();
        COLUMN_NAMES = new String[]{loc.getString("Name"), loc.getString("Type"), loc.getString("Value"), loc.getString("Multiplicity")};
    }

    void markReadOnly() {
        readOnly = true;
    }

    // TableModel Interface
    public Class getColumnClass(int column) {
        // Name and type report String; the value and multiplicity columns return null.
        Class result = null;
        if ((column == NAME_COLUMN) || (column == TYPE_COLUMN)) {
            result = String.class;
        }
        return result;
    }

    public String getColumnName(int column) {
        return COLUMN_NAMES[column];
    }

    public boolean isCellEditable(int row, int column) {
        boolean editable = false;
        // Value and multiplicity cells are editable on any row, but name and type only on rows
        // whose cell value has neither an element nor a source.
        if (ProductFeatures.editingEnabled && !readOnly) {
            if ((column == 2) || (column == 3)) {
                editable = true;
            } else if ((column == 0) || (column == 1)) {
                TableCellValue value = (TableCellValue) this.elements.get(row);
                if ((value.getElement() == null) && (value.getSource() == null)) {
                    editable = true;
                }
            }
        }
        return editable;
    }

    public void setValueAt(Object value, int row, int column) {
        TableCellValue cellValue = (TableCellValue) this.elements.get(row);
        if (column == VALUE_COLUMN) {
            // A value edit on a row that has a source is ignored without any change to the row or
            // the modified flag.
            if (cellValue.getSource() == null) {
                int type = cellValue.getType();
                // Example for integer cells: "  42 " trims to "42", parses and is stored; blank or
                // null text stores null; text such as "abc" fails to parse, the exception is
                // swallowed and the stored value stays as it was.
                if (type == 5) {
                    // For Integer cells, validate properly only if value changed
                    Object prevValue = cellValue.getValue();
                    // This null-safe comparison skips unchanged values, so re-committing the same
                    // text does not mark the model modified; the cast below expects String input.
                    if ((prevValue == null) ? (value != null) : !prevValue.equals(value)) {
                        boolean error = true;
                        String str = (String) value;
                        if ((str != null) && (str.trim().length() > 0)) {
                            error = false;
                            try {
                                Integer.parseInt(str.trim());
                                cellValue.setValue(str.trim());
                                this.eventSink.setModified(true);
                            } catch (Throwable t) {
                            }
                        }
                        if (error) {
                            cellValue.setValue(null);
                            this.eventSink.setModified(true);
                        }
                    }
                } else if (type == 6) {
                    // For Double cells, validate properly only if value changed
                    Object prevValue = cellValue.getValue();
                    if ((prevValue == null) ? (value != null) : !prevValue.equals(value)) {
                        boolean error = true;
                        String str = (String) value;
                        if ((str != null) && (str.trim().length() > 0)) {
                            error = false;
                            try {
                                Double.parseDouble(str.trim());
                                cellValue.setValue(str.trim());
                                this.eventSink.setModified(true);
                            } catch (Throwable t) {
                            }
                        }
                        if (error) {
                            cellValue.setValue(null);
                            this.eventSink.setModified(true);
                        }
                    }
                } else if ((type == 3) || (type == 4)) {
                    // Values of types 3 and 4 are not edited here
                } else {
                    // Other generic cell values
                    Object prevValue = cellValue.getValue();
                    // Generic values are stored as given, without parsing, whenever they differ
                    // from the previous value.
                    if ((prevValue == null) ? (value != null) : !prevValue.equals(value)) {
                        ModelElement2 element = cellValue.getElement();
                        if (element instanceof ColumnElement) {
                            ColumnElement typedValue = (ColumnElement) element;
                            // Refresh the type column when the value switches between special and regular values
                            boolean sensitive = ColumnElement.supportsSpecialValues(typedValue.getDataType(), typedValue.getOwner());
                            boolean prevValueIsSpecial = isSpecialValue(prevValue);
                            boolean valueIsSpecial = isSpecialValue(value);
                            if (sensitive && (prevValueIsSpecial != valueIsSpecial)) {
                                fireTableCellUpdated(row, TYPE_COLUMN);
                            }
                        }
                        cellValue.setValue(value);
                        this.eventSink.setModified(true);
                    }
                }
            }
        } else if (column == NAME_COLUMN) {
            // Modified the name of an element
            String name = (String) value;
            if (!TextUtils.areEqual(name, cellValue.getName())) {
                boolean result = true;
                // The uniqueness scan runs only when the context forbids duplicates and there is
                // more than one row; for example, renaming row "b" to "a" while another row is
                // named "a" makes the result false and drops the rename.
                if (!this.context.allowsDuplicateNames() && (this.elements.size() != 1)) {
                    result = true;
                    // Names must be unique within the container unless duplicates are allowed
                    Iterator it = this.elements.iterator();
                    while (result && it.hasNext()) {
                        Object o = it.next();
                        // Identity comparison keeps the edited row from matching its own current
                        // name.
                        if (o != cellValue) {
                            result = !TextUtils.areEqual(name, ((TableCellValue) o).getName());
                        }
                    }
                }
                if (result) {
                    cellValue.setName(name);
                    this.eventSink.setModified(true);
                }
            }
        } else if (column == MULTIPLICITY_COLUMN) {
            String multiplicity = (String) value;
            if (!TextUtils.areEqual(multiplicity, cellValue.getMultiplicity())) {
                cellValue.setMultiplicity(multiplicity);
                this.eventSink.setModified(true);
            }
        } else if (column == TYPE_COLUMN) {
            TableCellValue attribute = (TableCellValue) this.elements.get(row);
            // Type edits must arrive as an Integer; changing the type clears the stored value and
            // repaints the value cell, since the old value was accepted under the previous type.
            int type = ((Integer) value).intValue();
            if (type != attribute.getType()) {
                attribute.setType(type);
                attribute.setValue(null);
                fireTableCellUpdated(row, VALUE_COLUMN);
                this.eventSink.setModified(true);
            }
        }
    }
    
    // Check if the passed value is one of the special values
    private boolean isSpecialValue(Object value) {
    	boolean isSpecial = false;
    	if (value instanceof String) {
    		String strValue = ((String) value).toLowerCase();
    		isSpecial = (ColumnElement.SPECIAL_VALUE.equals(strValue) || ColumnElement.OTHER_SPECIAL_VALUE.equals(strValue));
    	}
    	return isSpecial;
    }

    public int getColumnCount() {
        return COLUMN_NAMES.length;
    }

    // Construction
    PropertyTableModel(AttributeContext context, ModificationListener eventSink, ArrayList elements) {
        this.context = context;
        this.eventSink = eventSink;
        this.elements = elements;
    }

    // TableModel interface
    public int getRowCount() {
        return this.elements.size();
    }

    /**
     * The type and value columns return the whole row object rather than a field, so whatever
     * reads them gets both the type and the value together.
     */
    public Object getValueAt(int row, int column) {
        Object o = null;
        if (NAME_COLUMN == column) {
            o = ((TableCellValue) this.elements.get(row)).getName();
        } else if (TYPE_COLUMN == column) {
            o = this.elements.get(row);
        } else if (VALUE_COLUMN == column) {
            o = this.elements.get(row);
        } else if (MULTIPLICITY_COLUMN == column) {
            o = ((TableCellValue) this.elements.get(row)).getMultiplicity();
        }
        return o;
    }

    // TableModelExtension interface
    public int getSize() {
        return getRowCount();
    }

    /**
     * Moves a row by removing it and reinserting it one place later; for [A,B,C] and index 0 the
     * list becomes [B,A,C]. The index must be below size minus one, and no table event is fired
     * here.
     */
    public void moveDown(int index) {
        Object o = this.elements.remove(index);
        this.elements.add(index + 1, o);
    }

    /**
     * The reverse move, so the index must be at least 1; index 0 would insert at -1 and throw
     * IndexOutOfBoundsException.
     */
    public void moveUp(int index) {
        Object o = this.elements.remove(index);
        this.elements.add(index - 1, o);
    }
    
    /**
     * Supplies the duplicate-name policy that the name edit checks.
     */
    private AttributeContext context;
    /**
     * Receives setModified(true) after each accepted edit.
     */
    private ModificationListener eventSink;
    /**
     * Kept as the list that was passed in, not a copy, so moves and edits change that list
     * directly.
     */
    private final ArrayList elements;
}
