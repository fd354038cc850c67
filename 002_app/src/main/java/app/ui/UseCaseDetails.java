package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * Open Use Case Details (a use case's menu in the model tree): the use case's flow of events and
 * its extensions, each a flow-of-events editor (DescriptionPane, shown as the numbered outline of
 * its rows) whose rows' controls a ProjectPanel shows, those of the flow in its first list
 * (ProjectActionListener), those of the extensions in its second (SecondaryItemListener). Add Step
 * puts a plain step at the end of a flow, Add Control a block of a kind the condition blocks know
 * (ConditionEditor.describeBlock); each is one undo step. A right click beside the rows opens the
 * panel's own menu (MenuBuilder, DetailsMenuActions). The rows stay with the use case while the
 * program runs; where the use case may not be changed they cannot be edited.
 */
class UseCaseDetails {

    /** The kinds of block Add Control offers, in its order. */
    static final int[] CONTROL_KINDS = {1, 4, 5, 7, 6, 9, 8, 10};

    /**
     * Weak keys keep a use case's rows only while the use case itself is reachable. WeakHashMap is
     * not synchronized.
     */
    private static final Map<ModelElement2, DataNode[]> FLOWS = new WeakHashMap<ModelElement2, DataNode[]>();
    /**
     * The counter behind every row key, changed only inside the synchronized nextKey.
     */
    private static int keys;

    final ModelElement2 useCase;
    /** The program's window, whose project Save Project saves; may be null. */
    final ProjectFrame frame;
    final ProjectPanel panel = new ProjectPanel();
    final DescriptionPane flow;
    final DescriptionPane extensions;
    final DataNode flowRoot;
    final DataNode extensionRoot;

    UseCaseDetails(ProjectFrame frame, ModelElement2 useCase) {
        this.frame = frame;
        this.useCase = useCase;
        // Read once, so a change of edit rights doesn't reach details that are already open.
        boolean editable = EditPermissions.canEdit(useCase);
        // The first opening makes the two roots and keeps them, so reopening shows the same rows.
        DataNode[] roots = FLOWS.get(useCase);
        if (roots == null) {
            roots = new DataNode[] {new DefaultConnector("FlowOfEvents", nextKey()),
                    new DefaultConnector("Extensions", nextKey())};
            FLOWS.put(useCase, roots);
        }
        // roots[0] is the flow of events and roots[1] the extensions, in the order they were made
        // above.
        flowRoot = roots[0];
        extensionRoot = roots[1];
        flow = new DescriptionPane(editable);
        extensions = new DescriptionPane(editable);
        // FLOWS only ever holds the DefaultConnector roots made above, so these casts hold.
        flow.setRoot((DefaultConnector) flowRoot);
        extensions.setRoot((DefaultConnector) extensionRoot);
        // One render context, shared by both panes.
        RenderContext2 renderContext = new RenderContext2(useCase.getModelRepository());
        flow.setRenderContext(renderContext);
        extensions.setRenderContext(renderContext);
        flow.editor = new DetailsEditor(useCase);
        // Both panes share one editor, and the context below is shared too, although it is made
        // over the flow pane.
        extensions.editor = flow.editor;
        DescriptionContext context = new DescriptionContext(flow);
        flow.setContext(context);
        extensions.setContext(context);
        // the rows' texts' menus (DescriptionPaneMouseListener): their commands, and the flow's
        // activity diagram (Synchronize to Activity Diagram)
        flow.actions = new DescriptionActions(this, flow, flowRoot, true);
        extensions.actions = new DescriptionActions(this, extensions, extensionRoot, false);
        // Only the flow pane gets diagrams; the extensions pane keeps none.
        flow.activityDiagrams = activityDiagrams(useCase);
        // Null for a use case that is not a UseCaseElement.
        flow.sequenceDiagrams = sequenceDiagrams(useCase);
        flow.setItemChangeListener(new ProjectActionListener(panel));
        extensions.setItemChangeListener(new SecondaryItemListener(panel));
        panel.editable.setEnabled(editable);
        // Rows kept from an earlier opening get their controls before the panel's items are
        // refreshed.
        showRows(flow, flowRoot, panel.primaryList);
        showRows(extensions, extensionRoot, panel.secondaryList);
        panel.refreshItems();

        Localizer localizer = Localizer.getInstance();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        // The flow's rows sit in panel.editable and the extensions' rows in panel.secondaryArea.
        panel.add(section(localizer.localize("Flow of Events"), flow, flowRoot, panel.editable, editable));
        panel.add(section(localizer.localize("Extensions"), extensions, extensionRoot, panel.secondaryArea, editable));
        // Some platforms raise the popup trigger on press and others on release, so both are
        // checked.
        MouseAdapter popup = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showMenu(e);
            }

            public void mouseReleased(MouseEvent e) {
                showMenu(e);
            }

            private void showMenu(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    DetailsMenuActions.menu(UseCaseDetails.this).show(e.getComponent(), e.getX(), e.getY());
                }
            }
        };
        // The same listener goes on the panel and on both row areas, so a right click beside any
        // rows opens the menu.
        panel.addMouseListener(popup);
        panel.editable.addMouseListener(popup);
        panel.secondaryArea.addMouseListener(popup);
    }

    private static final Map<ModelElement2, FlowDiagrams> ACTIVITY_DIAGRAMS = new WeakHashMap<ModelElement2, FlowDiagrams>();

    /** The activity diagram the use case's flow is written to, kept with the use case while the program runs. */
    private static FlowDiagrams activityDiagrams(ModelElement2 useCase) {
        FlowDiagrams diagrams = ACTIVITY_DIAGRAMS.get(useCase);
        if (diagrams == null) {
            // Made once for each use case with these type names, and later calls return the same
            // object.
            diagrams = new FlowDiagrams(useCase, "ActivityDiagram", "ActivityAction", "ControlFlow");
            ACTIVITY_DIAGRAMS.put(useCase, diagrams);
        }
        return diagrams;
    }

    private static final Map<ModelElement2, FlowDiagrams> SEQUENCE_DIAGRAMS = new WeakHashMap<ModelElement2, FlowDiagrams>();

    /** The sequence diagram the use case's flow is written to (InteractionDiagram2), kept as the activity one. */
    private static FlowDiagrams sequenceDiagrams(ModelElement2 useCase) {
        // Only a UseCaseElement gets an entry. For any other use case the get below returns null
        // on every call.
        if (!SEQUENCE_DIAGRAMS.containsKey(useCase) && useCase instanceof UseCaseElement) {
            SEQUENCE_DIAGRAMS.put(useCase, new SequenceFlowDiagrams((UseCaseElement) useCase));
        }
        return SEQUENCE_DIAGRAMS.get(useCase);
    }

    /** A new plain step. */
    DataNode newStep() {
        return new DataNode("Step", DataNode.STEP, nextKey());
    }

    /** A new key of a row (nextKey). */
    String newKey() {
        return nextKey();
    }

    private static synchronized String nextKey() {
        // Keys run "k1", "k2", and so on. They are shared by all use cases, so each key is unique
        // while the program runs.
        return "k" + (++keys);
    }

    /** The rows already under the root get their controls again. */
    private void showRows(DescriptionPane pane, DataNode parent, ItemEditorList list) {
        DataNode[] children = parent.getChildren();
        for (int i = 0; i < children.length; i++) {
            // Rows with control content get no controls, and neither do their children.
            if (children[i].isControlContent()) {
                continue;
            }
            pane.attach(children[i]);
            list.add(pane.createControls(children[i]));
            // Depth first, so a row's controls come before its children's, in outline order.
            showRows(pane, children[i], list);
        }
        // Called at every level of the recursion, after that level's rows are attached.
        pane.relayout();
    }

    private JComponent section(String title, final DescriptionPane pane, final DataNode root, JPanel area,
            boolean editable) {
        Localizer localizer = Localizer.getInstance();
        JPanel section = new JPanel(new BorderLayout(0, 4));
        section.setBorder(BorderFactory.createTitledBorder(title));
        JPanel tools = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        JButton addStep = new JButton(localizer.localize("Add Step"));
        // Both buttons follow the edit right read when the details were opened.
        addStep.setEnabled(editable);
        addStep.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addRow(pane, root, newStep(), "Add Step");
            }
        });
        tools.add(addStep);
        final JButton addControl = new JButton(localizer.localize("Add Control"));
        addControl.setEnabled(editable);
        addControl.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The menu opens just below the button.
                controlMenu(pane, root).show(addControl, 0, addControl.getHeight());
            }
        });
        tools.add(addControl);
        section.add(tools, BorderLayout.NORTH);
        JPanel rows = new JPanel(new BorderLayout());
        rows.add(area, BorderLayout.NORTH);
        section.add(new JScrollPane(rows), BorderLayout.CENTER);
        pane.setFocusable(true);
        pane.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        JPanel outline = new JPanel(new BorderLayout());
        outline.add(new JLabel(localizer.localize("Outline")), BorderLayout.NORTH);
        outline.add(pane, BorderLayout.CENTER);
        section.add(outline, BorderLayout.SOUTH);
        return section;
    }

    /** Add Control's menu: one item a kind of block, named by its start keyword. */
    JPopupMenu controlMenu(final DescriptionPane pane, final DataNode root) {
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < CONTROL_KINDS.length; i++) {
            // Copied to a final local so that each item adds its own kind.
            final int kind = CONTROL_KINDS[i];
            // The label is the block's start keyword, so CONTROL_KINDS may only hold kinds that
            // describeBlock knows.
            final String name = ConditionEditor.describeBlock(kind).startText;
            JMenuItem item = new JMenuItem(name);
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addRow(pane, root, DataNode.newBlock("Step", kind, nextKey()), "Add Control");
                }
            });
            menu.add(item);
        }
        return menu;
    }

    /** Puts the row last under the root, as one undo step, and gives its text the focus. */
    static InlineEditorControls addRow(DescriptionPane pane, DataNode root, DataNode row, String name) {
        // The child count before the insertion, so the row goes last; with 3 rows the index is 3.
        int index = root.getChildCount();
        InlineEditorControls controls = pane.insertRow(root, row, index);
        // Pushed after the row is in, with the same root, row and index, so the insertion is one
        // undo step.
        pane.getUndoStack().push(new RowInsertEdit(pane, root, row, index, name));
        // Focus moves to the new row so its text can be typed at once.
        controls.editor.requestFocus();
        return controls;
    }

    /** Shows the details of the use case, modal, over the parent's window. */
    static void open(ProjectFrame frame, ModelElement2 useCase) {
        // A null frame leaves the dialog without an owner, and setLocationRelativeTo then centres
        // it on the screen.
        Window owner = frame;
        Localizer localizer = Localizer.getInstance();
        final JDialog dialog = new JDialog(owner, localizer.format("{0} Details",
                new String[] {String.valueOf(new ProjectFrame.ElementLabel(useCase))}),
                java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        UseCaseDetails details = new UseCaseDetails(frame, useCase);
        JPanel content = new JPanel(new BorderLayout(6, 6));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(details.panel, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton close = new JButton(localizer.translate("Close"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Disposing closes the dialog, but the rows stay in FLOWS for the next opening.
                dialog.dispose();
            }
        });
        buttons.add(close);
        content.add(buttons, BorderLayout.SOUTH);
        dialog.setContentPane(content);
        // The size is set before centring so that the centring uses it.
        dialog.setSize(640, 520);
        dialog.setLocationRelativeTo(owner);
        // Application modal, so this call returns only once the dialog is closed.
        dialog.setVisible(true);
    }
}
