/*
 * Concrete ModelNodeSupport that adds nothing and passes the initial node to its superclass.
 */
package app.ui;

public class DefaultModelNodeSupport extends ModelNodeSupport
{
  public DefaultModelNodeSupport(ModelNode initialNode)
  {
    super(initialNode);
  }
}
