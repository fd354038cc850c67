/*
 * An activity-node base for UI web submit inputs, drawn on user interface diagrams. The
 * no-argument constructor fixes the type name UIWebSubmitInput, and subclasses may pass their own.
 */
package app.ui;

import java.io.IOException;

public abstract class AbstractUIWebSubmitInput extends ActivityNode {
   public AbstractUIWebSubmitInput() {
      super("UIWebSubmitInput");
   }

   protected AbstractUIWebSubmitInput(String type) {
      super(type);
   }

   @Override
   public String getDiagramTypeName() {
      return "UserInterfaceDiagram";
   }

   @Override
   protected ModelNode createView(PersistenceFormat format) throws IOException {
      return super.createView(format);
   }

   @Override
   protected void restoreView(ModelNode view, LoadFormat format) throws IOException, LoadException {
      super.restoreView(view, format);
   }

   @Override
   protected void restoreView(ModelNode view, LoadFormat format, LoadContext loadContext) throws IOException, LoadException {
      super.restoreView(view, format, loadContext);
   }
}
