package app.ui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import com.vp.vpsde.ec.VPSDEECPlugin;

/**
 * Shows the modeler's panes in frames that an IDE gives (the Eclipse plug-in's views): the model
 * tree, the diagrams and the class repository of the open project, the program's messages, the
 * documentation of the active diagram editor's diagram and the properties of what is selected in
 * it. The panes follow the project and the active editor (refresh).
 */
public class PaneManager {

    /**
     * Each tree starts with an empty root; refreshPanes replaces its model on every refresh.
     */
    private final JTree modelTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

    private final JTree diagramTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

    private final javax.swing.DefaultListModel messages = new javax.swing.DefaultListModel();

    private final javax.swing.JList messageList = new javax.swing.JList(messages);

    private final javax.swing.JTextArea documentation = new javax.swing.JTextArea();

    /** The diagram whose documentation the documentation pane shows and edits. */
    private Diagram2 documented;

    private final JTree classRepositoryTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

    /**
     * The table is read-only. Its rows are rebuilt whenever the selection or the logical view's
     * selection changes.
     */
    private final DefaultTableModel properties = new DefaultTableModel(new Object[] {
            Localizer.getInstance().getString("Property"), Localizer.getInstance().getString("Value")}, 0) {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    private final JTable propertyTable = new JTable(properties);

    /** The logical view: the open project's top-level models under one "(Logical View)" node. */
    private final JTree logicalTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

    /** Makes the logical view's node; its action handler loads and drops the node's models. */
    private final NodeFactory logicalNodes = new NodeFactory();

    private LogicalViewNode logicalRoot;

    /** The logical view node's style: a blank placeholder icon (the product's images are not in the program). */
    private static final NodeStyle LOGICAL_VIEW_STYLE = new NodeStyle(new javax.swing.ImageIcon(
            new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB)));

    /** The view whose selection the property pane shows. */
    private DiagramView watchedView;

    /**
     * Attached to one diagram pane at a time; refreshPanes moves it to the active editor's pane.
     */
    private final PropertyChangeListener selectionListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent event) {
            refreshProperties();
        }
    };

    PaneManager() {
        documentation.setLineWrap(true);
        documentation.setWrapStyleWord(true);
        // Every edit is written straight into the documented diagram. refreshPanes clears
        // documented while it sets the text, so loading a diagram's text never writes back.
        documentation.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent e) {
                documentationEdited();
            }

            public void removeUpdate(javax.swing.event.DocumentEvent e) {
                documentationEdited();
            }

            public void changedUpdate(javax.swing.event.DocumentEvent e) {
                documentationEdited();
            }
        });
        // Hidden roots with root handles make the top-level nodes expandable entries.
        modelTree.setRootVisible(false);
        modelTree.setShowsRootHandles(true);
        diagramTree.setRootVisible(false);
        diagramTree.setShowsRootHandles(true);
        classRepositoryTree.setRootVisible(false);
        classRepositoryTree.setShowsRootHandles(true);
        setUpLogicalView();
    }

    /**
     * The logical view's tree asks its nodes (ExplorerNode): expanding one opens it, collapsing
     * closes it, where the node allows; F5 refreshes the node selected; selecting one shows it
     * in the property pane; each node paints its own label.
     */
    private void setUpLogicalView() {
        logicalNodes.setActionHandler(new LogicalViewActions());
        logicalTree.setCellRenderer(new javax.swing.tree.DefaultTreeCellRenderer() {
            public java.awt.Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                    boolean expanded, boolean leaf, int row, boolean hasFocus) {
                // super sets the default text, icon and colours first; the node then overrides
                // them with its own label.
                super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
                if (value instanceof ExplorerNode) {
                    ((ExplorerNode) value).updateLabel(this, LOGICAL_VIEW_STYLE);
                }
                return this;
            }
        });
        logicalTree.addTreeWillExpandListener(new javax.swing.event.TreeWillExpandListener() {
            public void treeWillExpand(javax.swing.event.TreeExpansionEvent event)
                    throws javax.swing.tree.ExpandVetoException {
                Object node = event.getPath().getLastPathComponent();
                if (node instanceof ExplorerNode) {
                    // The veto comes before open, so a node that cannot expand loads nothing.
                    if (!((ExplorerNode) node).canExpand()) {
                        throw new javax.swing.tree.ExpandVetoException(event);
                    }
                    ((ExplorerNode) node).open();
                }
            }

            public void treeWillCollapse(javax.swing.event.TreeExpansionEvent event)
                    throws javax.swing.tree.ExpandVetoException {
                Object node = event.getPath().getLastPathComponent();
                if (node instanceof ExplorerNode && !((ExplorerNode) node).canCollapse()) {
                    throw new javax.swing.tree.ExpandVetoException(event);
                }
            }
        });
        logicalTree.addTreeExpansionListener(new javax.swing.event.TreeExpansionListener() {
            public void treeExpanded(javax.swing.event.TreeExpansionEvent event) {
            }

            // Closing happens after the collapse, so a vetoed collapse keeps the node's models
            // loaded.
            public void treeCollapsed(javax.swing.event.TreeExpansionEvent event) {
                Object node = event.getPath().getLastPathComponent();
                if (node instanceof ExplorerNode) {
                    ((ExplorerNode) node).close();
                }
            }
        });
        logicalTree.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
            public void valueChanged(javax.swing.event.TreeSelectionEvent event) {
                Object node = event.getPath().getLastPathComponent();
                // Reacts only to paths added to the selection. A node that is deselected, or
                // cannot be selected, leaves the property pane as it was.
                if (event.isAddedPath() && node instanceof ExplorerNode && ((ExplorerNode) node).isSelectable()) {
                    ((ExplorerNode) node).showIn(new NodeViewer() {
                        public void show(ViewElement view, LogicalModel model) {
                            // Replaces the table's rows with the project's name and its number of
                            // models.
                            properties.setRowCount(0);
                            properties.addRow(new Object[] {Localizer.getInstance().getString("Name"),
                                    model.getProject().getName()});
                            properties.addRow(new Object[] {Localizer.getInstance().getString("Models"),
                                    String.valueOf(model.getModels().length)});
                        }
                    });
                }
            }
        });
        // getInputMap is the focused map, so F5 acts only while the tree has the focus.
        logicalTree.getInputMap().put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F5, 0), "refresh");
        logicalTree.getActionMap().put("refresh", new javax.swing.AbstractAction() {
            public void actionPerformed(java.awt.event.ActionEvent event) {
                javax.swing.tree.TreePath path = logicalTree.getSelectionPath();
                // Does nothing when nothing is selected.
                if (path != null && path.getLastPathComponent() instanceof ExplorerNode) {
                    ((ExplorerNode) path.getLastPathComponent()).refresh();
                }
            }
        });
    }

    /** What the logical view node's actions do to the node of the model (LogicalViewNode). */
    private final class LogicalViewActions implements NodeActionHandler {

        /** Loads the model's top-level models, with what they hold, under the node. */
        public void open(LogicalModel model) {
            // A model other than the current root's, for example one left from an earlier project,
            // is ignored.
            if (logicalRoot == null || logicalRoot.getModel() != model) {
                return;
            }
            // Cleared first, so opening twice does not add the models twice.
            logicalRoot.removeAllChildren();
            ModelElement2[] models = model.getModels();
            for (int i = 0; i < models.length; i++) {
                DefaultMutableTreeNode child = new DefaultMutableTreeNode(new ProjectFrame.ElementLabel(models[i]));
                // Each model's whole subtree is loaded now.
                addChildren(child, models[i]);
                logicalRoot.add(child);
            }
            ((DefaultTreeModel) logicalTree.getModel()).nodeStructureChanged(logicalRoot);
        }

        /** Loads the models again, as they are now, and keeps the node open. */
        public void refresh(LogicalModel model) {
            open(model);
            // Only when the node still belongs to this model, since open may have ignored the
            // call.
            if (logicalRoot != null && logicalRoot.getModel() == model) {
                logicalTree.expandPath(new javax.swing.tree.TreePath(logicalRoot));
            }
        }

        /** Lets go of the models loaded under the node. */
        public void close(LogicalModel model) {
            if (logicalRoot == null || logicalRoot.getModel() != model) {
                return;
            }
            // Told as removed nodes: a changed structure would make the tree open its root again.
            int[] indices = new int[logicalRoot.getChildCount()];
            // The children are captured before removeAllChildren drops them. The indices run 0, 1,
            // 2 and so on upward, the ascending order nodesWereRemoved expects.
            Object[] removed = new Object[indices.length];
            for (int i = 0; i < indices.length; i++) {
                indices[i] = i;
                removed[i] = logicalRoot.getChildAt(i);
            }
            logicalRoot.removeAllChildren();
            // Nothing is reported when there were no children.
            if (indices.length > 0) {
                ((DefaultTreeModel) logicalTree.getModel()).nodesWereRemoved(logicalRoot, indices, removed);
            }
        }
    }

    /** Shows the logical view (LogicalView): the open project's models under "(Logical View)". */
    public void showLogicalView(Frame frame) {
        // A component has only one parent, so showing the tree in a second frame moves it there.
        show(frame, new JScrollPane(logicalTree));
    }

    public JTree getLogicalTree() {
        return logicalTree;
    }

    public void showModelTree(Frame frame) {
        show(frame, new JScrollPane(modelTree));
    }

    /**
     * Shows the program's log messages from now on (the pane takes them in place of the log file,
     * app.launcher.Log's sink).
     */
    public void showMessagePane(Frame frame) {
        // Replaces the log's sink. Messages written before this call do not appear in the pane.
        app.launcher.Log.setListener(new app.launcher.LogSink() {
            public void write(final String msg, int level) {
                // Messages reach the list model through UiTaskQueue, never directly from the
                // writing thread.
                UiTaskQueue.getInstance().enqueue(new Runnable() {
                    public void run() {
                        messages.addElement(msg);
                    }
                });
            }
        });
        show(frame, new JScrollPane(messageList));
        MessagePaneState.getInstance().setVisible(true);
    }

    /** Shows, for editing, the documentation of the diagram of the active diagram editor. */
    public void showDocumentationPane(Frame frame) {
        // Recorded by name so showPane can bring this frame forward later.
        shownIn.put("documentationPane", frame);
        show(frame, new JScrollPane(documentation));
    }

    /** The frames the panes were shown in, by the panes' names. */
    private final java.util.Map<String, Frame> shownIn = new java.util.HashMap<String, Frame>();

    /** The program's pane manager. */
    public static PaneManager getInstance() {
        // The one instance held by the application's services; it is not made here.
        return AppContext.getInstance().getServices().getPaneManager();
    }

    /** Brings the frame of the named pane forward, where the pane is shown ("documentationPane"). */
    public void showPane(String name) {
        Frame frame = shownIn.get(name);
        // A name never shown, or unknown, does nothing.
        if (frame != null) {
            frame.setVisible(true);
            frame.toFront();
        }
    }

    public void showDiagramTree(Frame frame) {
        show(frame, new JScrollPane(diagramTree));
    }

    public void showClassRepositoryTree(Frame frame) {
        show(frame, new JScrollPane(classRepositoryTree));
    }

    public void showPropertyPane(Frame frame) {
        show(frame, new JScrollPane(propertyTable));
    }

    private void show(final Frame frame, final JComponent pane) {
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                // Replaces the frame's layout and fills its centre with the pane.
                frame.setLayout(new BorderLayout());
                frame.add(pane, BorderLayout.CENTER);
                // Refreshed before validate, so the pane first appears with the current project.
                refreshPanes();
                frame.validate();
            }
        });
    }

    public JTree getModelTree() {
        return modelTree;
    }

    public javax.swing.JList getMessageList() {
        return messageList;
    }

    public javax.swing.JTextArea getDocumentationArea() {
        return documentation;
    }

    public JTree getDiagramTree() {
        return diagramTree;
    }

    public JTree getClassRepositoryTree() {
        return classRepositoryTree;
    }

    public JTable getPropertyTable() {
        return propertyTable;
    }

    /** Shows the open project and the active diagram editor as they are now. */
    public void refresh() {
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                refreshPanes();
            }
        });
    }

    private void refreshPanes() {
        // Builds new roots on every call. With no project, every tree is left empty.
        Project2 project = ProjectSession.getInstance().getProject();
        DefaultMutableTreeNode modelRoot = new DefaultMutableTreeNode();
        DefaultMutableTreeNode classRoot = new DefaultMutableTreeNode();
        DefaultMutableTreeNode diagramRoot = new DefaultMutableTreeNode();
        // Found once and reused for the object-relational mapping pane.
        List<ModelElement2> classes = project == null ? new ArrayList<ModelElement2>() : elementsByName(project, "Class");
        if (project != null) {
            DefaultMutableTreeNode diagrams = new DefaultMutableTreeNode(project.getName());
            // Only the repository's diagrams are listed, sorted by name ignoring case.
            for (ModelElement2 diagram : sortedByName(project.getModelRepository().toElementArray(), true)) {
                diagrams.add(new DefaultMutableTreeNode(new ProjectFrame.ElementLabel(diagram)));
            }
            diagramRoot.add(diagrams);
            DefaultMutableTreeNode projectNode = new DefaultMutableTreeNode(project.getName());
            addChildren(projectNode, project.getRoot());
            modelRoot.add(projectNode);
            for (ModelElement2 element : classes) {
                classRoot.add(new DefaultMutableTreeNode(new ProjectFrame.ElementLabel(element)));
            }
        }
        // A new model loses the old expansion, so the tree is expanded fully again.
        modelTree.setModel(new DefaultTreeModel(modelRoot));
        expandAll(modelTree);
        classRepositoryTree.setModel(new DefaultTreeModel(classRoot));
        if (project == null) {
            logicalRoot = null;
            logicalTree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));
        } else if (logicalRoot == null || logicalRoot.getModel().getProject() != project) {
            logicalRoot = new LogicalViewNode(new ViewElement(null), new LogicalModel(project), logicalNodes);
            logicalTree.setModel(new DefaultTreeModel(logicalRoot));
            // A tree opens a new root that has children by itself, without opening the node; closed,
            // the node loads the project's models when it is expanded (LogicalViewNode.open).
            logicalTree.collapsePath(new javax.swing.tree.TreePath(logicalRoot));
        } else if (logicalRoot.getChildCount() > 0) {
            logicalRoot.refresh();
        }
        diagramTree.setModel(new DefaultTreeModel(diagramRoot));
        expandAll(diagramTree);

        AbstractDiagramEditor editor = activeEditor();
        DiagramView view = editor == null ? null : editor.getDiagramView();
        // Moving the listener keeps a former editor's selection from driving the property pane.
        if (view != watchedView) {
            if (watchedView != null) {
                watchedView.getDiagramPane().removePropertyChangeListener("selection", selectionListener);
            }
            watchedView = view;
            if (view != null) {
                view.getDiagramPane().addPropertyChangeListener("selection", selectionListener);
            }
        }
        Diagram2 diagram = editor == null ? null : editor.getDiagram();
        // Cleared before setText, because setText fires the document listener. Otherwise,
        // switching from diagram A to B would write B's text into A.
        documented = null;
        // A null documentation shows as empty text.
        documentation.setText(diagram == null || diagram.getDocumentation() == null ? "" : diagram.getDocumentation());
        // With no diagram the text is read-only.
        documentation.setEditable(diagram != null);
        documented = diagram;
        refreshProperties();
        refreshPreviewAndORMPanes(project, diagram, classes);
    }

    private void documentationEdited() {
        // Edits made while no diagram is documented are dropped.
        if (documented != null) {
            documented.setDocumentation(documentation.getText());
        }
    }

    /** Lists the properties of the shape or connector selected first in the active editor. */
    private void refreshProperties() {
        properties.setRowCount(0);
        // No watched view counts as an empty selection.
        DiagramElement[] selection = watchedView == null ? new DiagramElement[0] : watchedView.getSelection();
        if (selection.length == 0) {
            return;
        }
        // Only the first selected element is shown: its name first, then its properties in key
        // order.
        properties.addRow(new Object[] {Localizer.getInstance().getString("Name"), selection[0].getName()});
        Map<String, String> sorted = new TreeMap<String, String>(selection[0].getProperties());
        for (Map.Entry<String, String> property : sorted.entrySet()) {
            properties.addRow(new Object[] {property.getKey(), property.getValue()});
        }
    }

    private static AbstractDiagramEditor activeEditor() {
        // Without the plug-in instance there is no active editor.
        VPSDEECPlugin plugin = VPSDEECPlugin.getInstance();
        return plugin == null ? null : plugin.getEditorSupport().getActiveEditor();
    }

    /** The elements (only the diagrams, where diagramsOnly) by name, ignoring case. */
    private static List<ModelElement2> sortedByName(ModelElement2[] elements, boolean diagramsOnly) {
        List<ModelElement2> sorted = new ArrayList<ModelElement2>();
        for (int i = 0; i < elements.length; i++) {
            if (!diagramsOnly || elements[i] instanceof Diagram2) {
                sorted.add(elements[i]);
            }
        }
        Collections.sort(sorted, new Comparator<ModelElement2>() {
            public int compare(ModelElement2 a, ModelElement2 b) {
                // String.valueOf turns a null name into "null" instead of throwing. With case
                // ignored, "abc" sorts before "B".
                return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
            }
        });
        return sorted;
    }

    /** The project's elements of the types, by name. */
    private static List<ModelElement2> elementsByName(Project2 project, String... types) {
        List<ModelElement2> found = new ArrayList<ModelElement2>();
        for (String type : types) {
            // Types are collected in argument order, then one sort runs over all of them.
            // Collections.sort is stable, so equal names keep that order.
            for (Iterator i = project.getModelRepository().iteratorFor(type); i.hasNext();) {
                found.add((ModelElement2) i.next());
            }
        }
        return sortedByName(found.toArray(new ModelElement2[found.size()]), false);
    }

    private static void addChildren(DefaultMutableTreeNode node, ModelElement2 element) {
        // Recurses over the whole subtree, as deep as the model goes.
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            DefaultMutableTreeNode child = new DefaultMutableTreeNode(new ProjectFrame.ElementLabel(children[i]));
            addChildren(child, children[i]);
            node.add(child);
        }
    }

    /** Selects the node of the element in the model tree and scrolls to it; false when it has none. */
    public boolean selectInModelTree(final ModelElement2 element) {
        // An array, so the runnable can set the result. It reads true only if the runnable has run
        // by the time invoke returns.
        final boolean[] found = new boolean[1];
        UiTaskQueue.getInstance().invoke(new Runnable() {
            public void run() {
                DefaultMutableTreeNode root = (DefaultMutableTreeNode) modelTree.getModel().getRoot();
                // Depth-first order visits children before parents; the first node holding the
                // very same element wins.
                for (java.util.Enumeration e = root.depthFirstEnumeration(); e.hasMoreElements();) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                    if (node.getUserObject() instanceof ProjectFrame.ElementLabel
                            && ((ProjectFrame.ElementLabel) node.getUserObject()).element == element) {
                        javax.swing.tree.TreePath path = new javax.swing.tree.TreePath(node.getPath());
                        modelTree.setSelectionPath(path);
                        modelTree.scrollPathToVisible(path);
                        found[0] = true;
                        return;
                    }
                }
            }
        });
        return found[0];
    }

    private final DiagramPreview preview = new DiagramPreview();

    /** Repaints the preview while it is shown, so that it follows the changes made in the editor. */
    private final javax.swing.Timer previewTimer = new javax.swing.Timer(500, new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            if (preview.isShowing()) {
                preview.repaint();
            }
        }
    });

    private final JTree ormTree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

    /** Shows the diagram of the active diagram editor small (DiagramPreview). */
    public void showPreviewPane(Frame frame) {
        show(frame, preview);
        previewTimer.start();
    }

    /**
     * Shows the two sides of the open project's object-relational mapping: under Class View its
     * classes, under Data Model its entities (tables and views) with their columns.
     */
    public void showORMPane(Frame frame) {
        // Applied on every show; repeating the settings changes nothing.
        ormTree.setRootVisible(false);
        ormTree.setShowsRootHandles(true);
        show(frame, new JScrollPane(ormTree));
    }

    /** The stencil window the stencil pane shows (made with the pane). */
    private EditorFrame stencils;

    /**
     * Shows the stencil library (the stencil window's content: its StencilPanel beside its shape
     * editor frames); the stencil window itself stays hidden as their host.
     */
    public void showStencilPane(Frame frame) {
        // Made on the first show and kept. Only its content is placed in the frame; the window
        // itself is never shown.
        if (stencils == null) {
            stencils = new EditorFrame();
        }
        show(frame, (JComponent) stencils.getContentPane());
    }

    public EditorFrame getStencilWindow() {
        return stencils;
    }

    public DiagramPreview getPreview() {
        return preview;
    }

    public JTree getORMTree() {
        return ormTree;
    }

    /** The classes are the project's, by name (as refreshPanes found them). */
    private void refreshPreviewAndORMPanes(Project2 project, Diagram2 diagram, List<ModelElement2> projectClasses) {
        // Compared by identity, so the same diagram is not loaded again on every refresh.
        if (preview.getDiagram() != diagram) {
            preview.showDiagram(diagram);
        }
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        if (project != null) {
            DefaultMutableTreeNode classes = new DefaultMutableTreeNode(Localizer.getInstance().getString("Class View"));
            DefaultMutableTreeNode entities = new DefaultMutableTreeNode(Localizer.getInstance().getString("Data Model"));
            for (ModelElement2 element : projectClasses) {
                classes.add(new DefaultMutableTreeNode(new ProjectFrame.ElementLabel(element)));
            }
            for (ModelElement2 table : elementsByName(project, "DBTable", "DBView")) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(new ProjectFrame.ElementLabel(table));
                // Only DBColumn children are listed under each table or view.
                ModelElement2[] columns = table.toChildrenArray("DBColumn");
                for (int i = 0; i < columns.length; i++) {
                    node.add(new DefaultMutableTreeNode(new ProjectFrame.ElementLabel(columns[i])));
                }
                entities.add(node);
            }
            root.add(classes);
            root.add(entities);
        }
        ormTree.setModel(new DefaultTreeModel(root));
        expandAll(ormTree);
    }

    private static void expandAll(JTree tree) {
        // getRowCount grows as rows expand, so the loop also reaches rows revealed on the way and
        // ends with the whole tree open.
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
    }
}
