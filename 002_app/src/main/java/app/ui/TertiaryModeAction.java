/*
 * Cell mode action that sets the owning panel's mode to 2 when performed.
 */
package app.ui;

class TertiaryModeAction extends CellModeAction
{
  final ZachmanCellPanel owner;

  TertiaryModeAction(ZachmanCellPanel owner, String name)
  {
    super(owner, name);
    this.owner = owner;
  }

  @Override
  protected void perform()
  {
    ZachmanCellPanel.setMode(this.owner, 2);
  }
}
