package app.ui;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The host of the rows (DataNode) of a use-case description or flow-of-events editor: it shows
 * each attached row as a line with its number and text, indented by its depth, in the order of
 * the rows' tree, and says whether the rows may be edited.
 */
public class DescriptionPane extends JPanel {

    private final List<DataNode> rows = new ArrayList<DataNode>();
    private final boolean editingAllowed;

    public DescriptionPane(boolean editingAllowed) {
        this.editingAllowed = editingAllowed;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public boolean isEditingAllowed() {
        return editingAllowed;
    }

    public boolean isEditable() {
        return editingAllowed;
    }

    /** The container the rows are laid out in. */
    public Container getContainer() {
        return this;
    }

    /** Shows the row. */
    public void attach(DataNode row) {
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
            if (!row.isDeleted() && row.isVisible()) {
                ordered.add(row);
            }
        }
        DataNode[] array = ordered.toArray(new DataNode[ordered.size()]);
        java.util.Arrays.sort(array, new java.util.Comparator<DataNode>() {
            public int compare(DataNode a, DataNode b) {
                return comparePaths(a, b);
            }
        });
        return array;
    }

    private static int comparePaths(DataNode a, DataNode b) {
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
        return part.length() == 0 ? 0 : Integer.parseInt(part);
    }

    /** Lays the rows out again; true when the lines shown changed. */
    public boolean relayout() {
        DataNode[] shown = getRows();
        boolean changed = shown.length != getComponentCount();
        for (int i = 0; !changed && i < shown.length; i++) {
            changed = !lineOf(shown[i]).equals(((JLabel) getComponent(i)).getText());
        }
        if (changed) {
            removeAll();
            for (int i = 0; i < shown.length; i++) {
                JLabel line = new JLabel(lineOf(shown[i]));
                line.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 16 * Math.max(0, shown[i].getDepth() - 1), 0, 0));
                add(line);
            }
        }
        revalidate();
        repaint();
        return changed;
    }

    public void refreshLayout() {
        relayout();
    }

    private static String lineOf(DataNode row) {
        String number = row.getNickname2() != null ? row.getNickname2() : row.getPath() + ".";
        return number + " " + (row.getName2() == null ? "" : row.getName2());
    }
}
