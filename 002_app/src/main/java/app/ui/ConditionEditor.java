package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Structural editor for condition blocks in a description outline.
 */
public class ConditionEditor {

    final DescriptionPane diagram;

    final DataNode node;

    InlineEditorControls selected;

    /**
     * Created once in the constructor and reused for the editor's lifetime. refresh() only changes
     * its caption, text and visibility.
     */
    final ConditionLine startRow;

    final ConditionLine endRow;

    private boolean startEnabled;

    private boolean endEnabled;

    private boolean untilLoop;

    // Constructors

    /** What a click on an inactive row's editor gives the focus back to: the pane. */
    public java.awt.Component getTarget() {
        return diagram;
    }

    public ConditionEditor(DataNode node, DescriptionPane diagram) {
        super();

        this.node = node;
        this.diagram = diagram;

        // Both rows must exist before the listeners are attached and before refresh() runs,
        // because refresh() writes to both of them.
        startRow = new ConditionLine(this);
        endRow = new ConditionLine(this);

        Color color = getBlockColor();

        startRow.text.setForeground(color);
        endRow.text.setForeground(color);

        startRow.button.addActionListener(new StartButtonListener(this));
        startRow.label.addKeyListener(new StartKeyListener(this));

        endRow.button.addActionListener(new EndButtonListener(this));
        endRow.label.addKeyListener(new EndKeyListener(this));

        // Sets the captions and the enabled flags, so the rows start out matching the node's
        // category.
        refresh();
    }

    // Methods

    void setSelected(InlineEditorControls selected) {
        this.selected = selected;
    }

    /** The flow-of-events editor the block is shown in. */
    public DescriptionPane getDiagram() {
        return diagram;
    }

    /** The block's start line. */
    ConditionLine getHeader() {
        return startRow;
    }

    /** The component of the start line that takes the keys. */
    public JComponent getTextField() {
        return startRow.getLabel();
    }

    /** True while one of the block's lines has the focus and no menu of it is open. */
    public boolean isEditing() {
        return startRow.isEditing() || endRow.isEditing();
    }

    /**
     * Update the condition according to the structure of the construct element.
     */
    public void refresh() {
        ConditionText text = describeBlock(node.getCategory());

        String start = text.startText;
        String end = text.endText;

        boolean untilLoop = text.untilLoop;

        if (start == null) {
            startEnabled = false;
            endEnabled = false;
            this.untilLoop = false;

            setRowsVisible(false);
        }
        else {
            Color color = getBlockColor();
            startRow.text.setForeground(color);

            startRow.setCaption(start);
            startRow.text.setText(start);

            // Categories 2, 3, 6, 8, 9 and 10 have no end text, so for them the end row is left
            // hidden.
            if (end != null) {
                endRow.setCaption(end);
                endRow.text.setText(end);
            }

            startEnabled = true;
            endEnabled = (end != null);

            this.untilLoop = untilLoop;

            // Ensure that editing panel is visible
            setRowsVisible(true);
        }
    }

    /**
     * Get visual subcomponent that serves as a start of editable area.
     *
     * @return Start component of editable area.
     */
    public JComponent getStartComponent() {
        return startRow.getContainer();
    }

    public JLabel getStartLabel() {
        return startRow.getLabel();
    }

    public ConditionLine getEndRow() {
        return endRow;
    }

    /**
     * Get visual subcomponent that serves as a end of editable area.
     *
     * @return End component of editable area.
     */
    public JComponent getEndComponent() {
        return endRow.getContainer();
    } // getEndComponent()

    /**
     * The block's start line as the row layout (RowLayout) sees it: the component before the row's
     * editor that takes the focus first.
     */
    public JComponent getCheckBox() {
        return getStartComponent();
    }

    /** The block's end line, laid out as a row of its own after the block's rows. */
    public JComponent getSubprocessPanel() {
        return getEndComponent();
    }

    /** The end line's parts as a row of its own (its caption, its focus component, its filler). */
    ConditionLine getSubprocessRow() {
        return endRow;
    }

    /** Whether the block has an end line ("end if", "end while", "loop", ...). */
    public boolean hasSubprocess() {
        return isEndEnabled();
    }

    /** Whether the end line is laid out in the row's own slot: an until loop, whose condition comes last. */
    public boolean isInlineSubprocess() {
        return isUntilLoop();
    }

    /** Shows or hides the block's lines (as setRowsVisible). */
    public void setRowVisible(boolean visible) {
        setRowsVisible(visible);
    }

    public void setFont(Font font) {
        startRow.text.setFont(font);
        endRow.text.setFont(font);
    }

    /**
     * Passing true never shows a row whose flag is false, so call refresh() first to set the
     * flags.
     */
    public void setRowsVisible(boolean visible) {
        if (!visible) {
            startRow.getContainer().setVisible(false);
            endRow.getContainer().setVisible(false);
        }
        else {
            startRow.getContainer().setVisible(startEnabled);
            endRow.getContainer().setVisible(endEnabled);
        }
    }

    /**
     * @return the startEnabled
     */
    public boolean isStartEnabled() {
        return startEnabled;
    }

    /**
     * @return the endEnabled
     */
    public boolean isEndEnabled() {
        return endEnabled;
    }

    /**
     * @return the untilLoop
     */
    public boolean isUntilLoop() {
        return untilLoop;
    }

    /**
     * Identify the set of states that form a chain of condition evaluation.
     *
     * @param node State machine that is a part of the chain
     *
     * @return Array of state machines that includes the specified state machine
     * that is a part of the chain
     */
    public static DataNode[] findChain(DataNode node) {
        ArrayList<DataNode> list = new ArrayList<>();

        if (node.getCategory() == DataNode.IF) { // if
            // Go forward
            DataNode parent = node.getParent();
            int index = parent.indexOfChild(node);
            DataNode[] children = parent.getChildren();
            int count = children.length;

            // An if node always starts the chain, so only the forward walk is needed.
            list.add(node);
            for (int i = index + 1; i < count; i++) {
                DataNode child = children[i];

                if (child.getKey().equals(node.getKey())) {
                    if (child.getCategory() == DataNode.ELSE_IF) { // else if
                        list.add(child);
                    }
                    else if (child
                            .getCategory() == DataNode.ELSE) { // else
                        list.add(child);
                        break;
                    }
                    else {
                        break;
                    }
                }
            }
        }
        else if (node.getCategory() == DataNode.ELSE_IF) { // else if
            // Go backward
            DataNode parent = node.getParent();
            int index = parent.indexOfChild(node);
            DataNode[] children = parent.getChildren();
            int count = children.length;

            // The backward walk inserts at index 0 so the chain stays in document order. It stops
            // on an if node, or on any other same-key category that is not else-if.
            for (int i = index - 1; i >= 0; i--) {
                DataNode child = children[i];

                if (child.getKey().equals(node.getKey())) {
                    if (child.getCategory() == DataNode.ELSE_IF) {
                        list.add(0, child);
                    }
                    else if (child.getCategory() == DataNode.IF) {
                        list.add(0, child);
                        break;
                    }
                    else {
                        break;
                    }
                }
            }

            list.add(node);

            // Go forward
            for (int i = index + 1; i < count; i++) {
                DataNode child = children[i];

                if (child.getKey().equals(node.getKey())) {
                    if (child.getCategory() == DataNode.ELSE_IF) {
                        list.add(child);
                    }
                    else if (child
                            .getCategory() == DataNode.ELSE) {
                        list.add(child);
                        break;
                    }
                    else {
                        break;
                    }
                }
            }
        }
        else if (node.getCategory() == DataNode.ELSE) { // else
            // Go backward
            DataNode parent = node.getParent();
            int index = parent.indexOfChild(node);
            DataNode[] children = parent.getChildren();

            // An else node ends the chain, so it only looks backward.
            for (int i = index - 1; i >= 0; i--) {
                DataNode child = children[i];

                if (child.getKey().equals(node.getKey())) {
                    if (child.getCategory() == DataNode.ELSE_IF) {
                        list.add(0, child);
                    }
                    else if (child.getCategory() == DataNode.IF) {
                        list.add(0, child);
                        break;
                    }
                    else {
                        break;
                    }
                }
            }

            list.add(node);
        }
        else {
            list.add(node);
        }

        DataNode[] chain = new DataNode[list.size()];
        list.toArray(chain);

        return chain;
    }

    /**
     * Requires selected to be set. Editing on selected's start row is suspended first. The popup
     * listener, or the empty-menu branch, resumes it.
     */
    final void showPrimaryMenu() {
        // Suspend edit mode
        selected.host.startRow.suspendEditing();

        int category = selected.stateMachine.getCategory();

        Localizer localizer = Localizer.getInstance();
        JPopupMenu menu = new JPopupMenu();

        // Clear menu item (a step has no control)
        if (diagram.isEditingAllowed() && (category != DataNode.STEP)) {
            JMenuItem clearControl = new JMenuItem(
                    localizer.localize("Clear control"));
            clearControl.addActionListener(new ClearControlListener(this));
            menu.add(clearControl);
        }

        // Else-if menu item
        if (diagram.isEditingAllowed() && ((category == DataNode.IF)
                || (category == DataNode.ELSE_IF))) {
            // The separator flag is only true when a clear item was already added, so one
            // separator goes between that item and the create items.
            boolean separator = menu.getComponentCount() > 0;

            JMenuItem createElseIf = new JMenuItem(
                    localizer.localize("Create Else if"));
            createElseIf.addActionListener(new CreateElseIfListener(this));

            if (separator) {
                menu.addSeparator();
                separator = false;
            }

            menu.add(createElseIf);

            // Else
            DataNode[] chain = findChain(selected.stateMachine);

            // "Create Else" is only offered on the last node of the chain, or on a lone node. The
            // chain of an if or else-if node only ends on that node when no else
            // node follows it.
            if ((chain.length == 1)
                    || (chain[chain.length - 1] == selected.stateMachine)) {
                JMenuItem createElse = new JMenuItem(
                        localizer.localize("Create Else"));
                createElse.addActionListener(new CreateElseListener(this));

                if (separator) {
                    menu.addSeparator();
                    separator = false;
                }

                menu.add(createElse);
            }
        }

        // This recomputes the flag so a separator goes between the edit items and the navigation
        // items. The earlier variable of the same name is scoped to the block above.
        boolean separator = (menu.getComponentCount() > 0);

        // Go to previous condition
        DataNode[] chain = findChain(selected.stateMachine);
        int count = (chain == null) ? 0 : chain.length;

        if (count > 1) {
            int index = -1;

            // Look if previous exists
            for (int i = 0; i < count; i++) {
                if (chain[i] == selected.stateMachine) {
                    index = i;
                    break;
                }
            }

            if (index > -1) {
                boolean previous = (index > 0);

                if (previous) {
                    DataNode prev = chain[index - 1];
                    JMenuItem goToPrevious = new JMenuItem(
                            localizer.localize("Go to previous condition"));
                    goToPrevious.addActionListener(
                            new GoToListener(prev, diagram));

                    if (separator) {
                        menu.addSeparator();
                        separator = false;
                    }

                    menu.add(goToPrevious);
                }

                // Go to next condition
                boolean next = (index < (count - 1));

                if (next) {
                    DataNode nxt = chain[index + 1];
                    JMenuItem goToNext = new JMenuItem(
                            localizer.localize("Go to next condition"));
                    goToNext.addActionListener(
                            new GoToListener(nxt, diagram));

                    if (separator) {
                        menu.addSeparator();
                        separator = false;
                    }

                    menu.add(goToNext);
                }
            }
        }

        // Find "appropriate" end component
        JComponent end;

        // An else-if or else node has no end row of its own. Its end is the end row of the
        // nearest preceding if sibling. The loop assumes such a sibling exists, and it
        // also assumes the registry has an editor for it.
        if (selected.host.getEndComponent().isVisible()) {
            end = selected.host.getEndComponent();
        }
        else if ((category == DataNode.ELSE_IF)
                || (category == DataNode.ELSE)) {
            DataNode block = selected.stateMachine
                    .getPreviousSibling();

            while (block.getCategory() != DataNode.IF) {
                block = block.getPreviousSibling();
            }

            InlineEditorControls helper = diagram.getEditorRegistry()
                    .findEditor(block);
            end = helper.host.getEndComponent();
        }
        else {
            end = null;
        }

        // This item's label depends on whether selected is the start of its block, but its target
        // is always the end component.
        if (end != null) {
            // Go to selected end box
            JMenuItem goToEnd = new JMenuItem();

            if (diagram.getEditorRegistry().isStartOfBlock(selected)) {
                goToEnd.setText(localizer.localize("Go to start"));
            }
            else {
                goToEnd.setText(localizer.localize("Go to end"));
            }

            goToEnd.addActionListener(new GoToListener(selected, end, diagram));

            if (separator) {
                menu.addSeparator();
                separator = false;
            }

            menu.add(goToEnd);
        }

        // The "Jump to" item appears only when the jump index resolves a target. "Select target"
        // appears only when editing is allowed.
        if (category == JumpIndex.JUMP) { // jump to
            JumpTarget jump = diagram.getJumpIndex()
                    .findTarget(selected.stateMachine);

            if (jump != null) {
                InlineEditorControls target = jump.getEditor();

                JMenuItem goToTarget = new JMenuItem(
                        localizer.localize(
                                "Jump to: {0}",
                                target.stateMachine.getPath()));
                goToTarget.addActionListener(
                        new GoToListener(target, target.editor, diagram));

                if (separator) {
                    menu.addSeparator();
                    separator = false;
                }

                menu.add(goToTarget);
            }

            if (diagram.isEditingAllowed()) {
                JMenuItem selectTarget = new JMenuItem(
                        localizer.localize("Select target"));
                selectTarget
                        .addActionListener(new SelectTargetListener(this));

                if (separator) {
                    menu.addSeparator();
                    separator = false;
                }

                menu.add(selectTarget);
            }
        }

        // Display context menu
        if (menu.getComponentCount() > 0) {
            menu.addPopupMenuListener(new PopupListener(this));

            Component component = startRow.getAnchor();
            int x = 0;
            int y = component.getHeight();

            menu.show(component, x, y);
        }
        else {
            // Resume edit mode
            selected.host.startRow.resumeEditing();

            // Restore line focus
            startRow.getContainer().requestFocus();
            ConditionLine.setPopupOpen(selected.host.startRow, false);
        }
    } // showPrimaryMenu()

    /**
     * Counterpart of showPrimaryMenu for the end row. It offers only clear, previous-condition and
     * a start/end item, and it always shows the menu, even when the menu is empty.
     */
    final void showSecondaryMenu() {
        // Suspend edit mode
        selected.host.endRow.suspendEditing();

        int category = selected.stateMachine.getCategory();

        Localizer localizer = Localizer.getInstance();
        JPopupMenu menu = new JPopupMenu();

        // Clear menu item (a step has no control)
        if (diagram.isEditingAllowed() && (category != DataNode.STEP)) {
            JMenuItem clearControl = new JMenuItem(
                    localizer.localize("Clear control"));
            clearControl.addActionListener(new ClearControlListener(this));
            menu.add(clearControl);
        }

        // Go to previous condition
        boolean separator = (menu.getComponentCount() > 0);
        DataNode[] chain = findChain(selected.stateMachine);
        int count = (chain == null) ? 0 : chain.length;

        if (count > 1) {
            int index = -1;

            // Look if previous exists
            for (int i = 0; i < count; i++) {
                if (chain[i] == selected.stateMachine) {
                    index = i;
                    break;
                }
            }

            if (index > -1) {
                boolean previous = (index > 0);

                if (previous) {
                    DataNode prev = chain[index - 1];
                    JMenuItem goToPrevious = new JMenuItem(
                            localizer.localize("Go to previous condition"));
                    goToPrevious
                            .addActionListener(new GoToListener(prev, diagram));

                    if (separator) {
                        menu.addSeparator();
                        separator = false;
                    }

                    menu.add(goToPrevious);
                }
            }
        }

        // End component
        JComponent end;

        if (selected.host.getEndComponent().isVisible()) {
            end = selected.host.getEndComponent();
        }
        else if ((category == DataNode.ELSE_IF)
                || (category == DataNode.ELSE)) {
            DataNode block = selected.stateMachine
                    .getPreviousSibling();

            while (block.getCategory() != DataNode.IF) {
                block = block.getPreviousSibling();
            }

            InlineEditorControls helper = diagram.getEditorRegistry()
                    .findEditor(block);
            end = helper.host.getEndComponent();
        }
        else {
            end = null;
        }

        // Here the labels are the reverse of the primary menu. The listener goes to
        // selected.editor, not to the end component.
        if (end != null) {
            // Go to start/end box
            JMenuItem goToFirst = new JMenuItem();

            if (diagram.getEditorRegistry().isStartOfBlock(selected)) {
                goToFirst.setText(localizer.localize("Go to end"));
            }
            else {
                goToFirst.setText(localizer.localize("Go to start"));
            }

            goToFirst
                    .addActionListener(
                            new GoToListener(selected, selected.editor,
                                    diagram));

            if (separator) {
                menu.addSeparator();
                separator = false;
            }

            menu.add(goToFirst);
        }

        // Display context menu
        menu.addPopupMenuListener(new EndPopupListener(this));

        Component component = endRow.getAnchor();
        int x = 0;
        int y = component.getHeight();

        menu.show(component, x, y);
    } // showSecondaryMenu()

    /**
     * Turns the selected control's node back into plain content. Categories 2 and 3 are merged
     * into the previous node of their chain. Any other category strips every node in the chain.
     * Changes made along the way are recorded while the undo stack is suspended, then pushed as
     * one action. Every changed item is snapshotted before it is changed, so the action can
     * restore it.
     */
    public static void clearControls(InlineEditorControls controls,
            DescriptionPane diagram) {
        int category = controls.stateMachine.getCategory();

        DataNode[] chain = findChain(controls.stateMachine);

        UndoAction undoAction = null;

        UndoStack stack = diagram.getUndoStack();
        // The stack is restored in finally, so an exception cannot leave it suspended. In that
        // case nothing is pushed.
        Object saved = stack.suspend();

        try {
            // This assumes the selected node appears in its own chain with index >= 1, so
            // chain[index - 1] exists. For an else-if or else node that holds when an if node
            // precedes it.
            if ((category == DataNode.ELSE_IF)
                    || (category == DataNode.ELSE)) {
                // Determine index if needed
                int index = -1;
                int count = 0;

                count = (chain == null) ? 0 : chain.length;

                for (int i = 0; i < count; i++) {
                    if (chain[i] == controls.stateMachine) {
                        index = i;
                        break;
                    }
                }

                // Move selected editor and its children to previous parent
                DataNode block = chain[index];

                DataNode parent = block.getParent();
                int position = parent.indexOfChild(block);

                // Disable selected block
                Collection<ItemSnapshot> related = new ArrayList<>();

                InlineEditorControls blockEditor = diagram.getEditorRegistry()
                        .findEditor(block);
                int category3 = block
                        .getCategory();
                boolean editable = blockEditor.isEditable();
                boolean active = blockEditor.isActive();
                String text = blockEditor.editor.getText();

                related.add(new ItemSnapshot(blockEditor, category3, editable,
                        active, text));

                if (category == DataNode.ELSE) {
                    // An else node becomes active here, before its block is detached.
                    controls.setActive(true);
                }

                // Disable related elements from outside the block
                updateItems(findJumps(block, diagram), 0, related,
                        diagram);
                updateItems(findExitLoops(block, diagram), 0,
                        related, diagram);
                updateItems(findExits(block, diagram), 0, related,
                        diagram);

                // Removes child 0, which is taken to be the control content of this node.
                // handleState must then run so the editor reflects the change.
                controls.stateMachine
                        .removeChildAt(0);
                controls.handleState();

                // Moves the node to the end of the previous chain node. The old parent and
                // position are kept for undo.
                block = chain[index - 1];
                block.moveToEnd(controls.stateMachine);
                int childIndex = block.indexOfChild(controls.stateMachine);

                // Update text
                diagram.syncEditor(controls, controls.editor);

                ItemSnapshot[] before = new ItemSnapshot[related.size()];
                related.toArray(before);

                // Do move
                undoAction = new MoveBlockEdit(controls, parent, position, block,
                        childIndex, null, null, before, 0, diagram);
            }
            else {
                // Disable controls in block
                int count = (chain == null) ? 0 : chain.length;

                Collection<ItemSnapshot> items = new ArrayList<>();

                for (int i = 0; i < count; i++) {
                    DataNode block = chain[i];

                    // Disable selected block
                    InlineEditorControls helper = diagram.getEditorRegistry()
                            .findEditor(block);
                    int category2 = block.getCategory();
                    boolean editable = helper.isEditable();
                    boolean active = helper.isActive();
                    String text = helper.editor.getText();

                    items.add(new ItemSnapshot(helper, category2, editable,
                            active, text));

                    helper.stateMachine.removeChildAt(0);
                    helper.handleState();

                    // Disable related elements from outside the block
                    switch (category2) {
                        case DataNode.IF:
                        case DataNode.ELSE_IF:
                        case DataNode.ELSE: {
                            updateItems(findJumps(block, diagram),
                                    0, items, diagram);
                            updateItems(findExitLoops(block, diagram), 0,
                                    items, diagram);
                            updateItems(findExits(block, diagram),
                                    0, items, diagram);
                        }
                        break;

                        case 4:
                        case 5:
                        case 7: {
                            updateItems(findJumps(block, diagram),
                                    0, items, diagram);
                            updateItems(findExitLoops(block, diagram), 0,
                                    items, diagram);
                        }
                        break;

                        case 6: {
                            helper.setEditable(true);
                            helper.setActive(true);
                        }
                        break;

                        case JumpIndex.JUMP: {
                            helper.setEditable(true);
                            helper.editor.setText("");
                            // The jump index is rebuilt after the text is cleared, so stale
                            // targets are dropped.
                            diagram.getJumpIndex().rebuild();
                        }
                        break;

                        case 9: {
                            helper.setEditable(true);
                            helper.setActive(true);
                            helper.editor.setText("");
                        }
                        break;
                    }
                }

                controls.editor.requestFocus();

                ItemSnapshot[] before = new ItemSnapshot[items.size()];
                items.toArray(before);

                undoAction = new ControlsEdit(
                        controls, before, 0, null, diagram);
            }
        }
        finally {
            stack.restore(saved);
        }

        if (undoAction != null) {
            stack.push(undoAction);
        }

    }

    /**
     * Identify the set of items that reference the specified control
     * element.
     *
     * @param link
     *         The item to be checked for existing references
     *
     * @param diagram
     *         The diagram that provides the search context
     *
     * @param controls
     *         Items that reference the specified item
     */
    public static void collectRelated(InlineEditorControls link,
            DescriptionPane diagram,
            Collection<ItemSnapshot> controls) {
        DataNode node = link.stateMachine;
        updateItems(
                findJumps(node, diagram),
                0, controls, diagram);
        updateItems(
                findExitLoops(node, diagram),
                0, controls, diagram);
        updateItems(
                findExits(node, diagram),
                0, controls, diagram);
    }

    /**
     * Identify the set of states that reference the specified control element.
     *
     * @param node
     *         The state to be checked for jumps
     *
     * @param nodes
     *         Collection of states that reference the specified state
     */
    public static void collectAll(DataNode node,
            Collection<ItemSnapshot> nodes) {
        updateNodes(listJumps(node), 0, nodes);
        updateNodes(listExitLoopNodes(node), 0, nodes);
        updateNodes(listExits(node), 0, nodes);
    } // collectAll()

    private static InlineEditorControls[] findExitLoops(
            DataNode parent,
            DescriptionPane diagram) {
        Collection<InlineEditorControls> helpers = new ArrayList<InlineEditorControls>();

        collectExitLoops(parent, helpers, diagram);

        InlineEditorControls[] list = new InlineEditorControls[helpers
                .size()];
        helpers.toArray(list);

        return list;
    } // findExitLoops()

    /**
     * Identify all exit loop states within a subtree of the data tree.
     *
     * @param node State that serves as a root of a subtree to be searched for
     * exit loop states
     *
     * @param helpers Collection of exit loop states contained within a subtree
     *
     * @param diagram The diagram that provides the search context
     */
    private static void collectExitLoops(
            DataNode node,
            Collection<InlineEditorControls> helpers,
            DescriptionPane diagram) {
        DataNode[] children = node.getChildren();

        int childCount = (children == null) ? 0 : children.length;

        for (int i = 0; i < childCount; i++) {
            DataNode child = children[i];

            if (!child.isFolder()) {
                int category = child.getCategory();

                switch (category) {
                    case 6: { // exit loop
                        InlineEditorControls controls = diagram.getEditorRegistry()
                                .findEditor(child);

                        if (controls != null) {
                            helpers.add(controls);
                        }
                    }
                    break;

                    // Loops are not searched
                    case 4:
                    case 5:
                    case 7:
                        continue;

                    default:
                        collectExitLoops(child, helpers, diagram);
                        break;
                }
            }
        }
    } // collectExitLoops()

    private static DataNode[] listExitLoopNodes(DataNode parent) {
        Collection<DataNode> nodes = new ArrayList<DataNode>();

        addExitLoopNodes(parent, nodes);

        DataNode[] list = new DataNode[nodes.size()];
        nodes.toArray(list);

        return list;
    } // listExitLoopNodes()

    /**
     * Identify all exit loop states within a subtree of the data tree.
     *
     * @param node State that serves as a root of a subtree to be searched for
     * exit loop states
     *
     * @param helpers Collection of exit loop states contained within a subtree
     */
    private static void addExitLoopNodes(
            DataNode node,
            Collection<DataNode> helpers) {
        DataNode[] children = node.getChildren();

        int childCount = (children == null) ? 0 : children.length;

        for (int i = 0; i < childCount; i++) {
            DataNode child = children[i];

            if (!child.isFolder()) {
                int category = child.getCategory();

                switch (category) {
                    case 6: {
                        helpers.add(child);
                    }
                    break;

                    case 4:
                    case 5:
                    case 7:
                        continue;

                    default:
                        addExitLoopNodes(child, helpers);
                        break;
                }
            }
        }
    } // addExitLoopNodes()

    private static InlineEditorControls[] findExits(
            DataNode parent,
            DescriptionPane diagram) {
        Collection<InlineEditorControls> helpers = new ArrayList<InlineEditorControls>();

        collectExits(parent, helpers, diagram);

        InlineEditorControls[] list = new InlineEditorControls[helpers
                .size()];
        helpers.toArray(list);

        return list;
    } // findExits()

    /**
     * Identify all explicit exit states within a subtree of the data tree.
     *
     * @param node State that serves as a root of a subtree to be searched for
     * explicit exit states
     *
     * @param helpers Collection of explicit exit that are part of a subtree
     *
     * @param diagram The diagram that provides the search context
     */
    private static void collectExits(
            DataNode node,
            Collection<InlineEditorControls> helpers,
            DescriptionPane diagram) {
        DataNode[] children = node.getChildren();

        int childCount = (children == null) ? 0 : children.length;

        for (int i = 0; i < childCount; i++) {
            DataNode child = children[i];

            if (!child.isFolder()) {
                int category = child.getCategory();

                switch (category) {
                    case 9: { // exit
                        InlineEditorControls controls = diagram.getEditorRegistry()
                                .findEditor(child);

                        if (controls != null) {
                            helpers.add(controls);
                        }
                    }
                    break;

                    case 4:
                    case 5:
                    case 7:
                        continue;

                    default:
                        collectExits(child, helpers, diagram);
                        break;
                }
            }
        }
    }

    /**
     * Identify all explicit exit states within a subtree of the data tree.
     *
     * @param node State that serves as a root of a subtree to be searched for
     * explicit exit states
     *
     * @param nodes Collection of explicit exit that are part of a subtree
     */
    private static void addExits(
            DataNode node,
            Collection<DataNode> nodes) {
        DataNode[] children = node.getChildren();

        int childCount = (children == null) ? 0 : children.length;

        for (int i = 0; i < childCount; i++) {
            DataNode child = children[i];

            if (!child.isFolder()) {
                int category = child.getCategory();

                switch (category) {
                    case 9: {
                        nodes.add(child);
                    }
                    break;

                    case 4:
                    case 5:
                    case 7:
                        continue;

                    default:
                        addExits(child, nodes);
                        break;
                }
            }
        }
    }

    private static DataNode[] listExits(DataNode parent) {
        Collection<DataNode> nodes = new ArrayList<DataNode>();

        addExits(parent, nodes);

        DataNode[] list = new DataNode[nodes.size()];
        nodes.toArray(list);

        return list;
    }

    private static InlineEditorControls[] findJumps(
            DataNode parent,
            DescriptionPane diagram) {
        Collection<InlineEditorControls> helpers = new ArrayList<InlineEditorControls>();

        collectJumps(parent, helpers, diagram);

        InlineEditorControls[] list = new InlineEditorControls[helpers
                .size()];
        helpers.toArray(list);

        return list;
    } // findJumps()

    /**
     * Identify all explicit jumps within a subtree of the data tree.
     *
     * @param node State that serves as a root of a subtree to be searched for
     * jump states
     *
     * @param helpers Collection of jumps that are part of a subtree
     *
     * @param diagram The diagram that provides the search context
     */
    private static void collectJumps(
            DataNode node,
            Collection<InlineEditorControls> helpers,
            DescriptionPane diagram) {
        DataNode[] children = node.getChildren();

        int childCount = (children == null) ? 0 : children.length;

        for (int i = 0; i < childCount; i++) {
            DataNode child = children[i];

            if (!child.isFolder()) {
                int category = child.getCategory();

                switch (category) {
                    case JumpIndex.JUMP: { // jump to
                        InlineEditorControls controls = diagram.getEditorRegistry()
                                .findEditor(child);

                        if (controls != null) {
                            helpers.add(controls);
                        }
                    }
                    break;

                    // Conditions and loops are not searched
                    case DataNode.IF:
                    case DataNode.ELSE_IF:
                    case DataNode.ELSE:
                    case 4:
                    case 5:
                    case 7:
                        continue;

                    default:
                        collectJumps(child, helpers, diagram);
                        break;
                }
            }
        }
    } // collectJumps()

    /**
     * Identify all explicit jumps within a subtree of the data tree.
     *
     * @param node State that serves as a root of a subtree to be searched for
     * jump states
     *
     * @param nodes Collection of jumps that are part of a subtree
     */
    private static void addJumps(
            DataNode node,
            Collection<DataNode> nodes) {
        DataNode[] children = node.getChildren();

        int childCount = (children == null) ? 0 : children.length;

        for (int i = 0; i < childCount; i++) {
            DataNode child = children[i];

            if (!child.isFolder()) {
                int category = child.getCategory();

                switch (category) {
                    case JumpIndex.JUMP: {
                        nodes.add(child);
                    }
                    break;

                    case DataNode.IF:
                    case DataNode.ELSE_IF:
                    case DataNode.ELSE:
                    case 4:
                    case 5:
                    case 7:
                        continue;

                    default:
                        addJumps(child, nodes);
                        break;
                }
            }
        }
    } // addJumps()

    private static DataNode[] listJumps(DataNode parent) {
        Collection<DataNode> nodes = new ArrayList<DataNode>();

        addJumps(parent, nodes);

        DataNode[] list = new DataNode[nodes.size()];
        nodes.toArray(list);

        return list;
    } // listJumps()

    /**
     * For each control, records a snapshot first, then clears its state, removes child index from
     * its node, and refreshes the editor. The snapshot must come before removeChildAt so undo can
     * restore the removed state. Null or empty arrays are no-ops.
     */
    private static void updateItems(
            InlineEditorControls[] controls, int index,
            Collection<ItemSnapshot> metas,
            DescriptionPane diagram) {
        int count = (controls == null) ? 0 : controls.length;

        for (int i = 0; i < count; i++) {
            InlineEditorControls control = controls[i];
            DataNode child = control.stateMachine;

            int category = child.getCategory();
            boolean editable = control.isEditable();
            boolean active = control.isActive();
            String text = control.editor.getText();

            metas.add(new ItemSnapshot(control, category, editable, active,
                    text));

            switch (category) {
                case 6: {
                    control.setEditable(true);
                    control.setActive(true);
                }
                break;

                case JumpIndex.JUMP: {
                    control.setEditable(true);
                    control.editor.setText("");
                    diagram.getJumpIndex().rebuild();
                }
                break;

                case 9: {
                    control.setEditable(true);
                    control.setActive(true);
                    control.editor.setText("");
                }
                break;
            } // switch

            child.removeChildAt(index);

            control.handleState();
        }
    } // updateItems()

    private static void updateNodes(
            DataNode[] nodes, int index,
            Collection<ItemSnapshot> metas) {
        int count = (nodes == null) ? 0 : nodes.length;

        for (int i = 0; i < count; i++) {
            DataNode node = nodes[i];

            int category = node.getCategory();
            boolean editable = true;
            boolean active = true;
            String text = node.getNickname2();

            metas.add(new ItemSnapshot(node, category, editable, active,
                    text));

            switch (category) {
                case JumpIndex.JUMP: {
                    node.setNickname2("");
                }
                break;

                case 9: {
                    node.setNickname2("");
                }
                break;
            }

            node.removeChildAt(index);
        }
    } // updateNodes()

    public static final Color normalColor = new Color(0, 178, 0);

    public static final Color systemColor = new Color(202, 100, 0);

    // Methods

    public Color getBlockColor() {
        DataNode node = this.node;

        // Only category 10 uses the system color. A null node gets the normal color.
        if ((node != null) && (10 == node.getCategory())) {
            return systemColor;
        }

        return normalColor;
    }

    /**
     * Get condition description.
     *
     * @param category Category of the block to be described
     *
     * @return Condition text
     */
    public static ConditionText describeBlock(int category) {
        String start = null;
        String end = null;
        boolean untilLoop = false;
        Color color = normalColor;

        Localizer localizer = Localizer.getInstance();

        switch (category) {
            case DataNode.IF: {
                start = localizer.localize("if");
                end = localizer.localize("end if");
            }
            break;

            case DataNode.ELSE_IF: {
                start = localizer.localize("else if");
            }
            break;

            case DataNode.ELSE: {
                start = localizer.localize("else");
            }
            break;

            case 4: {
                start = localizer.localize("while");
                end = localizer.localize("end while");
            }
            break;

            case 5: {
                start = localizer.localize("for each");
                end = localizer.localize("end for each");
            }
            break;

            case 6: {
                start = localizer.localize("exit loop");
            }
            break;

            case 9: {
                start = localizer.localize("exit");
            }
            break;

            case JumpIndex.JUMP: {
                start = localizer.localize("jump to");
            }
            break;

            case 7: {
                start = localizer.localize("until");
                end = localizer.localize("loop");
                untilLoop = true;
            }
            break;

            case 10: {
                start = localizer.localize("SYSTEM");
                color = systemColor;
            }
            break;

            default: {
            }
            break;
        }

        return new ConditionText(start, end, untilLoop, color);
    }
} // ConditionEditor
