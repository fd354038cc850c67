/*
 * Presents a list of model elements as a Swing table, one ElementAdapter per row and one
 * TableColumnInfo per column, and supports reading, editing and sorting them. loadRows builds
 * allRows from column specs and keeps the table, then applyFilter derives visibleRows, the array
 * that every JTable row index refers to. Cell reads and column classes go first to the session's
 * column handler, then by column kind (0 property, 1 tagged value, 2 view count, 3 related use
 * cases). Edits run validateCell then writeCell inside an undo group. Sort state lives as
 * SortColumnInfo objects in the repository, referenced by id from a SortableElement view, and is
 * rewritten by toggleSortColumn.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This model is used to display a list of model elements. It also provides
 * methods for accessing and modifying the model elements.
 */
public class ElementTableModel extends AbstractTableModel {
    /**
     * Shared context for the whole model: it supplies the column handler, the current view, the
     * project and repository, the model type, the editable flag, sort preferences and error
     * display.
     */
    private final ModelContext4 session;
    private final EditSupport editSupport;
    private JTable table;
    /**
     * Every loaded row, filtered or not, in the sorter's order or the last applied sort order. It
     * is replaced as a whole by loadRows and reordered by sortRows and updateSortKeys.
     */
    private ElementAdapter[] allRows;
    /**
     * The rows that passed the current filter; JTable row indices map directly into this array.
     * With no filter it is the very same array object as allRows, so sorting either one reorders
     * both.
     */
    private ElementAdapter[] visibleRows;
    private TableColumnInfo[] columns;
    /**
     * Lazily computed by isIdCell and cached. applyColumns resets it to null because an index
     * found for the old column set would point at the wrong column.
     */
    private Integer idColumnIndex;
    /**
     * Serves three roles: it orders the column specs in loadRows, it reorders both row arrays in
     * updateSortKeys, and it receives the final row order in sortRows through storeOrder.
     */
    private ElementSortComparator sorter;
    /**
     * Only isCellEditable reads this flag. While it is false, the name cells of Glossary and
     * FactType rows are refused.
     */
    private boolean readOnly = false;

    public ElementTableModel(ModelContext4 session, EditSupport editSupport) {
        this.session = session;
        this.editSupport = editSupport;
        // The sorter is built once per model and keeps its sort keys across reloads, so
        // setSortKeys affects the next loadRows as well.
        this.sorter = new ElementSortComparator(session);
    }

    public void setupColumns(TableColumnInfo[] columns, ElementTableView tableView,
            Component dtLogInfoProvider) {
        // Same as applyColumns with no columns to minimise.
        applyColumns(columns, tableView, dtLogInfoProvider, null);
    }

    public void applyColumns(TableColumnInfo[] columns, ElementTableView tableView,
            Component dtLogInfoProvider, Collection minicolumns) {
        this.columns = columns;
        // The structure-change event fires before the view's column model is read below, so
        // listeners rebuild for the new column set before widths and identifiers are written to
        // it.
        fireTableStructureChanged();
        idColumnIndex = null;
        TableColumnModel tcm = tableView.getColumnModel();
        // The loop count comes from the view's column model but indexes this.columns, so the view
        // must not report more columns than the array holds.
        int count = countColumns(tcm);
        for (int i=0; i<count; i++) {
            TableColumnInfo column1 = this.columns[i];
            // generic column settings
            int w = column1.getWidth();
            TableColumn tc = tcm.getColumn(i);
            tc.setWidth(w);
            tc.setPreferredWidth(w);
            // Using the TableColumnInfo as the identifier lets code holding a TableColumn find its
            // column description again without relying on indices.
            tc.setIdentifier(column1);
        }
        fireTableDataChanged();
        this.session.setComponent(dtLogInfoProvider);
        // Reapplies the persisted sort for the new columns. applySortColumns returns without doing
        // anything when there are fewer than two visible rows.
        SortColumn[] sortColumns = getSortColumns();
        int sortCount = sortColumns == null ? 0 : sortColumns.length;
        if (sortCount > 0)
            applySortColumns(sortColumns);
        // apply per-column view settings, if any
        for (int i=0; i<count; i++) {
            TableColumnInfo column = this.columns[i];
            // A null collection means no column is minimised. Membership depends on
            // TableColumnInfo equality; each listed column is passed to setColumnState(i, false,
            // true).
            if (minicolumns != null && minicolumns.contains(column)) {
                tableView.setColumnState(i, false, true);
            }
        }
    }

    protected int countColumns(TableColumnModel tcm) {
        // Protected hook for the column count used by applyColumns; by default it is whatever the
        // view's column model reports.
        return tcm.getColumnCount();
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    protected void showError(String text) {
        this.session.showError(text);
    }

    public ElementAdapter[] getAllRows() {
        return this.allRows;
    }

    /**
     * Rebuilds all rows for a new set of elements. Order matters: the selection is captured from
     * the old rows, new adapters are built, the filter produces visibleRows, the persisted sort is
     * applied, and finally the old selection is restored by element id.
     */
    public final void loadRows(ColumnSpec[] columnSpecs,
            String clientId, JTable table) {
        // add rows
        int count = columnSpecs==null ? 0 : columnSpecs.length;
        // Sorts the caller's array in place, so allRows starts in the sorter's order. Zero or one
        // spec needs no sort.
        if (count > 1)
            Arrays.sort(columnSpecs, this.sorter);
        // The selection is captured by element id before any row array is replaced, because the
        // selected indices refer to the old visibleRows. Ids survive across the freshly built
        // adapters, while adapter identity does not.
        Collection selectedIds = new HashSet();
        int[] selectedRows = table.getSelectedRows();
        int j = selectedRows==null ? 0 : selectedRows.length;
        for (int i=0; i<j; i++)
            selectedIds.add(
                    this.getRow(selectedRows[i]).getElement()
                    .getId());
        // A fresh registry resolves each spec's typeKey; createRow then takes the type name and
        // descriptor from the resolved info.
        TypeRegistry typeRegistry = new TypeRegistry();
        ElementAdapter[] rows = new ElementAdapter[count];
        for (int i=0; i<count; i++) {
            ColumnSpec columnSpec = columnSpecs[i];
            ElementTypeInfo type = typeRegistry.getTypeInfo(columnSpec.typeKey);
            rows[i] = this.createRow(columnSpec.element, type);
        }
        this.allRows = rows;
        // The table is stored here, and sortRows and setValueAt use it afterwards. loadRows
        // therefore has to run before any sort or edit.
        this.table = table;
        // apply any exclusion filter
        ElementRowFilter rowFilter = this.session.getColumnHandler().getRowFilter(clientId);
        this.applyFilter(rowFilter);
        // Sorting only applies to SortableElement views; for any other view getSortColumns returns
        // null as well.
        if (this.session.getView()
                instanceof SortableElement) {
            // sort rows if indicated
            SortColumn[] sortColumns = getSortColumns();
            count = sortColumns==null ? 0 : sortColumns.length;
            if (count > 0)
                applySortColumns(sortColumns);
        }
        // restore originally selected rows
        table.clearSelection();
        rows = this.visibleRows;
        count = rows==null ? 0 : rows.length;
        for (int i=0; i<count; i++) {
            // remove() returns true only for the first visible row carrying an id, so duplicate
            // ids reselect just one row. The loop stops once every id is placed: with selected ids
            // found at rows 0, 4 and 7, it breaks at row 7.
            if ( selectedIds.remove(
                    rows[i].getElement()
                    .getId()) ) {
                table.getSelectionModel().addSelectionInterval(i, i);
                if (selectedIds.size() == 0)
                    break;
            }
        }
    }

    public void setSortKeys(String[] sortKeys) {
        // Changes only the sorter's keys. Nothing is re-sorted until updateSortKeys or the next
        // loadRows.
        this.sorter.setSortKeys(sortKeys);
    }

    /**
     * Re-sorts both arrays with the new keys and notifies listeners. It neither persists the order
     * nor preserves the selection, unlike sortRows.
     */
    public void updateSortKeys(String[] sortKeys) {
        this.sorter.setSortKeys(sortKeys);
        if (this.allRows != null && this.allRows.length > 1)
            Arrays.sort(this.allRows, this.sorter);
        if (this.visibleRows != null && this.visibleRows.length > 1)
            Arrays.sort(this.visibleRows, this.sorter);
        this.fireTableDataChanged();
    }

    public final ElementAdapter getRow(int row){
         // No bounds check is made: the index must be in the visibleRows range, and an index past
         // the end throws ArrayIndexOutOfBoundsException.
         return this.visibleRows[row];
    }

    public final int indexOfRow(ElementAdapter row) {
        // Compares by identity, so an adapter that equals a row but is a different object is not
        // found; the result is -1.
        ElementAdapter[] rows = this.visibleRows;
        int count = rows==null ? 0 : rows.length;
        for (int i=0; i<count; i++) {
            if (rows[i] == row)
                return i;
        }
        return -1;
    }
    public final int indexOfRowById(ModelObject element) {
        // Compares element ids with equals over the visible rows only and returns the first match
        // or -1. A row hidden by the filter gives -1 here, while containsRowId would return true.
        ElementAdapter[] rows = this.visibleRows;
        int count = rows==null ? 0 : rows.length;
        for (int i=0; i<count; i++) {
            if (rows[i].getElement().getId().equals(element.getId()))
                return i;
        }
        return -1;
    }

    /**
        Tells whether any of the loaded rows, filtered or not, shows the
        given element.
    */
    public boolean containsRowId(ModelObject element) {
        ElementAdapter[] rows = this.allRows;
        int count = rows==null ? 0 : rows.length;
        for (int i=0; i<count; i++) {
            if (rows[i].getElement().getId().equals(element.getId()))
                return true;
        }
        return false;
    }

    protected final ElementAdapter createRow(ModelObject element,
            ElementTypeInfo type) {
        // Each adapter gets the type name and descriptor from the resolved type info plus the
        // session's project. The current view is attached right after construction.
        ElementAdapter row =
                new ElementAdapter(element, type.getMetaType().getTypeName(),
                        type.getDescriptor(),
                        this.session.getProject());
        row.setView(this.session.getView());
        return row;
    }

    public TableColumnInfo[] getColumns() {
        return this.columns;
    }

    public boolean isIdCell(int rowIndex, int colIndex) {
        // Only mirrored rows report an id cell; for any other row this is false whatever the
        // column.
        ElementAdapter row = this.getRow(rowIndex);
        if (row.isMirrored()) {
            // Computed on the first call after applyColumns and reused after that. If no column
            // matches, the cache holds -1 and no column index equals it.
            if (idColumnIndex == null) {
                idColumnIndex = new Integer(findIdColumn());
            }
            return (colIndex == idColumnIndex.intValue());
        }
        return false;
    }

    private int findIdColumn() {
        // findColumnIndex prefers the name column for every type except BPRule, so in tables with
        // a name column the cached index is the name column.
        return findColumnIndex(this.session.getModelType(),
                this.columns);
    }

    private Object getCellValue(ElementAdapter row, int col) {
        // Columns are addressed by model index into this.columns, not by view position.
        return readCell(row, this.columns[col]);
    }

    public Object readCell(ElementAdapter row, TableColumnInfo column) {
        // A column the session's handler claims is answered entirely by the handler; the kind
        // switch below is never consulted for it.
        ColumnHandler handler = session.getColumnHandler();
        if (handler.handles(column)) {
            return handler.getValue(row, column);
        }
        switch (column.getKind()) {
        case 0: // property value
            String propertyName = column.getPropertyName();
            Object value = row.getProperty(propertyName, null);
            // Multi-line strings are encoded with pilcrows so they fit in one cell line. For
            // example "a\r\nb" is shown as "a¶b", and writeCell reverses this on save.
            if (value instanceof String) {
                value = encodeNewlines((String)value);
            }
            return value;
        case 1: // tagged value
            value = row.getTaggedValue(column.getPropertyName());
            if (value != null && value instanceof String) {
                value = encodeNewlines((String)value);
            }
            return value;
        case 2: // view count
            return new Integer(row.getViewCount());
        case 3: // related use cases
            return row.getRelatedUseCases();
        }
        // Any column kind other than 0 to 3 reads as null.
        return null;
    }

    /**
        Returns the name column, or the id column of the model type if there
        is no name column. BPRule tables always use the id column.
    */
    public static int findColumnIndex(String modelType, TableColumnInfo[] columns) {
        // For BPRule the name column is never considered; the result depends only on
        // findIdColumnFor.
        if ("BPRule".equals(modelType)) {
            int index = findIdColumnFor(modelType, columns);
            return index;
        }
        // use the name column if there is one
        int index = findNameColumn(columns);
        if (index != -1)
            return index;
        // fallback to the id column, if any
        index = findIdColumnFor(modelType, columns);
        if (index != -1)
            return index;

        return -1;
    }

    public int getNameColumnIndex() {
        return findNameColumn(columns);
    }

    public static int findNameColumn(TableColumnInfo[] columns) {
        // Only property columns (kind 0) whose property is exactly "name" count; a tagged value
        // named "name" does not.
        return findColumnByName(columns, "name");
    }

    public int findPropertyColumn(String propertyName) {
        return findColumnByName(this.columns, propertyName);
    }

    public static int findColumnByName(TableColumnInfo[] columns,
            String propertyName) {
        // Returns the first matching property column, or -1 if there is none or columns is null.
        // propertyName must not be null, since equals is called on it.
        int count = columns==null ? 0 : columns.length;
        for (int i=0; i<count; i++) {
            TableColumnInfo column = columns[i];
            if (0 == column.getKind()) {
                if (propertyName.equals(column.getPropertyName()))
                    return i;
            }
        }
        return -1;
    }

    public int getIdColumnIndex() {
        return findIdColumnFor(this.session.getModelType(), columns);
    }

    public static int findIdColumnFor(String modelType, TableColumnInfo[] columns) {
        // Each model type has its own id property: requirementID, useCaseID, actorID or ruleId.
        // The listed BPMN and conversation types use bpmnId. Any other type yields -1. For
        // example, "UseCase" with columns [name, useCaseID] returns 1.
        int count = columns==null ? 0 : columns.length;
        for (int i=0; i<count; i++) {
            TableColumnInfo column = columns[i];
            if (0 == column.getKind()) {
                    String name = column.getPropertyName();
                    if ("Requirement".equals(modelType)) {
                        if ("requirementID".equals(name))
                            return i;
                    } else if ("UseCase".equals(modelType)) {
                        if ("useCaseID".equals(name))
                            return i;
                    } else if ("Actor".equals(modelType)) {
                        if ("actorID".equals(name))
                            return i;
                    } else if ("BusinessRule".equals(modelType)) {
                        if ("ruleId".equals(name))
                            return i;
                    } else if ("bpmnId".equals(name)) {
                        if ("BPCallActivity".equals(modelType)
                            || "BPChoreographySubProcess".equals(modelType)
                            || "BPChoreographyTask".equals(modelType)
                            || "BPAssociation".equals(modelType)
                            || "BPDataAssociation".equals(modelType)
                            || "BPEndEvent".equals(modelType)
                            || "BPGateway".equals(modelType)
                            || "BPIntermediateEvent".equals(modelType)
                            || "BPSubProcess".equals(modelType)
                            || "BPTask".equals(modelType)
                            || "BPStartEvent".equals(modelType)
                            || "BPGroup".equals(modelType)
                            || "BPDataInput".equals(modelType)
                            || "BPDataObject".equals(modelType)
                            || "BPDataOutput".equals(modelType)
                            || "BPDataStore".equals(modelType)
                            || "BPLane".equals(modelType)
                            || "BPMessageFlow".equals(modelType)
                            || "BPPool".equals(modelType)
                            || "BPSequenceFlow".equals(modelType)
                            || "BPTextAnnotation".equals(modelType)
                            || "BPProcess".equals(modelType)
                            || "CallConversation".equals(modelType)
                            || "ConversationCommunication".equals(modelType)
                            || "SubConversation".equals(modelType))
                            return i;
                    }
            }
        }
        return -1;
    }

    public int getDocumentationColumn() {
        // isCellEditable refuses this column and getColumnClass reports it as String.
        return findPropertyColumn("documentation");
    }

    @Override
    public Class getColumnClass(int column) {
        TableColumnInfo column1 = this.columns[column];
        // As in readCell, the handler decides first, so handled columns never reach the
        // kind-specific classes below.
        ColumnHandler handler = session.getColumnHandler();
        if (handler.handles(column1)) {
            return handler.getColumnClass(column1);
        }
        switch (column1.getKind()) {
        case 2: // view count
            return Integer.class;
        case 3 // related use cases
            : return ObjectReferenceCell.class;
        case 0: // property value
            String propertyName = column1.getPropertyName();
            // Documentation and the two timestamp properties are fixed by name, ahead of any
            // schema lookup.
            if ("documentation".equals(propertyName)) return String.class;
            if ("pmCreateDateTime".equals(propertyName)
                    || "pmLastModified".equals(propertyName)) {
                return Date.class;
            }
            // For other properties the class comes from the schema's attribute value type for the
            // session's model type. getAttribute may return null, but the element type itself must
            // exist or this throws.
            String modelType = this.session.getModelType();
            ElementType2 metaElement = SchemaRegistry.getInstance().getElementType(modelType);
            AttributeDefinition metaxAttribute = metaElement.getAttribute(propertyName);
            if (metaxAttribute != null) {
                int type = metaxAttribute.getValueType();
                // Value type 1 maps to Boolean, and 6, 7, 8 and 14 to String. Type 5 maps to Color
                // only for CandidateItem's highlightColor and otherwise falls out of the switch to
                // String; unknown types also end as String.
                switch (type) {
                case 1:
                    return Boolean.class;
                case 6:
                case 7:
                case 8:
                case 14:
                    return String.class;
                case 5:
                    if ("CandidateItem".equals(modelType)
                            && "highlightColor".equals(propertyName))
                        return Color.class;
                }
            }
            return String.class;
        case 1: // tagged value
            // A tagged value column becomes Boolean if any single visible row holds a Boolean for
            // it. Every row is scanned on each call, so the cost grows with the row count, and the
            // reported class can change after a reload or filter.
            boolean support = false;
            ElementAdapter[] rows = this.visibleRows;
            int count = rows==null ? 0 : rows.length;
            for (int i=0; i<count; i++) {
                Object value = rows[i].getTaggedValue(column1.getPropertyName());
                if (value instanceof Boolean)
                    support = true;
            }
            return support ? Boolean.class : String.class;
        }
        return String.class;
    }

    public int getColumnCount() {
        // Zero until setupColumns or applyColumns supplies columns.
        return this.columns==null ? 0 : this.columns.length;
    }

    @Override
    public String getColumnName(int column) {
        String result = ModelUtil.getColumnTitle(this.columns[column],
                this.session.getModelType(), true);
        // A null title from ModelUtil becomes an empty string.
        if (result == null)
            return "";
        return result;
    }

    public final int getRowCount() {
        // Counts the visible rows only, so rows hidden by the filter do not exist as far as JTable
        // is concerned.
        return this.visibleRows==null ? 0 : this.visibleRows.length;
    }

    public Object getValueAt(int rowIndex, int colIndex) {
        return this.getCellValue(this.getRow(rowIndex), colIndex);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int colIndex) {
        // In a non-editable session only reference cells stay editable, and they are identified by
        // their column class.
        if (!this.isEditable())
            return getColumnClass(colIndex) == ObjectReferenceCell.class
                    || getColumnClass(colIndex) == ElementReference.class;
        ElementAdapter adapter = this.getRow(rowIndex);
        // Deleted rows are never editable. The check comes before the mirrored test, so a deleted
        // mirrored row also refuses reference cells.
        if (adapter.isDeleted2())
            return false;
        if (adapter.isMirrored()) {
            return getColumnClass(colIndex) == ObjectReferenceCell.class
                    || getColumnClass(colIndex) == ElementReference.class;
        }
        TableColumnInfo column = this.columns[colIndex];
        switch (column.getKind()) {
        case 0: // property value
            String propertyName = column.getPropertyName();
            if ("documentation".equals(propertyName)) {
                return false;
            }
            // For property columns, the class from getColumnClass (handler or schema) decides.
            // Reference classes are always editable here; among String columns only the name and
            // id properties are.
            Class returnType = this.getColumnClass(colIndex);
            if (returnType == ObjectReferenceCell.class
                    || returnType == ElementReference.class) {
                // reference table cells
                return true;
            }
            if (returnType == String.class) {
                if (propertyName.equals("name")
                        || propertyName.equals("useCaseID")
                        || propertyName.equals("actorID")
                        || propertyName.equals("requirementID")
                        || propertyName.equals("bpmnId")
                        || propertyName.equals("ruleId")) {
                    // The Glossary and FactType exception applies only while readOnly is false, so
                    // with readOnly set their names are editable.
                    if (propertyName.equals("name") && !this.readOnly) {
                        String modelType = adapter.getModelType2();
                        if ("Glossary".equals(modelType)
                                || "FactType".equals(modelType))
                            return false;
                    }
                    return true;
                }
            }
            return false;

        case 1: // tagged value
            return false;
        case 2: // view count
            return false;
        case 3: // related use cases
            return true;
        }
        return false;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int colIndex) {
        // validateCell returns true only for a real change to a name or id property. For every
        // other cell, nothing is written and no undo group is opened.
        boolean editable = this.validateCell(aValue, rowIndex, colIndex);
        if (!editable)
            return;
        UndoController undoMgr = UndoController.getInstance();
        // An undo group opens only when a controller exists, is enabled and is not suspended.
        // stopEdit is true exactly when that group was opened, and the begin and end edit events
        // come in pairs.
        boolean shouldUndo = undoMgr!= null && undoMgr.isEnabled();
        boolean undoable = shouldUndo && !undoMgr.isSuspended();
        EditGroup compoundEdit = null;
        if (undoable) {
            compoundEdit = new EditGroup();
            compoundEdit.begin(0);
        }
        ActiveEdit activeEdit = null;
        boolean stopEdit = undoMgr != null && compoundEdit != null;
        if (stopEdit) {
            activeEdit = this.editSupport.createActiveEdit();
            BeginEditEvent bevt1 =
                    new BeginEditEvent(true, activeEdit, null);
            undoMgr.fireEditEvent(bevt1);
        }
        ValueChangeRecorder valueChangeRecorder =
                new ValueChangeRecorder(this.session);
        // The recorder is handed to writeCell and then, inside TableUpdateEdit, to the undo
        // system, so a name change flagged there travels with the edit.
        this.writeCell(aValue, rowIndex, colIndex, valueChangeRecorder);
        if (this.session.getView()
                instanceof SortableElement) {
            // sort rows if indicated
            SortColumn[] sortColumns = getSortColumns();
            int count = sortColumns==null ? 0 : sortColumns.length;
            // Rows are re-sorted only if the edited column is among the persisted sort columns.
            // For example, with sort columns at indices 2 and 0, editing column 2 re-sorts and
            // editing column 5 does not.
            for (int i=0; i<count; i++) {
                SortColumn sortColumn = sortColumns[i];
                if (sortColumn.index == colIndex) {
                    applySortColumns(sortColumns);
                    break;
                }
            }
        }
        if (stopEdit) {
            TableUpdateEdit tableUpdateEdit =
                    new TableUpdateEdit(this.table, valueChangeRecorder);
            // The table update is added to the active edit after the value is written and rows
            // re-sorted, so it describes the final state. The closing event is fired with false.
            activeEdit.add(tableUpdateEdit);
            BeginEditEvent bevt2 =
                    new BeginEditEvent(false, activeEdit, null);
            undoMgr.fireEditEvent(bevt2);
        }

        // The compound edit ends last, after the closing event, so everything above belongs to one
        // undo step.
        if (compoundEdit != null)
            compoundEdit.end();
    }

    protected boolean validateCell(Object aValue, int rowIndex, int colIndex) {
        boolean result = false;
        ElementAdapter adapter = this.getRow(rowIndex);
        TableColumnInfo column = this.columns[colIndex];
        // Only property columns holding a name or one of the id properties can pass; every other
        // column and kind falls through and returns false.
        switch (column.getKind()) {
        case 0: // property value
            String propertyName = column.getPropertyName();
            if (propertyName.equals("name")
                    || propertyName.equals("useCaseID")
                    || propertyName.equals("actorID")
                    || propertyName.equals("requirementID")
                    || propertyName.equals("bpmnId")
                    || propertyName.equals("ruleId")) {
                Object oldValue = adapter.getProperty(propertyName, null);
                // Both the new and the stored value must be null or String, which makes the String
                // casts below valid. Any other type is rejected without a message.
                if ((aValue==null || aValue instanceof String)
                        && (oldValue==null || oldValue instanceof String)) {
                    if (propertyName.equals("name")) {
                        String modelType = adapter.getModelType2();
                        ElementType2 type =
                                SchemaRegistry.getInstance()
                                .getElementType(modelType);
                        // The schema decides per element type whether an empty or null name is
                        // acceptable. If it is not, an error is shown and the edit refused.
                        boolean allowEmptyString = type.isEmptyNameAllowed();
                        String newName = (String)aValue;
                        if (!allowEmptyString
                                && (newName==null || newName.length()==0)) {
                            this.showError(
                                    Localizer.getInstance()
                                    .translate("Name cannot be empty."));
                            return false;
                        }
                    }
                    // A null value skips the uniqueness checks and goes straight to the change
                    // test.
                    if (aValue != null) {
                        String newId;
                        // Each id property has its own manager. Requirement and bpmn ids also ask
                        // for confirmation after the uniqueness check, and declining refuses the
                        // edit with no error shown.
                        if (propertyName.equals("useCaseID")) {
                            newId = (String)aValue;
                            if (!UseCaseIdManager.isUniqueId(adapter.getProject(),
                                    (UseCase)adapter.resolveMetaModelElement(),
                                    newId)) {
                                this.showError(
                                        Localizer.getInstance()
                                        .translate("ID is duplicated."));
                                return false;
                            }
                        } else if (propertyName.equals("actorID")) {
                            if (!ActorManager.isUniqueId(adapter.getProject(),
                                    (Actor)adapter.resolveMetaModelElement(),
                                    (String)aValue)) {
                                this.showError(
                                        Localizer.getInstance()
                                        .translate("ID is duplicated."));
                                return false;
                            }
                        } else if (propertyName.equals("requirementID")) {
                            newId = (String)aValue;
                            if (!RequirementIdManager.isUniqueId(adapter.getProject(),
                                    (Requirement)adapter.resolveMetaModelElement(),
                                    newId)) {
                                this.showError(
                                        Localizer.getInstance()
                                        .translate("ID is duplicated."));
                                return false;
                            }
                            if (!RequirementIdManager
                                    .confirmIdChange(this.session,
                                    adapter.getProject(),
                                    (Requirement)adapter.resolveMetaModelElement(),
                                    (String)aValue))
                                return false;
                        } else if (propertyName.equals("bpmnId")) {
                            newId = (String)aValue;
                            if (!BpidManager.isUniqueId(adapter.getProject(),
                                    (BpmnElement)adapter.resolveMetaModelElement(),
                                    newId)) {
                                this.showError(
                                        Localizer.getInstance()
                                        .translate("ID is duplicated."));
                                return false;
                            }
                            if (!BpidManager.confirmIdChange(this.session,
                                    adapter.getProject(),
                                    (String)aValue))
                                return false;
                        } else if(propertyName.equals("ruleId")) {
                            if (!BusinessRuleIdManager.isUniqueId(adapter.getProject(),
                                    (BusinessRule)adapter.resolveMetaModelElement(),
                                    (String)aValue)) {
                                this.showError(
                                        Localizer.getInstance()
                                        .translate("ID is duplicated."));
                                return false;
                            }
                        }
                    }
                    // verify that a change in value needs to occur
                    if (sameDecodedText((String)aValue, (String)oldValue)) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            }
            break;
        } // column type switch
        return result;
    }

    protected void writeCell(Object aValue, int rowIndex, int colIndex,
            ValueChangeRecorder valueChangeRecorder) {
        ElementAdapter adapter = this.getRow(rowIndex);
        TableColumnInfo column = this.columns[colIndex];
        // Only property columns are written; validateCell has already limited calls to name and id
        // properties.
        switch (column.getKind()) {
        case 0: // property value
            String propertyName = column.getPropertyName();
            // Pilcrows typed or shown in the cell become the platform line separator before
            // storing, the reverse of readCell's encoding.
            if (aValue instanceof String)
                aValue = decodeNewlines((String)aValue);
            adapter.setProperty(propertyName, aValue);
            if (propertyName.equals("name")) {
                // A name change notifies the session and sets a flag on the recorder that
                // TableUpdateEdit receives.
                this.session.onNameChanged();
                valueChangeRecorder.setNameChanged(true);
            }
            break;
        } // column type switch
    }

    /**
     * Synchronized, like applySortColumns, and replaces visibleRows as a whole. Indices held from
     * before the call may point at different rows afterwards.
     */
    public final synchronized void applyFilter(ElementRowFilter filter) {
        ElementAdapter[] rows = this.allRows;
        if (filter == null)
            this.visibleRows = rows;
        else {
            Collection visibleRowList = new ArrayList();
            int count = rows==null ? 0 : rows.length;
            for (int i=0; i<count; i++){
               ElementAdapter row = rows[i];
               // Kept rows stay in their allRows order, so an existing sort survives refiltering.
               boolean exclude = filter.excludes(row);
               if (!exclude)
                  visibleRowList.add(row);
            }
            rows = new ElementAdapter[visibleRowList.size()];
            visibleRowList.toArray(rows);
            this.visibleRows = rows;
        }
        fireTableDataChanged();
    }

    public final static String getRowTitle(ElementAdapter row) {
        return displayName(row.getNickname(), row.getModelType2());
    }

    public final static String displayName(String name, String modelType) {
        // Null and empty names both get a fallback. The translation key is "Unnamed " plus the
        // type label, so the lookup uses the composed string.
        if (name == null || name.length() == 0)
            name = Localizer.getInstance().translate("Unnamed "
                    + TypeLabels.getInstance().getLabel(modelType));
        return name;
    }

    /**
        Overridden by derived classes that restrict sorting.
    */
    protected boolean isColumnSortable(int columnIndex) {
        // The default allows every column. isColumnSortEnabled combines this with the session's
        // sort preference.
        return true;
    }

    protected Comparator createComparator(int columnIndex, boolean ascending) {
        // Checks run in a fixed order. Reference cells take ObjectReferenceComparator first, then
        // the id column takes ModelIdComparator, then the name column takes IdComparator, and all
        // others take GenericComparator. No branch here returns null.
        Class returnType = this.getColumnClass(columnIndex);
        if (ObjectReferenceCell.class == returnType)
            return new ObjectReferenceComparator(this, ascending, columnIndex);
        if (columnIndex == getIdColumnIndex())
            return new ModelIdComparator(this, ascending, this.session.getProject());
        if (columnIndex == this.getNameColumnIndex())
            return new IdComparator(ascending);
        return new GenericComparator(this, ascending, columnIndex);
    }

    public final boolean isColumnSortEnabled(int columnIndex) {
        return this.isColumnSortable(columnIndex)
                && session.getSortPreferences().isSortingEnabled();
    }

    public synchronized void applySortColumns(SortColumn[] sortColumns) {
        // Nothing is done without sort columns or with fewer than two visible rows, so sortRows,
        // which needs the table, never runs for such cases.
        if (sortColumns == null || sortColumns.length == 0)
            return;
        if (getRowCount() <= 1)
            return;
        Collection comparatorList = new ArrayList();
        for (int i=0; i<sortColumns.length; i++) {
            SortColumn sortColumn = sortColumns[i];
            Comparator comparator = this.createComparator(
                    sortColumn.index,
                    sortColumn.ascending);
            // Null comparators from overriding createComparator methods are skipped. The remaining
            // ones keep sort column order, so the first sort column has the highest priority in
            // the composite.
            if (comparator != null)
                comparatorList.add(comparator);
        }
        if (comparatorList.size() > 0) {
            int count = comparatorList.size();
            Comparator[] comparatorArray = new Comparator[count];
            comparatorList.toArray(comparatorArray);
            Comparator comparator;
            if (count == 1) {
                comparator = comparatorArray[0];
            } else {
                comparator = new CompositeComparator(comparatorArray);
            }
            this.sortRows(comparator);
        }
    }

    // sort the visible rows and store the sort order persistently
    private void sortRows(Comparator comparator) {
        // Selection and row heights are keyed by adapter identity, because their indices change
        // with the sort. For example, rows [B, A] with B selected at index 0 become [A, B] with
        // index 1 selected.
        Collection selectedRowSet = new HashSet();
        Map rowHeightMap = new HashMap();
        // record selection
        int[] selectedRowIndices = this.table.getSelectedRows();
        int count = selectedRowIndices==null ? 0 : selectedRowIndices.length;
        for (int i=0; i<count; i++) {
            selectedRowSet.add(visibleRows[selectedRowIndices[i]]);
        }
        // record row heights
        count = this.table.getRowCount();
        for (int i=0; i<count; i++) {
            rowHeightMap.put(visibleRows[i], new Integer(table.getRowHeight(i)));
        }
        // sort rows
        Arrays.sort(this.visibleRows, comparator);
        // allRows is sorted too, so clearing the filter later keeps the same order. With no
        // filter, this sorts the same array a second time.
        Arrays.sort(this.allRows, comparator);
        // persist new sort order
        this.sorter.storeOrder(this.allRows);
        // apply selection and row heights
        this.table.clearSelection();
        boolean first = true;
        // Only the first selected row in the new order is scrolled into view. Each recorded height
        // is written back to the row's new index.
        count = this.getRowCount();
        for (int i=0; i<count; i++) {
            if (selectedRowSet.contains(visibleRows[i])) {
                this.table.addRowSelectionInterval(i, i);
                if (first) {
                    Rectangle cellRect = this.table.getCellRect(i, 0, true);
                    this.table.scrollRectToVisible(cellRect);
                    first = false;
                }
            }
            Integer rowHeight = (Integer)rowHeightMap.get(visibleRows[i]);
            if (rowHeight != null)
                table.setRowHeight(i, rowHeight.intValue());
        }
    }

    public SortColumn[] getSortColumns() {
        // Non-sortable views yield null, not an empty array, so callers must check for null.
        if (this.session.getView() instanceof SortableElement) {
            SortableElement sortableView =
                    (SortableElement)this.session.getView();
            ModelRepository2 repository = session.getProject().getRepository();
            Collection sortColumnInfoList = new ArrayList();
            String[] sortColumnIds = sortableView.getSortColumnIds();
            int count = sortColumnIds==null ? 0 : sortColumnIds.length;
            for (int i=0; i<count; i++) {
                // Ids that no longer resolve to a SortColumnInfo in the repository are dropped.
                RepositoryObject o = repository.lookup(sortColumnIds[i]);
                if (o instanceof SortColumnInfo)
                    sortColumnInfoList.add(o);
            }
            SortColumnInfo[] sortColumnInfos = new SortColumnInfo[sortColumnInfoList.size()];
            sortColumnInfoList.toArray(sortColumnInfos);
            Collection sortColumns = new ArrayList();
            count = sortColumnInfos.length;
            TableColumnInfo[] columns = this.columns;
            int n = columns==null ? 0 : columns.length;
            for (int i=0; i<count; i++) {
                SortColumnInfo sci = sortColumnInfos[i];
                // A stored sort column matches a table column when the id decoded from its column
                // address equals the column's id. Infos for columns missing from the current table
                // are dropped, and the result keeps the view's id order.
                String classifierId = AddressCodec.toId(sci.getColumnAddress());
                for (int j=0; j<n; j++) {
                    if (columns[j].getId().equals(classifierId)) {
                        sortColumns.add(new SortColumn(columns[j], j,
                                sci.isAscending()));
                        break;
                    }
                }
            }
            SortColumn[] result = new SortColumn[sortColumns.size()];
            sortColumns.toArray(result);
            return result;
        } else
            return null;
    }

    /**
        Toggles the sort direction of the given column if it is already
        sorted, otherwise adds it as an ascending sort column. The column
        becomes the primary sort column. If exclusive is true, only this
        column is sorted; otherwise the other sort columns follow it.
        @param columnIndex index of the column in the table model
        @param exclusive true for a single column sort
    */
    public void toggleSortColumn(int columnIndex, boolean exclusive) {
        SortColumn[] existing = this.getSortColumns();
        SortColumn[] columns;
        int n = existing==null ? 0 : existing.length;
        int index = -1;
        for (int i=0; i<n; i++) {
            if (columnIndex == existing[i].index) {
                index = i;
                break;
            }
        }
        // A column that is already sorted flips direction. Exclusive mode makes it the only sort
        // column; otherwise it moves to the front and the others keep their relative order.
        if (index > -1) {
            // reverse the direction of the existing sort column
            SortColumn sc = new SortColumn(existing[index].columnInfo,
                columnIndex, !existing[index].ascending);
            if (exclusive) {
                // single column sort
                if (n==1) {
                    // When it is the only column, the array returned by getSortColumns is reused.
                    columns = existing;
                    columns[0] = sc;
                } else {
                    columns = new SortColumn[1];
                    columns[0] = sc;
                }
            } else {
                // insert in order
                columns = new SortColumn[n];
                // Moves the toggled column to the front: [A, B, C] toggling B gives [B', A, C].
                // The first copy places A at index 1, and the second copies the one entry after B,
                // which is C, into index 2.
                System.arraycopy(existing, 0, columns, 1, index);
                System.arraycopy(existing, index+1, columns, index+1,
                        n-index-1);
                columns[0] = sc;
            }
        } else {
            // insert at the front of the array
            SortColumn sc = new SortColumn(this.columns[columnIndex],
                columnIndex, true);
            if (exclusive) {
                // single column sort
                if (n==1) {
                    columns = existing;
                    columns[0] = sc;
                } else {
                    columns = new SortColumn[1];
                    columns[0] = sc;
                }
            } else {
                // insert in order
                columns = new SortColumn[n+1];
                System.arraycopy(existing, 0, columns, 1, n);
                columns[0] = sc;
            }
        }
        /* insert changes */
        ModelRepository2 repository = session.getProject().getRepository();
        Collection columnsToChange = new ArrayList();
        Collection columnsToDelete = new ArrayList();
        boolean changed = false;
        SortColumnInfo[] oroots;
        // Loads the persisted SortColumnInfo objects with the same lookup getSortColumns uses;
        // they are compared with the new sort columns below.
        if (this.session.getView() instanceof SortableElement) {
            Collection sortColumnInfoList = new ArrayList();
            String[] sortColumnIds = ((SortableElement)this.session.getView()).getSortColumnIds();
            int count = sortColumnIds==null ? 0 : sortColumnIds.length;
            for (int i=0; i<count; i++) {
                RepositoryObject o = repository.lookup(sortColumnIds[i]);
                if (o instanceof SortColumnInfo)
                    sortColumnInfoList.add((SortColumnInfo)o);
            }
            oroots = new SortColumnInfo[sortColumnInfoList.size()];
            sortColumnInfoList.toArray(oroots);
        } else
            oroots = null;
        int roots = oroots==null ? 0 : oroots.length;
        int count = columns==null ? 0 : columns.length;
        // path one: test root column change
        for (int i=0; i<count; i++) {
            SortColumn column = columns[i];
            // Sort columns without a columnInfo are skipped and never reach the persisted list.
            if (column.columnInfo == null)
                continue;
            boolean match = false;
            for (int j=0; j<roots; j++) {
                SortColumnInfo scic = oroots[j];
                // Here an existing info is reused when its column address equals the column's id.
                // Only a direction change sets changed.
                if (!column.columnInfo.getId().equals(scic.getColumnAddress()))
                    continue;
                match = true;
                columnsToChange.add(scic);
                if (scic.isAscending() != column.ascending) {
                    scic.setAscending(column.ascending);
                    changed = true;
                }
                break;
            }
            // path two: create model elements
            if (!match) {
                // Columns with no matching info get a new SortColumnInfo under the repository's
                // settings container. changed is set only if the new object's default direction
                // differs from the requested one.
                SortColumnInfo info = (SortColumnInfo)ModelUtil
                        .getSettingsContainer(repository, true)
                        .createChild("SortColumnInfo");
                info.setColumnAddress(column.columnInfo.getAddress());
                if (info.isAscending() != column.ascending) {
                    info.setAscending(column.ascending);
                    changed = true;
                }
                columnsToChange.add(info);
            }
        }
        // path three: build list of old elements that are open for deletion
        for (int i=0; i<roots; i++) {
            SortColumnInfo scic = oroots[i];
            if (!columnsToChange.contains(scic))
                columnsToDelete.add(scic);
        }
        /* endof insert changes */
        int n2 = columnsToChange.size();
        SortColumnInfo[] ncolumns = new SortColumnInfo[n2];
        columnsToChange.toArray(ncolumns);
        String[] nosColumnIds = new String[ncolumns.length];
        for (int i=0; i<nosColumnIds.length; i++) {
            nosColumnIds[i] = ncolumns[i].getAddress();
        }

        UndoController undoMgr = UndoController.getInstance();
        boolean shouldUndo = undoMgr!= null && undoMgr.isEnabled();
        boolean undoable = shouldUndo && !undoMgr.isSuspended();
        EditGroup compoundEdit = null;
        ActiveEdit activeEdit = null;
        // The same condition as in setValueAt decides whether an undo group, active edit and
        // opening event are created.
        if (undoable) {
                compoundEdit = new EditGroup();
                compoundEdit.begin(0);
                activeEdit = session.getEditSupport().createActiveEdit();
                BeginEditEvent bevt3 =
                        new BeginEditEvent(true, activeEdit);
                undoMgr.fireEditEvent(bevt3);
                compoundEdit.setName(
                        new EditName(Localizer.getInstance().translate("Resize Column")));
        }

        // delete sort column infos that are no longer used
        {for (Iterator i=columnsToDelete.iterator(); i.hasNext();) {
            SortColumnInfo info = (SortColumnInfo)i.next();
            // Each deletion is recorded as an ElementDeleteEdit before the delete runs, but only
            // while an undo group is open.
            if (undoMgr != null && compoundEdit != null)
                undoMgr.recordEdit(new ElementDeleteEdit(info, false));
            info.delete(null);
        }}

        // The old ids are captured before setSortColumnIds overwrites them, so SortKeysEdit can
        // switch between the old and new lists.
        String[] oldKeys;
        if (this.session.getView() instanceof SortableElement)
            oldKeys = ((SortableElement)this.session.getView()).getSortColumnIds();
        else oldKeys = null;

        if (this.session.getView() instanceof SortableElement) {
            SortableElement container =
                    ((SortableElement)this.session.getView());
            container.setSortColumnIds(nosColumnIds);
            // The view is marked modified only when a direction changed and it is not already
            // marked. Adding or removing columns with default directions alone does not set the
            // flag.
            if (changed && !container.isModified()) {
                container.setModified();
            }
        }
        if (undoMgr != null && compoundEdit != null) {
            SortKeysEdit sortKeysEdit = new SortKeysEdit(session, true, null, null,
                    oldKeys, nosColumnIds);
            activeEdit.add(sortKeysEdit);
            BeginEditEvent bevt4 =
                    new BeginEditEvent(false, activeEdit);
            undoMgr.fireEditEvent(bevt4);
            compoundEdit.end();
        }

        this.fireTableDataChanged();
        // Sorts by the new definition after notifying listeners; applySortColumns does nothing for
        // fewer than two visible rows. The header is repainted so it shows the new sort state.
        this.applySortColumns(columns); // sort on new definition
        table.getTableHeader().repaint();
    }


    /**
        Replaces newlines with pilcrow characters so that multi-line text
        shows in a single table cell line.
    */
    public static String encodeNewlines(String value) {
        // Only text containing "\n" is touched. "\r\n" and "\n\r" are first reduced to "\n" so
        // each line break becomes exactly one pilcrow, for example "a\r\nb" gives "a¶b"; a lone
        // "\r" is left as it is.
        if (value != null && value.indexOf("\n") > -1) {
            value = value.replaceAll("\r\n", "\n");
            value = value.replaceAll("\n\r", "\n");
            value = value.replaceAll("\n", String.valueOf('\u00B6'));
        }
        return value;
    }

    /**
        Replaces pilcrow characters with the platform line separator.
        @param value the value passed on to the model from the cell editor
        @return the value with line separators restored
    */
    public static String decodeNewlines(String value) {
        // The round trip is not exact. On a platform whose separator is "\r\n", "a\nb" is encoded
        // to "a¶b" and decoded to "a\r\nb".
        if (value != null && value.indexOf('\u00B6') > -1) {
            value = value.replaceAll(
                    String.valueOf('\u00B6'),
                    System.getProperty("line.separator"));
        }
        return value;
    }

    protected final boolean equalsNullable(String actual, String expected) {
        // Null and empty strings count as equal to each other. Otherwise the comparison is plain
        // equals, with no newline decoding.
        if (actual == null || actual.length() == 0)
            return expected == null || expected.length() == 0;
        if (expected == null || expected.length() == 0)
            return false;
        return actual.equals(expected);
    }

    /**
        Get the read-write flag from the session.
    */
    protected final boolean isEditable() {
        // Reflects the session's current flag on every call; nothing is cached here.
        return this.session.isEditable();
    }

    /**
        Method for checking if the table cell has changed after editing.
        @param newValue
        @param oldValue
        @return not different
    */
    public static boolean sameDecodedText(String newValue, String oldValue) {
            // An empty or null new value is the same only as an empty or null old value.
            if (newValue == null || newValue.length() == 0)
                return  oldValue == null || oldValue.length() == 0;
        // Both sides are decoded, but stored text rarely holds pilcrows, so usually only the new
        // value changes. A null old value with non-empty new text decodes to null and counts as
        // different.
        String decodedNew = decodeNewlines(newValue);
        String decodedOld = decodeNewlines(oldValue);
        return decodedNew.equals(decodedOld);
    }


}
