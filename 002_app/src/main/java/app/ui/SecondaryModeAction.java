/*
 * Cell mode action that sets the owning panel's mode to 1 when performed.
 */
package app.ui;

class SecondaryModeAction extends CellModeAction
{
  final ZachmanCellPanel owner;

  SecondaryModeAction(ZachmanCellPanel owner, String name)
  {
    super(owner, name);
    this.owner = owner;
  }

  @Override
  protected void perform()
  {
    ZachmanCellPanel.setMode(this.owner, 1);
    }
}
