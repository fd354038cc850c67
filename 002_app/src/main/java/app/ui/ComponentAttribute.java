/*
 * A component type whose visitor dispatch calls the visitor's overload for this class and returns
 * that result.
 */
package app.ui;

public class ComponentAttribute extends ComponentBase
{
  public ComponentAttribute( int type)
  {
    super( type);
  }

  public ComponentAttribute( ComponentParent parent, int type)
  {
    super( parent, type);
  }

  @Override
  public Object accept( ComponentVisitor visitor, Object data)
  {
    return visitor.visit( this, data);
  }
}
