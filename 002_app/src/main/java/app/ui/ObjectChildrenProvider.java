/*
 * Supplies children only from ChildrenHolder objects and returns null for any other element. The
 * reverse-order flag is handed to the base.
 */
package app.ui;

class ObjectChildrenProvider extends ChildrenProviderBase {
  public ObjectChildrenProvider(boolean reverseOrder) {
    super(reverseOrder);
  }

  @Override
  protected ChildElement[] getChildren(Object element) {
    if (element instanceof ChildrenHolder) {
      return ((ChildrenHolder) element).getChildren();
    }
    return null;
  }
}
