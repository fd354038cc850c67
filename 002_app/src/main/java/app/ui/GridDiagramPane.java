package app.ui;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

import app.ui.model.TableView;

/**
 * What a grid diagram shows (DiagramContext2, for a "GridDiagram"): the project's elements of the
 * grid's model type as an element table, a row an element, a column a property (the name and the
 * documentation at first; their columns are GridDiagramColumns of a column type and a width).
 * Cells of the name and id columns are edited in place, an undo step each; a column dragged to
 * another place is a column layout change, undone as one step.
 */
public class GridDiagramPane extends JPanel {

    private static final long serialVersionUID = 1L;

    public static final String DIAGRAM_TYPE = "GridDiagram";

    /** The diagram property naming the model type of the grid's rows; a grid with none lists use cases. */
    public static final String MODEL_TYPE_KEY = "modelType";

    public static final String DEFAULT_MODEL_TYPE = "UseCase";

    private final ModelContext4 session;
    private final ElementTableModel model;
    private final TableView table;

    public GridDiagramPane(Diagram2 diagram, DiagramView view, Project2 project) {
        super(new BorderLayout());
        Object type = diagram.getProperty(MODEL_TYPE_KEY);
        // A missing or non-string model type falls back to use cases.
        String modelType = type instanceof String ? (String) type : DEFAULT_MODEL_TYPE;
        EditSupport edits = new EditSupport();
        // The same EditSupport goes to the session and the table model, so cell edits and session
        // changes share one undo support.
        session = new ModelContext4(project, modelType, view, edits, new NameColumnHandler());
        model = new ElementTableModel(session, edits);
        table = new TableView(model);
        // The table is given to the session before the columns are set up and the rows loaded.
        session.setTable(model, table);
        model.setupColumns(session.getModel(), table, this);
        session.reload();
        // A column drag ends with a mouse release over the header, so the order is checked there.
        // A click without a drag records nothing.
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                recordColumnOrder();
            }
        });
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    public ModelContext4 getSession() {
        return session;
    }

    public ElementTableModel getTableModel() {
        return model;
    }

    public TableView getTable() {
        return table;
    }

    /**
     * Where the columns have been dragged into another order, takes that order as the grid's
     * layout, recorded as one undo step (a ColumnLayoutChange) that puts the former order back.
     */
    public void recordColumnOrder() {
        TableSettings settings = session.getSettings();
        String[] before = settings.getPropertyNames();
        TableColumnModel columns = table.getColumnModel();
        String[] after = new String[columns.getColumnCount()];
        for (int i = 0; i < after.length; i++) {
            Object info = columns.getColumn(i).getIdentifier();
            // A column without TableColumnInfo has no property name. The whole order is then left
            // unrecorded, with no partial layout.
            if (!(info instanceof TableColumnInfo)) {
                return;
            }
            after[i] = ((TableColumnInfo) info).getPropertyName();
        }
        // The same order means nothing moved, so a plain header click adds no undo step.
        if (java.util.Arrays.equals(before, after)) {
            return;
        }
        ColumnLayoutChange change = new ColumnLayoutChange(session, true, after, before, null, null);
        // The new order is made the grid's layout first, then recorded; undoing the edit puts the
        // former order back.
        change.apply(true);
        ChangeRecorder.current().record(new ReversibleEdit(change, Localizer.getInstance().translate("Move Column")));
    }

    /**
     * The name column shows an element's nickname, and its name where it has no nickname (a
     * nickname is the name in another language, null where none is set).
     */
    static final class NameColumnHandler extends ColumnHandler {

        @Override
        public boolean handles(TableColumnInfo column) {
            // Only the plain name column, kind 0, is handled here.
            return column.getKind() == 0 && "name".equals(column.getPropertyName());
        }

        @Override
        public Object getValue(ElementAdapter row, TableColumnInfo column) {
            // Only a null nickname falls back to the element's name; an empty nickname is shown as
            // it is.
            String nickname = row.getNickname();
            return nickname != null ? nickname : row.getElement().getName();
        }

        @Override
        public Class getColumnClass(TableColumnInfo column) {
            // Always String, since both the nickname and the name are strings.
            return String.class;
        }
    }
}
