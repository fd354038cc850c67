package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The main window's model explorer: the model tree of the open project with a name filter above
 * it and the commands on its nodes (new package, rename, delete, refresh) in a toolbar, in the
 * tree's popup menu and on the Delete key. Selecting elements in the tree selects their shapes in
 * the diagram shown.
 */
public class TreePanel extends SelectionTreePanel implements TreeView {

    static final String NEW_PACKAGE = "New Package";

    static final String RENAME = "Rename";

    static final String DELETE = "Delete";

    static final String REFRESH = "Refresh";

    static final String RESET_FILTER = "Reset";

    /** The root of the tree shown; the node the popup menu works on when nothing is selected. */
    TreeNodeItem root;

    /** True once the user expanded or collapsed a node of the tree shown. */
    boolean expansionChanged;

    private final ProjectFrame frame;

    private final JTextField filterField = new JTextField(12);

    private final JButton addButton = new JButton();

    private final JButton editButton = new JButton();

    private final JButton deleteButton = new JButton();

    private final JButton refreshButton = new JButton();

    private String filter = "";

    /** True while refreshTree shows the tree again; it sets the expansion flag itself. */
    private boolean refreshing;

    public TreePanel(ProjectFrame frame, JTree tree) {
        super(new BorderLayout(), tree);
        this.frame = frame;
        Localizer localizer = Localizer.getInstance();

        JPanel filterBar = new JPanel(new BorderLayout(4, 0));
        filterBar.add(new JLabel(localizer.getText("Filter:")), BorderLayout.WEST);
        filterBar.add(filterField, BorderLayout.CENTER);
        JButton resetFilter = new JButton(localizer.getText(RESET_FILTER));
        resetFilter.addActionListener(new ResetFilterListener(frame));
        filterBar.add(resetFilter, BorderLayout.EAST);
        filterField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                filterTyped();
            }

            public void removeUpdate(DocumentEvent e) {
                filterTyped();
            }

            public void changedUpdate(DocumentEvent e) {
                filterTyped();
            }
        });

        JToolBar commands = new JToolBar();
        commands.setFloatable(false);
        commands.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        addButton.setText(localizer.getText(NEW_PACKAGE));
        addButton.addActionListener(new TreePanelActionListenerB(this));
        editButton.setText(localizer.getText(RENAME));
        editButton.addActionListener(new TreePanelActionListenerC(this));
        deleteButton.setText(localizer.getText(DELETE));
        deleteButton.addActionListener(new TreePanelActionListenerA(this));
        refreshButton.setText(localizer.getText(REFRESH));
        refreshButton.addActionListener(new TreePanelActionListenerD(this));
        commands.add(addButton);
        commands.add(editButton);
        commands.add(deleteButton);
        commands.add(refreshButton);

        JPanel north = new JPanel(new BorderLayout());
        north.add(filterBar, BorderLayout.NORTH);
        north.add(commands, BorderLayout.SOUTH);
        add(north, BorderLayout.NORTH);
        add(new JScrollPane(tree), BorderLayout.CENTER);

        tree.addTreeExpansionListener(new RootExpansionGuard(this));
        tree.addTreeExpansionListener(new TreeExpansionTracker(this));
        tree.addKeyListener(new TreeKeyListener(this));
        tree.addTreeSelectionListener(new TreeSelectionHandler(this));
        tree.addMouseListener(new TreePopupListener(this));
        tree.addPropertyChangeListener(JTree.TREE_MODEL_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                modelShown();
            }
        });
        modelShown();
    }

    /** The text the tree's element names are filtered by; empty when none. */
    public String getFilter() {
        return filter;
    }

    /**
     * Shows only the elements whose name holds the text (ignoring case), with the elements they
     * are in; an empty text shows all.
     */
    public void setFilter(String text) {
        String value = text == null ? "" : text.trim();
        if (!filterField.getText().equals(text == null ? "" : text)) {
            filterField.setText(text == null ? "" : text);
        }
        if (value.equals(filter)) {
            return;
        }
        filter = value;
        refreshTree();
    }

    private void filterTyped() {
        setFilter(filterField.getText());
    }

    /**
     * A new tree model was set (the project or the filter changed): it is cut down to what the
     * filter lets through before it shows, and the user's expansions count from then on.
     */
    private void modelShown() {
        Object top = tree.getModel().getRoot();
        root = top instanceof TreeNodeItem ? (TreeNodeItem) top : null;
        if (filter.length() > 0 && top instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) top;
            String wanted = filter.toLowerCase(Locale.ENGLISH);
            for (int i = 0; i < rootNode.getChildCount(); i++) {
                // The project nodes stay; their elements are filtered.
                prune((DefaultMutableTreeNode) rootNode.getChildAt(i), wanted);
            }
            if (tree.getModel() instanceof DefaultTreeModel) {
                ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(rootNode);
            }
        }
        if (!refreshing) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    expansionChanged = false;
                    updateActionStates();
                }
            });
        }
    }

    /** Drops the children that neither match nor hold a match; true when the node holds one. */
    private static boolean prune(DefaultMutableTreeNode node, String wanted) {
        boolean holdsMatch = false;
        for (int i = node.getChildCount() - 1; i >= 0; i--) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
            boolean keep = prune(child, wanted)
                    || String.valueOf(child.getUserObject()).toLowerCase(Locale.ENGLISH).contains(wanted);
            if (keep) {
                holdsMatch = true;
            } else {
                node.remove(i);
            }
        }
        return holdsMatch;
    }

    /** The elements of the selected nodes; the project node and the root have none. */
    public ModelElement2[] getSelectedElements() {
        List<ModelElement2> elements = new ArrayList<ModelElement2>();
        TreePath[] paths = tree.getSelectionPaths();
        if (paths != null) {
            // Siblings in the order the tree shows them.
            java.util.Arrays.sort(paths, new TreePathIndexComparator(this));
            for (int i = 0; i < paths.length; i++) {
                Object node = paths[i].getLastPathComponent();
                if (node instanceof TreeNodeItem && ((TreeNodeItem) node).getElement() != null) {
                    elements.add(((TreeNodeItem) node).getElement());
                }
            }
        }
        return elements.toArray(new ModelElement2[elements.size()]);
    }

    boolean canAddNode() {
        return frame.getCurrentProject() != null;
    }

    boolean canEditNode() {
        return getSelectedElements().length == 1;
    }

    boolean canDeleteSelection() {
        return getSelectedElements().length > 0;
    }

    /** Enables the commands that the selection and the open project allow. */
    void updateActionStates() {
        addButton.setEnabled(canAddNode());
        editButton.setEnabled(canEditNode());
        deleteButton.setEnabled(canDeleteSelection());
        refreshButton.setEnabled(frame.getCurrentProject() != null);
    }

    /**
     * Selects, in the diagram shown, the shapes and connectors of the elements selected in the
     * tree.
     */
    void syncSelection() {
        DiagramEditor editor = frame.getActiveEditor();
        if (editor == null || editor.getView() == null) {
            return;
        }
        ModelElement2[] selected = getSelectedElements();
        List<ModelElement2> shown = new ArrayList<ModelElement2>();
        for (int i = 0; i < selected.length; i++) {
            if (editor.getView().canShowModelElement(selected[i])) {
                shown.add(selected[i]);
            }
        }
        if (!shown.isEmpty()) {
            editor.getView().selectModelElements(shown.toArray(new ModelElement2[shown.size()]));
        }
    }

    /** True when the path is one of the paths. */
    boolean containsPath(TreePath[] paths, TreePath path) {
        if (paths == null || path == null) {
            return false;
        }
        for (int i = 0; i < paths.length; i++) {
            if (path.equals(paths[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes the elements of the selected nodes with what they hold (an element inside another
     * selected one goes with it), closes the tabs of the diagrams deleted, and shows the tree
     * again. The delete is one undoable edit.
     */
    void deleteSelection() {
        ModelElement2[] selected = getSelectedElements();
        if (selected.length == 0) {
            return;
        }
        Set<ModelElement2> all = new HashSet<ModelElement2>(java.util.Arrays.asList(selected));
        for (int i = 0; i < selected.length; i++) {
            if (!hasSelectedAncestor(selected[i], all)) {
                selected[i].delete(new DeleteOptions());
            }
        }
        for (int i = frame.getDiagramTabs().getTabCount() - 1; i >= 0; i--) {
            Component tab = frame.getDiagramTabs().getComponentAt(i);
            if (tab instanceof DiagramEditor && ((DiagramEditor) tab).getDiagram() != null
                    && ((DiagramEditor) tab).getDiagram().isDeleted()) {
                ((DiagramEditor) tab).onClose();
                frame.getDiagramTabs().removeTabAt(i);
            }
        }
        refreshTree();
        frame.updateActions();
    }

    private static boolean hasSelectedAncestor(ModelElement2 element, Set<ModelElement2> selected) {
        for (ModelElement2 parent = element.getParent(); parent != null; parent = parent.getParent()) {
            if (selected.contains(parent)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds a new package to the selected element, or to the project's model where none is
     * selected, shows it selected and asks for its name.
     */
    void addNode() {
        Project2 project = frame.getCurrentProject();
        if (project == null) {
            return;
        }
        ModelElement2[] selected = getSelectedElements();
        ModelElement2 owner = selected.length == 1 ? selected[0] : project.getRoot();
        ModelElement2 created = owner.createChild("Package");
        refreshTree();
        select(created);
        editNode();
    }

    /** Asks for a new name of the selected element and gives it to the element. */
    void editNode() {
        ModelElement2[] selected = getSelectedElements();
        if (selected.length != 1) {
            return;
        }
        JTextField nameField = new JTextField(selected[0].getName() == null ? "" : selected[0].getName(), 25);
        nameField.selectAll();
        JPanel content = new JPanel(new BorderLayout(6, 0));
        content.add(new JLabel(Localizer.getInstance().getText("Name:")), BorderLayout.WEST);
        content.add(nameField, BorderLayout.CENTER);
        DialogController dialog = new DialogController(frame, Localizer.getInstance().getText(RENAME), content);
        if (!dialog.showDialog() || nameField.getText().trim().length() == 0) {
            return;
        }
        selected[0].setName(nameField.getText().trim());
        refreshTree();
        for (int i = 0; i < frame.getDiagramTabs().getTabCount(); i++) {
            Component tab = frame.getDiagramTabs().getComponentAt(i);
            if (tab instanceof DiagramEditor && ((DiagramEditor) tab).getDiagram() == selected[0]) {
                frame.getDiagramTabs().setTitleAt(i, new ProjectFrame.ElementLabel(selected[0]).toString());
            }
        }
    }

    /**
     * Shows the open project's elements again, keeping the selection and, where the user expanded
     * or collapsed nodes, which nodes are expanded.
     */
    void refreshTree() {
        boolean keepExpansion = expansionChanged;
        Set<Object> expanded = new HashSet<Object>();
        for (int row = 0; row < tree.getRowCount(); row++) {
            if (tree.isExpanded(row)) {
                expanded.add(keyOf(tree.getPathForRow(row).getLastPathComponent()));
            }
        }
        ModelElement2[] selected = getSelectedElements();
        refreshing = true;
        try {
            frame.refreshModelTree();
        } finally {
            refreshing = false;
        }
        if (keepExpansion) {
            for (int row = tree.getRowCount() - 1; row >= 0; row--) {
                TreePath path = tree.getPathForRow(row);
                if (tree.isExpanded(path) && path.getPathCount() > 1
                        && !expanded.contains(keyOf(path.getLastPathComponent()))) {
                    tree.collapsePath(path);
                }
            }
        }
        expansionChanged = keepExpansion;
        List<TreePath> paths = new ArrayList<TreePath>();
        for (int i = 0; i < selected.length; i++) {
            TreePath path = pathOf(selected[i]);
            if (path != null) {
                paths.add(path);
            }
        }
        restoreSelection(paths.toArray(new TreePath[paths.size()]));
        updateActionStates();
    }

    /** Selects the element's node and shows it. */
    public void select(ModelElement2 element) {
        TreePath path = pathOf(element);
        if (path != null) {
            tree.setSelectionPath(path);
            tree.scrollPathToVisible(path);
        }
    }

    /** The path of the node that shows the element, or null where the tree does not show it. */
    public TreePath pathOf(ModelElement2 element) {
        Object top = tree.getModel().getRoot();
        if (!(top instanceof DefaultMutableTreeNode)) {
            return null;
        }
        for (Enumeration e = ((DefaultMutableTreeNode) top).breadthFirstEnumeration(); e.hasMoreElements();) {
            Object node = e.nextElement();
            if (node instanceof TreeNodeItem && ((TreeNodeItem) node).getElement() == element) {
                return new TreePath(((TreeNodeItem) node).getPath());
            }
        }
        return null;
    }

    private static Object keyOf(Object node) {
        if (node instanceof TreeNodeItem && ((TreeNodeItem) node).getElement() != null) {
            return ((TreeNodeItem) node).getElement();
        }
        return node instanceof DefaultMutableTreeNode ? String.valueOf(((DefaultMutableTreeNode) node).getUserObject()) : node;
    }

    /** The main window the tree belongs to. */
    ProjectFrame getFrame() {
        return frame;
    }
}
