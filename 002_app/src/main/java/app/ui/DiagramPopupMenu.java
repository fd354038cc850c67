package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import com.vp.plugin.action.VPContextActionController;

/**
 * The popup menu of a diagram, shown by its view (DiagramPanelBase) on a right click where no
 * shape or connector lies. Its items act on the diagram through their actions, which reach it as
 * this menu's diagram: an ER diagram generates its SQL, sets its default schema (Diagram Options...)
 * and whether it shows its stored procedures and their stereotypes (Stored Procedures Display
 * Options, filled when it opens by StoredProcedureMenuListener); an interaction diagram turns its
 * activations' auto extending on and off, and the sequence numbers of interaction diagrams are
 * shown or hidden; a class or object diagram sets whether its associations show their stereotypes
 * (Presentation Options); a business process diagram validates its process, makes its to-be process
 * (a copy of the diagram in a model of its own), is published to a workflow server
 * (PublishProcessAction, PublishDialog), generates its BPEL (GenerateBpelAction), sets how
 * its shapes show their IDs (ShowIdOptionsSupport) and records whether its sub-processes are formed
 * in the same or a separate diagram (SubProcessFormController). Report Diagram makes a report
 * diagram of the diagram (ReportDiagramAction) and opens it; Export Diagram... writes it to an .elp
 * file (ExportDialog.forDiagram). Every diagram's menu lays
 * its shapes out: Layout... asks how (LayoutDialogModel), Adjust Layout puts them in a column or a
 * row at once; each layout is one undo step.
 */
public class DiagramPopupMenu extends JPopupMenu {

    private static final long serialVersionUID = 1L;

    /** The diagram the menu acts on; a menu made for a project manager has it once built (buildMenu(ModelElement2)). */
    Diagram2 diagram;

    /** True where the menu was made for a diagram (DiagramActionGroup). */
    boolean hasDiagram() {
        return diagram != null;
    }

    /** What ActivateFirstAction and ActivateSecondAction bring forward (a diagram or a model element); none is set yet. */
    Object firstTarget;
    Object secondTarget;

    /** Where the menu was last shown on its invoker (the form wizard lays the form out there). */
    private java.awt.Point shownAt;

    @Override
    public void show(java.awt.Component invoker, int x, int y) {
        // Recorded before anything else, so the Data Model and Form Wizard items open at the point
        // of this latest show.
        shownAt = new java.awt.Point(x, y);
        // This builds only once, on the first show; later shows on another invoker keep the items
        // built for the first one.
        if (context != null && menuTarget == null) {
            // A menu made for a menu context is built on what it is first shown on.
            menuTarget = invoker;
            buildMenu();
        }
        // Added only once: the item stays tied to the first DiagramPanel the menu was shown on,
        // and its check state is read only then.
        if (invoker instanceof DiagramPanel && fitToWindow == null) {
            addFitToWindow((DiagramPanel) invoker);
        }
        super.show(invoker, x, y);
    }

    /** The Zoom Fit to Window item, once the menu is shown on a DiagramPanel. */
    private javax.swing.JCheckBoxMenuItem fitToWindow;

    /** Zoom Fit to Window: checked while the panel fits the diagram to its window; choosing it turns that on or off. */
    private void addFitToWindow(final DiagramPanel panel) {
        fitToWindow = new javax.swing.JCheckBoxMenuItem(Localizer.getInstance().translate("Zoom Fit to Window"),
                panel.isFitToWindow());
        fitToWindow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                panel.setFitToWindow(fitToWindow.isSelected());
            }
        });
        // The separator and item come after all other items, since the menu is already built by
        // this point.
        addSeparator();
        add(fitToWindow);
    }

    /** The actions of the items made by createCheckBoxMenuItem, by their ids. */
    private final java.util.Map<String, ItemAction> actions = new java.util.HashMap<String, ItemAction>();

    /** The project the menu of a menu context acts in; null for a diagram's own menu. */
    final MenuContext context;

    /** What a menu of a menu context was shown on (the pane it acts on); null until then. */
    protected Object menuTarget;

    /**
     * A menu of the diagram in a menu context, built when it is first shown (buildMenu) on what it
     * acts on (menuTarget).
     */
    public DiagramPopupMenu(Diagram2 diagram, MenuContext context) {
        this.diagram = diagram;
        this.context = context;
    }

    /** Builds a menu of a menu context: the plug-ins' context actions. */
    protected void buildMenu() {
        addPluginActions();
    }

    /** A submenu with the id, labelled; group names the items' group (none where null). */
    protected JMenu createMenu(String menuId, String group, String label) {
        JMenu menu = new JMenu(label);
        menu.setName(menuId);
        return menu;
    }

    /**
     * One ButtonGroup per group name, so radio items made under the same group exclude each other
     * even across separate calls.
     */
    private final java.util.Map<String, javax.swing.ButtonGroup> radioGroups = new java.util.HashMap<String, javax.swing.ButtonGroup>();

    /** A radio item of the group whose action is kept under the id (getAction). */
    protected javax.swing.JRadioButtonMenuItem createRadioItem(String actionId, String group, String label) {
        javax.swing.JRadioButtonMenuItem item = new javax.swing.JRadioButtonMenuItem(label);
        item.setName(MenuIds.join(group, actionId));
        javax.swing.ButtonGroup buttons = radioGroups.get(group);
        if (buttons == null) {
            buttons = new javax.swing.ButtonGroup();
            radioGroups.put(group, buttons);
        }
        buttons.add(item);
        ItemAction action = new ItemAction();
        item.addActionListener(action);
        // A second item under the same id replaces the first in the map, so getAction returns the
        // latest; the earlier item keeps its own listener.
        actions.put(actionId, action);
        return item;
    }

    /** An item whose action is kept under the id (getAction). */
    protected JMenuItem createItem(String actionId, String group, String label) {
        JMenuItem item = new JMenuItem(label);
        item.setName(MenuIds.join(group, actionId));
        ItemAction action = new ItemAction();
        item.addActionListener(action);
        actions.put(actionId, action);
        return item;
    }

    public DiagramPopupMenu(Diagram2 diagram) {
        this.context = null;
        this.diagram = diagram;
        // Items are built at once, so the diagram must be non-null here.
        addDiagramItems();
    }

    // ---- a menu built for what it is shown on (BusinessRuleDiagramPanel) ----

    /** The project manager a menu made by the ProjectManager constructor was made with; null otherwise. */
    private ProjectManager projectManager;

    ProjectManager getProjectManager() {
        return projectManager;
    }

    /** The shape the menu was built for (buildMenu(ModelElement2)); null for a diagram's menu. */
    protected DiagramElement ownerContext;

    /** A menu whose items are added when it is built for a diagram or a shape (buildMenu(ModelElement2)). */
    public DiagramPopupMenu(ProjectManager projectManager) {
        this.context = null;
        this.diagram = null;
        this.projectManager = projectManager;
    }

    /**
     * Builds the menu for the diagram, or for the shape (its owner context) on its diagram: the
     * items of the diagram's own menu.
     */
    protected void buildMenu(ModelElement2 element) {
        // The element must be non-null and either a DiagramElement or a Diagram2. Anything else
        // fails in the cast or in addDiagramItems.
        if (element instanceof DiagramElement) {
            ownerContext = (DiagramElement) element;
            diagram = ownerContext.getDiagram();
        } else {
            // A diagram's own menu leaves ownerContext as it was (null unless set before).
            diagram = (Diagram2) element;
        }
        addDiagramItems();
    }

    /** An item, with its icon, whose action is kept under the id (getAction gives it, to be given its controller). */
    protected JMenuItem createAction(String actionId, String group, String label, javax.swing.Icon icon) {
        JMenuItem item = createItem(actionId, group, label);
        item.setIcon(icon);
        return item;
    }

    /** The items of the diagram's own menu. */
    private void addDiagramItems() {
        // The type string and the ErDiagram class are tested separately, so a diagram may get
        // Generate SQL without the stored procedure items, or the reverse.
        if ("ERDiagram".equals(diagram.getDiagramType())) {
            add(item(new JMenuItem(), "Generate SQL", new GenerateSqlAction(this)));
        }
        if (diagram instanceof ErDiagram) {
            JMenu storedProcedures = new JMenu(Localizer.getInstance().translate("Stored Procedures Display Options"));
            storedProcedures.addMenuListener(new StoredProcedureMenuListener(this, diagram.getDiagramType()));
            add(storedProcedures);
            add(item(new JMenuItem(), "Data Model...", new VPContextActionController() {
                public void performAction(com.vp.plugin.action.VPAction action, com.vp.plugin.action.VPContext context,
                        ActionEvent event) {
                    new DataModelSwitcher(DiagramPopupMenu.this.getInvoker(), DiagramPopupMenu.this.diagram).show(shownAt);
                }
            })).setEnabled(!diagram.isReadOnly());
        }
        if (diagram instanceof SchemaContainer) {
            add(item(new JMenuItem(), "Diagram Options...", new VPContextActionController() {
                public void performAction(com.vp.plugin.action.VPAction action, com.vp.plugin.action.VPContext context,
                        ActionEvent event) {
                    DiagramOptionsPanel.show(DiagramPopupMenu.this.getInvoker(), DiagramPopupMenu.this.diagram);
                }
            }));
        }
        if (diagram instanceof ProcessInfo) {
            add(item(new JMenuItem(), "Validate Model", new ValidateProcessAction(this)));
            add(item(new JMenuItem(), "To-Be Process", new ToBeProcessAction(new PluginHost(diagram, this))));
            add(item(new JMenuItem(), "Export XPDL...", new XpdlExportAction(new PluginHost(diagram, this), diagram)));
            add(item(new JMenuItem(), "Publish to Workflow Server...", new PublishProcessAction(this)));
            new ShowIdOptionsSupport((ProcessInfo) diagram, this).addItems(this);
            add(item(new JMenuItem(), "Generate BPEL...", new GenerateBpelAction(new ModelActions(this), diagram)));
            add(item(new JMenuItem(), "RACI Chart", new RaciDiagramAction(new PluginHost(diagram, this))));
            // Both sub-process items share this one controller. Their enabled states are computed
            // once, when the menu is built.
            SubProcessFormController form = new SubProcessFormController((ProcessInfo) diagram, this);
            add(item(new JMenuItem(), "Form Same Diagram Sub-Process", new FormSameDiagramSubProcessAction(form)))
                    .setEnabled(ActionController.canFormSame(form));
            add(item(new JMenuItem(), "Form Separate Diagram Sub-Process", new FormSeparateSubProcessAction(form)))
                    .setEnabled(ActionController.canFormSeparate(form));
        }
        if (diagram instanceof InteractionDiagram) {
            // The check states of these items reflect the values when the menu was built and are
            // not refreshed while it stays open.
            boolean autoExtend = ((InteractionDiagram) diagram).isAutoExtendActivations();
            add(item(new JCheckBoxMenuItem(), "Auto Extend Activations", new AutoExtendActivationsAction(this)))
                    .setSelected(autoExtend);
            // Sequence numbering is an application-wide preference, not a setting of this diagram.
            boolean shown = AppContext.getInstance().getDiagramPreferences().getInteractionShowSequenceNumbers();
            add(item(new JCheckBoxMenuItem(), "Show Sequence Numbers", new SequenceNumberingToggleAction(this)))
                    .setSelected(shown);
        }
        if ("TextualAnalysis".equals(diagram.getDiagramType())) {
            add(item(new JMenuItem(), "Process Diagram", new VPContextActionController() {
                public void performAction(com.vp.plugin.action.VPAction action, com.vp.plugin.action.VPContext context,
                        ActionEvent event) {
                    ProcessContext processed = new ProcessContext();
                    new TextualAnalysisAction().execute(new TextualAnalysisView(DiagramPopupMenu.this.diagram), null,
                            null, processed);
                    javax.swing.JOptionPane.showMessageDialog(DiagramPopupMenu.this.getInvoker(),
                            processed.getElements().size() + " element(s) processed.");
                }
            }));
        }
        if ("UserInterfaceDiagram".equals(diagram.getDiagramType())) {
            add(item(new JMenuItem(), "Form Wizard...", new VPContextActionController() {
                public void performAction(com.vp.plugin.action.VPAction action, com.vp.plugin.action.VPContext context,
                        ActionEvent event) {
                    java.awt.Component invoker = DiagramPopupMenu.this.getInvoker();
                    // Nothing happens unless the menu was shown on an editable DiagramPanelBase.
                    if (invoker instanceof DiagramPanelBase && ((DiagramPanelBase) invoker).isEditable()) {
                        new FormWizardDialog(javax.swing.SwingUtilities.getWindowAncestor(invoker),
                                (DiagramPanelBase) invoker, shownAt).setVisible(true);
                    }
                }
            })).setEnabled(!diagram.isReadOnly());
        }
        if ("ClassDiagram".equals(diagram.getDiagramType()) || "ObjectDiagram".equals(diagram.getDiagramType())) {
            add(new PresentationOptionsMenu(diagram));
        }
        // A report diagram is not offered a report of itself.
        if (!"ReportDiagram".equals(diagram.getDiagramType())) {
            add(item(new JMenuItem(), "Report Diagram", new ReportDiagramAction(new PluginHost(diagram, this))));
        }
        add(item(new JMenuItem(), "Export Diagram...", new VPContextActionController() {
            public void performAction(com.vp.plugin.action.VPAction action, com.vp.plugin.action.VPContext context,
                    ActionEvent event) {
                // the export request goes to the shared export dialog through the export callback
                new ExportCallbackHandler().showExportDialog(DiagramPopupMenu.this.diagram.getModelRepository(),
                        DiagramPopupMenu.this.diagram, DiagramPopupMenu.this);
            }
        }));
        // Plug-in items sit between Export Diagram and Open Specification.
        addPluginActions();
        add(item(new JMenuItem(), "Open Specification...", new ElementEditor(this, diagram).getOpenAction()));
        // Go To needs both a project frame and a repository; an empty Go To menu is left out.
        if (ProjectFrame.getInstance() != null && diagram.getModelRepository() != null) {
            // Go To: the other diagrams, the elements shown and their stereotypes (v.DiagramContext)
            v.DiagramContext goTo = new v.DiagramContext(new DiagramNavigator(ProjectFrame.getInstance(), diagram), diagram);
            if (goTo.getItemCount() > 0) {
                add(goTo);
            }
        }
        // Keeps the layout items apart from those above, without a leading separator when nothing
        // precedes.
        if (getComponentCount() > 0) {
            addSeparator();
        }
        add(item(new JMenuItem(), "Layout...", new ShowDiagramDialogAction(this)));
        JMenu adjust = new JMenu(Localizer.getInstance().translate("Adjust Layout"));
        // Both items use the same action class; the action command set on each item tells it which
        // direction to lay out.
        adjust.add(item(new JMenuItem(), "Vertical", new AdjustLayoutAction(this))).setActionCommand(Diagram2.LAYOUT_VERTICAL);
        adjust.add(item(new JMenuItem(), "Horizontal", new AdjustLayoutAction(this))).setActionCommand(Diagram2.LAYOUT_HORIZONTAL);
        add(adjust);
    }

    /**
     * A check box item of the given label and state whose action is kept under the action id
     * (getAction gives it, to be given its controller); its name is the id joined onto the id of
     * the menu it is for.
     */
    JCheckBoxMenuItem createCheckBoxMenuItem(String actionId, String menuId, String label, boolean selected) {
        JCheckBoxMenuItem item = new JCheckBoxMenuItem(label, selected);
        item.setName(MenuIds.join(menuId, actionId));
        ItemAction action = new ItemAction();
        item.addActionListener(action);
        actions.put(actionId, action);
        return item;
    }

    /** Whether this edition has the feature of an item (an EditionFeatures switch). */
    boolean isFeatureEnabled(boolean feature) {
        // Returns its argument unchanged, so the caller's switch alone decides.
        return feature;
    }

    /** The action of the item made under the id, or null. */
    ItemAction getAction(String actionId) {
        return actions.get(actionId);
    }

    /** The action of an item: performs the controller it was given when the item is chosen. */
    static class ItemAction implements com.vp.plugin.action.VPAction, ActionListener {

        private VPContextActionController controller;

        void setActionController(VPContextActionController controller) {
            this.controller = controller;
        }

        /**
         * Same as setActionController.
         */
        void setController(VPContextActionController controller) {
            setActionController(controller);
        }

        public void actionPerformed(ActionEvent event) {
            // An item whose action was never given a controller does nothing when chosen.
            if (controller != null) {
                // The ItemAction passes itself as the VPAction, with no context.
                controller.performAction(this, null, event);
            }
        }
    }

    /** The item, labelled, performs the action when chosen. */
    private static JMenuItem item(JMenuItem item, String label, final VPContextActionController action) {
        item.setText(Localizer.getInstance().translate(label));
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Items made here pass neither an action nor a context; the controllers reach the
                // diagram through the menu they were built with.
                action.performAction(null, null, event);
            }
        });
        return item;
    }

    /**
     * The context actions of the plug-ins in the plug-ins folder: one item each, labelled with its
     * plug-in's id (and its class where the plug-in has several), performed with the diagram as
     * its context.
     */
    private void addPluginActions() {
        final PluginHost context = new PluginHost(diagram, this);
        // The plug-ins folder is read every time a menu is built, so newly installed plug-ins
        // appear in the next menu.
        java.util.List plugins = com.vp.vpuml.plugin.PluginLoader.loadPlugins(com.vp.vpuml.plugin.PluginLoader.getPluginsFolder());
        for (java.util.Iterator i = plugins.iterator(); i.hasNext();) {
            com.vp.vpuml.plugin.InstalledPlugin plugin = (com.vp.vpuml.plugin.InstalledPlugin) i.next();
            java.util.List actions = plugin.getContextActions();
            for (java.util.Iterator j = actions.iterator(); j.hasNext();) {
                final VPContextActionController action = (VPContextActionController) j.next();
                // A plug-in "p" with one action is labelled "p". With two, each is labelled with
                // its class, as in "p: ExportAction".
                String label = actions.size() == 1 ? plugin.getId()
                        : plugin.getId() + ": " + action.getClass().getSimpleName();
                JMenuItem item = new JMenuItem(label);
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        // All plug-in items of one build share the one PluginHost made above.
                        action.performAction(null, context, event);
                    }
                });
                add(item);
            }
        }
    }
}
