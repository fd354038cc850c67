/*
 * Visitor node for a row: accept hands itself to the visitor's visit overload for VisitableItem
 * and returns whatever the visitor returns.
 */
package app.ui;

public class VisitableItem extends VisitableBase {
   public VisitableItem(int rowIndex) {
      super(rowIndex);
   }

   public VisitableItem(ElementTreeModel treeModel, int rowIndex) {
      super(treeModel, rowIndex);
   }

   @Override
   public Object accept(NodeVisitor aVisitor, Object data) {
      return aVisitor.visit(this, data);
   }
}
