/*
 * Sets qualityScore to -1 on the model element of every selected row in the owner's result table.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MarkUnknownQualityAction implements ActionListener {

   private final ModelElementTablePanel owner;

   MarkUnknownQualityAction(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      ResultTableModel model = (ResultTableModel)ModelElementTablePanel.getResultTable(this.owner).getModel();
      ResultRow[] rowObjects = model.getRows();
      // A null row array leaves everything unchanged.
      if (rowObjects != null) {
         ResultRow[] rows = rowObjects;
         int count = rowObjects.length;

         for(int index = 0; index < count; ++index) {
            ResultRow row = rows[index];
            if (row.isSelected()) {
               ModelView element = row.getResult().getView();
               // Rows with no view, or whose view has no model element, are skipped.
               if (element != null) {
                  ModelElement2 modelElement = element.getMetaModelElement();
                  if (modelElement != null) {
                     modelElement.setModelPropertyAsInt("qualityScore", -1);
                  }
               }
            }
         }
      }

   }
}
