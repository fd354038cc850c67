package app.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The session of an element table: the project and the model type its rows are of, the view the
 * table stands in (a SortableElement keeps the table's sort columns), the component messages are
 * shown over, whether the rows may be edited, and the handler of the table's extra columns.
 */
public class ModelContext4 {

    private final Project2 project;
    private final String modelType;
    private final DiagramView view;
    private final EditSupport editSupport;
    private final ColumnHandler columnHandler;
    private Component component;
    /**
     * Rows may be edited until setEditable(false) is called.
     */
    private boolean editable = true;

    public ModelContext4(Project2 project, String modelType, DiagramView view, EditSupport editSupport,
            ColumnHandler columnHandler) {
        this.project = project;
        this.modelType = modelType;
        this.view = view;
        this.editSupport = editSupport;
        this.columnHandler = columnHandler;
    }

    public Project2 getProject() {
        return project;
    }

    public String getModelType() {
        return modelType;
    }

    public DiagramView getView() {
        return view;
    }

    public EditSupport getEditSupport() {
        return editSupport;
    }

    public ColumnHandler getColumnHandler() {
        return columnHandler;
    }

    public void setComponent(Component component) {
        this.component = component;
    }

    public Component getComponent() {
        return component;
    }

    public void showError(String text) {
        // With no component set, JOptionPane uses its default frame as the parent. The dialog has
        // no title.
        JOptionPane.showMessageDialog(component, text, null, JOptionPane.ERROR_MESSAGE);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The user's settings, which say whether the table's columns sort its rows. */
    public UserSettings getSortPreferences() {
        return AppContext.getInstance().getSettings();
    }

    /** A row's element was renamed: the project is changed. */
    public void onNameChanged() {
        // Without a project there is nothing to mark changed.
        if (project != null) {
            project.setDirty(true);
        }
    }

    // ---- the table shown (ColumnLayoutChange) ----

    /** The properties an element table of a type shows where it is given none: the name and the documentation. */
    public static final String[] DEFAULT_PROPERTY_NAMES = {"name", "documentation"};

    /** The width a column is shown in at first. */
    public static final int COLUMN_WIDTH = 150;

    private ElementTableModel tableModel;
    private app.ui.model.TableView tableView;
    /**
     * The settings start with the default columns: name, then documentation.
     */
    private final TableSettings settings = new TableSettings(DEFAULT_PROPERTY_NAMES);

    public ElementTableModel getTableModel() {
        return tableModel;
    }

    public app.ui.model.TableView getTableView() {
        return tableView;
    }

    /** The table of the session and its view; the view shows the table model. */
    public void setTable(ElementTableModel tableModel, app.ui.model.TableView tableView) {
        this.tableModel = tableModel;
        this.tableView = tableView;
    }

    public TableSettings getSettings() {
        return settings;
    }

    /**
     * Takes the table's current row order into the settings as its sort keys: the rows' element
     * ids, encoded (AddressCodec.encode).
     */
    public void synchronize() {
        // Before setTable, or while the model has no rows array, the stored sort keys stay as they
        // were.
        ElementAdapter[] rows = tableModel == null ? null : tableModel.getAllRows();
        if (rows == null) {
            return;
        }
        // There is one key per row, in row order, so an empty table stores an empty array.
        String[] names = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Every row must have an element. The id is encoded before it is stored.
            names[i] = AddressCodec.encode(rows[i].getElement().getId());
        }
        settings.setSortColumnIds(names);
    }

    /** The columns the settings name, one a property, in their order. */
    public TableColumnInfo[] getModel() {
        String[] names = settings.getPropertyNames();
        // Settings without property names give an empty array, not null.
        int count = names == null ? 0 : names.length;
        TableColumnInfo[] columns = new TableColumnInfo[count];
        for (int i = 0; i < count; i++) {
            // Every column starts at the same width, 150. The first argument is 0 for all of them.
            columns[i] = new TableColumnInfo(0, names[i], COLUMN_WIDTH);
        }
        return columns;
    }

    /** Reads the project's elements of the session's model type into the table again, its selection kept. */
    public void reload() {
        // Without a table model there is nothing to load into; without a project there is nothing
        // to load from.
        if (tableModel == null || project == null) {
            return;
        }
        java.util.List<ColumnSpec> rows = new java.util.ArrayList<ColumnSpec>();
        for (java.util.Iterator it = project.modelElementIterator(modelType); it.hasNext();) {
            Object element = it.next();
            // Elements that are not ModelObjects are skipped, so the table may have fewer rows
            // than the iterator gives.
            if (element instanceof ModelObject) {
                rows.add(new ColumnSpec((ModelObject) element, modelType));
            }
        }
        // The rows keep the project's iteration order; the session's view goes along with them.
        tableModel.loadRows(rows.toArray(new ColumnSpec[rows.size()]), modelType, tableView);
    }
}
