/*
 * Renders each included-file cell as a label showing the file's system icon and absolute path.
 * Colours come from the look-and-feel table colours, and a focus border is added when the cell has
 * focus. One label instance is reused for every cell, so each call resets the icon, text, colours
 * and border. Icons are looked up once per file and kept in a cache held by the renderer.
 */
package com.vp.vpuml.plugin.packer;

import java.awt.Component;
import java.io.File;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;
import javax.swing.table.TableCellRenderer;

public class IncludedFileTableRenderer
        extends JLabel
        implements TableCellRenderer {

    private Border _emptyBorder = new EmptyBorder(1, 1, 1, 1);
    /**
     * Maps each File to its system icon; entries are never removed, so it holds one icon per
     * distinct file rendered.
     */
    private Hashtable _iconHashtable = new Hashtable();

    public IncludedFileTableRenderer() {
        super();
        // Opaque is required so the selection and table background colours set below are actually
        // painted.
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {
        File f = (File) value;
        Icon icon = (Icon) _iconHashtable.get(f);
        // A failed lookup or a null icon is not cached, so the file is asked for again on the next
        // render.
        if (icon == null) {
            FileSystemView fsv = FileSystemView.getFileSystemView();
            try {
                icon = fsv.getSystemIcon(f);
            } catch (Exception e) {
            };

            if (icon != null) {
                _iconHashtable.put(f, icon);
            }
        }
        setIcon(icon);

        setText(f.getAbsolutePath());


        // Set the coloring appropriately for selected state
        if (isSelected) {
            setBackground(UIManager.getColor("Table.selectionBackground"));
            setForeground(UIManager.getColor("Table.selectionForeground"));
        } else {
            setBackground(UIManager.getColor("Table.background"));
            setForeground(UIManager.getColor("Table.foreground"));
        }

        // Set the border
        if (hasFocus) {
            setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
        } else {
            setBorder(_emptyBorder);
        }

        return this;
    }
}
