/*
 * Items are drawn by a ListEntryRenderer bound to this list, and getPreferredSize keeps the
 * superclass height, so only the width is pinned while the rows still decide the height.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

/**
 * A single-selection list with a fixed preferred width of 120 pixels.
 */
public class FixedWidthList
  extends JList
{
  public FixedWidthList(ListEntry[] offscreen)
  {
    super(offscreen);
    
    this.setCellRenderer(new ListEntryRenderer(this));
    this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }
  
  public java.awt.Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    return new Dimension(120, d.height);
  }
}
