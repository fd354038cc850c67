/*
 * Diagram list for the UserInterfaceDiagram type, named UIList by default or by a name a subclass
 * supplies.
 */
package app.ui;

import java.io.IOException;

public abstract class UserInterfaceDiagramList extends DiagramListBase {
   public UserInterfaceDiagramList() {
      super("UIList");
   }

   protected UserInterfaceDiagramList(String name) {
      super(name);
   }

   @Override
   public String getDiagramType() {
      return "UserInterfaceDiagram";
   }

   /**
    * These overrides only forward to DiagramListBase, keeping its node creation and loading
    * unchanged.
    */
   @Override
   protected ModelNode createNode(PersistenceFormat format) throws IOException {
      return super.createNode(format);
   }

   @Override
   protected void loadNode(ModelNode node, LoadTarget target) throws IOException, LoadException {
      super.loadNode(node, target);
   }

   @Override
   protected void loadNodeWithContext(ModelNode node, LoadTarget target, LoadContext context) throws IOException, LoadException {
      super.loadNodeWithContext(node, target, context);
   }
}
