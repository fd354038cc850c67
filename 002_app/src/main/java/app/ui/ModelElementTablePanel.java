package app.ui;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A table of the model elements of a project (id, type, name, description), kept current: a change to a listed
 * element shows at once, an element added or taken out of the model refreshes the list. A name
 * filter, while enabled, keeps the elements whose name holds its text.
 */
public class ModelElementTablePanel extends JPanel {

    /**
     * Fired by setFilterEnabled; the constructor's listener on it shows the table again.
     */
    public static final String FILTER_ENABLED_PROPERTY = "filterEnabled";

    private final Project2 project;
    private final ModelElementTableModel tableModel = new ResultTableModel();
    private final JTable resultTable = new JTable(tableModel);
    private final JPopupMenu popupMenu = new JPopupMenu();
    private final PropertyChangeListener elementListener = new OwnerChangeForwarder(this);
    /**
     * Every element the panel follows, unfiltered; each carries elementListener and
     * qualityUpdater.
     */
    private final List listed = new ArrayList();
    /**
     * The filtered subset in table order; row numbers index into it.
     */
    private final List shown = new ArrayList();
    private boolean filterEnabled;
    /**
     * Never null, because setFilterText turns null into an empty text, which every name contains.
     */
    private String filterText = "";

    public ModelElementTablePanel(Project2 project) {
        super(new BorderLayout());
        this.project = project;
        add(new JScrollPane(resultTable), BorderLayout.CENTER);
        // Listens on the repository's root, so elements added or taken out bring a reload.
        project.getModelRepository().getRoot().addPropertyChangeListener(new OwnerRefreshListener(this));
        addPropertyChangeListener(FILTER_ENABLED_PROPERTY, new OwnerTableRefreshListener(this));
        // Runs after every field initializer and initializer block below, so qualityUpdater is
        // already set when reload adds it.
        reload();
    }

    public Project2 getProject() {
        return project;
    }

    public JPopupMenu getPopupMenu() {
        return popupMenu;
    }

    public static JTable getResultTable(ModelElementTablePanel panel) {
        return panel.resultTable;
    }

    /** The elements the table shows, in its order. */
    public ModelElement2[] getElements() {
        return (ModelElement2[]) shown.toArray(new ModelElement2[shown.size()]);
    }

    public void setFilterText(String text) {
        filterText = text == null ? "" : text;
        // While the filter is off, a new text changes no rows; it takes effect once the filter is
        // enabled.
        if (filterEnabled) {
            refreshTable(this);
        }
    }

    public static void setFilterEnabled(ModelElementTablePanel panel, boolean enabled) {
        boolean old = panel.filterEnabled;
        panel.filterEnabled = enabled;
        // Equal old and new values fire nothing, so enabling twice refreshes once.
        panel.firePropertyChange(FILTER_ENABLED_PROPERTY, old, enabled);
    }

    /** A listed element changed: its row shows the change. */
    void handlePropertyChange(PropertyChangeEvent evt) {
        // An element the filter hides has no row and needs no repaint.
        int row = shown.indexOf(evt.getSource());
        if (row >= 0) {
            tableModel.fireTableRowsUpdated(row, row);
        }
    }

    /** Lists the project's elements again, as the model now holds them. */
    public static void refreshAll(ModelElementTablePanel panel) {
        panel.reload();
    }

    /** Shows the listed elements again, through the filter as it is now set. */
    public static void refreshTable(ModelElementTablePanel panel) {
        panel.fillTable();
    }

    private void reload() {
        // Listeners come off the old members first, so repeated reloads do not stack them on the
        // same element.
        for (int i = 0; i < listed.size(); i++) {
            ((ModelElement2) listed.get(i)).removePropertyChangeListener(elementListener);
            ((ModelElement2) listed.get(i)).removePropertyChangeListener(qualityUpdater);
        }
        listed.clear();
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            // Diagrams and the repository's root are not listed.
            if (!(elements[i] instanceof Diagram2) && elements[i] != project.getModelRepository().getRoot()) {
                listed.add(elements[i]);
                elements[i].addPropertyChangeListener(elementListener);
                elements[i].addPropertyChangeListener(qualityUpdater);
            }
        }
        fillTable();
    }

    private void fillTable() {
        shown.clear();
        for (int i = 0; i < listed.size(); i++) {
            ModelElement2 element = (ModelElement2) listed.get(i);
            // A nameless element counts as an empty name and passes only an empty filter text.
            String name = element.getName() == null ? "" : element.getName();
            // Case is ignored on both sides, so the filter "ord" keeps "Order".
            if (!filterEnabled || name.toLowerCase().indexOf(filterText.toLowerCase()) >= 0) {
                shown.add(element);
            }
        }
        // The table model gets a new array built from shown.
        tableModel.setElements(getElements());
    }

    // ---- the table's popup menu ----

    {
        // The right button on the table shows its menu, which turns the name filter on or off.
        popupMenu.add(Localizer.getInstance().translate("Enable Filter")).addActionListener(new EnableFilterAction(this));
        popupMenu.add(Localizer.getInstance().translate("Disable Filter")).addActionListener(new DisableFilterAction(this));
        resultTable.addMouseListener(new PopupMenuMouseHandler(this));
    }

    // ---- quality ----

    /**
     * Mark Quality Unknown (MarkUnknownQualityAction, on the table's popup menu) resets the score of
     * the elements of the selected rows; each such element is scored again (ModelQualityScoreUpdater
     * through QualityScorer) and leaves the table, and one that scores below 100 is listed under it
     * with its score, until its score becomes -2 (OwnerQualityScoreListener).
     */
    private final PropertyChangeListener qualityUpdater = new ModelQualityScoreUpdater(this);
    private SimpleRow[] simpleRows;
    private final javax.swing.DefaultListModel simpleRowList = new javax.swing.DefaultListModel();

    {
        popupMenu.add(Localizer.getInstance().translate("Mark Quality Unknown")).addActionListener(new MarkUnknownQualityAction(this));
        // The rows selected in the table when the menu opens are the rows its commands act on.
        popupMenu.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
                // Every row's flag is rewritten, so a row deselected since the last opening is
                // cleared.
                ResultRow[] rows = ((ResultTableModel) tableModel).getRows();
                for (int i = 0; i < rows.length; i++) {
                    rows[i].setSelected(resultTable.isRowSelected(i));
                }
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
            }

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
            }
        });
        javax.swing.JList list = new javax.swing.JList(simpleRowList);
        // Four rows high, so the quality list stays small below the table.
        list.setVisibleRowCount(4);
        add(new JScrollPane(list), BorderLayout.SOUTH);
    }

    /** The elements listed under the table for their quality; null where there are none. */
    public static SimpleRow[] getSimpleRows(ModelElementTablePanel panel) {
        return panel.simpleRows;
    }

    public static void setSimpleRows(ModelElementTablePanel panel, SimpleRow[] rows) {
        panel.simpleRows = rows;
    }

    /** Shows the active elements listed for their quality. */
    public void updateSimpleRows() {
        simpleRowList.clear();
        // A null array shows an empty list; inactive rows are left out.
        for (int i = 0; simpleRows != null && i < simpleRows.length; i++) {
            if (simpleRows[i].isActive()) {
                simpleRowList.addElement(simpleRows[i]);
            }
        }
    }

    /** The table's rows, as a quality check left them. */
    public static void setRows(ModelElementTablePanel panel, ResultTableModel model, ResultRow[] rows) {
        model.setRows(rows);
        // shown follows the new rows, so handlePropertyChange and getElements match what the table
        // now shows.
        panel.shown.clear();
        for (int i = 0; rows != null && i < rows.length; i++) {
            panel.shown.add(rows[i].getElement());
        }
    }

    /** A row for the scored element, whose score becoming -2 takes it out again. */
    public static SimpleRow createSimpleRow(ModelElementTablePanel panel, QualityResult result, int score) {
        ModelElement2 element = result.getView().getMetaModelElement();
        // Each row created adds one more listener to its element.
        element.addPropertyChangeListener(new OwnerQualityScoreListener(panel));
        return new SimpleRow(result, element.getName(), score);
    }

    /** An element taken out of the quality list: the list shows the rest. */
    public static void handleResultRemoved(ModelElementTablePanel panel, QualityResult result) {
        // Rebuilt from simpleRows and their active flags.
        panel.updateSimpleRows();
    }

    // ---- filter options ----

    /** How many elements the table lists, filtered or not. */
    public int getElementCount() {
        // Counts listed, not shown: 10 listed with 3 passing the filter gives 10.
        return listed.size();
    }

    /** The text the name filter looks for. */
    public String getFilterText() {
        return filterText;
    }

    {
        // The filter's options (FilterOptionsPanel) stand above the table.
        add(new FilterOptionsPanel(this), BorderLayout.NORTH);
    }

    // ---- a panel its subclass builds (IgnoredElementsPanel): initComponents, initializeContent,
    // installComponents, with the parts it makes through the create methods ----

    private javax.swing.JTabbedPane tabbedPane;
    private JTable editTable;
    /**
     * Passes every options change to onPropertyChange, which a subclass overrides.
     */
    private final PropertyChangeListener optionListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            onPropertyChange(evt);
        }
    };

    /** A panel its subclass builds itself, of no project of its own (getDiagram gives the project). */
    protected ModelElementTablePanel() {
        // No reload here: the subclass fills the panel through initComponents and
        // initializeContent.
        super(new BorderLayout());
        this.project = null;
    }

    /** Makes the tabbed pane and the tables, and follows the options. */
    protected void initComponents() {
        tabbedPane = new javax.swing.JTabbedPane();
        // From here the table shows the model from createTableModel rather than tableModel.
        resultTable.setModel(createTableModel());
        EditTableModel editModel = createEditModel();
        // Without an edit model, the edit tab holds an empty table.
        editTable = editModel == null ? new JTable() : new JTable(editModel);
        // dispose takes this listener off again, so a panel that is dropped should be disposed.
        AppContext.getInstance().getOptions().addPropertyChangeListener(optionListener);
    }

    /** Lists the elements collectElements gives in the table and the edit view. */
    protected void initializeContent() {
        List elements = new ArrayList();
        java.util.Iterator i = collectElements();
        // A null iterator lists nothing.
        while (i != null && i.hasNext()) {
            elements.add(i.next());
        }
        ModelElement2[] array = (ModelElement2[]) elements.toArray(new ModelElement2[elements.size()]);
        ((AbstractTableModel2) resultTable.getModel()).setElements(array);
        // The instanceof test also skips the plain JTable made when there is no edit model.
        if (editTable.getModel() instanceof EditTableModel) {
            ((EditTableModel) editTable.getModel()).setElements(array);
        }
    }

    /** The main component on top, the table and the edit view as tabs below it. */
    protected void installComponents() {
        // Needs initComponents first, because tabbedPane is made there and is null before.
        add(createMainComponent(), BorderLayout.NORTH);
        Localizer localizer = Localizer.getInstance();
        tabbedPane.addTab(localizer.translate("Table"), createTableArea());
        tabbedPane.addTab(localizer.translate("Edit"), createTableView());
        add(tabbedPane, BorderLayout.CENTER);
    }

    /** The title on the left, the toolbar on the right. */
    protected java.awt.Component createMainComponent() {
        JPanel main = new JPanel(new BorderLayout());
        main.add(new javax.swing.JLabel(getTitle()), BorderLayout.WEST);
        main.add(createToolbar(), BorderLayout.EAST);
        return main;
    }

    protected java.awt.Component createToolbar() {
        return new JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 0, 0));
    }

    protected java.awt.Component createTableArea() {
        return new JScrollPane(resultTable);
    }

    protected java.awt.Component createTableView() {
        return new JScrollPane(editTable);
    }

    /** The table's menu: the name filter on or off. */
    protected JPopupMenu createPopupMenu() {
        JPopupMenu menu = new JPopupMenu();
        menu.add(Localizer.getInstance().translate("Enable Filter")).addActionListener(new EnableFilterAction(this));
        menu.add(Localizer.getInstance().translate("Disable Filter")).addActionListener(new DisableFilterAction(this));
        return menu;
    }

    protected String getTitle() {
        return Localizer.getInstance().translate("Model Elements");
    }

    protected javax.swing.JTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    protected JTable getTable() {
        return resultTable;
    }

    protected JTable getEditTable() {
        return editTable;
    }

    /** The element of the selected row; null where none is selected. */
    protected ElementReference getSelectedElement() {
        int row = resultTable.getSelectedRow();
        // getSelectedRow gives -1 when nothing is selected.
        return row < 0 ? null : getElementAt(row);
    }

    protected ElementReference getElementAt(int row) {
        ModelRow[] rows = ((AbstractTableModel2) resultTable.getModel()).getRows();
        // A row out of range gives null instead of failing.
        return row >= 0 && row < rows.length ? rows[row].getElement() : null;
    }

    /** An option the panel follows changed. */
    protected void onPropertyChange(PropertyChangeEvent evt) {
    }

    /** Stops following the options. */
    public void dispose() {
        AppContext.getInstance().getOptions().removePropertyChangeListener(optionListener);
    }

    protected AbstractTableModel2 createTableModel() {
        return new ResultTableModel();
    }

    /** The model of the edit view; none by default. */
    protected EditTableModel createEditModel() {
        return null;
    }

    protected boolean supportsLinking() {
        return false;
    }

    /** The elements to list: the project's, as the table lists them. */
    protected java.util.Iterator collectElements() {
        List elements = new ArrayList();
        // With the subclass constructor the project is null, so nothing is listed unless
        // getDiagram is overridden.
        Project2 owner = getDiagram();
        if (owner != null) {
            ModelElement2[] all = owner.getModelRepository().toElementArray();
            for (int i = 0; i < all.length; i++) {
                // The same rule as reload: diagrams and the root are left out.
                if (!(all[i] instanceof Diagram2) && all[i] != owner.getModelRepository().getRoot()) {
                    elements.add(all[i]);
                }
            }
        }
        return elements.iterator();
    }

    /** The elements that may leave the list; none by default. */
    protected java.util.Iterator collectRemovableElements() {
        return null;
    }

    /** The project whose elements are listed. */
    protected Project2 getDiagram() {
        return project;
    }
}
