/*
 * Standalone demo frame that builds a two-row, six-column table and lays named column groups over
 * its header, including one group nested inside another.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Frame showing a table into which some group header labels are inserted.
 */
public class GroupableHeaderDemo extends JFrame {

  GroupableHeaderDemo() {
    super("Groupable Header Example");

    // Header labels such as "2" repeat, so the groups below pick columns by index, not by header
    // text.
    DefaultTableModel dm = new DefaultTableModel();
    dm.setDataVector(new Object[][]{
      {"119", "foo", "bar", "ja", "ko", "zh"},
      {"911", "bar", "foo", "en", "fr", "pt"}},
      new Object[]{"SNo.", "1", "2", "Native", "2", "3"});

    JTable table = new GroupableTable(this, dm);
    TableColumnModel cm = table.getColumnModel();

    // Columns 1 and 2 go under Name; column 0 (SNo.) is in no group and keeps its plain header.
    ColumnGroup nameColumn = new ColumnGroup("Name");    
    nameColumn.addColumn(cm.getColumn(1));
    nameColumn.addColumn(cm.getColumn(2));

    ColumnGroup languageColumn = new ColumnGroup("Language");    
    languageColumn.addColumn(cm.getColumn(3));

    ColumnGroup others = new ColumnGroup("Others");    
    others.addColumn(cm.getColumn(4));
    others.addColumn(cm.getColumn(5));

    // Nesting Others inside Language makes Language span columns 3 to 5, with Others under it
    // covering 4 and 5.
    languageColumn.addGroup(others);  
    
    // This cast assumes GroupableTable installs a ColumnHeader as its header.
    ColumnHeader header = (ColumnHeader)table.getTableHeader();
    // Only the top-level groups are registered with the header; Others is reached through
    // Language.
    header.addColumnGroup(nameColumn);
    header.addColumnGroup(languageColumn);
    
    JScrollPane scroll = new JScrollPane(table);
    this.getContentPane().add(scroll);

    setSize(400, 120);
  }


  /**
   * Builds the frame, registers a window listener and shows it; the constructor has already sized
   * it to 400 by 120.
   */
  public static void main(String[] args) {
    GroupableHeaderDemo frame = new GroupableHeaderDemo();
    frame.addWindowListener(new WindowCloser());
    frame.setVisible(true);
  }
}
