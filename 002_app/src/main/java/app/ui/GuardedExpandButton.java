/*
 * Expand button that reports no hit while the diagram pane has an inline editor open, so the
 * button does not react during editing.
 */
package app.ui;

class GuardedExpandButton extends ExpandButton
{
  private final ExpandableShapeController owner;

  GuardedExpandButton(ExpandableShapeController owner)
  {
    this.owner = owner;
  }

  public boolean contains(int x, int y)
  {
    return super.contains(x, y) && ExpandableShapeController.getComponent(this.owner).getDiagramPane().getInlineEditor() == null;
  }
}
