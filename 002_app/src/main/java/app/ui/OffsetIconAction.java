/*
 * IconAction whose offset hook shifts by -0.1, and which keeps its host in a field of its own.
 */
package app.ui;

import javax.swing.Icon;

class OffsetIconAction extends IconAction {
  
  final IconActionHost parent;
  
  OffsetIconAction(IconActionHost parent, Icon icon) {
    super(parent, icon);
    this.parent = parent;
  }
  
  @Override
  protected void applyOffset() {
    offsetBy(-0.1d);
  }
  
}
