/*
 * Supplies the message variant of the shared delete action: it takes the elements from the action
 * context and gives the prompt text for an empty selection.
 */
package app.ui;

import java.awt.Component;

public class DeleteMessageAction extends AbstractDeleteAction {

   public DeleteMessageAction(Component parent, ConnectorEnd sender, ActionContext context) {
      super(parent, sender, context);
   }


   @Override
   protected ConnectorEnd[] getMessages() {
      return context.getElements();
   }


   @Override
   protected String getDeleteWarning() {
      return "Please select Message to delete.";
   }
   
   
}
