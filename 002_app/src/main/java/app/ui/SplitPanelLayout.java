/*
 * Panel that stacks the owner's upper panel above its lower panel, the lower one only while it is
 * visible. Both get the full width and their preferred heights.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.JPanel;

class SplitPanelLayout extends JPanel
{
  private int topGap = 2;

  private int bottomGap = 2;

  final ZachmanCellPanel owner;

  SplitPanelLayout(ZachmanCellPanel owner)
  {
    this.owner = owner;
  }

  @Override
  public Dimension getPreferredSize()
  {
    int height = this.owner.upperPanel.getPreferredSize().height;
    if (this.owner.lowerPanel.isVisible())
    {
      height += this.owner.lowerPanel.getPreferredSize().height;
    }
    // For example, upper 20 and a visible lower 30 give 20 + 30 + 2 + 2 = 54. The preferred width
    // is 0, which leaves width to the parent layout.
    height += topGap + bottomGap;
    return new Dimension(0, height);
  }

  @Override
  public void doLayout()
  {
    int width = getWidth();
    int left = 0;
    int top = 0;

    top += topGap;
    this.owner.upperPanel.setBounds(left, top, width, this.owner.upperPanel.getPreferredSize().height);
    if (this.owner.lowerPanel.isVisible())
    {
      // The lower panel starts directly below the upper one's bounds; bottomGap only adds to the
      // preferred height.
      this.owner.lowerPanel.setBounds(left, this.owner.upperPanel.getY() + this.owner.upperPanel.getHeight(), width,
          this.owner.lowerPanel.getPreferredSize().height);
    }

  }
}
