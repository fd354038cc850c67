package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The modeler's main window: the File and Help menus, the toolbar, and the model tree of the open
 * project beside the diagram tabs. Its commands are reached through getCommands().
 */
public class ProjectFrame extends JFrame implements PanelOwner, DiagramHost {

    private final ActionLabels labels = new ActionLabels();

    private final ProjectCommands commands = new ProjectCommands(this);

    private final AboutAction aboutAction = new AboutAction();

    private final List toolbarActions = new ArrayList();

    private final JTree modelTree = new JTree(new DefaultTreeModel(new TreeNodeItem()));

    private final JTabbedPane diagramTabs = new JTabbedPane();

    private final UndoButton undoButton = new UndoButton(this);

    private final LayoutButton layoutButton = new LayoutButton(this);

    private final EditMenu editMenu = new EditMenu(this);

    public ProjectFrame() {
        super(ProductInfo.productName);
        // The window never closes by itself; MainFrameCloseListener decides what a close request
        // does.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new MainFrameCloseListener(this));

        // The list order is the toolbar order. createToolBar places the undo button before
        // RedoUmlAction, the layout button before SavedPasswordsAction and the stereotypes button
        // before aboutAction, so those three must stay in the list.
        toolbarActions.add(new ZoomOutAction());
        toolbarActions.add(new DeselectAllAction());
        toolbarActions.add(new RedoUmlAction());
        toolbarActions.add(new CutAction());
        toolbarActions.add(new CopyAsImageAction());
        toolbarActions.add(new ShapeEditorAction());
        toolbarActions.add(new ProjectGroupAction());
        toolbarActions.add(new SavedPasswordsAction());
        toolbarActions.add(new ImportErwinAction());
        toolbarActions.add(new RationalImportAction());
        toolbarActions.add(new GenerateDatabaseAction());
        toolbarActions.add(new GenerateReportAction());
        toolbarActions.add(new PublishProjectAction());
        toolbarActions.add(new ExportXmiAction());
        toolbarActions.add(new ImportXmiAction());
        toolbarActions.add(new ExportXpdlProjectAction());
        toolbarActions.add(new ExportXmlProjectAction());
        toolbarActions.add(aboutAction);

        // Field initializers and the instance blocks (stereotypesButton, stateListeners,
        // diagramRefresh, the "diagramPane" registration) run before this body, even those
        // declared further down.
        setJMenuBar(createMenuBar());
        getContentPane().add(createToolBar(), BorderLayout.NORTH);
        modelTree.setRootVisible(false);
        modelTree.setShowsRootHandles(true);
        modelTree.setCellRenderer(new ModelTreeCellRenderer());
        modelTree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // getPathForLocation is null when the click is not on a row. Only a double click
                // on a diagram's node opens it; the project node holds a plain name and is passed
                // over.
                TreePath path = modelTree.getPathForLocation(e.getX(), e.getY());
                if (e.getClickCount() == 2 && path != null) {
                    Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                    if (node instanceof ElementLabel && ((ElementLabel) node).element instanceof Diagram2) {
                        showDiagram((Diagram2) ((ElementLabel) node).element);
                    }
                }
            }
        });
        // The toolbar's commands depend on the diagram shown, so a change of tab brings them up to
        // date.
        diagramTabs.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                updateActions();
            }
        });
        stateListeners.add(new DiagramStateListener(this));
        // A diagram tab added or removed (opened, closed, or its diagram deleted) is told to the
        // state listeners.
        diagramTabs.addContainerListener(new java.awt.event.ContainerAdapter() {
            // Every child added or removed is reported, but fireDiagramState ignores any that is
            // not a DiagramEditor. removeAll in projectChanged therefore sends CLOSED for each
            // open editor.
            public void componentAdded(java.awt.event.ContainerEvent e) {
                fireDiagramState(e.getChild(), OPENED);
            }

            public void componentRemoved(java.awt.event.ContainerEvent e) {
                fireDiagramState(e.getChild(), CLOSED);
            }
        });
        JPanel diagramArea = new JPanel(new BorderLayout());
        diagramArea.add(diagramTabs, BorderLayout.CENTER);
        diagramArea.add(new ControlPanel(diagramTabs), BorderLayout.SOUTH);
        // treePanel must be set here, before PaneSwitcher registers it below.
        JSplitPane explorer = new JSplitPane(JSplitPane.VERTICAL_SPLIT, treePanel = new TreePanel(this, modelTree),
                propertiesPane = new PropertiesPane(this));
        // The model tree gets 60% of any extra height, and the Properties pane gets the rest.
        explorer.setResizeWeight(0.6);
        // The model explorer, as ModelSelectionListener and SelectionSyncHandler bring it to the front.
        PaneSwitcher.getInstance().register("melveLor", treePanel);
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, explorer, diagramArea);
        getContentPane().add(split, BorderLayout.CENTER);
        setSize(new Dimension(1060, 700));
        // A null component centres the window on the screen.
        setLocationRelativeTo(null);
        // Run last, so that the first enabled states match a frame with no project and no diagram.
        updateActions();
    }

    public static ProjectFrame getInstance() {
        return AppContext.getInstance().getMainFrame();
    }

    public ProjectCommands getCommands() {
        return commands;
    }

    /** The commands of the tool bar, in its order. */
    public ToolbarAction[] getToolbarActions() {
        // Every element must be a ToolbarAction, or toArray throws ArrayStoreException.
        return (ToolbarAction[]) toolbarActions.toArray(new ToolbarAction[toolbarActions.size()]);
    }

    /**
     * The label of an action id, as ActionLabels gives it.
     */
    String getLabel(int actionId) {
        return labels.getLabel(actionId);
    }

    public JTree getModelTree() {
        return modelTree;
    }

    public JTabbedPane getDiagramTabs() {
        return diagramTabs;
    }

    public Project2 getCurrentProject() {
        // Null while no project is open; most commands check for that.
        return ProjectSession.getInstance().getProject();
    }

    /**
     * Shows the project now open (or none): the title, the model tree, the commands' state.
     */
    void projectChanged() {
        updateTitle();
        refreshModelTree();
        // Runs after the tree is rebuilt and before updateActions, so the actions see no active
        // editor.
        diagramTabs.removeAll();
        updateActions();
    }

    /**
     * Shows the open project's name (it changes when the project is saved as a new file); a new
     * project has none until it is saved.
     */
    void updateTitle() {
        Project2 project = getCurrentProject();
        // A project named "Order" gives the title "Order - " followed by the product name. A null
        // name shows the product name alone.
        setTitle(project == null || project.getName() == null ? ProductInfo.productName
                : project.getName() + " - " + ProductInfo.productName);
        DefaultTreeModel model = (DefaultTreeModel) modelTree.getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        // Renames the project node in place rather than rebuilding the tree, which keeps its
        // expansion and selection. The project node is always the root's only child.
        if (project != null && root.getChildCount() > 0) {
            DefaultMutableTreeNode projectNode = (DefaultMutableTreeNode) root.getChildAt(0);
            projectNode.setUserObject(project.getName());
            model.nodeChanged(projectNode);
        }
    }

    /**
     * Shows the open project's model elements in the tree again.
     */
    void refreshModelTree() {
        Project2 project = getCurrentProject();
        // A new root each time, so nodes of elements since removed do not linger.
        DefaultMutableTreeNode root = new TreeNodeItem();
        if (project != null) {
            DefaultMutableTreeNode projectNode = new TreeNodeItem(project.getName());
            addChildren(projectNode, project.getRoot());
            root.add(projectNode);
        }
        modelTree.setModel(new DefaultTreeModel(root));
        // getRowCount is read again on each pass, and it grows as rows expand, so every level of
        // the tree ends up expanded.
        for (int row = 0; row < modelTree.getRowCount(); row++) {
            modelTree.expandRow(row);
        }
    }

    /**
     * Shows the diagram in its tab, opening an editor for it where it has none. A diagram type
     * that no editor is registered for is reported.
     */
    /** The frame's content, the component drops on its diagrams are placed from (PoolWrappingHandler). */
    public java.awt.Component getFrameComponent() {
        return getContentPane();
    }

    /**
     * An open diagram's tab is selected instead of opening a second editor. The match is by
     * identity (==), not by id.
     */
    public void showDiagram(Diagram2 diagram) {
        for (int i = 0; i < diagramTabs.getTabCount(); i++) {
            Component tab = diagramTabs.getComponentAt(i);
            if (tab instanceof DiagramEditor && ((DiagramEditor) tab).getDiagram() == diagram) {
                diagramTabs.setSelectedIndex(i);
                return;
            }
        }
        DiagramEditor editor = DiagramFactory.INSTANCE.createDiagram(diagram, new ViewSettings(), null, false);
        if (editor == null) {
            DialogUtil.showMessage(this, Localizer.getInstance().format("Cannot open {0}.",
                    new String[] {String.valueOf(new ElementLabel(diagram))}), ProductInfo.productName,
                    JOptionPane.ERROR_MESSAGE);
            return;
        }
        addDiagramTab(diagram, editor);
    }

    /** Shows the diagram of the open project with the reference's id; nothing where there is none. */
    public void showDiagram(DiagramReference reference) {
        Project2 project = getCurrentProject();
        // With no open project, or no diagram with the id, nothing is shown and nothing is
        // reported.
        Diagram2 diagram = project == null ? null : project.getDiagramFinder().findDiagram(reference.getId());
        if (diagram != null) {
            showDiagram(diagram);
        }
    }

    public void showDiagrams(Diagram2[] diagrams) {
        // Each diagram selects its tab in turn, so the last one ends up shown.
        for (int i = 0; i < diagrams.length; i++) {
            showDiagram(diagrams[i]);
        }
    }

    void addDiagramTab(Diagram2 diagram, DiagramEditor editor) {
        // An editor without a view gets no key bindings and no selection listener, but it still
        // gets its tab.
        if (editor.getView() != null) {
            editMenu.bindKeys(editor.getView().getDiagramPane());
            // A change of the selection changes what the toolbar's commands can do.
            editor.getView().getDiagramPane().addPropertyChangeListener("selection", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    fireDiagramState(editor, UPDATED);
                }
            });
        }
        // addTab fires OPENED through the container listener before the tab is selected.
        diagramTabs.addTab(new ElementLabel(diagram).toString(), editor);
        diagramTabs.setSelectedComponent(editor);
        diagramRefresh.refreshRequested();
    }

    /**
     * Used only by fireDiagramState, which treats any state other than OPENED or CLOSED as
     * UPDATED.
     */
    private static final int OPENED = 0, CLOSED = 1, UPDATED = 2;

    /** Told when a diagram is opened in, closed in or updated in this window (StateListenerBase). */
    private final List stateListeners = new ArrayList();

    private void fireDiagramState(Component tab, int state) {
        if (!(tab instanceof DiagramEditor)) {
            return;
        }
        DiagramEvent event = new DiagramEvent(((DiagramEditor) tab).getDiagram());
        // Iterates over a copy, so a listener may add or remove listeners while it is being told.
        for (Iterator i = new ArrayList(stateListeners).iterator(); i.hasNext();) {
            // Every listener must be a StateListenerBase, or the cast fails.
            StateListenerBase listener = (StateListenerBase) i.next();
            if (state == OPENED) {
                listener.onOpened(event);
            } else if (state == CLOSED) {
                listener.onClosed(event);
            } else {
                listener.onUpdated(event);
            }
        }
    }

    /** Shows the diagram tree again once a diagram tab is opened (DiagramRefreshHandler). */
    private final RefreshRequestListener diagramRefresh = new DiagramRefreshHandler(this);

    /** The modeler's work area (AppContext.getWorkspace()): the project and this window's diagrams. */
    public Workspace getWorkspace() {
        return AppContext.getInstance().getWorkspace();
    }

    /**
     * The editor of the diagram tab shown, or null when no diagram is shown.
     */
    public DiagramEditor getActiveEditor() {
        Component selected = diagramTabs.getSelectedComponent();
        // getSelectedComponent is null while there are no tabs.
        return selected instanceof DiagramEditor ? (DiagramEditor) selected : null;
    }

    /**
     * The editor of the open diagram tab that shows the diagram with the id, or null.
     */
    public DiagramEditor findEditor(String diagramId) {
        for (int i = 0; i < diagramTabs.getTabCount(); i++) {
            Component tab = diagramTabs.getComponentAt(i);
            // Tabs whose editor has no diagram are passed over.
            if (tab instanceof DiagramEditor && ((DiagramEditor) tab).getDiagram() != null
                    && ((DiagramEditor) tab).getDiagram().getId().equals(diagramId)) {
                return (DiagramEditor) tab;
            }
        }
        return null;
    }

    private static void addChildren(DefaultMutableTreeNode node, ModelElement2 element) {
        // Recursive: each child's whole subtree is built before the child is added, so the tree's
        // depth follows the model's depth.
        ModelElement2[] children = element.toChildrenArray();
        for (int i = 0; i < children.length; i++) {
            DefaultMutableTreeNode child = new TreeNodeItem(new ElementLabel(children[i]));
            addChildren(child, children[i]);
            node.add(child);
        }
    }

    /** Names outside files as the frame's open project refers to them (MainFrameAdapter). */
    static ProjectFileResolver fileResolverOf(ProjectFrame frame) {
        return new ProjectFileResolver(frame);
    }

    /** Opens diagrams in this window's tabs. */
    public DiagramNavigator getDiagramNavigator() {
        // A new navigator on each call, with no model element of its own.
        return new DiagramNavigator(this, null);
    }

    /** The frame's navigator: its model tree and active component (ClassRepositoryActions). */
    static ProjectNavigator navigatorOf(ProjectFrame frame) {
        return new ProjectNavigator(frame, frame.modelTree);
    }

    public Component getActiveComponent() {
        Component selected = diagramTabs.getSelectedComponent();
        // Falls back to the root pane, so callers always get a component.
        return selected != null ? selected : getRootPane();
    }

    /**
     * Brings the enabled state of the toolbar and menu actions up to date.
     */
    /** Stereotypes: the stereotype menu of the element selected on the diagram shown (MenuOwner); on with a project. */
    private final JButton stereotypesButton = new JButton(Localizer.getInstance().translate("Stereotypes"));
    {
        stereotypesButton.setEnabled(false);
        stereotypesButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                MenuOwner.createStereotypeMenu(getCurrentProject() == null ? null
                        : ProjectContext2.selectedElement(getActiveEditor())).show(stereotypesButton, 0,
                                stereotypesButton.getHeight());
            }
        });
    }

    /**
     * Called when a menu opens, when the tab changes and after each toolbar command. The plug-in
     * action registry is refreshed last, after the frame's own actions.
     */
    public void updateActions() {
        stereotypesButton.setEnabled(getCurrentProject() != null);
        for (Iterator i = toolbarActions.iterator(); i.hasNext();) {
            ((ToolbarAction) i.next()).update();
        }
        undoButton.update();
        layoutButton.update();
        editMenu.update();
        commands.updateActions();
        WorkshopPlugin.getInstance().getActionRegistry().refresh();
    }

    private JMenuBar createMenuBar() {
        JMenuBar bar = new JMenuBar();
        Localizer localizer = Localizer.getInstance();

        JMenu file = new JMenu(localizer.getText("File"));
        file.setMnemonic('F');
        commands.addFileItems(file);
        bar.add(file);
        bar.add(editMenu);

        JMenu tools = createToolsMenu();
        bar.add(tools);
        JMenu window = new TabbedPaneMenu(localizer.getText("Window"), diagramTabs);
        hookOpenDiagramItem(window);
        bar.add(window);

        bar.add(new com.vp.vpuml.plugin.PluginMenu(this));

        JMenu help = new JMenu(localizer.getText("Help"));
        help.setMnemonic('H');
        help.add(new JMenuItem(aboutAction.getAction()));
        // Help Contents shows the help's default page in the help viewer (SpecificationDialogs).
        final JMenuItem helpContents = new JMenuItem(localizer.translate("Help Contents"));
        helpContents.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SpecificationDialogs.showSpecification(null, ProjectFrame.this);
            }
        });
        help.add(helpContents);
        bar.add(help);

        // The File, Help and Tools menus update the actions as they open. The Edit and Window
        // menus are not hooked here. Tools also runs its own listener.
        MenuListener refresh = new MenuListener() {
            public void menuSelected(MenuEvent e) {
                updateActions();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        };
        file.addMenuListener(refresh);
        help.addMenuListener(refresh);
        tools.addMenuListener(refresh);
        return bar;
    }

    private JToolBar createToolBar() {
        JToolBar toolBar = new JToolBar() {
            /**
             * As high as the buttons need when they wrap onto further rows, in the window's width.
             */
            public Dimension getPreferredSize() {
                // Before the toolbar has a parent, or while its parent has no width, the
                // single-row size is used.
                int width = getParent() == null ? 0 : getParent().getWidth();
                Dimension single = super.getPreferredSize();
                if (width <= 0 || single.width <= width) {
                    return single;
                }
                int x = 0;
                int rowHeight = 0;
                int height = 0;
                Component[] buttons = getComponents();
                for (int i = 0; i < buttons.length; i++) {
                    Dimension size = buttons[i].getPreferredSize();
                    // The x > 0 test lets a button wider than the window take a row of its own
                    // instead of leaving an empty row before it. For example, a width of 300 with
                    // three buttons 120 wide and 24 high gives x = 120, then 240; the third wraps,
                    // so the height is 48 plus the insets.
                    if (x > 0 && x + size.width > width) {
                        height += rowHeight;
                        x = 0;
                        rowHeight = 0;
                    }
                    x += size.width;
                    rowHeight = Math.max(rowHeight, size.height);
                }
                return new Dimension(width, height + rowHeight + getInsets().top + getInsets().bottom);
            }
        };
        // The zero gaps match getPreferredSize, which adds button widths with no gap between them.
        // Any gap here would make the computed height too low.
        toolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolBar.setFloatable(false);
        ActionListener afterwards = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Runs once the command is done, since a button tells this listener first.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateActions();
                    }
                });
            }
        };
        for (Iterator i = toolbarActions.iterator(); i.hasNext();) {
            ToolbarAction action = (ToolbarAction) i.next();
            if (action instanceof RedoUmlAction) {
                toolBar.add(undoButton);
            }
            if (action instanceof SavedPasswordsAction) {
                toolBar.add(layoutButton);
            }
            if (action == aboutAction) {
                toolBar.add(stereotypesButton);
            }
            // The button JToolBar makes for the action; updateActions then runs after every click.
            JButton button = toolBar.add(action.getAction());
            // The icons are blank where their files are missing, so the labels show as well.
            button.setHideActionText(false);
            button.addActionListener(afterwards);
        }
        return toolBar;
    }

    /**
     * A model element in the tree: its name, or "Unnamed" and its type where it has none.
     */
    static final class ElementLabel {

        final ModelElement2 element;

        ElementLabel(ModelElement2 element) {
            this.element = element;
        }

        public String toString() {
            String name = element.getName();
            if (name == null || name.length() == 0) {
                String type = TypeLabels.getInstance().typeDisplayName(element.getModelType());
                // The whole phrase, e.g. "Unnamed Class", is what gets translated, not the word
                // "Unnamed" alone.
                name = Localizer.getInstance().translate("Unnamed " + type);
            }
            return name;
        }
    }

    /**
     * Tools: the project-based check, which runs the project checks on the open project and
     * shows what they report, and Reverse Java Classes...; both on while a project is open.
     */
    private JMenu createToolsMenu() {
        final JMenu tools = new JMenu(Localizer.getInstance().getText("Tools"));
        tools.setMnemonic('T');
        final JMenuItem check = new JMenuItem(getLabel(971));
        check.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ProjectChecks.runAndShow(ProjectFrame.this);
            }
        });
        tools.add(check);
        // Reverse Java Classes... (ReverseClassesDialog) reverses Java sources or classes into the
        // open project.
        final JMenuItem reverse = new JMenuItem(Localizer.getInstance().translate("Reverse Java Classes..."));
        reverse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Project2 project = getCurrentProject();
                if (project != null) {
                    ReverseClassesDialog.show(ProjectFrame.this, project, null);
                }
            }
        });
        tools.add(reverse);
        // Generate Code... (LanguageOptionsPanel) writes the open project's classes as sources.
        final JMenuItem generateCode = new JMenuItem(Localizer.getInstance().translate("Generate Code..."));
        generateCode.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Project2 project = getCurrentProject();
                if (project != null) {
                    LanguageOptionsPanel.show(ProjectFrame.this, project);
                }
            }
        });
        tools.add(generateCode);
        // ORM Database Configuration (ActionLabels 149): the Database Configuration dialog of the
        // open project (DatabaseConfigHelper), off in this edition (ProductFeatures.databaseEnabled).
        final JMenuItem databaseConfig = new JMenuItem(getLabel(149));
        databaseConfig.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Project2 project = getCurrentProject();
                if (project != null) {
                    DatabaseConfigHelper.showDatabaseConfig(ProjectFrame.this, project,
                            new DatabaseFactory(new ProjectSettings(project)), 0);
                }
            }
        });
        tools.add(databaseConfig);
        // Report Writer (ActionLabels 143): runs the report writer on a copy of the open project
        // (ReportWriterController); the item is off while it runs.
        final JMenuItem reportWriter = new JMenuItem(getLabel(143));
        reportWriter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Project2 project = getCurrentProject();
                if (project != null) {
                    // Set before start and cleared only by the completion callback. The field is
                    // volatile, so the menu listener reads its current value.
                    reportWriterRunning = true;
                    new ReportWriterController(project).start(getBounds(), new CompletionCallback() {
                        public void onComplete() {
                            reportWriterRunning = false;
                        }
                    });
                }
            }
        });
        tools.add(reportWriter);
        // Generate PDF Report (ActionLabels 142): the diagram shown, as a PDF report rendered by
        // FOP (PdfReportGenerator) to the file chosen, with the report options beside it.
        final JMenuItem pdfReport = new JMenuItem(getLabel(142) + "...");
        pdfReport.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                generatePdfReport();
            }
        });
        tools.add(pdfReport);
        tools.add(createAutoSaveItem());
        // tools.add returns the item, which the menu listener below enables.
        final JMenuItem modelQuality = tools.add(createModelQualityItem());
        // Options (ActionLabels 160): the options pages, kept for the next start; the open diagrams take the grid options.
        JMenuItem options = new JMenuItem(getLabel(160));
        options.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                OptionsDialog.show(ProjectFrame.this);
                // Runs once show returns, so only the editors open at that moment take the grid
                // options.
                for (int i = 0; i < diagramTabs.getTabCount(); i++) {
                    if (diagramTabs.getComponentAt(i) instanceof DiagramEditor) {
                        ((DiagramEditor) diagramTabs.getComponentAt(i)).getView().getDiagramPane().takeGridOptions();
                    }
                }
            }
        });
        tools.add(options);
        // Customize Use Case Ranks... (CustomizeUseCaseRanksAction): off in this edition.
        final CustomizeUseCaseRanksAction ranks = new CustomizeUseCaseRanksAction();
        tools.add(ranks.getAction());
        // Open Teamwork Client (ActionLabels 157): the teamwork server to connect to (ServerCheckStep).
        JMenuItem teamwork = new JMenuItem(getLabel(157));
        teamwork.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openTeamworkClient();
            }
        });
        tools.add(teamwork);
        // Enabled states are worked out each time Tools opens, not when the project changes. Auto
        // Save, Options and Teamwork are always on.
        tools.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                check.setEnabled(getCurrentProject() != null);
                reverse.setEnabled(getCurrentProject() != null);
                generateCode.setEnabled(getCurrentProject() != null);
                databaseConfig.setEnabled(getCurrentProject() != null);
                reportWriter.setEnabled(getCurrentProject() != null && !reportWriterRunning);
                modelQuality.setEnabled(getCurrentProject() != null);
                pdfReport.setEnabled(getActiveEditor() != null);
                ranks.update();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        return tools;
    }

    /** Tools > Generate PDF Report: asks for the file, then writes the report of the diagram shown. */
    void generatePdfReport() {
        DiagramEditor editor = getActiveEditor();
        if (editor == null) {
            return;
        }
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new javax.swing.filechooser.FileNameExtensionFilter("PDF (*.pdf)", "pdf"));
        ReportPanel options = new ReportPanel();
        chooser.setAccessory(options);
        if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            // ".pdf" is added only when the name has no dot at all. "report" becomes "report.pdf",
            // but "v1.2 report" is kept as typed.
            if (file.getName().indexOf('.') < 0) {
                file = new File(file.getPath() + ".pdf");
            }
            new PdfReportGenerator().generate(editor.getDiagram(), null, options,
                    new String[] {getCurrentProject().getName()}, file, this);
        }
    }

    /** True while Tools > Report Writer runs. */
    private volatile boolean reportWriterRunning;

    private TreePanel treePanel;

    /** The model explorer: the model tree with its filter and commands. */
    public TreePanel getTreePanel() {
        return treePanel;
    }

    /** Shows only the model elements whose name holds the text; an empty text shows all. */
    public void setFilter(String text) {
        treePanel.setFilter(text);
    }

    /** The view of the diagram shown, or null when no diagram is shown. */
    public DiagramView getActiveView() {
        DiagramEditor editor = getActiveEditor();
        return editor == null ? null : editor.getView();
    }

    // ---- the menu of a diagram in the model tree ----

    private final DiagramActions diagramActions = new DiagramActions(this);

    /** The commands of the diagram menu (Open, Save, Print..., Close). */
    public DiagramActions getDiagramActions() {
        return diagramActions;
    }

    /** A right click on a diagram in the model tree shows the diagram's menu. */
    private void showDiagramMenu(MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        TreePath path = modelTree.getPathForLocation(e.getX(), e.getY());
        if (path == null) {
            return;
        }
        Object node = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
        if (node instanceof ElementLabel && ((ElementLabel) node).element instanceof Diagram2) {
            // The node is selected first, so the menu acts on the node that was clicked.
            modelTree.setSelectionPath(path);
            diagramActions.createMenu((Diagram2) ((ElementLabel) node).element).show(modelTree, e.getX(), e.getY());
        }
    }

    // ---- the menu of a model element in the model tree ----

    /**
     * The menu of a model element: Duplicate (ActionLabels 103), Quality Score... where its type keeps
     * one, Open Specification... (217).
     */
    javax.swing.JPopupMenu createElementMenu(final ModelElement2 element) {
        ModelMenu menu = new ModelMenu(element);
        menu.setInvoker(modelTree);
        JMenuItem duplicate = new JMenuItem(getLabel(103));
        duplicate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Project2 project = getCurrentProject();
                // The tree is rebuilt only when the duplicate was actually made.
                if (project != null && ElementDuplicator.duplicate(project, element) != null) {
                    refreshModelTree();
                }
            }
        });
        menu.add(duplicate);
        if ("UseCase".equals(element.getModelType())) {
            // Open Use Case Details: the use case's flow of events and extensions
            JMenuItem details = new JMenuItem(getLabel(245));
            details.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    UseCaseDetails.open(ProjectFrame.this, element);
                }
            });
            menu.add(details);
        }
        if (element instanceof OperationRef && getCurrentProject() != null) {
            new CodeDetailMenuBuilder().addCodeDetailMenu(menu, Localizer.getInstance(), element,
                    new MenuContext(getCurrentProject()));
        }
        if (StereotypeMenu.canHaveStereotypes(element)) {
            menu.add(new StereotypeMenu(element));
            RepositoryMenu stereotypes = new RepositoryMenu(element);
            if (stereotypes.getItemCount() > 0) {
                menu.add(stereotypes);
            }
        }
        if (element.getModelRepository() != null) {
            DiagramContextMenu diagrams = new DiagramContextMenu(new DiagramNavigator(this, element));
            if (diagrams.getItemCount() > 0) {
                menu.add(diagrams);
            }
            java.util.List<ModelElement2> folders = new java.util.ArrayList<ModelElement2>();
            // Ancestors from the nearest parent up to the root. Only named, undeleted ones that
            // the tree panel can show are offered.
            for (ModelElement2 p = element.getParent(); p != null; p = p.getParent()) {
                if (p.getName() != null && !p.isDeleted() && getTreePanel().pathOf(p) != null) {
                    folders.add(p);
                }
            }
            if (!folders.isEmpty()) {
                menu.add(new FolderContextMenu(new TreeNavigator(this, element.getModelRepository(), folders)));
            }
            java.util.List<ModelElement2> items = new java.util.ArrayList<ModelElement2>();
            for (ModelElement2 child : element.toChildrenArray()) {
                if (child.getName() != null && !child.isDeleted() && getTreePanel().pathOf(child) != null) {
                    items.add(child);
                }
            }
            if (!items.isEmpty()) {
                menu.add(new ItemContextMenu(new TreeNavigator(this, element.getModelRepository(), items)));
            }
        }
        if (element.getModelRepository() != null && !(element instanceof Diagram2) && getCurrentProject() != null) {
            JMenuItem subDiagrams = new JMenuItem(Localizer.getInstance().translate("Add Sub-diagrams..."));
            // The item is still shown, but disabled, for an element that cannot be modified.
            subDiagrams.setEnabled(element.canModify());
            subDiagrams.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addSubDiagrams(element);
                }
            });
            menu.add(subDiagrams);
        }
        if (QualityScorer.canScore(element) && getCurrentProject() != null) {
            JMenuItem quality = new JMenuItem(Localizer.getInstance().translate("Quality Score..."));
            quality.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    showQualityScore(element);
                }
            });
            menu.add(quality);
        }
        if ("Class".equals(element.getModelType()) && getCurrentProject() != null) {
            // the class's state machine diagram: chosen, or made for a state machine chosen or created
            JMenuItem stateMachine = new JMenuItem(Localizer.getInstance().translate("State Machine") + "...");
            stateMachine.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Diagram2 diagram = StateMachineChooser.showDialog(ProjectFrame.this, getCurrentProject(), element);
                    // The tree is rebuilt even when no diagram comes back, since a state machine
                    // may have been created anyway.
                    refreshModelTree();
                    if (diagram != null) {
                        showDiagram(diagram);
                    }
                }
            });
            menu.add(stateMachine);
        }
        JMenuItem specification = new JMenuItem(getLabel(217) + "...");
        specification.addActionListener(new ModelMenuOpenAction(menu));
        menu.add(specification);
        return menu;
    }

    /**
     * Add Sub-diagrams... of a model element: the sub-diagram picker (PairLayoutNode) offers the
     * project's diagrams that are not its sub-diagrams yet; those checked become its
     * sub-diagrams on OK, one undo step, and the model tree is shown again.
     */
    void addSubDiagrams(ModelElement2 element) {
        DiagramElement[] shapes = new DiagramNavigator(this, element).getShapes();
        if (new PairLayoutNode(element, shapes, getCurrentProject()).show(this)) {
            refreshModelTree();
        }
    }

    // ---- panes reached by name ----

    {
        PaneSwitcher.getInstance().register("diagramPane", diagramTabs);
    }

    /**
     * Selects in the model explorer the element the text names: its id, else its address (ids
     * joined with ':'); nothing where no element of the open project has it.
     */
    public void select(String select) {
        Project2 project = getCurrentProject();
        if (project == null || select == null) {
            return;
        }
        ModelRepository2 repository = project.getModelRepository();
        ModelElement2 element = repository.getModelById(select);
        // For an address such as "a:b:c", only the last id, "c", is looked up.
        if (element == null && select.lastIndexOf(':') >= 0) {
            element = repository.getModelById(select.substring(select.lastIndexOf(':') + 1));
        }
        if (element != null) {
            getTreePanel().select(element);
        }
    }
    /** Tools > Auto Save...: whether and how often the open project is saved by itself. */
    private JMenuItem createAutoSaveItem() {
        JMenuItem item = new JMenuItem(Localizer.getInstance().getText("Auto Save..."));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                AppContext.getInstance().getAutoSaveManager().editSettings(ProjectFrame.this);
            }
        });
        return item;
    }

    // ---- Window > Open Diagram... ----

    /**
     * Each time the Window menu opens (after it lists the tabs), it ends with Show Logical View (the
     * logical view's tab in the left pane), Show Stencil (the stencil window) and Open Diagram..., which chooses a diagram of the open project to show
     * (DiagramActions.chooseDiagram).
     */
    private void hookOpenDiagramItem(final JMenu window) {
        window.getPopupMenu().addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
            public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
                // Added on every showing, so the enabled states reflect the project open at that
                // moment.
                window.addSeparator();
                // ActionLabels 134: the project's logical view (the IDE plug-in's LogicalView) in the left pane.
                JMenuItem logical = window.add(labels.getLabel(134));
                logical.setEnabled(getCurrentProject() != null);
                logical.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        getTreePanel().showLogicalView();
                    }
                });
                JMenuItem stencil = window.add(labels.getLabel(138));
                stencil.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        showStencilFrame();
                    }
                });
                JMenuItem open = window.add(Localizer.getInstance().translate("Open Diagram..."));
                open.setEnabled(getCurrentProject() != null);
                open.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        diagramActions.chooseDiagram();
                    }
                });
            }

            public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
            }

            public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
            }
        });
    }

    private EditorFrame stencilFrame;

    /**
     * Window > Show Stencil: shows the stencil window (EditorFrame: the stencil library and its
     * shape editor), made the first time; a closed one is made anew.
     */
    public EditorFrame showStencilFrame() {
        // isDisplayable is false once the window has been disposed. A reused window is not moved,
        // so it stays wherever it was placed.
        if (stencilFrame == null || !stencilFrame.isDisplayable()) {
            stencilFrame = new EditorFrame();
            stencilFrame.setLocationRelativeTo(this);
        }
        stencilFrame.setVisible(true);
        stencilFrame.toFront();
        return stencilFrame;
    }

    private PropertiesPane propertiesPane;

    /** The Properties pane below the model explorer. */
    public PropertiesPane getPropertiesPane() {
        return propertiesPane;
    }

    /** What inspects the element selected: the Properties pane. */
    public PropertiesPane getInspector() {
        return propertiesPane;
    }

    /**
     * The frame's viewer of model elements: it selects the element in the model tree. The tree is
     * made with the frame, so there is always one to give (create or not).
     */
    public ElementViewer getViewer(boolean create) {
        // A new viewer on each call; the create flag makes no difference.
        return new ElementViewer() {
            public void show(ModelElement2 element) {
                selectInModelTree(element);
            }
        };
    }

    /** Selects the element's node in the model tree (and shows it), where the tree shows it. */
    public void selectInModelTree(ModelElement2 element) {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) modelTree.getModel().getRoot();
        // A breadth-first walk, so the shallowest node holding the very element (==) is selected.
        // With no match, the selection is left as it is.
        java.util.Enumeration nodes = root.breadthFirstEnumeration();
        while (nodes.hasMoreElements()) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
            if (node.getUserObject() instanceof ElementLabel
                    && ((ElementLabel) node.getUserObject()).element == element) {
                javax.swing.tree.TreePath path = new javax.swing.tree.TreePath(node.getPath());
                modelTree.setSelectionPath(path);
                modelTree.scrollPathToVisible(path);
                return;
            }
        }
    }

    /** Shows the open project as it is now: the model tree and the commands' state. */
    public void refresh() {
        refreshModelTree();
        updateActions();
    }

    /**
     * The teamwork client's wizard: the server's host, port and proxy, checked when shown and
     * when finished; the server on this machine started, shut down and given a licence key.
     */
    void openTeamworkClient() {
        ServerSetupModel model = new ServerSetupModel(Settings.getInstance());
        new WizardDialog(this, getLabel(157), new WizardStep[] {new ServerCheckStep(model, true, true)}).setVisible(true);
    }

    /** Scores the element's quality (QualityScorer) and shows the score with its reasons. */
    void showQualityScore(ModelElement2 element) {
        // Scored before the panel is made, so the panel shows the new score.
        new QualityScorer(getCurrentProject()).score(element);
        QualityScorePanel panel = new QualityScorePanel(this, element.getModelRepository(), element);
        panel.setPreferredSize(new java.awt.Dimension(460, 220));
        String title = Localizer.getInstance().translate("Quality Score");
        DialogUtil.showDialog(this, panel, element.getName() == null ? title : title + " - " + element.getName(),
                javax.swing.JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Tools > Model Quality...: the open project's model elements in a table (ModelElementTablePanel),
     * whose popup menu marks the quality of the selected ones unknown, which scores them again.
     */
    private JMenuItem createModelQualityItem() {
        JMenuItem item = new JMenuItem(Localizer.getInstance().translate("Model Quality..."));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                Project2 project = getCurrentProject();
                if (project != null) {
                    // Non-modal, so the frame stays usable and each use of the item opens another
                    // dialog with its own table.
                    javax.swing.JDialog dialog = new javax.swing.JDialog(ProjectFrame.this,
                            Localizer.getInstance().translate("Model Quality"), false);
                    dialog.setContentPane(new ModelElementTablePanel(project));
                    dialog.setSize(640, 420);
                    dialog.setLocationRelativeTo(ProjectFrame.this);
                    dialog.setVisible(true);
                }
            }
        });
        return item;
    }
}
