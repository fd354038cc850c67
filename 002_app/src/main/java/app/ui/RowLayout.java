/*
 * Lays out a vertical list of editor rows inside a Swing panel and keeps the selection and
 * keyboard-navigation state that depends on that layout. Rows are registered with addRow, which
 * records them in an ordered list and maps each row's node, and each of its components, back to
 * that node. layoutContainer walks the list, inserts extra visual rows for subprocess panels taken
 * from a queue, and positions each row in one column or, in hierarchical mode, in three columns
 * under header labels. Each pass republishes per-visual-row bottom offsets, flags, placements and
 * the components list, and selection points, hit tests and the search methods index into those
 * arrays, so their indexes only hold for the latest layout. setScrollPane and setModel must be
 * called before the width helpers, layoutContainer, resort or resolveNode, which use the scroll
 * pane and model without null checks.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

public class RowLayout implements LayoutManager2 {
    private final int columnGap = 6;

    /**
     * Owning pane; its selectionChanged is called whenever a selection range appears or
     * disappears.
     */
    private final DescriptionPane host;
    /**
     * Panel whose layout and repaint are forced after every selection change, so that
     * layoutContainer recomputes the cell flags used to paint the selection.
     */
    private final JPanel contentPanel;
    /**
     * Column header panel; its preferred size is set by layoutContainer only in hierarchical mode.
     */
    private final JPanel headerPanel;
    /**
     * Side panel holding the per-row button containers; layoutContainer sizes it to the widest
     * east button, plus the widest west button or the jump-row fallback width.
     */
    private final JPanel sidePanel;
    private final JComponent firstHeader;
    private final JComponent secondHeader;
    private final JComponent thirdHeader;
    /**
     * Package-private and not set by the constructor; it must be assigned through setScrollPane
     * before any width method or layout pass, all of which read its viewport or column header.
     */
    JScrollPane scrollPane;

    /**
     * Rows in registration order, or in model order after resort. indexOfNode, indexOfRow and the
     * rows-list mode of the neighbor searches all use this list's indexes, which differ from
     * visual row indexes once subprocess rows are inserted.
     */
    private List rows = new Vector();
    /**
     * Node-to-row lookup used by findRow; entries are added and removed together with the rows
     * list.
     */
    private Map rowByNode = new OrderedMap();
    /**
     * Maps each of the eight components a row registers (editor, header, footer, caption, checkbox
     * and the three subprocess-row parts) to the row's node, so a click on any of them resolves to
     * the same node.
     */
    private Map rowByComponent = new HashMap();
    /**
     * One placement per visual row from the last layout, including inserted subprocess rows, so
     * its length can exceed rows.size(); null until the first layout.
     */
    private Placement[] placements;
    /**
     * One entry per visual row, either the row itself or its subprocess-row object.
     * SelectionPoint.row values are indexes into this list, which is rebuilt at the end of each
     * layout pass.
     */
    private ArrayList components = new ArrayList();
    /**
     * Union of the rectangles of rows under the root node from the last layout, or null when fewer
     * than two such rows were laid out.
     */
    private Rectangle changedArea;
    private int firstColumnWidth = 100;
    private int secondColumnWidth = 100;
    /**
     * Bottom y coordinate of each visual row from the last layout, parallel to placements and
     * rowFlags.
     */
    private int[] rowOffsets;
    /**
     * Layout whose selection decides the ancestor-selection flag on this layout's rows.
     */
    private RowLayout parentLayout;
    /**
     * Layout that is re-laid out and repainted whenever this layout's selection changes.
     */
    private RowLayout childLayout;
    private DataNode rootNode;
    private DataNode anchorNode;
    private DataNode highlightedNode;

    /**
     * Selection anchor. A range exists only when both this and endSelection are non-null; the
     * point objects are reused and refilled rather than reallocated on each update.
     */
    private SelectionPoint startSelection = null;
    private SelectionPoint endSelection = null;
    /**
     * Per-visual-row state from the last layout; an entry stays null when the row got no flag bits
     * and no selected cells.
     */
    private RowState[] rowFlags;
    /**
     * When true, rows show header and footer columns and column headers; when false, only the
     * editor column is laid out and every selection column is forced to 0.
     */
    private boolean hierarchical;
    private DefaultConnector model;
    private ContainerShape2 selectionState;

    /**
     * Stores the host pane, panels, headers and initial mode. The scroll pane, model, selection
     * state and related layouts are supplied later through their setters.
     */
    public RowLayout(
            DescriptionPane containerArg,
            JPanel contentPanelArg,
            boolean hierarchicalArg,
            JPanel headerPanelArg,
            JPanel sidePanelArg,
            JComponent firstHeaderArg,
            JComponent secondHeaderArg,
            JComponent thirdHeaderArg) {
        super();
        this.host = containerArg;
        this.contentPanel = contentPanelArg;
        this.hierarchical = hierarchicalArg;
        this.headerPanel = headerPanelArg;
        this.sidePanel = sidePanelArg;
        this.firstHeader = firstHeaderArg;
        this.secondHeader = secondHeaderArg;
        this.thirdHeader = thirdHeaderArg;
    }

    public void setModel(DefaultConnector m) {
        model = m;
    }

    public void setColumnWidths(int firstWidth, int secondWidth) {
        // Narrows both columns by 10 pixels when they plus a 20-pixel margin do not fit in the
        // viewport. Example: viewport 300 with 150 and 140 gives 310 > 300, so 140 and 130 are
        // stored. The reduction is applied once, however far over the sum is.
        if ((firstWidth + secondWidth + 20) > scrollPane.getViewport().getWidth()) {
            firstWidth -= 10;
            secondWidth -= 10;
        }
        setFirstColumnWidth(firstWidth);
        setSecondColumnWidth(secondWidth);
    }

    public void setFirstColumnWidth(int width) {
        firstColumnWidth = width;
    }

    public int getFirstColumnWidth() {
        return firstColumnWidth;
    }

    public void setSecondColumnWidth(int width) {
        secondColumnWidth = width;
    }

    public int getSecondColumnWidth() {
        return secondColumnWidth;
    }

    /**
     * Pixels per tree depth level. computeColumnMetrics multiplies depth by it, and the caption
     * code divides the indent by it again to get the level count.
     */
    private final int indentWidth = 25;

    /**
     * Width left for the editor column after the two fixed columns are taken from the viewport
     * width.
     */
    public int getAvailableWidth() {
        JScrollPane scroll = scrollPane;
        JViewport port = scroll.getViewport();
        return computeWidthFor(port);
    }

    /**
     * Subtracts both fixed column widths from the component's width and never returns less than
     * 20. Example: 500 - 100 - 100 = 300; a 210-pixel component gives 10, which is raised to 20.
     */
    private int computeWidthFor(Component source) {
        int remaining = source.getWidth() - secondColumnWidth - firstColumnWidth;
        if (remaining < 20) {
            return 20;
        }
        return remaining;
    }

    /**
     * Width the first fixed column effectively gets once the editor column is floored at 20.
     * Example with both widths 100: viewport 500 returns 100; viewport 210 leaves 10, so 100 - 20
     * = 80 is returned; viewport 190 leaves -10, so 100 - 10 - 20 = 70 is returned.
     */
    public int getAdjustedFirstWidth() {
        JScrollPane scroll = scrollPane;
        JViewport port = scroll.getViewport();
        int remaining = port.getWidth() - secondColumnWidth - firstColumnWidth;
        if (remaining < 20) {
            if (remaining >= 0) {
                return firstColumnWidth - 20;
            }
            return firstColumnWidth + remaining - 20;
        }
        return firstColumnWidth;
    }

    /**
     * Same value as getSecondColumnWidth; the selection code uses it as the width of column 2, to
     * the right of the first fixed column.
     */
    public int getSecondaryWidth() {
        return secondColumnWidth;
    }

    public JComponent getFirstHeader() {
        return firstHeader;
    }

    public JComponent getSecondHeader() {
        return secondHeader;
    }

    public JComponent getThirdHeader() {
        return thirdHeader;
    }

    /**
     * Looks the row up by node and then confirms it is still in the rows list. An unmapped node
     * makes the map return null, and indexOf(null) then gives -1, so null is returned.
     */
    public InlineEditorControls findRow(DataNode targetNode) {
        int rowIndex = indexOfNode(targetNode);
        if (rowIndex > -1) {
            return (InlineEditorControls) rows.get(rowIndex);
        }
        return null;
    }

    /**
     * Linear scan that returns the first row whose state machine's type name equals the argument.
     * The argument must not be null because equals is called on it.
     */
    public InlineEditorControls findRowByName(String typeNameArg) {
        InlineEditorControls[] editorRows = toRowArray();
        int editorRowsLen = editorRows == null ? 0 : editorRows.length;
        for (int i = 0; i < editorRowsLen; i++) {
            if (typeNameArg.equals(editorRows[i].stateMachine.getTypeName())) {
                return editorRows[i];
            }
        }
        return null;
    }

    /**
     * Returns a new array copy, so callers can iterate while rows are added or removed.
     */
    public InlineEditorControls[] toRowArray() {
        InlineEditorControls[] lrows = new InlineEditorControls[rows.size()];
        rows.toArray(lrows);
        return lrows;
    }

    /**
     * Returns the internal array from the last layout, not a copy; it is null before the first
     * layout.
     */
    public Placement[] getPlacements() {
        return placements;
    }

    public Rectangle getChangedArea() {
        return changedArea;
    }

    /**
     * Returns the model itself when it equals the target; otherwise returns the node held by the
     * target's row, which is found by map lookup and may be a different but equal instance.
     * Returns null when neither matches.
     */
    public DataNode resolveNode(DataNode targetNode) {
        DataNode resolved = null;
        if (model.equals(targetNode)) {
            resolved = model;
        } else {
            InlineEditorControls row = findRow(targetNode);
            if (row != null) {
                resolved = row.stateMachine;
            }
        }
        return resolved;
    }

    /**
     * Counts visual rows from the last layout, including inserted subprocess rows; 0 before the
     * first layout.
     */
    public int getRowCount() {
        return rowOffsets == null ? 0 : rowOffsets.length;
    }

    public int[] getRowOffsets() {
        return rowOffsets;
    }

    public void setParentLayout(RowLayout layout) {
        parentLayout = layout;
    }

    public void setChildLayout(RowLayout layout) {
        childLayout = layout;
    }

    /**
     * The root is always replaced, even with null, but a null anchor keeps the previous anchor.
     */
    public void setRootAndAnchor(DataNode root, DataNode anchor) {
        rootNode = root;
        if (anchor != null) {
            anchorNode = anchor;
        }
    }

    public DataNode getRootNode() {
        return rootNode;
    }

    public RowState[] getRowFlags() {
        return rowFlags;
    }

    /**
     * Returns the row of the first visual row whose flag word is exactly 1 (root) or 2 (folder
     * directly under the anchor). A row carrying any other bit as well, such as 3 or 17, does not
     * match. Returns null when no flags exist or none match.
     */
    public InlineEditorControls findScrolledRow() {
        InlineEditorControls row = null;
        RowState[] flags = rowFlags;
        int flagsLen = flags == null ? 0 : flags.length;
        for (int i = 0; i < flagsLen; i++) {
            if (flags[i] != null) {
                int flag = flags[i].flags;
                if (flag == 1 || flag == 2) {
                    row = placements[i].getRow();
                    break;
                }
            }
        }
        return row;
    }

    void setSelectionState(ContainerShape2 selection) {
        selectionState = selection;
    }

    // Puts the row of the current node into locked mode and all other rows into default mode.
    public void refreshSelection() {
        // Deactivates the selection state before the sweep. A null block name puts every row into
        // default mode, and several rows that share the current node's type name all become
        // locked.
        selectionState.setActive(false);
        String blockName = ContainerShape2.nameOf(selectionState.getCurrentNode());
        InlineEditorControls[] editorRows = toRowArray();
        int editorRowsLen = editorRows == null ? 0 : editorRows.length;
        for (int r = 0; r < editorRowsLen; r++) {
            InlineEditorControls row = editorRows[r];
            if (blockName != null
                    && blockName.equals(row.stateMachine.getTypeName())) {
                row.setLockedMode();
            } else {
                row.setDefaultMode();
            }
        }
    }

    public void setHighlightedNode(DataNode node) {
        highlightedNode = node;
    }

    public DataNode getHighlightedNode() {
        return highlightedNode;
    }

    public boolean hasSelectionRange() {
        // Both points must be set. Beginning a selection fills only the start point, so a range
        // exists only after the end is filled.
        return bothSet(startSelection, endSelection);
    }

    /**
     * Compares visual row indexes only, so a range that spans several columns of the same row is
     * not multi-row.
     */
    public boolean isMultiRowSelection() {
        SelectionPoint start = startSelection;
        SelectionPoint end = endSelection;
        if (bothSet(start, end) && start.row != end.row) {
            return true;
        }
        return false;
    }

    private boolean bothSet(SelectionPoint start, SelectionPoint end) {
        return start != null && end != null;
    }

    /**
     * Resolves the component to its node and checks this layout's own range first. When parent
     * traversal is allowed, the walk goes up from the node itself to the nearest folder and asks
     * the parent layout about that folder's parent. Components that were never registered through
     * addRow return false.
     */
    public boolean selectsComponent(Component component, boolean allowTraverseToParent) {
        DataNode node = getNodeForComponent(component);
        if (node != null) {
            InlineEditorControls row = findRow(node);
            if (row != null) {
                if (isInSelection(row, component)) {
                    return true;
                }

                if (allowTraverseToParent && parentLayout != null) {
                    DataNode ptr = node;
                    while (ptr != null) {
                        if (ptr.isFolder()) {
                            // Only the nearest folder is checked; the method returns here, so
                            // higher folders are never considered.
                            return parentLayout.touchesSelection(ptr.getParent());
                        }
                        ptr = ptr.getParent();
                    }
                }
            }
        }

        return false;
    }

    /**
     * Maps the component to a visual row: subprocess-row parts use the subprocess row's index and
     * anything else uses the row's own index. Components other than editor, header and footer
     * leave the probe column at -1 and count as selected whenever their row is in range. Example:
     * start (2,0) and end (4,1); the header of visual row 3 has column 1, which lies in [0,1], so
     * true; its footer has column 2, so false.
     */
    public boolean isInSelection(InlineEditorControls row, Component component) {
        SelectionPoint start = startSelection;
        SelectionPoint end = endSelection;
        if (bothSet(start, end)) {
            int row1 = -1;
            if (row.host.getSubprocessRow().getEditor() == component
                    || row.host.getSubprocessRow().getCaption() == component
                    || row.host.getSubprocessRow().getFiller() == component) {
                row1 = components.indexOf(row.host.getSubprocessRow());
            } else {
                row1 = components.indexOf(row);
            }

            if (row1 > -1) {
                // Endpoints are normalized because the end can lie above or left of the start
                // after dragging upward or leftward.
                int top = Math.min(start.row, end.row);
                int bottom = Math.max(start.row, end.row);
                if (row1 >= top && row1 <= bottom) {
                    SelectionPoint targetPoint = new SelectionPoint();
                    targetPoint.column = -1;
                    fillSelectionPoint(row, component, targetPoint);

                    int col = targetPoint.column;
                    if (col == -1) {
                        return true;
                    }

                    int left = Math.min(start.column, end.column);
                    int right = Math.max(start.column, end.column);
                    if (col >= left && col <= right) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Needs a full range whose SelectionRange reports active. A null target asks only whether such
     * a range exists; otherwise the row's own visual index, or its subprocess row's index when it
     * has a subprocess panel, must fall between the top and bottom rows. Columns are ignored.
     */
    public boolean touchesSelection(DataNode targetNode) {
        boolean b = false;
        SelectionPoint start = startSelection;
        SelectionPoint end = endSelection;
        if (bothSet(start, end)) {
            SelectionRange rs = new SelectionRange(hierarchical, start, end, this);
            if (rs.active) {
                if (targetNode == null) {
                    b = true;
                } else {
                    InlineEditorControls row = findRow(targetNode);
                    if (row != null) {
                        int row1 = components.indexOf(row);
                        // -1 stands for "no subprocess row", so only the row's own index can match
                        // when there is no panel.
                        int row2 = row.host.getSubprocessPanel() != null
                                ? components.indexOf(row.host.getSubprocessRow())
                                : -1;

                        int top = Math.min(start.row, end.row);
                        int bottom = Math.max(start.row, end.row);
                        b = (row1 >= top && row1 <= bottom)
                                || (row2 >= top && row2 <= bottom)
                                ? true
                                : false;
                    }
                }
            }
        }

        return b;
    }

    /**
     * Reuses the existing start point. Because fillSelectionPoint sets the column only for the
     * editor, header and footer, any other component leaves the previous column value in place.
     */
    public void beginSelection(InlineEditorControls row, Component component) {
        if (startSelection == null) {
            startSelection = new SelectionPoint();
        }
        fillSelectionPoint(row, component, startSelection);
    }

    /**
     * Like beginSelection, but in hierarchical mode the column comes from the x position. Example:
     * viewport 500 with both widths 100 gives an edit width of 300, so x 250 gives column 0, x 350
     * gives 1 (below 400), x 450 gives 2 (below 500), and x 520 keeps the column from the
     * component. A negative x also keeps that column.
     */
    public void updateStartSelection(InlineEditorControls row, Component component, int mouseX) {
        if (startSelection == null) {
            startSelection = new SelectionPoint();
        }
        fillSelectionPoint(row, component, startSelection);

        if (!hierarchical) {
            startSelection.column = 0;
        } else if (mouseX >= 0) {
            int editWidth = getAvailableWidth();
            if (mouseX < editWidth) {
                startSelection.column = 0;
            } else {
                int headerWidth = editWidth + getAdjustedFirstWidth();
                if (mouseX < headerWidth) {
                    startSelection.column = 1;
                } else if (mouseX < headerWidth
                        + getSecondaryWidth()) {
                    startSelection.column = 2;
                }
            }
        }
    }

    public void extendSelection(InlineEditorControls row, Component component, boolean isMulti) {
        // Captured before the end point is refilled, because the comparisons below need the state
        // from before this call.
        boolean multi = isMulti && hasSelectionRange();
        boolean hadSelection = hasSelectionRange();

        if (endSelection == null) {
            endSelection = new SelectionPoint();
        }
        fillSelectionPoint(row, component, endSelection);

        // A multi-select gesture made with no prior range, that ends on the start cell, drops the
        // end again, so clicking the same cell does not create a one-cell range.
        if (isMulti && !multi && startSelection != null
                && startSelection.column == endSelection.column
                && startSelection.row == endSelection.row) {
            endSelection = null;
        }

        // Re-running the layout rebuilds rowFlags, where the selected-cell bits live; repainting
        // alone would draw the old selection.
        contentPanel.doLayout();
        contentPanel.repaint();
        // The host is told only when a range appears or disappears, not when an existing range
        // changes size.
        if (hadSelection != hasSelectionRange()) {
            host.selectionChanged();
        }

        // The child layout's flags depend on this selection through its ancestor check, so it is
        // laid out again too.
        if (childLayout != null) {
            childLayout.contentPanel.doLayout();
            childLayout.contentPanel.repaint();
        }
    }

    /**
     * Same flow as extendSelection, but the end column is taken from the x position with the same
     * mapping as updateStartSelection: below the edit width gives 0, within the first fixed column
     * gives 1, within the second gives 2, beyond that keeps the component column. Outside
     * hierarchical mode the column is always 0.
     */
    public void extendSelectionTo(InlineEditorControls row, Component component, int mouseX, boolean isMulti) {
        boolean multi = isMulti && hasSelectionRange();
        boolean hadSelection = hasSelectionRange();

        if (endSelection == null) {
            endSelection = new SelectionPoint();
        }
        fillSelectionPoint(row, component, endSelection);

        if (!hierarchical) {
            endSelection.column = 0;
        } else if (mouseX >= 0) {
            int editWidth = getAvailableWidth();
            if (mouseX < editWidth) {
                endSelection.column = 0;
            } else {
                int headerWidth = editWidth + getAdjustedFirstWidth();
                if (mouseX < headerWidth) {
                    endSelection.column = 1;
                } else if (mouseX < headerWidth
                        + getSecondaryWidth()) {
                    endSelection.column = 2;
                }
            }
        }

        // Checked after the mouse-based column is applied, so a click in a different column of the
        // same row still keeps a range.
        if (isMulti && !multi && startSelection != null
                && startSelection.column == endSelection.column
                && startSelection.row == endSelection.row) {
            endSelection = null;
        }

        contentPanel.doLayout();
        contentPanel.repaint();
        if (hadSelection != hasSelectionRange()) {
            host.selectionChanged();
        }

        if (childLayout != null) {
            childLayout.contentPanel.doLayout();
            childLayout.contentPanel.repaint();
        }
    }

    /**
     * Row indexes come from the components list of the last layout, and indexOf returns -1 when
     * the row is not in it. Subprocess-row parts set only the row index, and other non-column
     * components leave the column unchanged.
     */
    private void fillSelectionPoint(InlineEditorControls row, Component component, SelectionPoint point) {
        if (row.host.getSubprocessRow().getEditor() == component
                || row.host.getSubprocessRow().getCaption() == component
                || row.host.getSubprocessRow().getFiller() == component) {
            point.row = components.indexOf(row.host.getSubprocessRow());
        } else {
            point.row = components.indexOf(row);
            if (component == row.editor) {
                point.column = 0;
            } else if (component == row.headerArea) {
                point.column = 1;
            } else if (component == row.footerArea) {
                point.column = 2;
            }
        }
    }

    public SelectionPoint getEndSelection() {
        return endSelection;
    }

    /**
     * The whole method is gated on the start point, so an end point set without a start is left as
     * it is. The host is notified only if a full range existed.
     */
    public void clearSelection() {
        if (startSelection != null) {
            boolean hadSelection = hasSelectionRange();
            startSelection = null;
            endSelection = null;

            contentPanel.doLayout();
            contentPanel.repaint();
            if (hadSelection) {
                host.selectionChanged();
            }

            if (childLayout != null) {
                childLayout.contentPanel.doLayout();
                childLayout.contentPanel.repaint();
            }
        }
    }

    /**
     * Returns null unless both points are set. Otherwise one entry is built per visual row from
     * top to bottom using the placements of the last layout, so the selection indexes must come
     * from that same layout. When a range is active and the owner has a context pane other than
     * itself, rows of folder children are gathered from that pane and attached as children of the
     * entry.
     */
    public ClipboardSelection buildClipboardSelection(DescriptionPane owner) {
        ClipboardSelection cs = null;
        SelectionPoint start = startSelection;
        SelectionPoint end = endSelection;
        if (bothSet(start, end)) {
            int top = Math.min(start.row, end.row);
            int bottom = Math.max(start.row, end.row);
            SelectionRange rs = new SelectionRange(hierarchical, start, end, this);
            Placement[] myPlacements = placements;

            // Propagation needs an active range and a context pane that is a different pane; when
            // the owner is its own context pane, nothing is gathered.
            boolean propagate = rs.active
                    && owner.getContext() != null
                    && owner.getContext().getPane() != owner
                    ? true
                    : false;
            DescriptionPane parentContainer = null;
            if (propagate) {
                parentContainer = owner.getContext().getPane();
            }

            ArrayList selections = new ArrayList();
            for (int s = top; s <= bottom; s++) {
                InlineEditorControls row = myPlacements[s].getRow();
                ClipboardEntry selection = new ClipboardEntry(row);
                selections.add(selection);

                if (propagate) {
                    Collection selectedSubprocesses = new ArrayList();
                    DataNode[] subprocesses = row.stateMachine.getChildren();
                    int subprocessesLen = subprocesses == null
                            ? 0
                            : subprocesses.length;
                    for (int i = 0; i < subprocessesLen; i++) {
                        DataNode subprocess = subprocesses[i];
                        if (subprocess.isFolder()) {
                            collectEntries(subprocess,
                                    selectedSubprocesses,
                                    parentContainer);
                        }
                    }

                    // Children are attached only when at least one folder child had a row in the
                    // context pane's layout.
                    if (selectedSubprocesses.size() > 0) {
                        ClipboardEntry[] childEntries = new ClipboardEntry[selectedSubprocesses.size()];
                        selectedSubprocesses.toArray(childEntries);
                        selection.setChildren(childEntries);
                    }
                }
            }

            int len = selections.size();
            // Sorting is skipped for one entry; longer lists are put into model order with
            // EntryOrderComparator.
            if (len > 1) {
                sortByModelReversed(selections);
            }

            ClipboardEntry[] entries = new ClipboardEntry[len];
            selections.toArray(entries);
            cs = new ClipboardSelection(
                    owner.getSourceKey(),
                    owner.getSourceData(),
                    entries,
                    rs);
        }

        return cs;
    }

    /**
     * Depth-first: the node's entry is added before its children's, and descent stops at any node
     * that has no row in the container's layout, so its descendants are skipped even if they have
     * rows.
     */
    private void collectEntries(DataNode node, Collection entries, DescriptionPane container) {
        InlineEditorControls row = container.getRowLayout().findRow(node);
        if (row != null) {
            entries.add(new ClipboardEntry(row));

            DataNode[] children = node.getChildren();
            int len = children == null ? 0 : children.length;
            for (int i = 0; i < len; i++) {
                collectEntries(children[i], entries, container);
            }
        }
    }

    public void setHierarchical(boolean hierarchicalArg) {
        // Any selection is cleared while the old mode is still set, so the relayout inside
        // clearSelection runs under the old mode before the flag changes.
        if (hierarchicalArg != hierarchical) {
            clearSelection();
        }
        hierarchical = hierarchicalArg;
    }

    public boolean getHierarchical() {
        return hierarchical;
    }

    public void setScrollPane(JScrollPane scrollPaneArg) {
        scrollPane = scrollPaneArg;
    }

    /**
     * Appends without checking for duplicates, so adding the same row twice leaves two list
     * entries while the maps keep one. All eight components map to the same node, which is what
     * lets getNodeForComponent resolve clicks on subprocess-row parts.
     */
    public void addRow(InlineEditorControls row) {
        DataNode node = row.stateMachine;
        if (DataNode.debugEnabled && row != null) {
            DebugLog.warn("CAG-734276-[FOE-Component: AddToTable] "
                    + node.getDebugLabel());
        }
        rows.add(row);
        rowByNode.put(node, row);
        rowByComponent.put(row.editor, node);
        rowByComponent.put(row.headerArea, node);
        rowByComponent.put(row.footerArea, node);
        rowByComponent.put(row.captionLabel, node);
        rowByComponent.put(row.host.getCheckBox(), node);
        rowByComponent.put(row.host.getSubprocessRow().getEditor(), node);
        rowByComponent.put(row.host.getSubprocessRow().getCaption(), node);
        rowByComponent.put(row.host.getSubprocessRow().getFiller(), node);
    }

    public void removeRow(InlineEditorControls row) {
        if (DataNode.debugEnabled && row != null) {
            DebugLog.warn("CAG-734276-[FOE-Component: RemoveFromTable] "
                    + row.stateMachine.getDebugLabel());
        }
        // Removes only the first list occurrence, together with the node entry and all eight
        // component entries.
        rows.remove(row);
        rowByNode.remove(row.stateMachine);
        rowByComponent.remove(row.editor);
        rowByComponent.remove(row.headerArea);
        rowByComponent.remove(row.footerArea);
        rowByComponent.remove(row.captionLabel);
        rowByComponent.remove(row.host.getCheckBox());
        rowByComponent.remove(row.host.getSubprocessRow().getEditor());
        rowByComponent.remove(row.host.getSubprocessRow().getCaption());
        rowByComponent.remove(row.host.getSubprocessRow().getFiller());
    }

    public int indexOfNode(DataNode targetNode) {
        // Returns -1 for unmapped nodes, because the map yields null and null is not in the list.
        return rows.indexOf(rowByNode.get(targetNode));
    }

    public int indexOfRow(InlineEditorControls row) {
        return rows.indexOf(row);
    }

    /**
     * Returns null for components that were not registered by addRow.
     */
    public DataNode getNodeForComponent(Component component) {
        return (DataNode) rowByComponent.get(component);
    }

    public void resort() {
        // Reorders the row list in place to model tree order; the new order shows up only after
        // the next layout pass.
        sortByModel(rows);
    }

    /**
     * Builds the model order by visiting each top-level model child with collectRowsInOrder, then
     * sorts the given list with a comparator that receives that order.
     */
    private void sortByModel(List rowsView) {
        ArrayList orderedRows = new ArrayList();
        DataNode[] nodes = model.getChildren();
        int nodesLen = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < nodesLen; i++) {
            collectRowsInOrder(nodes[i], orderedRows);
        }

        Collections.sort(rowsView, new RowOrderComparator(this, orderedRows));
    }

    /**
     * Builds the same model order as sortByModel but sorts with EntryOrderComparator;
     * buildClipboardSelection calls it on its list of clipboard entries.
     */
    private void sortByModelReversed(List rowsView) {
        ArrayList orderedRows = new ArrayList();
        DataNode[] nodes = model.getChildren();
        int nodesLen = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < nodesLen; i++) {
            collectRowsInOrder(nodes[i], orderedRows);
        }

        Collections.sort(rowsView, new EntryOrderComparator(this, orderedRows));
    }

    /**
     * Pre-order walk that adds the node's row first, then the subtrees of folder children, then
     * the subtrees of other children. Example: node A with children x (leaf), F (folder), y (leaf)
     * gives A, F's subtree, x, y. Nodes without a row are skipped, but their children are still
     * visited.
     */
    private void collectRowsInOrder(DataNode root, ArrayList rows) {
        InlineEditorControls row = findRow(root);
        if (row != null) {
            rows.add(row);
        }

        DataNode[] children = root.getChildren();
        int childrenLen = children == null ? 0 : children.length;
        for (int i = 0; i < childrenLen; i++) {
            if (children[i].isFolder()) {
                collectRowsInOrder(children[i], rows);
            }
        }
        for (int i = 0; i < childrenLen; i++) {
            if (!children[i].isFolder()) {
                collectRowsInOrder(children[i], rows);
            }
        }
    }

    /**
     * Selection is cleared after the maps are emptied, so the relayout it triggers sees no rows.
     * placements, rowOffsets and components keep their old values until that layout replaces them.
     */
    public void clearAll() {
        rows.clear();
        rowByNode.clear();
        rowByComponent.clear();
        clearSelection();
    }

    /**
     * Scans placements from top to bottom, skips rows hidden by a collapsed ancestor, and returns
     * the first visible row whose bottom edge lies below y. In hierarchical mode x picks the
     * editor, header or footer by their right edges. A y below every row falls back to the last
     * visible placement, and null is returned only when none is visible.
     */
    public synchronized ConnectionPoint findRowAtPoint(int x, int y) {
        Placement lastPlacement = null;
        Placement[] myPlacements = placements;
        int myPlacementsLen = myPlacements == null ? 0 : myPlacements.length;
        for (int i = 0; i < myPlacementsLen; i++) {
            Placement placement = myPlacements[i];
            InlineEditorControls row = placement.getRow();
            if (isNodeVisible(row.stateMachine)) {
                lastPlacement = placement;

                if (placement.getSubprocessRow() == null) {
                    if (row.editor.getY() + row.editor.getHeight() > y) {
                        if (!hierarchical
                                || x < row.editor.getX() + row.editor.getWidth()) {
                            return new ConnectionPoint(row, row.editor);
                        }
                        return x < row.headerArea.getX() + row.headerArea.getWidth() ? new ConnectionPoint(row, row.headerArea) : new ConnectionPoint(row, row.footerArea);
                    }
                } else if (placement.getSubprocessRow().getEditor().getY() + placement.getSubprocessRow().getEditor().getHeight() > y) {
                    return new ConnectionPoint(row, placement.getSubprocessRow().getEditor());
                }
            }
        }

        if (lastPlacement != null) {
            InlineEditorControls row = lastPlacement.getRow();
            if (lastPlacement.getSubprocessRow() == null) {
                if (!hierarchical
                        || x < row.editor.getX() + row.editor.getWidth()) {
                    return new ConnectionPoint(row, row.editor);
                }
                return x < row.headerArea.getX() + row.headerArea.getWidth() ? new ConnectionPoint(row, row.headerArea) : new ConnectionPoint(row, row.footerArea);
            }
            return new ConnectionPoint(row, lastPlacement.getSubprocessRow().getEditor());
        }
        return null;
    }

    public synchronized ConnectionPoint getFirstHit() {
        // Uses the first placement even if its row is hidden.
        if (placements != null && placements.length > 0) {
            Placement placement = placements[0];
            if (placement.getSubprocessRow() == null) {
                return new ConnectionPoint(placement.getRow(), placement.getRow().editor);
            }
            return new ConnectionPoint(placement.getRow(), placement.getSubprocessRow().getEditor());
        }
        return null;
    }

    public synchronized ConnectionPoint getLastHit() {
        return findLastHit(false);
    }

    /**
     * Walks placements from the end to the last visible one. checkFooter chooses the footer only
     * in hierarchical mode, and subprocess placements always give their editor.
     */
    public synchronized ConnectionPoint findLastHit(boolean checkFooter) {
        Placement placement = null;
        InlineEditorControls row = null;
        if (placements != null && placements.length > 0) {
            for (int i = placements.length - 1; i >= 0; i--) {
                placement = placements[i];
                row = placement.getRow();
                if (isNodeVisible(row.stateMachine)) {
                    if (placement.getSubprocessRow() == null) {
                        if (checkFooter && hierarchical) {
                            return new ConnectionPoint(row, row.footerArea);
                        }
                        return new ConnectionPoint(row, row.editor);
                    }
                    return new ConnectionPoint(row, placement.getSubprocessRow().getEditor());
                }
            }
        }
        return null;
    }

    /**
     * Focus order inside a row runs checkbox, editor when active, combo box, header, footer. This
     * steps one place back: footer to header, header to combo box or editor or checkbox, combo box
     * to editor or checkbox, and editor to the checkbox when visible, otherwise the previous row.
     * Leaving the row lands on the previous placement's footer, or on its subprocess panel when
     * that placement is a subprocess row. Unknown components give null.
     */
    public synchronized ConnectionPoint findPreviousTarget(InlineEditorControls row, JComponent component) {
        ConnectionPoint cp = null;
        boolean hasSubprocess;

        if (row.host.getCheckBox() == component) {
            hasSubprocess = false;
            // The checkbox's search starts at the row's own placement (no subprocess), while the
            // subprocess panel's search starts at its subprocess placement; hasSubprocess selects
            // which of the two placements is matched.
            cp = searchBackward(row, component, true, hasSubprocess);
            if (cp != null) {
                row = cp.row;
                // searchBackward returns a component chosen by column, so it is replaced by the
                // target row's footer, except when the hit is a subprocess panel, which is kept.
                if (row.host.getSubprocessPanel() == cp.component) {
                    cp = new ConnectionPoint(row, cp.component);
                } else {
                    cp = new ConnectionPoint(row, row.footerArea);
                }
            }
        } else if (row.host.getSubprocessPanel() == component) {
            hasSubprocess = true;
            cp = searchBackward(row, component, true, hasSubprocess);
            if (cp != null) {
                row = cp.row;
                if (row.host.getSubprocessPanel() == cp.component) {
                    cp = new ConnectionPoint(row, cp.component);
                } else {
                    cp = new ConnectionPoint(row, row.footerArea);
                }
            }
        } else if (row.editor == component) {
            if (row.host.getCheckBox().isVisible()) {
                cp = new ConnectionPoint(row, row.host.getCheckBox());
            } else {
                hasSubprocess = false;
                cp = searchBackward(row, component, true, hasSubprocess);
                if (cp != null) {
                    row = cp.row;
                    if (row.host.getSubprocessPanel() == cp.component) {
                        cp = new ConnectionPoint(row, cp.component);
                    } else {
                        cp = new ConnectionPoint(row, row.footerArea);
                    }
                }
            }
        } else if (row.headerArea == component) {
            if (row.getComboBox() != null) {
                cp = new ConnectionPoint(row, row.getComboBox());
            } else if (row.isActive()) {
                cp = new ConnectionPoint(row, row.editor);
            } else {
                cp = new ConnectionPoint(row, row.host.getCheckBox());
            }
        } else if (row.footerArea == component) {
            cp = new ConnectionPoint(row, row.headerArea);
        } else if (row.getComboBox() == component) {
            if (row.isActive()) {
                cp = new ConnectionPoint(row, row.editor);
            } else {
                cp = new ConnectionPoint(row, row.host.getCheckBox());
            }
        }

        return cp;
    }

    /**
     * Forward counterpart of findPreviousTarget: checkbox to editor when active, otherwise combo
     * box, otherwise header; editor to combo box or header; combo box to header; header to footer.
     * From the footer or a subprocess panel it moves to the next placement and lands on its first
     * focusable part: subprocess panel, visible checkbox, active editor, combo box, then header.
     */
    public synchronized ConnectionPoint findNextTarget(InlineEditorControls row, JComponent component) {
        ConnectionPoint cp = null;
        boolean hasSubprocess;

        if (row.host.getCheckBox() == component) {
            if (row.isActive()) {
                cp = new ConnectionPoint(row, row.editor);
            } else if (row.getComboBox() != null) {
                cp = new ConnectionPoint(row, row.getComboBox());
            } else {
                cp = new ConnectionPoint(row, row.headerArea);
            }
        } else if (row.host.getSubprocessPanel() == component) {
            hasSubprocess = true;
            cp = searchForward(row, component, true, hasSubprocess);
            if (cp != null) {
                row = cp.row;
                if (row.host.getSubprocessPanel() == cp.component) {
                    cp = new ConnectionPoint(row, cp.component);
                } else if (row.host.getCheckBox().isVisible()) {
                    cp = new ConnectionPoint(row, row.host.getCheckBox());
                } else if (row.isActive()) {
                    cp = new ConnectionPoint(row, row.editor);
                } else if (row.getComboBox() != null) {
                    cp = new ConnectionPoint(row, row.getComboBox());
                } else {
                    cp = new ConnectionPoint(row, row.headerArea);
                }
            }
        } else if (row.editor == component) {
            if (row.getComboBox() != null) {
                cp = new ConnectionPoint(row, row.getComboBox());
            } else {
                cp = new ConnectionPoint(row, row.headerArea);
            }
        } else if (row.headerArea == component) {
            cp = new ConnectionPoint(row, row.footerArea);
        } else if (row.footerArea == component) {
            hasSubprocess = false;
            cp = searchForward(row, component, true, hasSubprocess);
            if (cp != null) {
                row = cp.row;
                if (row.host.getSubprocessPanel() == cp.component) {
                    cp = new ConnectionPoint(row, cp.component);
                } else if (row.host.getCheckBox().isVisible()) {
                    cp = new ConnectionPoint(row, row.host.getCheckBox());
                } else if (row.isActive()) {
                    cp = new ConnectionPoint(row, row.editor);
                } else if (row.getComboBox() != null) {
                    cp = new ConnectionPoint(row, row.getComboBox());
                } else {
                    cp = new ConnectionPoint(row, row.headerArea);
                }
            }
        } else if (row.getComboBox() == component) {
            cp = new ConnectionPoint(row, row.headerArea);
        }
        return cp;
    }

    public synchronized ConnectionPoint findPreviousNeighbor(InlineEditorControls row, JComponent component) {
        // Same-column move that uses the rows list rather than placements, so subprocess
        // placements are never returned.
        return searchBackward(row, component, false, false);
    }

    /**
     * With matchSubprocess and a finished layout, it finds the starting placement (row matches and
     * subprocess presence equals nameMatch) and walks back to the nearest visible placement. A
     * subprocess placement yields its panel; otherwise the source component picks the matching
     * component in that row. If no starting placement exists, it falls through to the rows-list
     * search. A row that is not in the rows list gives null, because the loop starts at -1 and
     * never runs.
     */
    public synchronized ConnectionPoint searchBackward(
            InlineEditorControls row,
            JComponent component,
            boolean matchSubprocess,
            boolean nameMatch) {
        if (matchSubprocess && placements != null) {
            Placement[] ps = placements;
            int len = ps.length;
            int startIndex = -1;
            for (int i = 0; i < len; i++) {
                if (nameMatch == (ps[i].getSubprocessRow() != null)
                        && ps[i].getRow() == row) {
                    startIndex = i;
                    break;
                }
            }

            if (startIndex > -1) {
                for (int i = startIndex - 1; i >= 0; i--) {
                    Placement placement = ps[i];
                    if (placement.getRow() != null
                            && isNodeVisible(placement.getRow().stateMachine)) {
                        InlineEditorControls rrow = placement.getRow();
                        if (placement.getSubprocessRow() != null) {
                            return new ConnectionPoint(rrow, rrow.host.getSubprocessPanel());
                        }
                        if (row.host.getCheckBox() == component) {
                            return rrow.host.getCheckBox().isVisible() ? new ConnectionPoint(rrow, rrow.host.getCheckBox()) : new ConnectionPoint(rrow, rrow.editor);
                        }
                        if (row.editor == component) {
                            return rrow.isActive() ? new ConnectionPoint(rrow, rrow.editor) : new ConnectionPoint(rrow, rrow.host.getCheckBox());
                        }
                        if (row.headerArea == component) {
                            return new ConnectionPoint(rrow, rrow.headerArea);
                        }
                        if (row.footerArea == component) {
                            return new ConnectionPoint(rrow, rrow.footerArea);
                        }
                        return rrow.isActive() ? new ConnectionPoint(rrow, rrow.editor) : new ConnectionPoint(rrow, rrow.host.getCheckBox());
                    }
                }
                // A starting placement was found but nothing visible lies above it; this returns
                // null rather than trying the rows list.
                return null;
            }
        }

        // Index i stands for the row being left, and row i - 1 is the candidate, so the loop ends
        // without a result once it reaches the first row.
        for (int i = indexOfRow(row); i > -1; i--) {
            if (i > 0) {
                InlineEditorControls rrow = (InlineEditorControls) rows.get(i - 1);
                if (isNodeVisible(rrow.stateMachine)) {
                    if (row.editor == component) {
                        return new ConnectionPoint(rrow, rrow.editor);
                    }
                    if (row.headerArea == component) {
                        return new ConnectionPoint(rrow, rrow.headerArea);
                    }
                    if (row.footerArea == component) {
                        return new ConnectionPoint(rrow, rrow.footerArea);
                    }
                    return new ConnectionPoint(rrow, rrow.editor);
                }
            }
        }
        return null;
    }

    public synchronized ConnectionPoint findNextNeighbor(InlineEditorControls row, JComponent component) {
        return searchForward(row, component, false, false);
    }

    /**
     * Mirror of searchBackward that walks toward higher indexes. In rows-list mode, the last row
     * has no successor, so a search that starts there returns null.
     */
    public synchronized ConnectionPoint searchForward(InlineEditorControls row, JComponent component, boolean matchSubprocess, boolean nameMatch) {
        if (matchSubprocess && placements != null) {
            Placement[] ps = placements;
            int len = ps.length;
            int startIndex = -1;
            for (int i = 0; i < len; i++) {
                if (nameMatch == (ps[i].getSubprocessRow() != null)
                        && ps[i].getRow() == row) {
                    startIndex = i;
                    break;
                }
            }

            if (startIndex > -1) {
                for (int i = startIndex + 1; i < len; i++) {
                    Placement placement = ps[i];
                    if (placement.getRow() != null
                            && isNodeVisible(placement.getRow().stateMachine)) {
                        InlineEditorControls rrow = placement.getRow();
                        if (placement.getSubprocessRow() != null) {
                            return new ConnectionPoint(rrow, rrow.host.getSubprocessPanel());
                        }
                        if (row.host.getCheckBox() == component) {
                            return rrow.host.getCheckBox().isVisible() ? new ConnectionPoint(rrow, rrow.host.getCheckBox()) : new ConnectionPoint(rrow, rrow.editor);
                        }
                        if (row.editor == component) {
                            return rrow.isActive() ? new ConnectionPoint(rrow, rrow.editor) : new ConnectionPoint(rrow, rrow.host.getCheckBox());
                        }
                        if (row.headerArea == component) {
                            return new ConnectionPoint(rrow, rrow.headerArea);
                        }
                        if (row.footerArea == component) {
                            return new ConnectionPoint(rrow, rrow.footerArea);
                        }
                        return rrow.isActive() ? new ConnectionPoint(rrow, rrow.editor) : new ConnectionPoint(rrow, rrow.host.getCheckBox());
                    }
                }
                return null;
            }
        }

        // The i > -1 guard makes an unregistered row, whose index is -1, skip the loop.
        for (int i = indexOfRow(row); i > -1 && i < rows.size(); i++) {
            InlineEditorControls rrow = null;
            if (i < rows.size() - 1) {
                rrow = (InlineEditorControls) rows.get(i + 1);
            }

            if (rrow != null && isNodeVisible(rrow.stateMachine)) {
                if (row.editor == component) {
                    return new ConnectionPoint(rrow, rrow.editor);
                }
                if (row.headerArea == component) {
                    return new ConnectionPoint(rrow, rrow.headerArea);
                }
                if (row.footerArea == component) {
                    return new ConnectionPoint(rrow, rrow.footerArea);
                }
                return new ConnectionPoint(rrow, rrow.editor);
            }
        }
        return null;
    }

    /**
     * Registration goes through addRow and removeRow, so the container callbacks record nothing.
     */
    public void addLayoutComponent(Component component, Object o) {
    }

    public void addLayoutComponent(String str, Component component) {
    }

    public void removeLayoutComponent(Component component) {
    }

    /**
     * Keyed by parent node. The indent is depth times 25 pixels, and the last row written for a
     * parent sets it; the label width is the widest caption preferred width among that parent's
     * children plus 3. Example: depth 2 gives 50. Because every row's parent gets an entry, the
     * unboxing in layoutContainer and preferredLayoutSize finds a value for each row.
     */
    private void computeColumnMetrics(
            InlineEditorControls[] myRows,
            Map indents,
            Map maxLabelWidths) {
        int myRowsLen = myRows == null ? 0 : myRows.length;
        for (int r = 0; r < myRowsLen; r++) {
            InlineEditorControls row = myRows[r];
            DataNode node = row.stateMachine;
            int depth = node.getDepth();
            int indent = depth * indentWidth;
            indents.put(
                    node.getParent(),
                    new Integer(indent));

            int labelWidth = row.captionLabel.getPreferredSize().width;
            labelWidth += 3;
            Integer maxWidth = (Integer) maxLabelWidths.get(node.getParent());
            if (maxWidth == null
                    || maxWidth.intValue() < labelWidth) {
                maxLabelWidths.put(
                        node.getParent(),
                        new Integer(labelWidth));
            }
        }
    }

    /**
     * Adds the root and then all descendants in pre-order.
     */
    private void collectNodes(DataNode root, Collection nodes) {
        nodes.add(root);
        DataNode[] children = root.getChildren();
        int childrenLen = children == null ? 0 : children.length;
        for (int c = 0; c < childrenLen; c++) {
            collectNodes(children[c], nodes);
        }
    }

    /**
     * Nothing is cached between passes, so there is nothing to invalidate.
     */
    public void invalidateLayout(Container target) {
    }

    /**
     * Positions one visual row at rowTop and returns rowTop plus the row's height. The
     * subprocess-panel branch is taken when standalone differs from isRowInline: a queued call for
     * a non-inline row, or a normal call for an inline row; the other two cases lay out the
     * regular editor row. Callers pass 0 as the caption x and the parent's widest caption as
     * checkboxWidth, which is the x where the checkbox or panel starts.
     */
    private int layoutRow(
            InlineEditorControls row,
            JComponent combo,
            boolean hierarchical,
            int lastLabelWidth,
            int captionOffset,
            int checkboxWidth,
            int captionIndent,
            int col2Width,
            int col3Width,
            int col4Width,
            int rowTop,
            Component target,
            boolean standalone,
            Map rowLocs,
            Map capLocs,
            int rowIndex,
            RowState[] rowFlags,
            Placement[] placements,
            Collection relevantNodes,
            Collection changedRows,
            boolean hasSelection,
            int startRow,
            int startColumn,
            int endRow,
            int endColumn,
            boolean ancestorSelected) {
        boolean standaloneRow = isRowInline(row);
        int rowBottom = 0;
        if (standalone && !standaloneRow
                || !standalone && standaloneRow) {
            JComponent panel = row.host.getSubprocessPanel();
            // Records the panel's visual index so markGroupFlags can flag it afterwards.
            capLocs.put(panel, new Integer(rowIndex));

            Dimension sizeCap = row.captionLabel.getPreferredSize();
            Dimension sizePanel = panel.getPreferredSize();

            if (standaloneRow) {
                row.captionLabel.setLocation(
                        lastLabelWidth,
                        rowTop + captionOffset);
            } else {
                row.host.getSubprocessRow().getCaption().setLocation(
                        lastLabelWidth,
                        rowTop);
            }

            // The filler starts right after the panel and stretches to the target's right edge,
            // never below zero. Example: target 600, start x 120 and panel 300 give a filler width
            // of 180.
            panel.setLocation(checkboxWidth, rowTop);
            row.host.getSubprocessRow().getFiller().setLocation(
                    checkboxWidth
                    + sizePanel.width,
                    rowTop);

            // Row height is the taller of the caption and the panel, and the caption is stretched
            // to that height.
            rowBottom = Math.max(sizeCap.height, sizePanel.height);
            if (standaloneRow) {
                row.captionLabel.setSize(sizeCap.width, rowBottom);
            } else {
                row.host.getSubprocessRow().getCaption().setSize(
                        sizeCap.width,
                        rowBottom);
            }

            panel.setSize(
                    sizePanel.width,
                    sizePanel.height);
            row.host.getSubprocessRow().getFiller().setSize(
                    Math.max(0, target.getWidth() - checkboxWidth - sizePanel.width),
                    sizePanel.height);

            if (standaloneRow) {
                // Inline rows keep their west button and caption in the placement; subprocess rows
                // from the queue carry neither.
                placements[rowIndex] = new Placement(row.westButton, row.captionLabel, row, row.host.getSubprocessRow());
            } else {
                placements[rowIndex] = new Placement(null, null, row, row.host.getSubprocessRow());
            }

            // Flags are set before cells so that both land in the same RowState entry; markCells
            // is told this is a subprocess line.
            applyRowFlags(
                    rowFlags,
                    rowIndex,
                    row,
                    ancestorSelected);
            markCells(
                    rowFlags,
                    rowIndex,
                    hasSelection,
                    startRow,
                    startColumn,
                    endRow,
                    endColumn,
                    row,
                    true,
                    placements);
        } else {
            // Records the node's visual index for markGroupFlags.
            rowLocs.put(row.stateMachine, new Integer(rowIndex));
            // Header and footer follow the mode, and their sizes count as zero when hidden so they
            // do not affect the row height.
            if (hierarchical) {
                row.headerArea.setVisible(true);
                row.footerArea.setVisible(true);
            } else {
                row.headerArea.setVisible(false);
                row.footerArea.setVisible(false);
            }

            Dimension sizeCap = row.captionLabel.getPreferredSize();
            Dimension sizeCheck;
            if (row.host.getCheckBox().isVisible()) {
                sizeCheck = row.host.getCheckBox().getPreferredSize();
            } else {
                sizeCheck = new Dimension(0, 0);
            }

            Dimension sizeEditor = row.editor.getPreferredSize();
            Dimension sizeCombo;
            if (combo != null) {
                sizeCombo = combo.getPreferredSize();
            } else {
                sizeCombo = new Dimension(0, 0);
            }

            Dimension sizeHeader;
            if (hierarchical) {
                sizeHeader = row.headerArea.getPreferredSize();
            } else {
                sizeHeader = new Dimension(0, 0);
            }

            Dimension sizeFooter;
            if (hierarchical) {
                sizeFooter = row.footerArea.getPreferredSize();
            } else {
                sizeFooter = new Dimension(0, 0);
            }

            // Non-inline rows use their own caption; inline rows place the subprocess row's
            // caption, because their own caption was already used in the panel branch.
            if (!standaloneRow) {
                row.captionLabel.setLocation(
                        lastLabelWidth,
                        rowTop + captionOffset);
            } else {
                row.host.getSubprocessRow().getCaption().setLocation(
                        lastLabelWidth,
                        rowTop + captionOffset);
            }

            // The checkbox starts at the caption column edge and the editor follows immediately
            // after its width, or after 0 when the checkbox is hidden.
            row.host.getCheckBox().setLocation(checkboxWidth, rowTop);
            row.editor.setLocation(
                    checkboxWidth + sizeCheck.width,
                    rowTop);

            if (combo != null) {
                // The combo box is right-aligned against the editor column's edge in hierarchical
                // mode, or against the full target width otherwise.
                int rightEdge = hierarchical
                        ? col2Width - 3 : target.getWidth();
                combo.setLocation(
                        rightEdge - sizeCombo.width,
                        rowTop);
            }

            if (hierarchical) {
                // A 3-pixel gap after each column boundary.
                row.headerArea.setLocation(col2Width + 3, rowTop);
                row.footerArea.setLocation(col3Width + 3, rowTop);
            }

            int maxHeightMain = Math.max(
                    Math.max(sizeCap.height, sizeEditor.height),
                    Math.max(sizeCheck.height, sizeCombo.height));
            // Named rowBottom but holds the row height: the tallest of caption, editor, checkbox,
            // combo box, header and footer.
            rowBottom = Math.max(
                    maxHeightMain,
                    Math.max(sizeHeader.height, sizeFooter.height));

            int editWidth = hierarchical
                    ? col2Width - 3
                    : target.getWidth();

            if (!standaloneRow) {
                row.captionLabel.setSize(sizeCap.width, rowBottom);
            } else {
                row.host.getSubprocessRow().getCaption().setSize(
                        sizeCap.width,
                        rowBottom);
            }

            // Splits the space between the checkbox x and the editor column's edge. The checkbox
            // gets its preferred width, then the combo box, and the editor takes the rest.
            // Example: edit width 297, start x 120, checkbox 20 and combo box 60 leave 177, then
            // 157, so the editor is 97 wide and the combo box 60. When the combo box does not fit,
            // it takes all remaining width and the editor's size is not set.
            if (checkboxWidth < editWidth) {
                int remain = editWidth - checkboxWidth;
                if (sizeCheck.width < remain) {
                    row.host.getCheckBox().setSize(
                            sizeCheck.width,
                            sizeCheck.height);
                    remain -= sizeCheck.width;

                    if (combo == null) {
                        row.editor.setSize(
                                remain,
                                rowBottom);
                    } else {
                        if (sizeCombo.width < remain) {
                            row.editor.setSize(
                                    remain - sizeCombo.width,
                                    rowBottom);
                            combo.setSize(
                                    sizeCombo.width,
                                    sizeCombo.height);
                        } else {
                            combo.setSize(
                                    remain,
                                    sizeCombo.height);
                        }
                    }
                } else {
                    // The checkbox alone overflows, so it is clipped to the remaining space and
                    // the editor and combo box collapse to zero width.
                    row.host.getCheckBox().setSize(
                            remain,
                            sizeCheck.height);
                    row.editor.setSize(0, rowBottom);
                    if (combo != null) {
                        combo.setSize(0, sizeCombo.height);
                    }
                }
            } else {
                // The caption column already reaches the editor column's edge, so the checkbox,
                // editor and combo box all get zero width.
                row.host.getCheckBox().setSize(
                        0,
                        sizeCheck.height);
                row.editor.setSize(0, rowBottom);
                if (combo != null) {
                    combo.setSize(0, sizeCombo.height);
                }
            }

            if (hierarchical) {
                // Example with col2 300, col3 400 and col4 500: header at x 303 with width 94,
                // footer at x 403 with width 97.
                row.headerArea.setSize(
                        col3Width - col2Width - 6,
                        rowBottom);
                row.footerArea.setSize(
                        col4Width - col3Width - 3,
                        rowBottom);
            }

            applyRowFlags(
                    rowFlags,
                    rowIndex,
                    row,
                    ancestorSelected);
            markCells(
                    rowFlags,
                    rowIndex,
                    hasSelection,
                    startRow,
                    startColumn,
                    endRow,
                    endColumn,
                    row,
                    false,
                    placements);

            if (!standaloneRow) {
                placements[rowIndex] = new Placement(row.westButton, row.captionLabel, row);
            } else {
                placements[rowIndex] = new Placement(null, null, row);
            }
        }

        // Rows inside the root's subtree add a rectangle that runs from the caption indent to the
        // right edge and covers the row's height; the rectangles are combined into changedArea
        // later.
        if (relevantNodes.contains(row.stateMachine)) {
            int capWidth = lastLabelWidth + captionIndent;
            changedRows.add(new Rectangle(
                    capWidth,
                    rowTop,
                    target.getWidth() - capWidth,
                    rowBottom));
        }
        return rowTop + rowBottom;
    }

    /**
     * Collects bits and merges them into the row's RowState: 1 root row, 2 folder directly under
     * the anchor, 4 deeper descendant of the anchor, 8 nearest folder's parent touches the parent
     * layout's selection, 16 highlighted, 64 current node, 256 primary marked, 128 secondary
     * marked. A RowState is created only when at least one bit is set.
     */
    private void applyRowFlags(
            RowState[] rowFlags,
            int rowIndex,
            InlineEditorControls row,
            boolean ancestorSelected) {
        int rowFlag = 0;

        if (row.stateMachine == rootNode) {
            rowFlag |= 1;
        }

        // ancestorSelected is true only when parentLayout is set, which is what makes the
        // parentLayout call below valid.
        if (ancestorSelected) {
            DataNode folder = null;
            DataNode ptr = row.stateMachine;
            while (ptr != null) {
                if (ptr.isFolder()) {
                    folder = ptr.getParent();
                    break;
                }
                ptr = ptr.getParent();
            }
            if (folder != null
                    && parentLayout.touchesSelection(folder)) {
                rowFlag |= 8;
            }
        }

        // A non-folder child directly under the anchor gets neither bit, because the descendant
        // test sits in the else branch.
        if (row.stateMachine.getParent() == anchorNode) {
            if (row.stateMachine.isFolder()) {
                rowFlag |= 2;
            }
        } else if (row.stateMachine.isDescendantOf(anchorNode)) {
            rowFlag |= 4;
        }

        if (highlightedNode != null
                && row.stateMachine.equals(highlightedNode)) {
            rowFlag |= 16;
        }

        if (selectionState != null
                && selectionState.hasCurrentNode()
                && selectionState.getCurrentNode() != null) {
            if (row.stateMachine.equals(selectionState.getCurrentNode())) {
                rowFlag |= 64;
            }
        }

        // Secondary marking is checked only for rows that are not primary marked, so 128 and 256
        // never occur together.
        if (selectionState != null && selectionState.hasMarkedNodes()) {
            if (selectionState.isPrimaryMarked(row.stateMachine)) {
                rowFlag |= 256;
            } else {
                rowFlag |= selectionState.isSecondaryMarked(row.stateMachine)
                        ? 128 : 0;
            }
        }

        if (rowFlag != 0) {
            if (rowFlags[rowIndex] == null) {
                rowFlags[rowIndex] = new RowState();
            }
            rowFlags[rowIndex].flags |= rowFlag;
        }
    }

    /**
     * Sets selected-cell bits for visual rows inside the normalized range. A row with a subprocess
     * can occupy two visual rows; when groupMatch holds, those two placements share their
     * selection state. Only earlier indexes are searched, because later placements are not filled
     * yet during the pass.
     */
    private void markCells(
            RowState[] rowFlags,
            int rowIndex,
            boolean hasSelection,
            int startRow,
            int startColumn,
            int endRow,
            int endColumn,
            InlineEditorControls row,
            boolean standalone,
            Placement[] placements) {
        if (hasSelection) {
            boolean rowFound = rowIndex >= startRow
                    && rowIndex <= endRow;
            // With standalone true, this needs a subprocess that is not inline; with standalone
            // false, it needs an inline subprocess.
            boolean groupMatch = row.host.hasSubprocess()
                    && (!standalone || !row.host.isInlineSubprocess())
                    && (standalone || row.host.isInlineSubprocess());

            if (groupMatch) {
                if (!rowFound) {
                    // The current index is outside the range, but an earlier placement of the same
                    // row inside it makes this line count as selected too.
                    for (int r = rowIndex - 1; r >= startRow; r--) {
                        Placement placement = placements[r];
                        if (placement != null
                                && placement.getRow() == row) {
                            rowFound = r >= startRow && r <= endRow;
                            break;
                        }
                    }
                } else {
                    // The current index is inside the range, so an earlier placement of the same
                    // row above the range is marked as well. Example: row at visual 2 and its
                    // subprocess line at 5, range 4..6: laying out index 5 finds index 2 and marks
                    // it.
                    for (int r = startRow - 1; r >= 0; r--) {
                        Placement placement = placements[r];
                        if (placement != null
                                && placement.getRow() == row) {
                            setCellBits(rowFlags, r, startColumn, endColumn);
                            break;
                        }
                    }
                }
            }

            if (rowFound) {
                setCellBits(rowFlags, rowIndex, startColumn, endColumn);
            }
        }
    }

    /**
     * Treats the selection as a rectangle of columns. Cell 0 is set when the range starts in
     * column 0, cell 2 when it ends in column 2, and cell 1 unless the range lies entirely in
     * column 0 or entirely in column 2. Example: columns 0 to 1 set cells 0 and 1.
     */
    private void setCellBits(RowState[] rowFlags, int rowIndex, int startColumn, int endColumn) {
        if (startColumn == 0) {
            if (rowFlags[rowIndex] == null) {
                rowFlags[rowIndex] = new RowState();
            }
            rowFlags[rowIndex].cells[0] |= 1;
        }

        if (startColumn != 2 && endColumn != 0) {
            if (rowFlags[rowIndex] == null) {
                rowFlags[rowIndex] = new RowState();
            }
            rowFlags[rowIndex].cells[1] |= 1;
        }

        if (endColumn == 2) {
            if (rowFlags[rowIndex] == null) {
                rowFlags[rowIndex] = new RowState();
            }
            rowFlags[rowIndex].cells[2] |= 1;
        }
    }

    /**
     * When the chain returned by ConditionEditor.findChain contains the root node, bit 32 is set
     * on every chain member laid out so far and on this row's subprocess panel line. Members not
     * yet laid out are missing from rowLocs and are skipped.
     */
    private void markGroupFlags(
            InlineEditorControls row,
            RowState[] rowFlags,
            Map rowLocs,
            Map capLocs) {
        DataNode[] nodes = ConditionEditor.findChain(row.stateMachine);
        int nodesLen = nodes.length;
        boolean isRoot = false;
        for (int i = 0; i < nodesLen && !isRoot; i++) {
            isRoot = nodes[i] == rootNode;
        }
        if (isRoot) {
            for (int i = 0; i < nodesLen; i++) {
                Integer index = (Integer) rowLocs.get(nodes[i]);
                if (index != null) {
                    if (rowFlags[index.intValue()] == null) {
                        rowFlags[index.intValue()] = new RowState();
                    }
                    rowFlags[index.intValue()].flags |= 32;
                }
            }

            Integer index = (Integer) capLocs.get(row.host.getSubprocessPanel());
            if (index != null) {
                if (rowFlags[index.intValue()] == null) {
                    rowFlags[index.intValue()] = new RowState();
                }
                rowFlags[index.intValue()].flags |= 32;
            }
        }
    }

    public boolean isRowInline(InlineEditorControls row) {
        // All three conditions must hold: visible checkbox, visible subprocess panel and category
        // 7.
        if (row.host.getCheckBox().isVisible()
                && row.host.getSubprocessPanel().isVisible()
                && row.stateMachine.getCategory() == 7) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isRowInline, starting from a node; a node without a row in this layout gives
     * false.
     */
    public boolean isInlineNode(DataNode node) {
        if (node.getCategory() == 7) {
            InlineEditorControls row = findRow(node);
            if (row != null
                    && row.host.getCheckBox().isVisible()
                    && row.host.getSubprocessPanel().isVisible()) {
                return true;
            }
        }
        return false;
    }

    public void layoutContainer(Container target) {
        // Column boundaries: col2 ends the editor column, col3 ends the first fixed column and
        // col4 is the right edge, each at least 20 pixels past the previous one. Example: target
        // 500 with both widths 100 gives 300, 400, 500; a target of 150 gives 20, max(40, 50) = 50
        // and max(70, 150) = 150.
        int col2Width = Math.max(20, computeWidthFor(target));
        int col3Width = Math.max(
                col2Width + 20,
                target.getWidth() - secondColumnWidth);
        int col4Width = Math.max(
                col3Width + 20,
                target.getWidth());
        boolean hierarchical = this.hierarchical;

        if (hierarchical) {
            scrollPane.getColumnHeader().setVisible(true);

            JComponent comp1 = firstHeader;
            JComponent comp2 = secondHeader;
            JComponent comp3 = thirdHeader;

            comp1.setLocation(0, 0);
            comp2.setLocation(col2Width, 0);
            comp3.setLocation(col3Width, 0);

            Dimension sizeFirst = comp1.getPreferredSize();
            Dimension sizeSecond = comp2.getPreferredSize();
            Dimension sizeThird = comp3.getPreferredSize();

            int maxHeaderHeight = Math.max(
                    Math.max(sizeFirst.height, sizeSecond.height),
                    sizeThird.height);

            // The third header takes everything from col3 to col4, and all three share the tallest
            // preferred height.
            comp1.setSize(col2Width, maxHeaderHeight);
            comp2.setSize(col3Width - col2Width, maxHeaderHeight);
            comp3.setSize(col4Width - col3Width, maxHeaderHeight);
            headerPanel.setPreferredSize(new Dimension(
                    col4Width,
                    maxHeaderHeight));
        } else {
            scrollPane.getColumnHeader().setVisible(false);
        }

        int rowTop = 0;
        int outlineWidth = 0;
        int leftOffset = 0;
        int rightOffset = 0;

        int editorRowCount = rows.size();
        InlineEditorControls[] myRows = new InlineEditorControls[editorRowCount];
        rows.toArray(myRows);
        // Sized to the registered rows; each inserted subprocess line grows these arrays by one
        // further down.
        int[] rowOffsets = new int[editorRowCount];
        RowState[] rowFlags = new RowState[editorRowCount];
        Placement[] placements = new Placement[editorRowCount];

        Collection changedRows = new ArrayList();
        ArrayList relevantNodes = new ArrayList();

        // Root subtree used for changedArea; a category 1 root expands to its findChain result and
        // each chain member's subtree is added.
        if (rootNode != null) {
            DataNode[] roots;
            if (rootNode.getCategory()
                    == 1) {
                roots = ConditionEditor.findChain(rootNode);
            } else {
                roots = new DataNode[]{rootNode};
            }

            int rootsLen = roots == null ? 0 : roots.length;
            for (int i = 0; i < rootsLen; i++) {
                collectNodes(roots[i], relevantNodes);
            }
        }

        Map indents = new OrderedMap();
        Map maxLabelWidths = new OrderedMap();
        computeColumnMetrics(myRows, indents, maxLabelWidths);

        // Vertical offsets that line up the caption and hint text baselines with the editor's
        // text. The first row's fonts and insets are applied to every row. Example: editor ascent
        // 14 with top inset 2 and caption ascent 12 with inset 0 give a caption offset of 4.
        int captionOffset = 0;
        int hintOffset = 0;
        if (editorRowCount > 0) {
            InlineEditorControls firstRow = myRows[0];
            FontMetrics mainFm = firstRow.editor.getFontMetrics(firstRow.editor.getFont());
            FontMetrics capFm = firstRow.captionLabel.getFontMetrics(firstRow.captionLabel.getFont());
            FontMetrics hintFm = firstRow.hintLabel.getFontMetrics(firstRow.hintLabel.getFont());

            int mainInset = 0;
            Insets mainInsets = firstRow.editor.getInsets();
            if (mainInsets != null) {
                mainInset = mainInsets.top;
            }

            int capInset = 0;
            Insets capInsets = firstRow.captionLabel.getInsets();
            if (capInsets != null) {
                capInset = capInsets.top;
            }

            int hintInset = 0;
            Insets hintInsets = firstRow.eastButton.getInsets();
            if (hintInsets != null) {
                hintInset = hintInsets.top;
            }

            captionOffset = mainFm.getAscent()
                    - capFm.getAscent()
                    + (mainInset - capInset);
            hintOffset = mainFm.getAscent()
                    - hintFm.getAscent()
                    + (mainInset - hintInset);
        }

        // extraRows counts subprocess lines inserted so far, so registered row r lands at visual
        // index r + extraRows.
        SubprocessQueue subprocessStack = new SubprocessQueue();
        int extraRows = 0;
        OrderedMap rowLocs = new OrderedMap();
        HashMap capLocs = new HashMap();

        // Normalized rectangle of the selection, with columns normalized separately from rows.
        SelectionPoint start = startSelection;
        SelectionPoint end = endSelection;
        boolean hasSelection = bothSet(start, end);
        int startRow = -1;
        int startColumn = -1;
        int endRow = -1;
        int endColumn = -1;

        if (hasSelection) {
            startRow = Math.min(start.row, end.row);
            startColumn = Math.min(start.column, end.column);
            endRow = Math.max(start.row, end.row);
            endColumn = Math.max(start.column, end.column);
        }

        boolean ancestorSelected = false;
        if (parentLayout != null) {
            // Computed once per pass, with a null target, meaning any active range in the parent
            // layout.
            ancestorSelected = parentLayout.touchesSelection(null);
        }

        int rowIndex = 0;
        int lineNo = 1;

        String lastPath = "0.";
        for (; rowIndex < editorRowCount; rowIndex++) {
            InlineEditorControls row = myRows[rowIndex];
            // Debug-only check that warns when a row's path compares below the previous row's path
            // by more than one.
            if (DataNode.debugEnabled) {
                String path = row.stateMachine.getPath();
                if (compareVersions(path, lastPath) < -1) {
                    DebugLog.warn("CAG-734276-[Steps Layout] Wrong Position on layout: "
                            + path
                            + " > "
                            + lastPath);
                }
                lastPath = path;
            }

            // Before each row, every queued subprocess row that the queue releases ahead of it is
            // laid out as its own line. Each visible panel grows the three arrays by one and
            // copies the existing entries. Example: 3 rows with one line already inserted gives
            // new arrays of length 5.
            InlineEditorControls subprocessRow = subprocessStack.nextBefore(row);
            while (subprocessRow != null) {
                if (subprocessRow.host.getSubprocessPanel().isVisible()) {
                    int[] nrowOffsets = new int[editorRowCount + extraRows + 1];
                    RowState[] nrowFlags = new RowState[editorRowCount + extraRows + 1];
                    Placement[] nplacements = new Placement[editorRowCount + extraRows + 1];
                    System.arraycopy(
                            rowOffsets,
                            0,
                            nrowOffsets,
                            0,
                            editorRowCount + extraRows);
                    System.arraycopy(
                            rowFlags,
                            0,
                            nrowFlags,
                            0,
                            editorRowCount + extraRows);
                    System.arraycopy(
                            placements,
                            0,
                            nplacements,
                            0,
                            editorRowCount + extraRows);

                    // The inserted line takes the current slot, so the current row moves one index
                    // further down.
                    int subRowIndex = rowIndex + extraRows;
                    DataNode subparent = subprocessRow.stateMachine.getParent();
                    int indent = ((Integer) indents.get(subparent)).intValue();
                    int maxLabelWidth = ((Integer) maxLabelWidths.get(subparent)).intValue();

                    boolean insertLineNo = false;
                    int captionIndent = 0;

                    if (subprocessRow.captionLabel != null) {
                        // The caption is the node path prefixed with six spaces per indent level,
                        // and captionIndent is the pixel width of those spaces. Example: depth 2
                        // gives indent 50 and level 2, so 12 spaces.
                        int indentLevel = indent / indentWidth;
                        StringBuffer sb = new StringBuffer(20);
                        for (int l = 0; l < indentLevel; l++) {
                            sb.append("      ");
                        }
                        captionIndent = subprocessRow.captionLabel.getFontMetrics(subprocessRow.captionLabel.getFont()).stringWidth(sb.toString());
                        String caption = sb.toString()
                                + subprocessRow.stateMachine.getPath();
                        subprocessRow.captionLabel.setText(caption);
                    }

                    rowTop = this.layoutRow(
                            subprocessRow,
                            subprocessRow.getComboBox(),
                            hierarchical,
                            0,
                            captionOffset,
                            maxLabelWidth,
                            captionIndent,
                            col2Width,
                            col3Width,
                            col4Width,
                            rowTop,
                            target,
                            true,
                            rowLocs,
                            capLocs,
                            subRowIndex,
                            nrowFlags,
                            nplacements,
                            relevantNodes,
                            changedRows,
                            hasSelection,
                            startRow,
                            startColumn,
                            endRow,
                            endColumn,
                            ancestorSelected);

                    nrowOffsets[subRowIndex] = rowTop;

                    this.markGroupFlags(
                            subprocessRow,
                            nrowFlags,
                            rowLocs,
                            capLocs);

                    // The grown arrays replace the locals, so later rows write into the larger
                    // arrays.
                    rowOffsets = nrowOffsets;
                    rowFlags = nrowFlags;
                    placements = nplacements;
                    extraRows++;

                    if (insertLineNo) {
                        JLabel lineLabel = subprocessRow.host.getSubprocessRow().getLineLabel();
                        String lineText = lineLabel.getText();
                        int lineSep = lineText.indexOf(" --- ");
                        String lq = lineSep < 0
                                ? lineText + " --- " + subprocessRow.captionLabel.getText()
                                : lineText.substring(0, lineSep)
                                + " --- "
                                + subprocessRow.captionLabel.getText();
                        lineLabel.setText(lq);
                    }
                }

                subprocessRow = subprocessStack.nextBefore(row);
            }
            // Registered after the queue has been drained, so this row can come back later as a
            // queued subprocess line.
            subprocessStack.register(row);

            int subRowIndex = rowIndex + extraRows;
            JComponent combo = row.getComboBox();

            boolean isVisible = this.isNodeVisible(row.stateMachine);

            if (isVisible) {
                row.container.setVisible(true);
                row.captionLabel.setVisible(true);
                row.host.setRowVisible(true);
                row.editor.setVisible(true);

                // The east button is shown only when the next registered row is a direct child of
                // this one.
                boolean firstSub = rowIndex < editorRowCount - 1
                        && myRows[rowIndex + 1].stateMachine.getParent() == row.stateMachine;
                row.eastButton.setVisible(firstSub);

                // Running line number. Hidden rows still add their editor's line count further
                // down, so numbering stays stable when rows collapse. Example: rows with 1, 3 and
                // 1 lines are numbered 1, 2 and 5.
                row.hintLabel.setText(String.valueOf(lineNo));

                rightOffset = 0;
                // The side panel width grows to the widest east button and the widest west button.
                // A jump row can set the west width from the east width, but only while no west
                // width has been recorded yet.
                leftOffset = Math.max(
                        leftOffset,
                        row.eastButton.getPreferredSize().width);
                if (row.isNonDefaultMode()) {
                    row.westButton.setVisible(true);
                    outlineWidth = Math.max(
                            outlineWidth,
                            row.westButton.getPreferredSize().width);
                } else {
                    if (outlineWidth <= 0
                            && row.stateMachine.getCategory() == JumpIndex.JUMP) {
                        outlineWidth = leftOffset;
                    }
                    row.westButton.setVisible(false);
                }

                DataNode parent = row.stateMachine.getParent();
                int indent = ((Integer) indents.get(parent)).intValue();
                int maxLabelWidth = ((Integer) maxLabelWidths.get(parent)).intValue();

                int captionIndent = 0;
                if (row.captionLabel != null) {
                    int indentLevel = indent / indentWidth;
                    StringBuffer sb = new StringBuffer(20);
                    for (int l = 0; l < indentLevel; l++) {
                        sb.append("      ");
                    }
                    captionIndent = row.captionLabel.getFontMetrics(row.captionLabel.getFont()).stringWidth(sb.toString());
                    String caption = sb.toString()
                            + row.stateMachine.getPath();
                    row.captionLabel.setText(caption);
                }

                int lastLabelWidth = 0;
                // The side button container is offset by the hint baseline adjustment rather than
                // the caption one.
                row.container.setLocation(0, rowTop + hintOffset);

                rowTop = this.layoutRow(
                        row,
                        combo,
                        hierarchical,
                        lastLabelWidth,
                        captionOffset,
                        maxLabelWidth,
                        captionIndent,
                        col2Width,
                        col3Width,
                        col4Width,
                        rowTop,
                        target,
                        false,
                        rowLocs,
                        capLocs,
                        subRowIndex,
                        rowFlags,
                        placements,
                        relevantNodes,
                        changedRows,
                        hasSelection,
                        startRow,
                        startColumn,
                        endRow,
                        endColumn,
                        ancestorSelected);
            } else {
                // Hidden rows keep a placement but rowTop does not advance, so they occupy zero
                // height and share the next row's offset.
                row.container.setVisible(false);
                row.captionLabel.setVisible(false);
                row.host.setRowVisible(false);
                row.editor.setVisible(false);
                if (combo != null) {
                    combo.setVisible(false);
                }

                row.headerArea.setVisible(false);
                row.footerArea.setVisible(false);

                placements[subRowIndex] = new Placement(row.westButton, row.captionLabel, row);
            }

            lineNo += row.editor.getLineCount();

            rowOffsets[subRowIndex] = rowTop;
        }

        // Queued subprocess lines still pending after the last row are appended at the end.
        InlineEditorControls subprocessRow = subprocessStack.next();
        while (subprocessRow != null) {
            if (subprocessRow.host.getSubprocessPanel().isVisible()) {
                int[] nrowOffsets = new int[editorRowCount + extraRows + 1];
                RowState[] nrowFlags = new RowState[editorRowCount + extraRows + 1];
                Placement[] nplacements = new Placement[editorRowCount + extraRows + 1];
                System.arraycopy(
                        rowOffsets,
                        0,
                        nrowOffsets,
                        0,
                        editorRowCount + extraRows);
                System.arraycopy(
                        rowFlags,
                        0,
                        nrowFlags,
                        0,
                        editorRowCount + extraRows);
                System.arraycopy(
                        placements,
                        0,
                        nplacements,
                        0,
                        editorRowCount + extraRows);

                int subRowIndex = editorRowCount + extraRows;
                DataNode subparent = subprocessRow.stateMachine.getParent();
                int indent = ((Integer) indents.get(subparent)).intValue();
                int maxLabelWidth = ((Integer) maxLabelWidths.get(subparent)).intValue();

                boolean insertLineNo = false;
                int captionIndent = 0;
                if (subprocessRow.captionLabel != null) {
                    int indentLevel = indent / indentWidth;
                    StringBuffer sb = new StringBuffer(20);
                    for (int l = 0; l < indentLevel; l++) {
                        sb.append("      ");
                    }
                    captionIndent = subprocessRow.captionLabel.getFontMetrics(subprocessRow.captionLabel.getFont()).stringWidth(sb.toString());
                    String caption = sb.toString()
                            + subprocessRow.stateMachine.getPath();
                    subprocessRow.captionLabel.setText(caption);
                }

                rowTop = this.layoutRow(
                        subprocessRow,
                        subprocessRow.getComboBox(),
                        hierarchical,
                        0,
                        captionOffset,
                        maxLabelWidth,
                        captionIndent,
                        col2Width,
                        col3Width,
                        col4Width,
                        rowTop,
                        target,
                        true,
                        rowLocs,
                        capLocs,
                        subRowIndex,
                        nrowFlags,
                        nplacements,
                        relevantNodes,
                        changedRows,
                        hasSelection,
                        startRow,
                        startColumn,
                        endRow,
                        endColumn,
                        ancestorSelected);

                nrowOffsets[subRowIndex] = rowTop;

                this.markGroupFlags(
                        subprocessRow,
                        nrowFlags,
                        rowLocs,
                        capLocs);

                rowOffsets = nrowOffsets;
                rowFlags = nrowFlags;
                placements = nplacements;
                extraRows++;

                if (insertLineNo) {
                    JLabel lineLabel = subprocessRow.host.getSubprocessRow().getLineLabel();
                    String lineText = lineLabel.getText();
                    int lineSep = lineText.indexOf(" --- ");
                    String lq = lineSep < 0
                            ? lineText + " --- " + subprocessRow.captionLabel.getText()
                            : lineText.substring(0, lineSep)
                            + " --- "
                            + subprocessRow.captionLabel.getText();
                    lineLabel.setText(lq);
                }
            }

            subprocessRow = subprocessStack.next();
        }

        // Published only after the loop, because insertions replace the local arrays during the
        // pass.
        this.rowOffsets = rowOffsets;
        this.rowFlags = rowFlags;
        this.placements = placements;

        // One entry per placement; subprocess lines contribute the subprocess-row object, which is
        // what selection indexes and isInSelection compare against.
        components.clear();
        Placement[] ps = placements;
        int len = ps.length;
        for (int i = 0; i < len; i++) {
            if (ps[i].getSubprocessRow() == null) {
                components.add(ps[i].getRow());
            } else {
                components.add(ps[i].getSubprocessRow());
            }
        }

        int changeLen = changedRows.size();
        // A single changed rectangle leaves changedArea null, just as none does.
        if (changeLen > 1) {
            Rectangle[] changeList = new Rectangle[changeLen];
            changedRows.toArray(changeList);
            Rectangle rect = changeList[0];
            for (int i = 1; i < changeLen; i++) {
                rect = rect.union(changeList[i]);
            }
            changedArea = rect;
        } else {
            changedArea = null;
        }

        // Preferred width is the right edge and height is the total row height; the target is
        // resized only when its height differs.
        target.setPreferredSize(new Dimension(col4Width, rowTop));
        if (target.getHeight() != rowTop) {
            target.setSize(target.getPreferredSize());
        }

        for (int r = 0; r < editorRowCount; r++) {
            JComponent container = myRows[r].container;
            Dimension size = container.getPreferredSize();
            // Each button container gets the same combined side width and the height of one
            // caption text line.
            size.width = leftOffset
                    + rightOffset
                    + outlineWidth;
            JLabel cap = myRows[r].captionLabel;
            FontMetrics fm = cap.getFontMetrics(cap.getFont());
            size.height = fm.getHeight();
            container.setSize(size);
        }

        sidePanel.setPreferredSize(new Dimension(
                leftOffset + rightOffset + outlineWidth,
                rowTop));
        sidePanel.setSize(sidePanel.getPreferredSize());
    }

    /**
     * Hierarchical width is the widest sum of checkbox, editor, parent caption column and combo
     * box, plus the widest header, the widest footer and 12; height is the sum of full row
     * heights. In the other mode the width is assigned, not maximized, on each pass of the loop,
     * so the last row's editor width plus its caption column remains; height sums only the main
     * cells.
     */
    public Dimension preferredLayoutSize(Container target) {
        int parentPanelWidth = 0;
        int headerPanelWidth = 0;
        int sidePanelWidth = 0;
        int parentPanelHeight = 0;

        int editorRowCount = rows.size();
        InlineEditorControls[] myRows = new InlineEditorControls[editorRowCount];
        rows.toArray(myRows);
        Map indents = new OrderedMap();
        Map maxLabelWidths = new OrderedMap();
        computeColumnMetrics(myRows, indents, maxLabelWidths);
        if (hierarchical) {
            for (int r = 0; r < editorRowCount; r++) {
                InlineEditorControls row = myRows[r];
                JComponent combo = row.getComboBox();

                Dimension sizeCheck;
                if (row.host.getCheckBox().isVisible()) {
                    sizeCheck = row.host.getCheckBox().getPreferredSize();
                } else {
                    sizeCheck = new Dimension(0, 0);
                }

                Dimension sizeEditor = row.editor.getPreferredSize();
                int indent = ((Integer) maxLabelWidths.get(row.stateMachine.getParent())).intValue();
                int totalLabelWidth = sizeCheck.width
                        + sizeEditor.width
                        + indent;
                if (combo != null) {
                    Dimension sizeCombo = combo.getPreferredSize();
                    totalLabelWidth += sizeCombo.width;
                }
                parentPanelWidth = Math.max(
                        parentPanelWidth,
                        totalLabelWidth);
            }

            for (int r = 0; r < editorRowCount; r++) {
                InlineEditorControls row = myRows[r];
                JComponent combo = row.getComboBox();

                Dimension sizeCap = row.captionLabel.getPreferredSize();

                Dimension sizeCheck;
                if (row.host.getCheckBox().isVisible()) {
                    sizeCheck = row.host.getCheckBox().getPreferredSize();
                } else {
                    sizeCheck = new Dimension(0, 0);
                }

                Dimension sizeEditor = row.editor.getPreferredSize();
                Dimension sizeCombo;
                if (combo != null) {
                    sizeCombo = combo.getPreferredSize();
                } else {
                    sizeCombo = new Dimension(0, 0);
                }

                Dimension sizeHeader = row.headerArea.getPreferredSize();
                Dimension sizeFooter = row.footerArea.getPreferredSize();

                int maxHeightMain = Math.max(
                        Math.max(sizeCap.height, sizeEditor.height),
                        Math.max(sizeCheck.height, sizeCombo.height));
                parentPanelHeight += Math.max(
                        maxHeightMain,
                        Math.max(sizeHeader.height, sizeFooter.height));
            }

            for (int r = 0; r < editorRowCount; r++) {
                headerPanelWidth = Math.max(
                        headerPanelWidth,
                        myRows[r].headerArea.getPreferredSize().width);
            }

            for (int r = 0; r < editorRowCount; r++) {
                sidePanelWidth = Math.max(
                        sidePanelWidth,
                        myRows[r].footerArea.getPreferredSize().width);
            }

            return new Dimension(
                    parentPanelWidth
                    + headerPanelWidth
                    + sidePanelWidth
                    + 12,
                    parentPanelHeight);
        } else {
            for (int r = 0; r < editorRowCount; r++) {
                InlineEditorControls row = myRows[r];
                JComponent combo = row.getComboBox();

                Dimension sizeCap = row.captionLabel.getPreferredSize();

                Dimension sizeCheck;
                if (row.host.getCheckBox().isVisible()) {
                    sizeCheck = row.host.getCheckBox().getPreferredSize();
                } else {
                    sizeCheck = new Dimension(0, 0);
                }

                Dimension sizeEditor = row.editor.getPreferredSize();
                Dimension sizeCombo;
                if (combo != null) {
                    sizeCombo = combo.getPreferredSize();
                } else {
                    sizeCombo = new Dimension(0, 0);
                }

                int indent = ((Integer) maxLabelWidths.get(row.stateMachine.getParent())).intValue();
                parentPanelWidth = sizeEditor.width + indent;

                int maxHeightMain = Math.max(
                        Math.max(sizeCap.height, sizeEditor.height),
                        Math.max(sizeCheck.height, sizeCombo.height));
                parentPanelHeight += maxHeightMain;
            }

            return new Dimension(
                    parentPanelWidth,
                    parentPanelHeight);
        }
    }

    public Dimension maximumLayoutSize(Container target) {
        return null;
    }

    public Dimension minimumLayoutSize(Container target) {
        return null;
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.0F;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.0F;
    }

    /**
     * Walks up through ancestors that have rows in this layout and reports false as soon as one of
     * them is not visible. An ancestor without a row ends the walk as visible. Example: A (row) >
     * B (row, hidden) > C hides C; if B has no row, C is visible regardless of A.
     */
    public boolean isNodeVisible(DataNode node) {
        DataNode parent = node.getParent();
        if (parent == null) {
            return true;
        }
        if (indexOfNode(parent) > -1) {
            if (!parent.isVisible()) {
                return false;
            }
            return isNodeVisible(parent);
        }
        return true;
    }

    /**
     * Compares dot-terminated segment paths such as "1.2." one segment at a time, recursing while
     * segments are equal. Text segments sort before numeric ones, and numeric segments return
     * their difference. Example: "1.2." against "1.4." returns -2; equal paths recurse down to two
     * empty strings and return -1, because an empty left side is tested first.
     */
    private static int compareVersions(String data, String node) {
        if (data == null || data.length() == 0) {
            return -1;
        }
        if (node == null || node.length() == 0) {
            return 1;
        }

        int dix = data.indexOf('.');
        int nix = node.indexOf('.');

        // A segment needs a trailing dot; a left side without one returns -1 before the right side
        // is checked.
        if (dix == -1) {
            return -1;
        }
        if (nix == -1) {
            return 1;
        }

        String dch = data.substring(0, dix);
        String och = node.substring(0, nix);

        boolean isOtherNumber = Character.isDigit(och.charAt(0));

        if (!Character.isDigit(dch.charAt(0))) {
            if (isOtherNumber) {
                return -1;
            }

            int val = dch.compareTo(och);
            return val == 0
                    ? compareVersions(
                    data.substring(dix + 1),
                    node.substring(nix + 1))
                    : val;
        } else if (!isOtherNumber) {
            return 1;
        }

        // A segment that starts with a digit but does not parse as an integer, such as "1a", is
        // logged and -1 is returned.
        try {
            int amt = Integer.parseInt(dch) - Integer.parseInt(och);
            return amt == 0
                    ? compareVersions(
                    data.substring(dix + 1),
                    node.substring(nix + 1))
                    : amt;
        } catch (Exception e) {
            DebugLog.exception(e);
        }

        return -1;
    }
}
