package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The host of the rows (DataNode) of a use-case description or flow-of-events editor: it shows
 * each attached row as a line with its number and text, indented by its depth, in the order of
 * the rows' tree, and says whether the rows may be edited.
 */
public class DescriptionPane extends JPanel {

    private final List<DataNode> rows = new ArrayList<DataNode>();
    private final boolean editingAllowed;
    private final RowEditorRegistry editorRegistry = new RowEditorRegistry();
    private final JumpIndex jumpIndex = new JumpIndex(this);
    private final UndoStack undoStack = new UndoStack();
    /** Lays the rows out again a moment after an editor's text went into its row (syncEditor). */
    private final Timer layoutTask;
    /** Told when rows' controls come and go (the ProjectPanel that shows them). */
    private ItemChangeListener itemListener;

    public DescriptionPane(boolean editingAllowed) {
        this.editingAllowed = editingAllowed;
        // The public editable field starts equal to editingAllowed; later writes to it leave
        // isEditingAllowed and isEditable unchanged.
        this.editable = editingAllowed;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        // Press and release both come here because a popup trigger arrives on press on some
        // platforms and on release on others; a plain press always selects.
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent e) {
                clicked(e);
            }

            public void mouseReleased(java.awt.event.MouseEvent e) {
                if (e.isPopupTrigger()) {
                    clicked(e);
                }
            }
        });
        // One-shot 100 ms timer: syncEditor restarts it on each change, so a burst of typing gives
        // a single relayout 100 ms after the last keystroke.
        layoutTask = new Timer(100, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                relayout();
            }
        });
        layoutTask.setRepeats(false);
    }

    void setItemChangeListener(ItemChangeListener itemListener) {
        this.itemListener = itemListener;
    }

    /** The controls of the rows, as a list that controls join and leave (EndpointConnector). */
    RowEditorRegistry getControlsList() {
        return editorRegistry;
    }

    /** Where the controls of the rows put their arrow buttons: the pane itself. */
    public JPanel getOwner() {
        return this;
    }

    private EditorHost editorHost;

    /** The host of the rows' combo boxes (ItemSelectionListener3). */
    EditorHost getEditorHost() {
        if (editorHost == null) {
            editorHost = new EditorHost(this);
        }
        return editorHost;
    }

    /** The controls of the rows, found by their row. */
    RowEditorRegistry getEditorRegistry() {
        return editorRegistry;
    }

    /** The targets of the rows' "jump to" rows. */
    JumpIndex getJumpIndex() {
        return jumpIndex;
    }

    /** Where the editor's changes go as undo steps. */
    UndoStack getUndoStack() {
        return undoStack;
    }

    /** The layout that runs after syncEditor, while it is pending. */
    public Timer getTask() {
        return layoutTask;
    }

    /**
     * Makes the controls of the row: its caption (the row's number), its text editor, editable
     * where the pane allows editing, and its condition block; they are found by the row from then
     * on.
     */
    InlineEditorControls createControls(DataNode row) {
        // The caption is the row's path and a dot: path "1.2" shows "1.2.".
        JLabel caption = new JLabel(row.getPath() + ".");
        String text = row.getName2() == null ? "" : row.getName2();
        // In Use Case Details (which gives the pane its commands) a row's text is a ModelTextArea
        // with its own mouse handling (v.DescriptionPaneMouseListener)
        JTextArea editor = actions != null ? v.DescriptionPaneMenus.createTextArea(text, renderContext) : new JTextArea(text);
        editor.setColumns(30);
        editor.setEditable(editingAllowed);
        final InlineEditorControls controls = new InlineEditorControls(new JTextArea(), new JTextArea(), row, caption,
                editor, new ConditionEditor(row, this), this);
        controls.handleState();
        if (actions != null) {
            v.DescriptionPaneMenus.install(this, controls);
        } else {
            // Both press and release go to textMenu, which acts only on a popup trigger, for the
            // same platform reason as the pane's own listener.
            controls.editor.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent e) {
                    textMenu(e, controls);
                }

                public void mouseReleased(java.awt.event.MouseEvent e) {
                    textMenu(e, controls);
                }
            });
        }
        // the row is made inactive when its editor loses the focus (FocusLostHandler)
        FocusLostHandler focusHandler = new FocusLostHandler(controls);
        controls.setInputListeners(controls.getKeyListener(), focusHandler);
        editor.addFocusListener(focusHandler);
        // From here findEditor(row) finds these controls.
        editorRegistry.register(controls);
        getRowLayout().addRow(controls);
        // what is typed becomes the row's text
        editor.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                syncEditor(controls, controls.editor);
            }

            public void removeUpdate(DocumentEvent e) {
                syncEditor(controls, controls.editor);
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });
        return controls;
    }

    /** Puts the row under the parent at the index, shows it and makes its controls. */
    InlineEditorControls insertRow(DataNode parent, DataNode row, int index) {
        // The row goes into the tree and is attached before its controls are made, so the
        // caption's path is the row's new position.
        parent.insertChild(row, index);
        attach(row);
        InlineEditorControls controls = createControls(row);
        if (itemListener != null) {
            itemListener.addItem(controls);
        }
        // Lays out the lines and has the item listener show controls in their new order.
        refreshLayout();
        return controls;
    }

    /** Takes the row out of its parent; it is shown no more and its controls are dropped. */
    void removeRow(DataNode row) {
        // Looked up before the row leaves its parent; a row without controls is still taken out
        // and detached.
        InlineEditorControls controls = editorRegistry.findEditor(row);
        // A row already without a parent is only detached.
        if (row.getParent() != null) {
            row.getParent().removeChild(row);
        }
        detach(row);
        if (controls != null) {
            dropControls(controls);
        }
        refreshLayout();
    }

    /** Puts the text of the editor into the row of the controls and lays the rows out again. */
    void syncEditor(InlineEditorControls controls, JTextArea editor) {
        // The row's text follows every insert and remove at once; only the relayout waits for the
        // timer.
        controls.stateMachine.setName2(editor.getText());
        layoutTask.restart();
    }

    public boolean isEditingAllowed() {
        return editingAllowed;
    }

    /**
     * Reports editingAllowed, not the public editable field.
     */
    public boolean isEditable() {
        return editingAllowed;
    }

    /** The state the pane shares with the other editors of its use case (getContainerShape). */
    public ContainerShape2 getContainer() {
        return getContainerShape();
    }

    /** Shows the row. */
    public void attach(DataNode row) {
        // A row already shown is not added again, so rows holds no duplicates.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    /** Stops showing the row. */
    public void detach(DataNode row) {
        rows.remove(row);
    }

    /** The rows shown, in the order of their tree. */
    public DataNode[] getRows() {
        List<DataNode> ordered = new ArrayList<DataNode>();
        for (DataNode row : rows) {
            // Deleted and hidden rows stay in rows until detached, but are never returned.
            if (!row.isDeleted() && row.isVisible()) {
                ordered.add(row);
            }
        }
        DataNode[] array = ordered.toArray(new DataNode[ordered.size()]);
        // Sorted by the numbers of the paths' parts, so "1.10" comes after "1.9", where text order
        // would put it first.
        java.util.Arrays.sort(array, new java.util.Comparator<DataNode>() {
            public int compare(DataNode a, DataNode b) {
                return comparePaths(a, b);
            }
        });
        return array;
    }

    /**
     * Compares part by part, then the shorter path first: "1.2" against "1.2.1" gives -1, "2"
     * against "10" gives -8.
     */
    static int comparePaths(DataNode a, DataNode b) {
        String[] left = a.getPath().split("\\.");
        String[] right = b.getPath().split("\\.");
        for (int i = 0; i < Math.min(left.length, right.length); i++) {
            int difference = number(left[i]) - number(right[i]);
            if (difference != 0) {
                return difference;
            }
        }
        return left.length - right.length;
    }

    private static int number(String part) {
        // An empty part counts as 0; a part that is not a number throws NumberFormatException.
        return part.length() == 0 ? 0 : Integer.parseInt(part);
    }

    /** Lays the rows out again; true when the lines shown changed. */
    public boolean relayout() {
        DataNode[] shown = getRows();
        // The lines are rebuilt only where their count or a line's text differs; the pane's
        // components are taken as those lines, one JLabel per shown row, in order.
        boolean changed = shown.length != getComponentCount();
        for (int i = 0; !changed && i < shown.length; i++) {
            changed = !lineOf(shown[i]).equals(((JLabel) getComponent(i)).getText());
        }
        if (changed) {
            removeAll();
            for (int i = 0; i < shown.length; i++) {
                JLabel line = new JLabel(lineOf(shown[i]));
                // Indents 16 pixels per level below the first: depth 1 gives 0, depth 3 gives 32;
                // depth 0 also gives 0.
                line.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 16 * Math.max(0, shown[i].getDepth() - 1), 0, 0));
                add(line);
            }
        }
        // Each line knows its row, and shows whether the row is selected.
        selectedRows.retainAll(java.util.Arrays.asList(shown));
        // Runs even when nothing was rebuilt, so each line carries its current row; only selected
        // lines are opaque, so only they show the selection color.
        for (int i = 0; i < shown.length; i++) {
            JLabel line = (JLabel) getComponent(i);
            line.putClientProperty(DataNode.class, shown[i]);
            line.setOpaque(selectedRows.contains(shown[i]));
            line.setBackground(javax.swing.UIManager.getColor("List.selectionBackground"));
        }
        revalidate();
        repaint();
        return changed;
    }

    /** Lays the rows out again, and has their controls shown again in their new order. */
    public void refreshLayout() {
        relayout();
        if (itemListener != null) {
            itemListener.refreshItems();
        }
    }

    private static String lineOf(DataNode row) {
        // A nickname, where set, takes the place of the numbered path: path "2.1" with text "Pay"
        // gives "2.1. Pay".
        String number = row.getNickname2() != null ? row.getNickname2() : row.getPath() + ".";
        return number + " " + (row.getName2() == null ? "" : row.getName2());
    }

    /** The editors this pane is one of; null where it stands alone. */
    private DescriptionContext context;

    /** The root the pane's rows hang from. */
    private DataNode root;

    /** Where the rows' controls are kept for finding, ordering and selecting them. */
    private RowLayout rowLayout;

    void setContext(DescriptionContext context) {
        this.context = context;
        // Only a pane other than the context's main pane registers as the other pane.
        if (context != null && context.getPane() != this) {
            context.getContainerShape().setOtherPane(this);
        }
    }

    public DescriptionContext getContext() {
        return context;
    }

    /** Sets the root the pane's rows hang from. */
    void setRoot(DefaultConnector root) {
        this.root = root;
        // The row layout is given the same root.
        getRowLayout().setModel(root);
    }

    /** The key of the rows' root, which a copy of rows names as where it was taken (ClipboardSelection). */
    public String getSourceKey() {
        // Null before setRoot.
        return root == null ? null : root.getKey();
    }

    /** What the rows' texts refer to: the use case's project (setRenderContext). */
    public SourceType getSourceData() {
        return getSourceType();
    }

    public SourceType getSourceType() {
        // A new SourceType each call; its repository is null until a render context is set.
        return new SourceType(renderContext == null ? null : renderContext.getRepository());
    }

    /** Where the rows' texts are shown: the repository their references are looked up in. */
    private RenderContext2 renderContext;

    void setRenderContext(RenderContext2 renderContext) {
        this.renderContext = renderContext;
        // settings is kept equal to renderContext when set through here.
        this.settings = renderContext;
    }

    public RenderContext2 getRenderContext() {
        return renderContext;
    }

    /** The font the rows' texts are written in. */
    public java.awt.Font getStyles() {
        return getFont();
    }

    /** Where the rows' texts start in the pane. */
    public int getLeft() {
        return getInsets().left;
    }

    public int getTop() {
        return getInsets().top;
    }

    /** Holds the parts of rows' controls made by a paste until the panel that shows controls takes them. */
    private final JPanel headerPanel = new JPanel();

    private final JPanel footerPanel = new JPanel();

    public JPanel getHeaderPanel() {
        return headerPanel;
    }

    public JPanel getFooterPanel() {
        return footerPanel;
    }

    /** Makes the controls of a new row; attached, it is shown among the pane's rows. */
    public InlineEditorControls createEditor(DataNode node, boolean attached) {
        // Unattached, the row still gets registered controls and a place in the layout, but
        // getRows does not show it.
        if (attached) {
            attach(node);
        }
        return createControls(node);
    }

    /** Where the controls of new rows are shown: the panel told of the pane's rows. */
    ControlContainer getControlHost() {
        // A new host each call; addControl does not register the controls, it only tells the item
        // listener and lays out again.
        return new ControlContainer() {
            public void addControl(InlineEditorControls controls) {
                if (itemListener != null) {
                    itemListener.addItem(controls);
                }
                refreshLayout();
            }
        };
    }

    /** Draws a row's controls again once their texts were set. */
    public RowPainter getPainter() {
        return new RowPainter();
    }

    /** The layout that keeps the controls of the pane's rows (RowLayout.findRow, the selection of rows). */
    public RowLayout getRowLayout() {
        if (rowLayout == null) {
            // Made on first use; createControls and setRoot both reach it through here.
            rowLayout = new RowLayout(this, this, false, null, null, null, null, null);
        }
        return rowLayout;
    }

    /** A range of rows was selected or let go: the rows are drawn again. */
    public void selectionChanged() {
        revalidate();
        repaint();
    }

    /** The state the pane shares with the other editors of its use case; its own where it stands alone. */
    public ContainerShape2 getContainerShape() {
        // A pane in a context always uses the shared state; ownContainer is made only for a pane
        // that stands alone.
        if (context != null) {
            return context.getContainerShape();
        }
        if (ownContainer == null) {
            ownContainer = new ContainerShape2(this);
        }
        return ownContainer;
    }

    /** The state of a pane that stands alone. */
    private ContainerShape2 ownContainer;

    /** Whether the pane stands alone or is the main pane of its editors. */
    public boolean isStandalone() {
        return context == null || context.getPane() == this;
    }

    /** The rows as the pane shows them. */
    public DescriptionView getModelView() {
        return new DescriptionView(this);
    }

    /** The component the rows are drawn in. */
    public JPanel getCanvas() {
        return this;
    }

    /** Whether rows are selected that a cut can take: the pane's rows may be changed. */
    public boolean canCut() {
        // The range comes from the row layout, not from the lines clicked in selectedRows.
        return editingAllowed && getRowLayout().hasSelectionRange();
    }

    public ShapeEngine getEngine() {
        return new ShapeEngine(this);
    }

    public EditHistory getEditHistory() {
        return new EditHistory(undoStack);
    }

    public ShapeUpdater getShapeUpdater() {
        return new ShapeUpdater(this);
    }

    /** Where the rows' buttons are shown: the panel that holds the parts of new rows' controls. */
    public JPanel getLayer() {
        return footerPanel;
    }

    /** Gives the focus to the component of the row's controls (its editor where none is named). */
    public void focusShape(InlineEditorControls shape, javax.swing.JComponent component, boolean scroll) {
        javax.swing.JComponent target = component != null ? component : shape.editor;
        target.requestFocusInWindow();
        if (scroll) {
            target.scrollRectToVisible(new java.awt.Rectangle(0, 0, target.getWidth(), target.getHeight()));
        }
    }

    /** Takes the controls out of the pane: they are found no more and the panel that shows them drops them. */
    void dropControls(InlineEditorControls controls) {
        // Unregistered first, then out of the layout, then the item listener is told.
        editorRegistry.unregister(controls);
        getRowLayout().removeRow(controls);
        if (itemListener != null) {
            itemListener.removeItem(controls);
        }
    }

    /** Where the rows' button bars go when their controls are put back (the layer). */
    public JPanel getViewContext() {
        return footerPanel;
    }

    RowViewManager getViewManager() {
        return new RowViewManager(this);
    }

    /** Finds the controls again and has the panel that shows controls show them. */
    void showControls(InlineEditorControls controls) {
        // Registers only where the row has no controls yet, so a row never gets two entries.
        if (editorRegistry.findEditor(controls.stateMachine) == null) {
            editorRegistry.register(controls);
        }
        // Removed before being added again, so controls already in the layout are not added twice.
        getRowLayout().removeRow(controls);
        getRowLayout().addRow(controls);
        if (itemListener != null) {
            itemListener.addItem(controls);
        }
    }

    /** The component the pane's dialogs are shown over: the pane. */
    public java.awt.Component getComponent() {
        return this;
    }

    /** The rows selected by clicking their lines, in the order they were selected. */
    private final List<DataNode> selectedRows = new ArrayList<DataNode>();

    /** The row the last click on a line chose, from which a shift-click selects. */
    private DataNode anchorRow;

    /** The controls of the row the pane's menu acts on, and their component (ElementPopupMenu). */
    InlineEditorControls selection;

    javax.swing.JComponent view;

    /**
     * A click on a row's line selects the row (with shift, the rows from the last one chosen to it);
     * a right click on a row that is not selected selects it alone, then shows the menu of the
     * selected rows (popupMenu).
     */
    private void clicked(java.awt.event.MouseEvent e) {
        // Only a click on a line that carries a row acts; clicks beside the lines do nothing.
        java.awt.Component line = getComponentAt(e.getPoint());
        DataNode row = line instanceof JLabel ? (DataNode) ((JLabel) line).getClientProperty(DataNode.class) : null;
        if (row == null) {
            return;
        }
        if (e.isPopupTrigger()) {
            // A right click on a selected row keeps the whole selection for the menu.
            if (!selectedRows.contains(row)) {
                selectRows(row, row);
            }
            InlineEditorControls controls = editorRegistry.findEditor(row);
            // The menu shows only where the row has controls.
            if (controls != null) {
                selection = controls;
                view = controls.editor;
                popupMenu().show(this, e.getX(), e.getY());
            }
        } else if (e.isShiftDown() && anchorRow != null) {
            selectRows(anchorRow, row);
        } else {
            selectRows(row, row);
        }
    }

    /** Selects the rows shown from one row to the other, both included; the first is the anchor. */
    void selectRows(DataNode from, DataNode to) {
        anchorRow = from;
        List<DataNode> shown = java.util.Arrays.asList(getRows());
        // Either order works: from at 5 and to at 2 select rows 2 to 5. Where a row is not shown
        // its index is -1, nothing is selected, but the anchor is still set.
        int first = Math.min(shown.indexOf(from), shown.indexOf(to));
        int last = Math.max(shown.indexOf(from), shown.indexOf(to));
        selectedRows.clear();
        for (int i = Math.max(0, first); first >= 0 && i <= last; i++) {
            selectedRows.add(shown.get(i));
        }
        // relayout paints the new highlight on the lines.
        relayout();
        selectionChanged();
    }

    /**
     * The menu of the selected rows: Copy; where the rows may be changed, Cut and Delete (the
     * flow-of-events editor's own commands on its rows, as its mouse listener offers them), and
     * where rows were copied, Paste (PasteAction) at the row clicked.
     */
    ElementPopupMenu popupMenu() {
        ElementPopupMenu menu = new ElementPopupMenu(this);
        Localizer localizer = Localizer.getInstance();
        javax.swing.JMenuItem item = new javax.swing.JMenuItem(localizer.translate("Copy"));
        item.setIcon(IconLoader.load("icons/toolbar/Copy.png"));
        item.addActionListener(new OpenRelatedActionListener(menu));
        menu.add(item);
        // Cut and Delete only where editing is allowed; Paste also only where a copy exists when
        // the menu is built.
        if (isEditingAllowed()) {
            item = new javax.swing.JMenuItem(localizer.translate("Cut"));
            item.setIcon(IconLoader.load("icons/toolbar/Cut.png"));
            item.addActionListener(new OpenDiagramActionListener(menu));
            menu.add(item);
            item = new javax.swing.JMenuItem(localizer.translate("Delete"));
            item.setIcon(IconLoader.load("icons/toolbar/Delete.png"));
            item.addActionListener(new OpenDocumentActionListener(menu));
            menu.add(item);
            if (ChangeRecorder.getClipboardSelection() != null) {
                item = new javax.swing.JMenuItem(localizer.translate("Paste"));
                item.setIcon(IconLoader.load("icons/toolbar/Paste.png"));
                item.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        // Pastes at the controls and component the right click chose.
                        new PasteAction(DescriptionPane.this).pasteWithoutKey(selection, view);
                    }
                });
                menu.add(item);
            }
        }
        return menu;
    }

    /**
     * The copy of the selected rows, whole (their step text, header and footer), top to bottom;
     * null where none are selected.
     */
    public ClipboardSelection getSelectedRowsCopy() {
        List<DataNode> shown = java.util.Arrays.asList(getRows());
        List<ClipboardEntry> entries = new ArrayList<ClipboardEntry>();
        int first = -1;
        int last = -1;
        // Walks the shown rows top to bottom, so entries follow screen order, not the order of
        // selecting; selected rows without controls are skipped.
        for (int i = 0; i < shown.size(); i++) {
            InlineEditorControls controls = selectedRows.contains(shown.get(i)) ? editorRegistry.findEditor(shown.get(i)) : null;
            if (controls != null) {
                entries.add(new ClipboardEntry(controls));
                first = first < 0 ? i : first;
                last = i;
            }
        }
        if (entries.isEmpty()) {
            return null;
        }
        // The range spans the first to the last selected shown index, columns 0 to 2, so every
        // part of each row; rows 1 and 4 selected give rows 1 to 4 with two entries.
        SelectionPoint from = new SelectionPoint();
        from.row = first;
        from.column = 0;
        SelectionPoint to = new SelectionPoint();
        to.row = last;
        to.column = 2;
        return new ClipboardSelection(getSourceKey(), getSourceType(), entries.toArray(new ClipboardEntry[entries.size()]),
                new SelectionRange(true, from, to, getRowLayout()));
    }

    /** The editor the pane belongs to (Use Case Details: its use case); null where none is given. */
    DetailsEditor editor;

    /**
     * A right click in a row's text with text selected offers Add "term" to Glossary where the
     * edition has the glossary (ProductFeatures.glossaryEnabled) and the pane belongs to an editor.
     */
    private void textMenu(java.awt.event.MouseEvent e, InlineEditorControls controls) {
        // Acts only on a popup trigger, in an editable text, with an editor and the glossary
        // enabled.
        if (!e.isPopupTrigger() || editor == null || !controls.editor.isEditable() || !ProductFeatures.glossaryEnabled) {
            return;
        }
        String text = controls.editor.getSelectedText();
        // A null or all-blank selection offers nothing.
        String term = text == null ? "" : text.trim();
        if (term.length() == 0) {
            return;
        }
        selection = controls;
        view = controls.editor;
        ElementPopupMenu menu = new ElementPopupMenu(this);
        javax.swing.JMenuItem item = new javax.swing.JMenuItem(
                Localizer.getInstance().translate("Add \"{0}\" to Glossary", term));
        item.addActionListener(new GlossaryActionListener(menu, term));
        menu.add(item);
        menu.show(controls.editor, e.getX(), e.getY());
    }

    // ---- the rows' texts as their mouse listener (v.DescriptionPaneMouseListener) asks ----

    /** The commands of a row's text menu; null where the pane belongs to no Use Case Details. */
    public DescriptionActions actions;
    /** The rows, as the texts' menu asks about them. */
    public final DescriptionRows modelTree = new DescriptionRows(this);
    public final HoverTracker hoverTracker = new HoverTracker();
    public final EditTracker editTracker = new EditTracker();
    public final DescriptionController docController = new DescriptionController(this);
    /** Whether the rows may be changed (isEditingAllowed). */
    public boolean editable;
    /** Where the rows' texts are shown (the render context). */
    public RenderContext2 settings;
    /** The row (a DataNode) whose text the last menu is for. */
    public Object node;
    /** The activity diagram the flow is written to; null where the pane has none (the extensions). */
    public FlowDiagrams activityDiagrams;
    /** The sequence diagram the flow is written to (SequenceFlowDiagrams); null where the pane has none. */
    public FlowDiagrams sequenceDiagrams;

    /** The rows selected by clicks on their lines. */
    List<DataNode> getSelectedRows() {
        return selectedRows;
    }

    /** The menu acts on the controls' row and the component clicked. */
    public void bindEditor(InlineEditorControls controls, java.awt.Component component) {
        selection = controls;
        // A component that is not a JComponent falls back to the row's editor.
        view = component instanceof javax.swing.JComponent ? (javax.swing.JComponent) component : controls.editor;
        node = controls.stateMachine;
    }

    public boolean isWritable() {
        return isEditingAllowed();
    }

    public static v.DiagramLink findActivityDiagramLink(DescriptionPane pane, JTextArea textArea, Diagram2 diagram) {
        // Null where the pane has no activity diagrams.
        return pane.activityDiagrams == null ? null : pane.activityDiagrams.link(pane, textArea, diagram);
    }

    public static v.DiagramLink findSequenceDiagramLink(DescriptionPane pane, JTextArea textArea, Diagram2 diagram) {
        return pane.sequenceDiagrams == null ? null : pane.sequenceDiagrams.link(pane, textArea, diagram);
    }

    /** Copy of the selected rows (OpenRelatedAction). */
    public void copyRows() {
        new OpenRelatedAction(this).performAction(selection, view);
    }

    /** Cut of the selected rows (CutAction2). */
    public void cutRows() {
        new CutAction2(this).performAction(selection, view);
    }

    /** Delete of the selected rows, asked first (OpenDocumentAction). */
    public void deleteRows() {
        new OpenDocumentAction(this).performAction(selection, view);
    }

    /** Paste of the rows copied or cut, at the row the menu is on (PasteAction); nothing where none were. */
    public void pasteRows() {
        // Does nothing where nothing was copied or cut.
        if (ChangeRecorder.getClipboardSelection() != null) {
            new PasteAction(this).pasteWithoutKey(selection, view);
        }
    }

    /** A Glossary element of the term next to the use case (GlossaryActionListener). */
    public void addToGlossary(String term) {
        // The listener is run directly with a null event.
        new GlossaryActionListener(new ElementPopupMenu(this), term).actionPerformed(null);
    }

    /** For the text of a "jump to" row whose target is found, Jump to: N; else null. */
    public javax.swing.JMenuItem jumpItem(JTextArea textArea) {
        DataNode row = modelTree.nodeFor(textArea);
        // Only rows of category JUMP have a target; a target without controls also gives null.
        JumpTarget jump = row == null || row.getCategory() != JumpIndex.JUMP ? null : jumpIndex.findTarget(row);
        if (jump == null || jump.getEditor() == null) {
            return null;
        }
        InlineEditorControls target = jump.getEditor();
        javax.swing.JMenuItem item = new javax.swing.JMenuItem(
                Localizer.getInstance().localize("Jump to: {0}", target.stateMachine.getPath()));
        item.addActionListener(new GoToListener(target, target.editor, this));
        return item;
    }

    /** Opens Use Case Details of the use case over the main window. */
    public static void openDetails(ModelElement2 useCase) {
        UseCaseDetails.open(AppContext.getInstance().getMainFrame(), useCase);
    }

    /** The rows the pane shows, found by their nodes. */
    public PaneShapes getShapeRegistry() {
        return new PaneShapes(this);
    }
}
