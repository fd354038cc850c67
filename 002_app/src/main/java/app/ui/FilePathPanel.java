/*
 * Builds a grid of editable path combo boxes, one per row, each with a browse button and, in
 * column two, either an Add button on the first row or a Remove button on later rows. Rows live in
 * three parallel lists indexed by row. Removing a row keeps its slot as null, so the indices
 * captured by remove actions stay valid, which is why setPaths and getPaths skip null slots. Rows
 * are only ever appended, so the grid rows of removed entries are never reused.
 */
package app.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;

public class FilePathPanel extends JPanel {

    /**
     * Parallel lists: index i holds row i's combo box, browse button and add/remove button, or
     * null in all three once that row is removed.
     */
    private ArrayList comboBoxes = new ArrayList();
    private ArrayList browseButtons = new ArrayList();
    private ArrayList addRemoveButtons = new ArrayList();
    final FileFilter[] fileFilters;
    /**
     * Offered as the item list of every new row, not only the first.
     */
    private final String[] initialPaths;

    public FilePathPanel(String[] initPaths, FileFilter[] fileFilterArray) {
        this.initialPaths = initPaths;
        this.fileFilters = fileFilterArray;
        this.setLayout(new GridBagLayout());
        this.addRow();
    }

    final void addRow() {
        final PathComboBox pathField = new PathComboBox();
        pathField.setEditable(true);
        // Items go in from the last path to the first, so the box lists them in reverse array
        // order.
        if ((this.initialPaths != null) && (this.initialPaths.length > 0)) {
            for (int i = this.initialPaths.length - 1; i >= 0; i--) {
                pathField.addItem(this.initialPaths[i]);
            }
        }
        this.comboBoxes.add(pathField);
        JButton loadButton = new JButton("...");
        loadButton.setToolTipText(Localizer.getInstance().getString("Browse File..."));
        ActionListener loadAL = new BrowseFileAction(this, pathField);
        loadButton.addActionListener(loadAL);
        this.browseButtons.add(loadButton);

        Insets ins = new Insets(0, 0, 0, 0);
        // After the add above, size() - 1 is this row's grid row; the button below uses
        // addRemoveButtons.size() before its own add, which is the same number.
        this.add(pathField, new GridBagConstraints(0, this.comboBoxes.size() - 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, ins, 0, 0));
        this.add(loadButton, new GridBagConstraints(1, this.comboBoxes.size() - 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, ins, 0, 0));
        JButton button;
        // Only the very first row gets the Add button, because the list keeps null slots and so
        // never shrinks back to empty.
        if (this.addRemoveButtons.size() == 0) {
            button = new JButton(IconLoader.getIcon("icons/toolbar/Add.png"));
            button.setToolTipText(Localizer.getInstance().getString("Add Path"));
            button.setPreferredSize(loadButton.getPreferredSize());
            ActionListener addAL = new AddPathAction(this);
            button.addActionListener(addAL);
            this.add(button, new GridBagConstraints(2, this.addRemoveButtons.size(), 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            this.addRemoveButtons.add(button);
        } else {
            // The row's own slot index, fixed at creation; it stays correct after other removals
            // because removed slots are nulled, not deleted.
            final int index = this.addRemoveButtons.size();
            button = new JButton(IconLoader.getIcon("icons/toolbar/Remove.png"));
            button.setToolTipText(Localizer.getInstance().getString("Remove Path"));
            button.setPreferredSize(loadButton.getPreferredSize());
            ActionListener removeAL = new RemovePathAction(this, index);
            button.addActionListener(removeAL);
            this.add(button, new GridBagConstraints(2, this.addRemoveButtons.size(), 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
            this.addRemoveButtons.add(button);
        }
    }

    private void removeRow(int index) {
        this.remove((Component) this.comboBoxes.get(index));
        this.remove((Component) this.browseButtons.get(index));
        this.remove((Component) this.addRemoveButtons.get(index));
        this.comboBoxes.set(index, null);
        this.browseButtons.set(index, null);
        this.addRemoveButtons.set(index, null);
    }

    /** Takes the row of the index out of the panel (RemovePathAction). */
    static void removeRow(FilePathPanel panel, int index) {
        panel.removeRow(index);
    }

    public void setPaths(String[] paths) {
        if ((paths != null) && (paths.length > 0)) {
            // Counts the rows still shown, then appends rows until there is one per path. Example:
            // 3 slots with one removed and 4 paths give live 2, two new rows, and 4 live boxes
            // filled in order. Boxes beyond the path count keep their selection, and a null or
            // empty array changes nothing.
            int live = 0;
            for (int i = 0; i < this.comboBoxes.size(); i++) {
                if (this.comboBoxes.get(i) != null) {
                    live++;
                }
            }
            for (int i = live; i < paths.length; i++) {
                this.addRow();
            }
            // Null slots left by removed rows are skipped.
            int j = 0;
            for (int i = 0; (i < this.comboBoxes.size()) && (j < paths.length); i++) {
                PathComboBox box = (PathComboBox) this.comboBoxes.get(i);
                if (box != null) {
                    box.setSelectedItem(paths[j++]);
                }
            }
        }
    }

    /**
     * Collects each live row's selected item when it is a String, dropping blank items and exact
     * duplicates while keeping first-seen order; {"a", " ", "a", "b"} gives {"a", "b"}.
     */
    public String[] getPaths() {
        ArrayList paths = new ArrayList();
        Iterator it = this.comboBoxes.iterator();
        while (it.hasNext()) {
            PathComboBox box = (PathComboBox) it.next();
            if (box != null) {
                Object val = box.getSelectedItem();
                if (val instanceof String) {
                    String path = (String) val;
                    if ((path.trim().length() > 0) && (!paths.contains(path))) {
                        paths.add(path);
                    }
                }
            }
        }
        return (String[]) paths.toArray(new String[paths.size()]);
    }
}
