/*
 * Model element that is always selectable and movable and ignores highlighting. Its display name
 * is the element name, and its qualified name comes from ModelPaths.
 */
package app.ui;

public class SimpleModelElement extends AbstractModelElement implements NamedElement
{
  @Override
  public String getDisplayName()
  {
    return getElementName();
  }

  public boolean isSelectable()
  {
    return true;
  }

  public boolean isMovable()
  {
    return true;
  }

  public void setHighlighted(boolean highlighted)
  {
  }

  @Override
  public String getQualifiedName()
  {
    return ModelPaths.qualifiedNameOf(this);
  }
}
