/*
 * Pastes the clipboard's copied rows into an inline-edited description table, either into the rows
 * the user has selected or as new rows placed around the row being edited. performPaste checks the
 * clipboard and the target, picks the target row and column, and checks that the copied columns
 * fit. When there is a container shape, it first runs pasteInto with a session-backed layout and
 * stops if the session turns invalid. It then pastes for real with undo suspended and records a
 * single PasteEdit. pasteInto picks the parent and placement mode, pasteRecursive walks the copied
 * tree depth first, and the static helpers flatten and match copied rows against selected ones.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;

public class PasteAction extends ActionBase2 {
    public PasteAction(DescriptionPane descpane) {
        super(descpane);
    }

    /** A paste of an action set (ActionSetFactory), bound to no pane: it pastes nothing. */
    public PasteAction() {
        this((DescriptionPane) null);
    }

    @Override
    public boolean isPasteEnabled(InlineEditorControls paste, JComponent intoComponent, DescriptionPane discardPane) {
        // Enabled whenever the clipboard holds a selection; the controls, component and pane
        // arguments are not consulted.
        return ChangeRecorder.getClipboardSelection() != null;
    }

    @Override
    public boolean pasteWithoutKey(InlineEditorControls paste, JComponent intoComponent) {
        // A key-less paste is the same as a keyed one with a null event.
        return performPaste(paste, intoComponent, (KeyEvent) null);
    }

    @Override
    public boolean performPaste(InlineEditorControls paste, JComponent intoComponent, KeyEvent e) {
        // When the action cannot run, true is returned, so the paste counts as handled even though
        // nothing changes.
        if (!canPerform()) {
            return true;
        }
        // Null controls or an empty clipboard return false, reporting that nothing was pasted.
        if (paste == null) {
            return false;
        }
        ClipboardSelection clipboardSelection = ChangeRecorder.getClipboardSelection();
        if (clipboardSelection == null) {
            return false;
        }
        // A decision step that already has a target takes no pasted rows, and the paste is
        // reported as handled.
        if ((paste.node.getElement() instanceof DecisionStep)
                && ((DecisionStep) paste.node.getElement()).getTarget() != null) {
            return true;
        }
        // Clipboard content that parses to no rows gives false.
        PasteTarget[] pasteTargetArr = PasteTarget.parse(clipboardSelection.content);
        if (pasteTargetArr == null || pasteTargetArr.length == 0) {
            return false;
        }
        ContainerShape2 containerShape = getPane().getContainerShape();
        InlineEditorControls targetControls = paste;
        JComponent targetComponent = intoComponent;
        // When rows are selected in the pane, the paste goes into them: the first selected row
        // becomes the target, and the selected column picks which of its three fields receives the
        // paste.
        ClipboardSelection pasteSelection = getEditSupport().getPasteSelection(getPane());
        PasteTarget[] matchedTargets = null;
        if (pasteSelection != null) {
            PasteTarget[] selectedTargets = PasteTarget.parse(pasteSelection.content);
            // The last argument is true when there is no description pane to send nested rows to,
            // or when nested rows are copied onto a row that is not nested; then nested rows are
            // matched too, instead of being skipped with their subtrees.
            matchedTargets = matchPasteTargets(clipboardSelection, pasteTargetArr, pasteSelection, selectedTargets,
                    containerShape == null || containerShape.getDescriptionPane() == null
                            || (clipboardSelection.includesNested && !selectedTargets[0].entry.controls.node.isNested()));
            targetControls = selectedTargets[0].entry.controls;
            if (pasteSelection.firstColumn) {
                targetComponent = targetControls.firstField;
            } else if (pasteSelection.secondColumn) {
                targetComponent = targetControls.secondField;
            } else if (pasteSelection.thirdColumn) {
                targetComponent = targetControls.thirdField;
            }
        }
        // The same rule for the chosen row: true keeps nested rows in this pane instead of sending
        // them to the container's description pane.
        boolean keepSameDiagram = containerShape == null || containerShape.getDescriptionPane() == null
                || (clipboardSelection.includesNested && !targetControls.node.isNested());
        int rowIndex = -1;
        boolean handled = false;
        ColumnRange copyRange = clipboardSelection.getColumnRange();
        int columnStart = copyRange.start;
        int columnCount = copyRange.count;
        int targetStart = -1;
        int availableColumns;
        // With matched rows, the column window is the selected one. Otherwise the focused field
        // fixes it: the first field (or the primary editor or renderer) starts at column 0 with 3
        // columns, the second field at 1 with 2, and the third at 2 with 1. Any other component
        // leaves no room.
        if (matchedTargets != null) {
            ColumnRange targetRange = pasteSelection.getColumnRange();
            targetStart = targetRange.start;
            availableColumns = targetRange.count;
        } else if (targetControls.firstField == targetComponent
                || targetControls.editorPanel.getPrimaryEditor() == targetComponent
                || targetControls.editorPanel.getPrimaryRenderer() == targetComponent) {
            availableColumns = 3;
            if (targetStart == -1) {
                targetStart = 0;
            }
        } else if (targetControls.secondField == targetComponent) {
            availableColumns = 2;
            if (targetStart == -1) {
                targetStart = 1;
            }
        } else if (targetControls.thirdField == targetComponent) {
            availableColumns = 1;
            if (targetStart == -1) {
                targetStart = 2;
            }
        } else {
            availableColumns = 0;
        }
        // Example: copying 2 columns while the third field has focus gives 2 > 1, so a message is
        // shown and the paste ends as handled with nothing changed.
        if (columnCount > availableColumns) {
            DialogUtil.showMessage(getParentComponent(),
                    Localizer.getInstance().translate("No enough column(s) to paste the {0} columns contents.",
                            String.valueOf(columnCount)),
                    Localizer.getInstance().translate("Paste"), 0);
            return true;
        }
        // Trial run: pasteInto runs with a layout built on the container's session, which is first
        // set valid. If the session comes back invalid, the paste stops and is reported as
        // handled. The panes gathered in this run are discarded.
        if (containerShape != null) {
            SessionModel session = containerShape.getSession();
            session.setValid(true);
            pasteInto(TableRowLayout.create(columnStart, targetStart, columnCount, clipboardSelection.source, getPane(),
                    session), pasteTargetArr, targetControls, targetComponent, matchedTargets, keepSameDiagram,
                    containerShape, new ArrayList());
            if (!session.isValid()) {
                return true;
            }
        }
        UndoSupport undoSupport = getUndoSupport();
        // Undo recording is suspended during the real paste; after it resumes, a single PasteEdit
        // carrying the layout's undo and redo states is added.
        Object state = undoSupport.suspend();
        try {
            TableRowLayout layout = TableRowLayout.create(columnStart, targetStart, columnCount,
                    clipboardSelection.source, getPane());
            Collection panes = new ArrayList<>();
            pasteInto(layout, pasteTargetArr, targetControls, targetComponent, matchedTargets, keepSameDiagram,
                    containerShape, panes);
            LayoutConstraint[] layoutConstraintArr = null;
            // Marks the session valid and committed, and collects its layout constraints for the
            // edit.
            if (containerShape != null) {
                SessionModel session = containerShape.getSession();
                session.setValid(true);
                session.setCommitted(true);
                layoutConstraintArr = session.collectConstraints(containerShape);
            }
            // Every pane that received rows, as gathered by pasteInto and pasteRecursive, is
            // rebuilt and laid out again.
            for (DescriptionPane descriptionPane : (Collection<DescriptionPane>) panes) {
                descriptionPane.getModelView().rebuild();
                descriptionPane.getCanvas().doLayout();
            }
            undoSupport.resume(state);
            InlineEditorControls focusControls = layout.getFocusControls();
            JComponent focusComponent = layout.getFocusComponent();
            JComponent[] focusComponents = layout.getFocusComponents();
            if (focusControls != null) {
                focusEditor(focusControls, focusComponent, focusComponents, true);
            }
            CreatedElement[] createdElements = layout.getCreatedElements();
            // The edit keeps the controls and component the paste was called with, not the ones it
            // was redirected to, together with the created elements and the focus data.
            undoSupport.addEdit(new PasteEdit(this, layout.getUndoState(), layout.getRedoState(), paste, intoComponent,
                    createdElements, focusControls, focusComponent, focusComponents, layoutConstraintArr, getPane()));
        } finally {
            // The finally block resumes undo even when the paste throws.
            undoSupport.resume(state);
        }
        return true;
    }

    /**
     * Prepares the layout and decides where the first new row goes, then hands the copied rows to
     * pasteRecursive. With matched rows the layout registers them as roots; otherwise it collects
     * the nodes from the edited row's controls. It returns at once when there are no copied rows.
     */
    private void pasteInto(TableRowLayout layout, PasteTarget[] targets, InlineEditorControls paste,
            JComponent component, PasteTarget[] rootTargets, boolean keepSameDiagram,
            ContainerShape2 topContainerShape, Collection collection) {
        if (targets == null || targets.length == 0) {
            return;
        }
        if (rootTargets != null) {
            layout.registerRoots(rootTargets);
        } else {
            layout.collectNodes(paste);
        }
        DescriptionPane pane = getPane();
        collection.add(pane);
        // Nested rows stay in this pane when the pane is standalone or the container has no
        // description pane.
        boolean sameDiagram = pane.isStandalone() || topContainerShape == null
                || topContainerShape.getDescriptionPane() == null;
        NodeTarget cell = layout.newCell(paste);
        DataNode rootNode = layout.transform(cell.node);
        boolean editColumn1 = false;
        // Without matched rows, pasting with the caret at the very start of a non-empty first
        // field puts the first new row before the current row instead of after it; pasteRecursive
        // does this by decrementing the insert index.
        if (rootTargets == null && paste.firstField == component && paste.firstField.getCaretPosition() == 0
                && paste.firstField.getText() != null && paste.firstField.getText().length() > 0) {
            editColumn1 = true;
            layout.clear();
        }
        boolean asChild = false;
        boolean connectedToLastCell = false;
        DataNode parentNode;
        // A nested row that receives non-nested copies takes them as children; otherwise they go
        // beside the row, under its parent.
        if (rootNode.isNested() && !targets[0].entry.node.isNested()) {
            parentNode = rootNode;
        } else {
            parentNode = rootNode.getParent();
            // Row kinds 1 to 5 and 7 may change placement. If the focused component's side
            // (secondary editor or not) differs from the active side, a connected editor is looked
            // up. If one is found while the secondary side is inactive, the paste moves to that
            // editor's row and goes before it. Otherwise, new rows are not inserted under a
            // parent. In the remaining cases rows go in as children at index 0, unless editColumn1
            // holds and the kind is neither 2 nor 3, which keeps sibling placement.
            switch (rootNode.getKind()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7: {
                    boolean inSecondary = component == paste.editorPanel.getSecondaryEditors().getFirst()
                            || component == paste.editorPanel.getSecondaryEditors().getSecond()
                            || component == paste.editorPanel.getSecondaryEditors().getThird();
                    if (inSecondary && !paste.editorPanel.isSecondaryActive()
                            || !inSecondary && paste.editorPanel.isSecondaryActive()) {
                        ConnectionPoint point = getEditSupport().findConnectedEditor(paste, component, true,
                                inSecondary);
                        if (point != null && !paste.editorPanel.isSecondaryActive()) {
                            paste = point.controls;
                            JComponent pointComponent = point.component;
                            cell = layout.newCell(paste);
                            rootNode = layout.transform(cell.node);
                            parentNode = rootNode.getParent();
                            editColumn1 = true;
                            asChild = false;
                            layout.clear();
                            break;
                        }
                        connectedToLastCell = true;
                        editColumn1 = false;
                        asChild = false;
                        layout.clear();
                        break;
                    }
                    if (editColumn1 && rootNode.getKind() != 2 && rootNode.getKind() != 3) {
                        break;
                    }
                    parentNode = rootNode;
                    asChild = true;
                    layout.clear();
                    break;
                }
                default:
                    break;
            }
        }
        pasteRecursive(targets, parentNode, cell, paste, editColumn1, asChild, connectedToLastCell, rootTargets, 0,
                layout, pane, topContainerShape, collection, sameDiagram, keepSameDiagram);
        // After all rows are placed, the layout rearranges nodes relative to the root row and any
        // matched rows.
        layout.rearrangeNodes(rootTargets, rootNode);
    }

    /**
     * Places one level of copied rows and recurses into each row's children. It returns the index
     * of the next unused matched row, so matched rows are used up in depth-first order across all
     * levels. node is the cell the next row follows, and parentNode is where new rows are
     * inserted.
     */
    private int pasteRecursive(PasteTarget[] targets, DataNode parentNode, NodeTarget node,
            InlineEditorControls paste, boolean editColumn1, boolean asChild, boolean connectedToLastCell,
            PasteTarget[] rootTargets, int index1, TableRowLayout layout, DescriptionPane pane,
            ContainerShape2 topContainerShape, Collection collection, boolean sameDiagram,
            boolean inPlaceDescription) {
        // label waiting to be placed after the following cell
        ConnectorLabel connectorLabel = null;
        int count = targets == null ? 0 : targets.length;
        for (int i = 0; i < count; i++) {
            PasteTarget pasteTarget = targets[i];
            DescriptionPane descriptionPane;
            // Nested rows use this pane when the paste stays in one diagram, otherwise the
            // container's description pane. Once inPlaceDescription is set true, it stays true for
            // the rest of this level and for the levels below.
            if (pasteTarget.entry.node.isNested()) {
                if (sameDiagram) {
                    inPlaceDescription = true;
                }
                if (inPlaceDescription) {
                    descriptionPane = pane;
                } else {
                    descriptionPane = topContainerShape.getDescriptionPane();
                }
            } else {
                descriptionPane = pane;
            }
            if (!collection.contains(descriptionPane)) {
                collection.add(descriptionPane);
            }
            DataNode dataNode = node.node;
            NodeTarget newCell;
            ConnectorLabel applyValue;
            // While matched rows remain and their nesting agrees with the copied row, the copied
            // row overwrites the next selected row instead of creating a new one.
            if (rootTargets != null && index1 < rootTargets.length
                    && rootTargets[index1].entry.node.isNested() == pasteTarget.entry.node.isNested()) {
                PasteTarget rootTarget = rootTargets[index1];
                boolean notFirstRoot;
                if (index1 == 0) {
                    notFirstRoot = false;
                    // The first matched row fixes parentNode as its own parent for the rows that
                    // follow.
                    parentNode = layout.transform(rootTarget.entry.node.getParent());
                } else {
                    notFirstRoot = true;
                }
                index1++;
                newCell = layout.newCell(rootTarget.entry.controls);
                layout.addCellEntry(newCell, descriptionPane);
                applyValue = layout.applyValue(pasteTarget.entry, newCell, descriptionPane);
                // A later matched row under a different parent is moved under parentNode, but only
                // when the layout starts at row 0 and column 0. It goes just after the last
                // matched row already under parentNode, or at the end if there is none.
                if (notFirstRoot && layout.startRow == 0 && layout.startColumn == 0
                        && newCell.node.getParent() != parentNode) {
                    int insertIndex = parentNode.getChildCount();
                    for (int length = rootTargets.length - 1; length >= 0; length--) {
                        if (rootTargets[length].entry.node.getParent() == parentNode) {
                            insertIndex = parentNode.indexOf(rootTargets[length].entry.node) + 1;
                            break;
                        }
                    }
                    DataNode.insert(parentNode, newCell.node, insertIndex, true);
                }
            } else {
                boolean reuseCell = false;
                // Only the first top-level row can reuse the edited row, since recursion passes
                // null controls. Reuse also needs kind 0, no choice selected and all three fields
                // empty. Pasting a non-nested copy into a nested row, or pasting before the row,
                // rules it out.
                if (paste != null && i == 0) {
                    String text = paste.firstField.getText();
                    String text2 = paste.secondField.getText();
                    String text3 = paste.thirdField.getText();
                    reuseCell = dataNode.getKind() == 0
                            && (paste.getChoiceBox() == null || paste.getChoiceBox().getSelectedItem() == null)
                            && (text == null || text.length() == 0) && (text2 == null || text2.length() == 0)
                            && (text3 == null || text3.length() == 0);
                    if (reuseCell) {
                        if (paste.node.isNested() && !pasteTarget.entry.node.isNested()) {
                            reuseCell = false;
                        }
                        if (editColumn1) {
                            reuseCell = false;
                        }
                    }
                }
                if (reuseCell) {
                    newCell = node;
                    layout.addCellEntry(newCell, descriptionPane);
                    applyValue = layout.applyValue(pasteTarget.entry, newCell, descriptionPane);
                } else {
                    ConnectorSpec spec;
                    // Nested rows sent to the container's pane get a nested connector; every other
                    // row gets a plain one.
                    if (!inPlaceDescription && pasteTarget.entry.node.isNested()) {
                        spec = createNestedConnector(dataNode);
                    } else {
                        spec = createConnector(dataNode, true);
                    }
                    newCell = layout.addNode(spec, descriptionPane);
                    applyValue = layout.applyValue(pasteTarget.entry, newCell, descriptionPane);
                    // The new cell goes right after the previous cell when that cell shares
                    // parentNode, at index 0 for the first row pasted as a child, and otherwise at
                    // the end. Example: previous cell at index 4 gives index 5; for the first row
                    // of a paste before the row, it gives 4. With connectedToLastCell set, nothing
                    // is inserted here.
                    if (!connectedToLastCell) {
                        if (node.node.getParent() == parentNode) {
                            int insertIndex = parentNode.indexOf(node.node) + 1;
                            if (editColumn1 && i == 0) {
                                insertIndex--;
                            }
                            DataNode.insert(parentNode, newCell.node, insertIndex, true);
                        } else if (asChild && i == 0) {
                            DataNode.insert(parentNode, newCell.node, 0, true);
                        } else {
                            DataNode.insert(parentNode, newCell.node, parentNode.getChildCount(), true);
                        }
                    }
                }
            }
            // Children go under the new cell with no controls and all flags cleared, so they never
            // reuse a cell or change placement mode; the returned index carries the count of used
            // matched rows back up.
            index1 = pasteRecursive(pasteTarget.getChildren(), newCell.node, newCell, null, false, false, false,
                    rootTargets, index1, layout, descriptionPane, topContainerShape, collection, sameDiagram,
                    inPlaceDescription);
            node = newCell;
            DataNode pastedNode = newCell.node;
            // A row without label text takes over a label deferred by the previous row.
            boolean hasText = applyValue != null && applyValue.text != null && applyValue.text.length() > 0;
            if (!hasText && connectorLabel != null) {
                applyValue = connectorLabel;
                connectorLabel = null;
                hasText = true;
            }
            if (hasText) {
                boolean deferLabel = false;
                // A label is deferred when the next copied row has entry kind 2 or 3, so it lands
                // after that row instead. Example: rows A with a label and B of kind 2 without one
                // give A, then B, then A's label.
                if (i < count - 1) {
                    int kind = targets[i + 1].entry.kind;
                    if (kind == 2 || kind == 3) {
                        deferLabel = true;
                    }
                }
                if (deferLabel) {
                    connectorLabel = applyValue;
                } else {
                    ConnectorSpec labelSpec;
                    if (!inPlaceDescription && pasteTarget.entry.node.isNested()) {
                        labelSpec = createNestedConnector(pastedNode);
                    } else {
                        labelSpec = createConnector(pastedNode, true);
                    }
                    // The label becomes its own row, inserted right after the current cell, or at
                    // the end of parentNode if the cell sits elsewhere; later rows then follow the
                    // label.
                    NodeTarget labelCell = layout.addNode(labelSpec, descriptionPane);
                    layout.applyLabelText(applyValue, pasteTarget.entry, labelCell, descriptionPane);
                    if (node.node.getParent() == parentNode) {
                        int insertIndex = parentNode.indexOf(node.node) + 1;
                        DataNode.insert(parentNode, labelCell.node, insertIndex, true);
                    } else {
                        DataNode.insert(parentNode, labelCell.node, parentNode.getChildCount(), true);
                    }
                    node = labelCell;
                    DataNode labelNode = labelCell.node;
                }
            }
        }
        return index1;
    }

    /**
     * The rows of a cut (CutAction2), each once: the first for each node, in input order; null input
     * gives an empty array.
     */
    static SelectionEntry[] removeDuplicates(SelectionEntry[] entries) {
        // The cast relies on array covariance; copying back into a SelectionEntry[] works because
        // every kept term came from the input array.
        PasteTerm[] terms = removeDuplicates((PasteTerm[]) entries);
        SelectionEntry[] result = new SelectionEntry[terms.length];
        System.arraycopy(terms, 0, result, 0, terms.length);
        return result;
    }

    /**
     * Keeps the first term for each key, compared by equals, in input order. Each lookup scans a
     * list, so the cost grows with the square of the count. Null input gives an empty array.
     */
    static PasteTerm[] removeDuplicates(PasteTerm[] terms) {
        Collection arrayList = new ArrayList();
        Collection arrayList2 = new ArrayList();
        int length = terms == null ? 0 : terms.length;
        for (int i = 0; i < length; i++) {
            PasteTerm term = terms[i];
            if (!arrayList2.contains(term.key)) {
                arrayList.add(term);
                arrayList2.add(term.key);
            }
        }
        PasteTerm[] result = new PasteTerm[arrayList.size()];
        arrayList.toArray(result);
        return result;
    }

    /**
     * The unwrapped node decides the connector type, but the factories receive the node as given,
     * wrapped or not; z reaches FlowConnector.create only.
     */
    private ConnectorSpec createConnector(DataNode dataNode, boolean z) {
        DataNode dataNodeImpl = dataNode instanceof WrappedNode ? ((WrappedNode) dataNode).unwrap() : dataNode;
        if (dataNodeImpl instanceof FlowConnector) {
            return FlowConnector.create(false, 0, z, dataNode);
        }
        if (dataNodeImpl instanceof StateConnector) {
            return StateConnector.create(dataNode);
        }
        return DefaultConnector.create(dataNode, getContext());
    }

    /**
     * The same choice for rows placed in another pane; node types other than flow and state
     * connectors give null.
     */
    private ConnectorSpec createNestedConnector(DataNode dataNode) {
        DataNode dataNodeImpl = dataNode instanceof WrappedNode ? ((WrappedNode) dataNode).unwrap() : dataNode;
        if (dataNodeImpl instanceof FlowConnector) {
            return FlowConnector.createNested(dataNode, true);
        }
        if (dataNodeImpl instanceof StateConnector) {
            return StateConnector.createNested(dataNode);
        }
        return null;
    }

    /**
     * Returns the selected rows to paste into, or null when they do not fit. The paste window must
     * have at least as many columns as were copied, every selected row must own every column of
     * that window, and there must be at least as many selected rows as copied ones. Extra selected
     * rows are dropped: copying 2 rows onto 3 selected rows keeps the first 2.
     */
    private static PasteTarget[] matchPasteTargets(ClipboardSelection copySelection, PasteTarget[] pt1,
            ClipboardSelection pasteSelection, PasteTarget[] pt2, boolean matchAll) {
        ColumnRange copyRange = copySelection.getColumnRange();
        ColumnRange pasteRange = pasteSelection.getColumnRange();
        if (pasteRange.count < copyRange.count) {
            return null;
        }
        PasteTarget[] selectedTargets = flattenPasteTargets(pt2, matchAll);
        for (PasteTarget pasteTarget : selectedTargets) {
            for (int column = 0; column < pasteRange.count; column++) {
                if (!pasteTarget.entry.hasColumn(pasteRange.start + column)) {
                    return null;
                }
            }
        }
        PasteTarget[] flattenPasteTargets = flattenPasteTargets(pt1, matchAll);
        if (selectedTargets.length == flattenPasteTargets.length) {
            return selectedTargets;
        }
        if (selectedTargets.length > flattenPasteTargets.length) {
            PasteTarget[] pasteTargetArr = new PasteTarget[flattenPasteTargets.length];
            System.arraycopy(selectedTargets, 0, pasteTargetArr, 0, pasteTargetArr.length);
            return pasteTargetArr;
        }
        return null;
    }

    private static PasteTarget[] flattenPasteTargets(PasteTarget[] targets, boolean keepAll) {
        Collection arrayList = new ArrayList();
        collectPasteTargets(targets, keepAll, arrayList);
        PasteTarget[] pasteTargetArr = new PasteTarget[arrayList.size()];
        arrayList.toArray(pasteTargetArr);
        return pasteTargetArr;
    }

    /**
     * Flattens a row tree depth first, each parent before its children; without keepAll, a nested
     * row is skipped together with its whole subtree.
     */
    private static void collectPasteTargets(PasteTarget[] targets, boolean keepAll, Collection collection) {
        int length = targets == null ? 0 : targets.length;
        for (int i = 0; i < length; i++) {
            PasteTarget pasteTarget = targets[i];
            if (keepAll || !pasteTarget.entry.node.isNested()) {
                collection.add(pasteTarget);
                collectPasteTargets(pasteTarget.getChildren(), keepAll, collection);
            }
        }
    }

    /** Gives the focus back to where a paste was made (PasteUndoable). */
    void restoreRoot(InlineEditorControls controls, java.awt.Component component) {
        if (controls != null) {
            // A component that is not a JComponent is passed on as null.
            focusEditor(controls, component instanceof JComponent ? (JComponent) component : null, null, true);
        }
    }

    /** Gives the focus to the pasted text again (PasteUndoable). */
    void restoreEditor(InlineEditorControls controls, JComponent component, JComponent[] components, boolean scroll) {
        focusEditor(controls, component, components, scroll);
    }
}
