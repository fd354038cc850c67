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
public class TreePanel extends SelectionTreePanel implements TreeSelectionOwner, TreeView, ItemBrowser, TransferableProvider, TypeListPanel,
        ModelElementListPanel {

    static final String NEW_PACKAGE = "New Package";

    static final String RENAME = "Rename";

    static final String DELETE = "Delete";

    static final String REFRESH = "Refresh";

    static final String RESET_FILTER = "Reset";

    static final String TYPES = "Types...";

    static final String FIND = "Find...";

    static final String MOVE_TO = "Move To...";

    static final String MODEL_EXPLORER = "Model Explorer";

    static final String DIAGRAM_NAVIGATOR = "Diagram Navigator";

    static final String LOGICAL_VIEW = "Logical View";

    /** The model tree and the diagram navigator, one tab each. */
    private final javax.swing.JTabbedPane views = new javax.swing.JTabbedPane(javax.swing.JTabbedPane.BOTTOM);

    /** The open project's diagrams by category and type, with the elements each presents. */
    private final JTree navigator = new JTree(new ObjectTreeModel());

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

    /** Add Model Element...: on while a project is open. */
    private final AddModelElementAction addElementAction = new AddModelElementAction(this);

    private String filter = "";

    /** The element types the tree leaves out (with the elements of them that hold no shown one). */
    private final Set<String> hiddenTypes = new HashSet<String>();

    /** The project the tree shows; the types hidden are those of this project. */
    private Project2 shownProject;

    /** True while refreshTree shows the tree again; it sets the expansion flag itself. */
    private boolean refreshing;

    /** The repository of the project shown, whose elements the tree follows (modelShown). */
    private ModelRepository2 followed;

    /** True while a refresh for the repository's changes waits on the event thread. */
    private boolean refreshQueued;

    /**
     * Shows the tree again once elements are made, renamed or deleted elsewhere (on a diagram, in
     * the Properties pane or a dialog): one refresh, queued, for all the changes of a step. The tab
     * of an open diagram takes the diagram's new name at once, whoever renamed it (Undo, Redo too).
     */
    private final RepositoryElementListener repositoryListener = new RepositoryPropertyAdapter() {
        public void elementCreated(ModelRepository2 repository, ModelElement2 element) {
            refreshLater();
        }

        public void elementDeleted(ModelRepository2 repository, ModelElement2 element) {
            refreshLater();
        }

        public void elementRenamed(ModelRepository2 repository, ModelElement2 element) {
            refreshLater();
            DiagramEditor editor = frame.findEditor(element.getId());
            if (editor != null) {
                // Only an open editor of the renamed element gets its tab retitled.
                frame.getDiagramTabs().setTitleAt(frame.getDiagramTabs().indexOfComponent(editor),
                        new ProjectFrame.ElementLabel(element).toString());
            }
        }
    };

    private void refreshLater() {
        // The changes of one step queue only one refresh. The flag also tells
        // diagramSelectionChanged that a refresh is due.
        if (!refreshQueued) {
            refreshQueued = true;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Cleared before the refresh runs, so a change made during the refresh queues
                    // another one instead of being lost.
                    refreshQueued = false;
                    // The diagrams keep their selection: the tree only shows its own again.
                    syncing = true;
                    try {
                        refreshTree();
                    } finally {
                        syncing = false;
                    }
                }
            });
        }
    }

    public TreePanel(ProjectFrame frame, JTree tree) {
        super(new BorderLayout(), tree);
        this.frame = frame;
        Localizer localizer = Localizer.getInstance();

        JPanel filterBar = new JPanel(new BorderLayout(4, 0));
        filterBar.add(new JLabel(localizer.getText("Filter:")), BorderLayout.WEST);
        filterBar.add(filterField, BorderLayout.CENTER);
        JButton resetFilter = new JButton(localizer.getText(RESET_FILTER));
        resetFilter.addActionListener(new ResetFilterListener(frame));
        JButton types = new JButton(localizer.getText(TYPES));
        types.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                chooseTypes();
            }
        });
        JPanel filterButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));
        filterButtons.add(resetFilter);
        filterButtons.add(types);
        JButton find = new JButton(localizer.getText(FIND));
        find.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                findElement();
            }
        });
        filterButtons.add(find);
        filterBar.add(filterButtons, BorderLayout.EAST);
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
        commands.add(new JButton(addElementAction));
        commands.add(editButton);
        commands.add(deleteButton);
        commands.add(refreshButton);

        JPanel north = new JPanel(new BorderLayout());
        north.add(filterBar, BorderLayout.NORTH);
        north.add(commands, BorderLayout.SOUTH);
        add(north, BorderLayout.NORTH);
        navigator.setRootVisible(true);
        navigator.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent e) {
                TreePath path = navigator.getPathForLocation(e.getX(), e.getY());
                if (e.getClickCount() == 2 && path != null) {
                    openInNavigator(path.getLastPathComponent());
                }
            }
        });
        views.addTab(localizer.getText(MODEL_EXPLORER), new JScrollPane(tree));
        views.addTab(localizer.getText(DIAGRAM_NAVIGATOR), createNavigatorPane());
        add(views, BorderLayout.CENTER);

        tree.setSelectionModel(new GuardedTreeSelectionModel(this));
        java.awt.dnd.DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tree,
                java.awt.dnd.DnDConstants.ACTION_MOVE, new DragGestureHandler(this));
        tree.setDropMode(javax.swing.DropMode.ON);
        tree.setTransferHandler(new ElementTransferHandler());
        tree.addTreeExpansionListener(new RootExpansionGuard(this));
        tree.addTreeExpansionListener(new TreeExpansionTracker(this));
        tree.addKeyListener(new TreeKeyListener(this));
        tree.addKeyListener(new ShortcutKeyListener(this));
        tree.addTreeSelectionListener(new TreeSelectionHandler(this));
        tree.addMouseListener(new TreePopupListener(this));
        tree.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                // A double-click on an element other than a diagram shows its shape.
                if (e.getClickCount() == 2 && path != null && path.getLastPathComponent() instanceof TreeNodeItem) {
                    ModelElement2 element = ((TreeNodeItem) path.getLastPathComponent()).getElement();
                    if (element != null && !(element instanceof Diagram2)) {
                        showShapeOf(element);
                    }
                }
            }
        });
        // Every model the frame sets runs modelShown; the call below handles the model already
        // set.
        tree.addPropertyChangeListener(JTree.TREE_MODEL_PROPERTY, new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                modelShown();
            }
        });
        modelShown();
        // Only editors added from now on, and having a view when added, send their selection to
        // the tree.
        frame.getDiagramTabs().addContainerListener(new java.awt.event.ContainerAdapter() {
            public void componentAdded(java.awt.event.ContainerEvent e) {
                if (e.getChild() instanceof DiagramEditor && ((DiagramEditor) e.getChild()).getView() != null) {
                    ((DiagramEditor) e.getChild()).getView().getDiagramPane().addPropertyChangeListener("selection",
                            new PropertyChangeListener() {
                                public void propertyChange(PropertyChangeEvent event) {
                                    diagramSelectionChanged(event.getNewValue());
                                }
                            });
                }
            }
        });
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
        // Null counts as empty and surrounding spaces are ignored, so typing a trailing space
        // refreshes nothing.
        String value = text == null ? "" : text.trim();
        // The field is set only when its text differs. While the user types, this runs inside the
        // field's own document listener, and changing a document from its listener throws.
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
        Project2 project = frame.getCurrentProject();
        showNavigator();
        if (views.indexOfTab(Localizer.getInstance().getText(LOGICAL_VIEW)) >= 0) {
            // The logical view follows the project shown (PaneManager: a new node for another project).
            PaneManager.getInstance().refresh();
        }
        // Hidden types belong to one project: another project starts with all types shown.
        if (frame.getCurrentProject() != shownProject) {
            shownProject = frame.getCurrentProject();
            hiddenTypes.clear();
        }
        ModelRepository2 repository = project == null ? null : project.getModelRepository();
        // The listener follows only the open project's repository, so an old project's changes no
        // longer refresh the tree.
        if (repository != followed) {
            if (followed != null) {
                followed.removeListener(repositoryListener);
            }
            followed = repository;
            if (followed != null) {
                followed.addListener(repositoryListener);
            }
        }
        if ((filter.length() > 0 || !hiddenTypes.isEmpty()) && top instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) top;
            // Lower-cased in a fixed locale on both sides, as prune does too, so matching does not
            // depend on the user's locale.
            String wanted = filter.toLowerCase(Locale.ENGLISH);
            for (int i = 0; i < rootNode.getChildCount(); i++) {
                // The project nodes stay; their elements are filtered.
                prune((DefaultMutableTreeNode) rootNode.getChildAt(i), wanted, hiddenTypes);
            }
            // The nodes were removed directly, which fires no model events; nodeStructureChanged
            // makes the tree show the cut-down structure.
            if (tree.getModel() instanceof DefaultTreeModel) {
                ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(rootNode);
            }
        }
        // Queued so it runs after the expansions the new model brings. During refreshTree the flag
        // is restored there instead.
        if (!refreshing) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    expansionChanged = false;
                    updateActionStates();
                }
            });
        }
    }

    /**
     * Drops the children that neither match (by name, and a type not hidden) nor hold a match;
     * true when the node holds one.
     */
    private static boolean prune(DefaultMutableTreeNode node, String wanted, Set<String> hiddenTypes) {
        boolean holdsMatch = false;
        // Counts down so that removing child i leaves the indexes still to visit unchanged.
        for (int i = node.getChildCount() - 1; i >= 0; i--) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
            ModelElement2 element = child instanceof TreeNodeItem ? ((TreeNodeItem) child).getElement() : null;
            // The recursive call comes first so that every child's subtree is pruned even where
            // the child itself matches; testing the name first would skip that. An empty text is
            // contained in every name, so with no filter only hidden types are dropped. With the
            // filter "ord", "Order" stays, and so do the packages that hold it.
            boolean keep = prune(child, wanted, hiddenTypes)
                    || (String.valueOf(child.getUserObject()).toLowerCase(Locale.ENGLISH).contains(wanted)
                            && (element == null || !hiddenTypes.contains(element.getModelType())));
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
        ModelNode3[] nodes = getSelectedNodes().toArray();
        List<ModelElement2> elements = new ArrayList<ModelElement2>();
        for (int i = 0; nodes != null && i < nodes.length; i++) {
            if (((TreeNodeItem) nodes[i]).getElement() != null) {
                elements.add(((TreeNodeItem) nodes[i]).getElement());
            }
        }
        return elements.toArray(new ModelElement2[elements.size()]);
    }

    /** The selected nodes, siblings in the order the tree shows them. */
    SelectionList getSelectedNodes() {
        SelectionList nodes = new SelectionList();
        TreePath[] paths = tree.getSelectionPaths();
        if (paths != null) {
            // Sorted by position in the tree, so commands see the nodes in display order whatever
            // order they were clicked in.
            java.util.Arrays.sort(paths, new TreePathIndexComparator(this));
            for (int i = 0; i < paths.length; i++) {
                if (paths[i].getLastPathComponent() instanceof TreeNodeItem) {
                    nodes.add((TreeNodeItem) paths[i].getLastPathComponent());
                }
            }
        }
        return nodes;
    }

    /** True when a selected node shows an element that may not be changed. */
    private boolean selectionHasReadOnly() {
        ModelNode3[] nodes = getSelectedNodes().toArray();
        for (int i = 0; nodes != null && i < nodes.length; i++) {
            if (((TreeNodeItem) nodes[i]).getElement() != null && nodes[i].isReadOnly()) {
                return true;
            }
        }
        return false;
    }

    boolean canAddNode() {
        return frame.getCurrentProject() != null;
    }

    boolean canEditNode() {
        // Renaming takes exactly one element, and not a read-only one.
        return getSelectedElements().length == 1 && !selectionHasReadOnly();
    }

    boolean canDeleteSelection() {
        return getSelectedElements().length > 0 && !selectionHasReadOnly();
    }

    /** Enables the commands that the selection and the open project allow. */
    public void updateActionStates() {
        addButton.setEnabled(canAddNode());
        addElementAction.setEnabled(canAddNode());
        editButton.setEnabled(canEditNode());
        deleteButton.setEnabled(canDeleteSelection());
        refreshButton.setEnabled(frame.getCurrentProject() != null);
    }

    /**
     * Selects, in the diagram shown, the shapes and connectors of the elements selected in the
     * tree.
     */
    public void syncSelection() {
        if (syncing) {
            return;
        }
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
        // When the diagram can show none of the elements, its selection stays as it is.
        if (!shown.isEmpty()) {
            // Stops the diagram's selection event from selecting back in the tree.
            syncing = true;
            try {
                editor.getView().selectModelElements(shown.toArray(new ModelElement2[shown.size()]));
            } finally {
                syncing = false;
            }
        }
    }

    /** True while the tree and a diagram bring each other's selection in line. */
    private boolean syncing;

    /**
     * The selection of a diagram changed: the elements its selected shapes and connectors present
     * are selected in the tree (those the tree shows).
     */
    void diagramSelectionChanged(final Object selection) {
        // An echo of the tree's own syncSelection, or an empty selection, leaves the tree as it
        // is.
        if (syncing || !(selection instanceof DiagramElement[]) || ((DiagramElement[]) selection).length == 0) {
            return;
        }
        DiagramElement[] shapes = (DiagramElement[]) selection;
        List<TreePath> paths = new ArrayList<TreePath>();
        for (int i = 0; i < shapes.length; i++) {
            TreePath path = shapes[i].getModelElement() == null ? null : pathOf(shapes[i].getModelElement());
            if (path == null && shapes[i].getModelElement() != null && refreshQueued) {
                // An element just made: the tree shows it (refreshLater) before it selects it.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        // Events on the event thread run in order, so this retry comes after the
                        // queued refresh. If the refresh still leaves the element out, for example
                        // because the filter hides it, the flag is false by then and the element
                        // is skipped.
                        diagramSelectionChanged(selection);
                    }
                });
                return;
            }
            // Several shapes of one element give one path.
            if (path != null && !paths.contains(path)) {
                paths.add(path);
            }
        }
        if (paths.isEmpty()) {
            return;
        }
        syncing = true;
        try {
            tree.setSelectionPaths(paths.toArray(new TreePath[paths.size()]));
            tree.scrollPathToVisible(paths.get(0));
        } finally {
            syncing = false;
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
     * selected one goes with it) and the shapes and connectors that present them on the project's
     * diagrams, closes the tabs of the diagrams deleted, and shows the tree again. The delete is
     * one undo step.
     */
    void deleteSelection() {
        // Read before the check; canDeleteSelection reads the same selection again.
        ModelElement2[] selected = getSelectedElements();
        if (!canDeleteSelection()) {
            return;
        }
        // Each element is deleted once: an element inside another selected one goes with that one.
        Set<ModelElement2> all = new HashSet<ModelElement2>(java.util.Arrays.asList(selected));
        CompoundEdit edit = beginEdit(Localizer.getInstance().getText(DELETE));
        try {
            Diagram2[] diagrams = frame.getCurrentProject().getDiagrams();
            for (int i = 0; i < diagrams.length; i++) {
                DiagramElement[] shapes = diagrams[i].getDiagramElements();
                for (int j = 0; j < shapes.length; j++) {
                    ModelElement2 shown = shapes[j].getModelElement();
                    // Deletes the shapes of the selected elements and of the elements inside them.
                    // A shape whose own ancestor is selected is left to that ancestor's delete.
                    // All of this runs before any element is deleted, while the parent chains the
                    // checks walk are unchanged.
                    if (shown != null && (all.contains(shown) || hasSelectedAncestor(shown, all))
                            && !hasSelectedAncestor(shapes[j], all)) {
                        shapes[j].delete(new DeleteOptions());
                    }
                }
            }
            for (int i = 0; i < selected.length; i++) {
                if (!hasSelectedAncestor(selected[i], all)) {
                    selected[i].delete(new DeleteOptions());
                }
            }
        } finally {
            // Closed even when a delete throws, so the undo step never stays open.
            edit.end();
        }
        // Backwards, since removing a tab shifts the indexes of the tabs after it.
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

    /** Opens one undo step named as the tree's command, as the diagram's changes are; end closes it. */
    private static CompoundEdit beginEdit(String label) {
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(null, label, 0));
        edit.begin(0);
        return edit;
    }

    /**
     * Adds a new package to the selected element, or to the project's model where none is
     * selected, shows it selected and asks for its name; one undo step with its naming.
     */
    void addNode() {
        Project2 project = frame.getCurrentProject();
        if (project == null) {
            return;
        }
        ModelElement2[] selected = getSelectedElements();
        // Any single selected element takes the package, not only packages. With several elements
        // or none selected, the package goes into the project's model.
        ModelElement2 owner = selected.length == 1 ? selected[0] : project.getRoot();
        CompoundEdit edit = beginEdit(Localizer.getInstance().getText(NEW_PACKAGE));
        try {
            ModelElement2 created = owner.createChild("Package");
            ChangeRecorder.current().record(new ElementPresenceEdit(created, true));
            // The tree is rebuilt first, because select only finds nodes already shown.
            refreshTree();
            select(created);
            // The rename runs inside the same undo step. Cancelling it leaves the package with the
            // name createChild gave it.
            editNode();
        } finally {
            edit.end();
        }
    }

    /** Asks for a new name of the selected element and gives it to the element; one undo step. */
    void editNode() {
        ModelElement2[] selected = getSelectedElements();
        if (!canEditNode()) {
            return;
        }
        JTextField nameField = new JTextField(selected[0].getName() == null ? "" : selected[0].getName(), 25);
        nameField.selectAll();
        JPanel content = new JPanel(new BorderLayout(6, 0));
        content.add(new JLabel(Localizer.getInstance().getText("Name:")), BorderLayout.WEST);
        content.add(nameField, BorderLayout.CENTER);
        DialogController dialog = new DialogController(frame, Localizer.getInstance().getText(RENAME), content);
        // Cancel, or a name of only spaces, changes nothing and records no undo step.
        if (!dialog.showDialog() || nameField.getText().trim().length() == 0) {
            return;
        }
        CompoundEdit edit = beginEdit(Localizer.getInstance().getText(RENAME));
        try {
            // Recorded before setName so that undo gets the old name back.
            ChangeRecorder.current().recordPropertyChange(selected[0], ModelElement2.NAME_KEY);
            selected[0].setName(nameField.getText().trim());
        } finally {
            edit.end();
        }
        refreshTree();
    }

    /**
     * Shows the open project's elements again, keeping the selection and, where the user expanded
     * or collapsed nodes, which nodes are expanded.
     */
    void refreshTree() {
        // The expanded nodes are keyed by element, or by label, before the model is rebuilt. The
        // new tree has new node objects, so the old paths would not match.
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
        // Without changes by the user, the expansion the rebuilt model comes with stands.
        if (keepExpansion) {
            // Bottom-up, so a collapse only removes rows already visited. The root, with a path
            // count of 1, stays open.
            for (int row = tree.getRowCount() - 1; row >= 0; row--) {
                TreePath path = tree.getPathForRow(row);
                if (tree.isExpanded(path) && path.getPathCount() > 1
                        && !expanded.contains(keyOf(path.getLastPathComponent()))) {
                    tree.collapsePath(path);
                }
            }
        }
        // The collapses above are not the user's, so the flag keeps its value from before the
        // refresh.
        expansionChanged = keepExpansion;
        List<TreePath> paths = new ArrayList<TreePath>();
        for (int i = 0; i < selected.length; i++) {
            // Elements the new tree no longer shows, because they were deleted or filtered out,
            // drop out of the selection.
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
        // Breadth-first, matching by identity, so the shallowest node of the element wins.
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
        // Nodes without an element are keyed by their label, so two such nodes with the same label
        // count as one.
        return node instanceof DefaultMutableTreeNode ? String.valueOf(((DefaultMutableTreeNode) node).getUserObject()) : node;
    }

    /** The element types the tree leaves out; none when another project is shown. */
    public Set<String> getHiddenTypes() {
        // Returns a copy, so changing it does not change what the tree hides.
        return new HashSet<String>(hiddenTypes);
    }

    /**
     * Asks which of the open project's element types the tree shows (in a check table, by their
     * labels in alphabetical order, LabelComparator) and shows the tree with those only.
     */
    void chooseTypes() {
        Project2 project = frame.getCurrentProject();
        if (project == null) {
            return;
        }
        // Starts with the hidden types, so a type whose elements are all gone is still listed and
        // can be shown again. collectTypes leaves out the root's own type.
        java.util.SortedSet<String> present = new java.util.TreeSet<String>(hiddenTypes);
        collectTypes(project.getRoot(), present);
        java.util.List<TypeItem> items = new java.util.ArrayList<TypeItem>();
        for (String type : present) {
            items.add(new TypeItem(type));
        }
        java.util.Collections.sort(items, new LabelComparator(this));
        String[] types = new String[items.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = items.get(i).getType();
        }
        String[] labels = new String[types.length];
        boolean[] shown = new boolean[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = TypeLabels.getInstance().typeDisplayName(types[i]);
            shown[i] = !hiddenTypes.contains(types[i]);
        }
        Localizer localizer = Localizer.getInstance();
        final String[] allTypes = types;
        final CheckTablePanel table = new CheckTablePanel(localizer.getText("Type"), labels, shown);
        new Dialog(frame, localizer.getText("Types Shown"), table) {
            public void apply() {
                hiddenTypes.clear();
                // Row i of the table is allTypes[i], since labels and shown were built in that
                // order. The unchecked rows become the hidden set.
                for (int i = 0; i < allTypes.length; i++) {
                    if (!table.isChecked(i)) {
                        hiddenTypes.add(allTypes[i]);
                    }
                }
                refreshTree();
            }
        }.setVisible(true);
    }

    private static void collectTypes(ModelElement2 element, Set<String> types) {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            types.add(children[i].getModelType());
            collectTypes(children[i], types);
        }
    }


    /**
     * The tree's shortcut commands: select all nodes, open the selected diagrams (or show the
     * selected elements' shapes), rename and delete.
     */
    public ItemBrowser.Actions getItemActions() {
        return new ItemBrowser.Actions() {
            public void selectAll() {
                // Selects only the rows shown; children of collapsed nodes stay unselected.
                tree.setSelectionInterval(0, tree.getRowCount() - 1);
            }

            public void open() {
                openSelection();
            }

            public void rename() {
                editNode();
            }

            public void delete() {
                deleteSelection();
            }
        };
    }

    /** Opens the selected diagrams in their tabs; selects the other elements' shapes in the diagram shown. */
    void openSelection() {
        ModelElement2[] selected = getSelectedElements();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i] instanceof Diagram2) {
                frame.showDiagram((Diagram2) selected[i]);
            }
        }
        syncSelection();
    }


    /**
     * Moves the elements into the element (or, for the project node, to the project's top level),
     * those inside another moved one going with it, and shows the tree again; false where one of
     * them is the target or holds it, or nothing is open. The move is one undo step.
     */
    boolean moveElements(ModelElement2[] elements, TreeNodeItem target) {
        Project2 project = frame.getCurrentProject();
        // The root, above the project node, takes nothing, and neither does an empty drop.
        if (project == null || elements.length == 0 || target == null || target == root) {
            return false;
        }
        ModelElement2 owner = target.getElement() != null ? target.getElement() : project.getRoot();
        // Walks up from the owner: dropping elements onto themselves or into something they hold
        // is refused before anything changes.
        for (ModelElement2 above = owner; above != null; above = above.getParent()) {
            if (java.util.Arrays.asList(elements).contains(above)) {
                return false;
            }
        }
        Set<ModelElement2> all = new HashSet<ModelElement2>(java.util.Arrays.asList(elements));
        CompoundEdit edit = beginEdit(Localizer.getInstance().getText("Move"));
        try {
            for (int i = 0; i < elements.length; i++) {
                // An element inside another moved one stays where it is within that one.
                if (!hasSelectedAncestor(elements[i], all)) {
                    // Recorded before addChild so the edit saves the place the element leaves.
                    ChangeRecorder.current().record(new PlaceEdit(elements[i]));
                    owner.addChild(elements[i]);
                }
            }
        } finally {
            edit.end();
        }
        refreshTree();
        for (int i = 0; i < elements.length; i++) {
            tree.addSelectionPath(pathOf(elements[i]));
        }
        return true;
    }

    /** Where an element is among its parent's children: undo of a move puts it back there, redo moves it again. */
    private final class PlaceEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final ModelElement2 element;

        PlaceEdit(ModelElement2 element) {
            this.element = element;
            // Saved in the constructor, before the move, so the first undo puts the element back
            // in its old place.
            save();
        }

        @Override
        protected Object current() {
            return new Object[] {element.getParent(), Integer.valueOf(element.getIndexInParent(false))};
        }

        @Override
        protected void restore(Object value) {
            ((ModelElement2) ((Object[]) value)[0]).addChild(element, ((Integer) ((Object[]) value)[1]).intValue());
            // Undo and Redo run outside the tree's commands, so the tree queues its own refresh.
            refreshLater();
        }
    }

    /** Drags the selected elements within the tree and drops them into the node under the mouse. */
    private final class ElementTransferHandler extends javax.swing.TransferHandler {

        private final java.awt.datatransfer.DataFlavor flavor = localFlavor();

        /**
         * The elements pass within the program as they are (a flavor of this JVM's objects): a drag
         * that the windowing system carries offers no other flavor for them.
         */
        private java.awt.datatransfer.DataFlavor localFlavor() {
            try {
                return new java.awt.datatransfer.DataFlavor(java.awt.datatransfer.DataFlavor.javaJVMLocalObjectMimeType
                        + ";class=\"" + ModelElement2[].class.getName() + "\"", "model elements",
                        ModelElement2[].class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        public int getSourceActions(javax.swing.JComponent c) {
            return MOVE;
        }

        protected java.awt.datatransfer.Transferable createTransferable(javax.swing.JComponent c) {
            // The elements are fixed when the drag starts; selection changes during the drag do
            // not change what is dropped.
            final ModelElement2[] elements = getSelectedElements();
            if (elements.length == 0) {
                // With no transferable, Swing starts no drag.
                return null;
            }
            return new java.awt.datatransfer.Transferable() {
                public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
                    return new java.awt.datatransfer.DataFlavor[] {flavor};
                }

                public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor f) {
                    return flavor.equals(f);
                }

                public Object getTransferData(java.awt.datatransfer.DataFlavor f)
                        throws java.awt.datatransfer.UnsupportedFlavorException {
                    if (!flavor.equals(f)) {
                        throw new java.awt.datatransfer.UnsupportedFlavorException(f);
                    }
                    return elements;
                }
            };
        }

        public boolean canImport(javax.swing.TransferHandler.TransferSupport support) {
            // Only drops of this program's elements are accepted; a paste is refused because it is
            // not a drop.
            if (!support.isDrop() || !support.isDataFlavorSupported(flavor)) {
                return false;
            }
            TreePath path = ((javax.swing.JTree.DropLocation) support.getDropLocation()).getPath();
            // With DropMode.ON the path is the node under the mouse. The root takes nothing, as in
            // moveElements.
            return path != null && path.getLastPathComponent() instanceof TreeNodeItem
                    && path.getLastPathComponent() != root;
        }

        public boolean importData(javax.swing.TransferHandler.TransferSupport support) {
            // Checked again, as importData can be called without canImport.
            if (!canImport(support)) {
                return false;
            }
            try {
                ModelElement2[] elements = (ModelElement2[]) support.getTransferable().getTransferData(flavor);
                TreePath path = ((javax.swing.JTree.DropLocation) support.getDropLocation()).getPath();
                return moveElements(elements, (TreeNodeItem) path.getLastPathComponent());
            } catch (java.awt.datatransfer.UnsupportedFlavorException e) {
                return false;
            } catch (java.io.IOException e) {
                return false;
            }
        }
    }

    /** The main window the tree belongs to. */
    ProjectFrame getFrame() {
        return frame;
    }

    /** The diagram navigator's tree. */
    public JTree getNavigator() {
        return navigator;
    }

    /** The model explorer's tree, to select in (SelectionSyncHandler). */
    public SelectionTree getTree() {
        return new SelectionTree(tree);
    }

    /** The diagram navigator's tree, to select in. */
    public SelectionTree getNavigatorTree() {
        return new SelectionTree(navigator);
    }

    /** Clears the model explorer's selection. */
    public void resetSelection() {
        tree.clearSelection();
    }

    /**
     * Shows the open project's diagrams in the diagram navigator again; with keepSelection the
     * nodes selected before stay selected where they are still shown, with keepExpanded the
     * folders open before stay open.
     */
    public void refresh(boolean keepSelection, boolean keepExpanded) {
        // These are paths of the old model. They select and expand again only where the new
        // model's nodes equal the old ones.
        TreePath[] selected = keepSelection ? navigator.getSelectionPaths() : null;
        java.util.List<TreePath> expanded = new java.util.ArrayList<TreePath>();
        for (int row = 0; keepExpanded && row < navigator.getRowCount(); row++) {
            if (navigator.isExpanded(row)) {
                expanded.add(navigator.getPathForRow(row));
            }
        }
        // showNavigator already opens the root and the folders; the saved expansions are added to
        // that.
        showNavigator();
        for (TreePath path : expanded) {
            navigator.expandPath(path);
        }
        if (selected != null) {
            navigator.setSelectionPaths(selected);
        }
    }

    /** Opens every node of the model explorer's tree. */
    public void expandAll() {
        // The row count grows as rows open, so the loop reaches the rows each expansion shows and
        // opens the whole tree.
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }

    /** Closes every node of the model explorer's tree but its root. */
    public void collapseAll() {
        // Bottom-up down to row 1: each collapse only removes rows below it, and row 0 stays open.
        for (int row = tree.getRowCount() - 1; row > 0; row--) {
            tree.collapseRow(row);
        }
    }

    /**
     * A double-click in the diagram navigator: a diagram opens in its tab; an element opens the
     * diagram that presents it, with its shapes selected and in view.
     */
    void openInNavigator(Object node) {
        if (node instanceof ModelTreeItem) {
            frame.showDiagram(((ModelTreeItem) node).getDiagram());
        } else if (node instanceof ArrayTreeChild) {
            ArrayTreeChild child = (ArrayTreeChild) node;
            frame.showDiagram(child.getDiagram());
            DiagramEditor editor = frame.getActiveEditor();
            // showDiagram may leave another editor active, so the shapes are selected only in that
            // diagram's own editor.
            if (editor != null && editor.getDiagram() == child.getDiagram() && editor.getView() != null) {
                editor.getView().showModelElements(new ModelElement2[] {child.getElement()});
            }
        }
    }


    /**
     * Asks for one of the open project's elements by its name (a chooser that lists the elements
     * whose name holds what is typed) and selects it in the tree, showing all elements again
     * where the filter hides it.
     */
    void findElement() {
        Project2 project = frame.getCurrentProject();
        if (project == null) {
            return;
        }
        List<ModelElement2> elements = new ArrayList<ModelElement2>();
        collectElements(project.getRoot(), elements);
        javax.swing.DefaultComboBoxModel choices = new javax.swing.DefaultComboBoxModel();
        for (int i = 0; i < elements.size(); i++) {
            choices.addElement(new ProjectFrame.ElementLabel(elements.get(i)));
        }
        // Nothing is chosen at first; Cancel, or closing without a choice, returns.
        choices.setSelectedItem(null);
        ListComboPanel chooser = new ListComboPanel(choices, true);
        if (!new DialogController(frame, Localizer.getInstance().getText("Find Element"), chooser).showDialog()
                || !(chooser.getSelectedItem() instanceof ProjectFrame.ElementLabel)) {
            return;
        }
        ModelElement2 element = ((ProjectFrame.ElementLabel) chooser.getSelectedItem()).element;
        // Hidden by a type or by the filter: both are cleared so the element can show.
        if (pathOf(element) == null) {
            hiddenTypes.clear();
            frame.setFilter("");
            refreshTree();
        }
        // Tab 0 is the model explorer, where select finds the node.
        views.setSelectedIndex(0);
        select(element);
    }

    /**
     * Window > Show Logical View: the logical view's tree (PaneManager's, as the IDE plug-in's
     * LogicalView shows it: the open project's LogicalViewNode, whose expanding lists its models)
     * in a tab of its own beside the model explorer, made the first time, and brought to the front.
     */
    public void showLogicalView() {
        String title = Localizer.getInstance().getText(LOGICAL_VIEW);
        int index = views.indexOfTab(title);
        // Made once; later calls find the tab by its title.
        if (index < 0) {
            views.addTab(title, new JScrollPane(PaneManager.getInstance().getLogicalTree()));
            index = views.getTabCount() - 1;
        }
        PaneManager.getInstance().refresh();
        views.setSelectedIndex(index);
    }

    private static void collectElements(ModelElement2 element, List<ModelElement2> elements) {
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            elements.add(children[i]);
            collectElements(children[i], elements);
        }
    }


    /** The node of the project, under the tree's root; null when no project is shown. */
    TreeNodeItem projectNode() {
        // The project node is the root's first child.
        return root != null && root.getChildCount() > 0 ? (TreeNodeItem) root.getChildAt(0) : null;
    }

    boolean canMoveSelection() {
        // Moving needs what deleting needs: a selection with no element that may not be changed.
        return canDeleteSelection();
    }

    /** Move To...: a popup tree of the project's places; the one chosen takes the selected elements. */
    void chooseMoveTarget() {
        Project2 project = frame.getCurrentProject();
        if (project == null || !canMoveSelection()) {
            return;
        }
        PathChooser chooser = new PathChooser(this, project, getSelectedElements());
        java.awt.Rectangle at = tree.getSelectionPath() == null ? null : tree.getPathBounds(tree.getSelectionPath());
        // Opens below the lead selected row, 20 pixels in, or at the tree's corner when nothing is
        // selected.
        chooser.popup.show(tree, at == null ? 0 : at.x + 20, at == null ? 0 : at.y + at.height);
    }


    /**
     * Shows the element's shape: in the diagram shown where it presents the element, else in the
     * first of the project's diagrams that does (opened in its tab), selected and in view;
     * nothing where no diagram presents it.
     */
    void showShapeOf(ModelElement2 element) {
        DiagramEditor editor = frame.getActiveEditor();
        // The diagram shown comes first; the project is searched only when it cannot show the
        // element.
        if (editor == null || editor.getView() == null || !editor.getView().canShowModelElement(element)) {
            Diagram2 presenting = findPresentingDiagram(frame.getCurrentProject() == null ? null
                    : frame.getCurrentProject().getRoot(), element);
            if (presenting == null) {
                return;
            }
            frame.showDiagram(presenting);
            editor = frame.getActiveEditor();
        }
        if (editor != null && editor.getView() != null) {
            editor.getView().showModelElements(new ModelElement2[] {element});
        }
    }

    private static Diagram2 findPresentingDiagram(ModelElement2 owner, ModelElement2 element) {
        // Depth-first in child order, including the diagrams' own children, matching by identity.
        ModelElement2[] children = owner == null ? new ModelElement2[0] : owner.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof Diagram2) {
                DiagramElement[] shapes = ((Diagram2) children[i]).getDiagramElements();
                for (int j = 0; j < shapes.length; j++) {
                    if (shapes[j].getModelElement() == element) {
                        return (Diagram2) children[i];
                    }
                }
            }
            Diagram2 found = findPresentingDiagram(children[i], element);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** The selected elements as the tree's transfer handler hands them on; null when none. */
    public java.awt.datatransfer.Transferable getTransferable() {
        // Relies on the transfer handler the constructor set on the tree.
        return ((ElementTransferHandler) tree.getTransferHandler()).createTransferable(tree);
    }

    /** The categories the user added to the diagram navigator (Add Category). */
    private final CategoryManager navigatorCategories = new CategoryManager();

    /**
     * The diagram navigator's tab: its tree under a toolbar of Add Category (a category asked for
     * by name, shown as a folder of its own) and Refresh (the navigator shown again).
     */
    private JPanel createNavigatorPane() {
        Localizer localizer = Localizer.getInstance();
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        JButton add = new JButton(localizer.getText("Add Category"));
        add.addActionListener(new AddCategoryListener(navigatorCategories));
        JButton refresh = new JButton(localizer.getText(REFRESH));
        refresh.addActionListener(new RefreshCategoriesListener(navigatorCategories));
        bar.add(add);
        bar.add(refresh);
        navigatorCategories.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent e) {
                showNavigator();
            }
        });
        JPanel pane = new JPanel(new BorderLayout());
        pane.add(bar, BorderLayout.NORTH);
        pane.add(new JScrollPane(navigator), BorderLayout.CENTER);
        return pane;
    }

    /** The open project's diagrams by category and type, with the categories the user added. */
    void showNavigator() {
        Project2 project = frame.getCurrentProject();
        navigator.setModel(project == null ? new ObjectTreeModel()
                : new ObjectTreeModel(ModelTreeRoot.of(project, navigatorCategories.getCategories())));
        // Only the root and folders are opened, and only within the first 200 rows. The row count
        // grows as folders open, and the cap bounds the work on a large project.
        for (int row = 0; row < navigator.getRowCount() && row < 200; row++) {
            Object node = navigator.getPathForRow(row).getLastPathComponent();
            if (node instanceof ModelTreeRoot || node instanceof ModelTreeFolder) {
                navigator.expandRow(row);
            }
        }
    }

    // ---- the items of the tree's popup menu that act through the panel (ElementPopupMenu) ----

    public TreePanel getEditController() {
        return this;
    }

    /** The open project's repository; null without one. */
    public ModelRepository2 getModelRepository() {
        Project2 project = frame.getCurrentProject();
        return project == null ? null : project.getModelRepository();
    }

    /**
     * Makes a model element of the type in the repository: inside the selected package or model,
     * else at the top of the project; the tree shows it selected. Nothing without a project. One
     * undo step, named as the New menu's item.
     */
    public void createElement(String type, ModelRepository2 repository) {
        Project2 project = frame.getCurrentProject();
        // A repository other than the open project's makes nothing.
        if (project == null || repository != project.getModelRepository()) {
            return;
        }
        CompoundEdit edit = beginEdit(Localizer.getInstance().translate("New") + " "
                + TypeLabels.getInstance().typeDisplayName(type));
        try {
            ModelElement2 created = getContext().createChild(type);
            ChangeRecorder.current().record(new ElementPresenceEdit(created, true));
            refreshTree();
            select(created);
        } finally {
            edit.end();
        }
    }

    /**
     * Gives the stereotype of the key (its id) to the selected elements that can have stereotypes,
     * or takes it from them where they all have it; one undo step.
     */
    public void applyStereotype(String key) {
        ModelRepository2 repository = getModelRepository();
        ModelElement2 stereotype = repository == null ? null : repository.getModelById(key);
        // An unknown key, or no project, does nothing.
        if (stereotype == null) {
            return;
        }
        List<StereotypeTarget> targets = stereotypeTargets();
        boolean all = StereotypeTarget.allHave(targets, stereotype);
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(null, Localizer.getInstance().translate("Stereotypes"), 0));
        edit.begin(0);
        try {
            for (StereotypeTarget target : targets) {
                // When every target has the stereotype, apply runs on each one. Otherwise it runs
                // only on the targets without it, so a target that has it is not touched.
                if (all || !target.hasStereotype(stereotype)) {
                    target.apply(stereotype);
                }
            }
        } finally {
            edit.end();
        }
    }

    /** The selected elements that can have stereotypes and may be changed. */
    List<StereotypeTarget> stereotypeTargets() {
        List<StereotypeTarget> targets = new ArrayList<StereotypeTarget>();
        ModelElement2[] selected = getSelectedElements();
        for (int i = 0; i < selected.length; i++) {
            if (StereotypeMenu.canHaveStereotypes(selected[i]) && EditPermissions.canEdit(selected[i])) {
                targets.add(new StereotypeTarget(selected[i]));
            }
        }
        return targets;
    }

    public TreePanel getModelController() {
        return this;
    }

    /**
     * Gives the selected elements that can have stereotypes the stereotype of the name in the
     * repository, made there where it has none; one undo step.
     */
    public void addByName(String name, ModelRepository2 repository) {
        List<StereotypeTarget> targets = stereotypeTargets();
        // Nothing happens without targets, or for another project's repository.
        if (targets.isEmpty() || repository != getModelRepository()) {
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(null, Localizer.getInstance().translate("Stereotypes"), 0));
        edit.begin(0);
        try {
            for (StereotypeTarget target : targets) {
                target.select(name, repository);
            }
        } finally {
            edit.end();
        }
    }

    // ---- Add Model Element... on the toolbar (AddModelElementAction) ----

    public ModelElementListPanel getController() {
        return this;
    }

    /** The selected package or model, else the project's root; null without a project. */
    public ModelElement2 getContext() {
        Project2 project = frame.getCurrentProject();
        if (project == null) {
            return null;
        }
        ModelElement2[] selected = getSelectedElements();
        // Only a single selected package or model is the context; any other selection means the
        // project's root.
        return selected.length == 1
                && ("Package".equals(selected[0].getModelType()) || "Model".equals(selected[0].getModelType()))
                ? selected[0] : project.getRoot();
    }

    /**
     * Asks for the type (those the tree's New offers) and the name of a new element; OK makes it
     * inside the context, and the tree shows it selected; one undo step. Nothing without a context
     * or a name.
     */
    public void addModelElement(ModelElement2 context) {
        if (context == null) {
            return;
        }
        Localizer localizer = Localizer.getInstance();
        String[] types = TreePopupMenu.NEW_ELEMENT_TYPES;
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = TypeLabels.getInstance().typeDisplayName(types[i]);
        }
        javax.swing.JComboBox typeBox = new javax.swing.JComboBox(labels);
        JTextField nameField = new JTextField(25);
        JPanel content = new JPanel(new java.awt.GridLayout(0, 2, 6, 6));
        content.add(new JLabel(localizer.translate("Type:")));
        content.add(typeBox);
        content.add(new JLabel(localizer.getText("Name:")));
        content.add(nameField);
        DialogController dialog = new DialogController(frame, localizer.translate("Add Model Element"), content);
        // Cancel, or a blank name, makes nothing.
        if (!dialog.showDialog() || nameField.getText().trim().length() == 0) {
            return;
        }
        CompoundEdit edit = beginEdit(localizer.translate("Add Model Element"));
        try {
            // The selected index matches types, since labels were built in the same order.
            ModelElement2 created = context.createChild(types[typeBox.getSelectedIndex()], nameField.getText().trim());
            ChangeRecorder.current().record(new ElementPresenceEdit(created, true));
            refreshTree();
            select(created);
        } finally {
            edit.end();
        }
    }
}
