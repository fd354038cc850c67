/*
 * Abstract Swing tree node whose subclasses supply the text shown for them through getLabel.
 */
package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * <p>Title: DiagramTreeNode</p>
 */

abstract class DiagramTreeNode extends DefaultMutableTreeNode
{
  public abstract String getLabel();
}
