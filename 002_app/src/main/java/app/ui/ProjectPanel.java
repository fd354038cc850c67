package app.ui;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A panel of the project's items (ElementCellRenderer2 shows the model elements of its lists by
 * their nicknames; its menus and combo boxes are other files' owners of it).
 */
public class ProjectPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    /** The pane's editing area: enabled while the pane's items may be edited. */
    final JPanel editable = new JPanel();

    /** The pane's first list of item editors. */
    final ItemEditorList primaryList = new ItemEditorList();

    /** The item the pane has chosen in its owner combo boxes (OwnerComboBox). */
    Object selectedItem;

    /** How the pane shows its items; FontChangeHandler stores the font delta here. */
    final ViewSettings settings = new ViewSettings();

    /** The pane's second list of item editors, shown in its second area. */
    final ItemEditorList secondaryList = new ItemEditorList();

    /** Where the items of the second list are shown; the first list's are shown in editable. */
    final JPanel secondaryArea = new JPanel();

    void addItem(ItemEditorList list, InlineEditorControls item) {
        list.add(item);
        refreshItems();
    }

    void removeItem(ItemEditorList list, InlineEditorControls item) {
        list.remove(item);
        refreshItems();
    }

    /** Puts item where old was, shows the items again and gives the component the focus. */
    void replaceItem(ItemEditorList list, InlineEditorControls item, InlineEditorControls old, Component focus) {
        list.replace(old, item);
        refreshItems();
        if (focus != null) {
            focus.requestFocus();
        }
    }

    /** The list's items go. */
    void resetItem(ItemEditorList list) {
        list.clear();
        refreshItems();
    }

    /** Shows the items of both lists again, one line a row, in the order of their rows. */
    void refreshItems() {
        showItems(primaryList, editable);
        showItems(secondaryList, secondaryArea);
    }

    private static void showItems(ItemEditorList list, JPanel area) {
        area.removeAll();
        area.setLayout(new BoxLayout(area, BoxLayout.Y_AXIS));
        InlineEditorControls[] items = list.getItems();
        for (int i = 0; i < items.length; i++) {
            DataNode row = items[i].stateMachine;
            if (row.isDeleted()) {
                continue;
            }
            items[i].captionLabel.setText(row.getPath() + ".");
            ItemLine line = new ItemLine(items[i]);
            line.setBorder(BorderFactory.createEmptyBorder(0, 16 * Math.max(0, row.getDepth() - 1), 0, 0));
            line.setAlignmentX(LEFT_ALIGNMENT);
            items[i].installWithoutState(line, line, items[i].controller);
            area.add(line);
        }
        area.revalidate();
        area.repaint();
    }

    /**
     * The line of one row: its number, its condition block's lines, its text and its arrows. While
     * the row is hidden (the east arrow), its text is not shown.
     */
    static class ItemLine extends JPanel {

        private static final long serialVersionUID = 1L;

        final InlineEditorControls item;

        ItemLine(InlineEditorControls item) {
            super(new FlowLayout(FlowLayout.LEFT, 4, 1));
            this.item = item;
        }

        public void doLayout() {
            item.editor.setVisible(item.stateMachine.isVisible());
            super.doLayout();
        }
    }
}
