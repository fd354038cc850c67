/*
 * Cell mode action that sets the owning panel's mode to 0 when performed.
 */
package app.ui;

class PrimaryModeAction extends CellModeAction
{
  final ZachmanCellPanel owner;

  PrimaryModeAction(ZachmanCellPanel owner, String name)
  {
    super(owner, name);
    this.owner = owner;
  }

  @Override
  protected void perform()
  {
    ZachmanCellPanel.setMode(this.owner, 0);
  }
}
