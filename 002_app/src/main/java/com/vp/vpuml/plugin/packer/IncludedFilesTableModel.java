/*
 * Keeps the single-column list of included files or directories behind the packer's table, in
 * insertion order. setFiles replaces the whole list, addFiles appends only files not already
 * present, and removeFiles drops the given rows. Each of these fires the matching table event so
 * the view refreshes. getIncludedFiles hands back the current list as a new array.
 */
package com.vp.vpuml.plugin.packer;

import java.io.File;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class IncludedFilesTableModel extends AbstractTableModel {

    private Vector _vectorFile = new Vector();

    public static final String COL_NAME_TITLE = "Include Files or Directories";
    public static final int COL_INDEX_TITLE = 0;
    public static final int COL_COUNT = 1;
    
    public IncludedFilesTableModel() {
    }

    public void setFiles(File[] files) {
        _vectorFile.clear();
        // A null array leaves the table empty.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                _vectorFile.addElement(files[i]);
            }
        }
        fireTableStructureChanged();
    }

    public void addFiles(File[] files) {
        int firstRow = _vectorFile.size();
        for (int i = 0; i < files.length; i++) {
            // Duplicates are judged by File.equals, so the same path added twice appears only
            // once.
            if (!_vectorFile.contains(files[i])) {
                _vectorFile.addElement(files[i]);
            }
        }
        // The reported range covers exactly the appended rows; with 3 rows and 2 added
        // it reports rows 3 to 4.
        if (_vectorFile.size() > firstRow) {
            fireTableRowsInserted(firstRow, _vectorFile.size() - 1);
        }
    }

    public void removeFiles(int[] rows) {
        // Rows are first resolved to their File objects and only then removed, because removing by
        // index would shift the positions of later rows; indexes beyond the list are skipped.
        Object[] files = new Object[rows.length];
        for (int i = 0; i < files.length; i++) {
            if (rows[i] < _vectorFile.size()) {
                files[i] = _vectorFile.elementAt(rows[i]);
            }
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i] != null) {
                _vectorFile.remove(files[i]);
            }
        }
        // The reported deleted range runs from the first to the last index given in rows.
        fireTableRowsDeleted(rows[0], rows[rows.length - 1]);
    }

    public File[] getIncludedFiles() {
        File[] files = new File[_vectorFile.size()];
        _vectorFile.toArray(files);
        return files;
    }

    public Class getColumnClass(int columnIndex) {
        return File.class;
    }

    public int getColumnCount() {
        return COL_COUNT;
    }

    public int getRowCount() {
        return _vectorFile.size();
    }

    public String getColumnName(int columnIndex) {
        return COL_NAME_TITLE;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        File file = (File) _vectorFile.elementAt(rowIndex);
        return file;
    }
}
