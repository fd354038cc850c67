/*
 * Reacts to qualityScore changes on model elements for the table panel. Scores of -2 are ignored.
 * Otherwise the element's first row is removed from the result table. If the element has no row in
 * the simple rows yet, it is rescored, and a score below 100 appends a new simple row before the
 * panel refreshes them.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelQualityScoreUpdater implements PropertyChangeListener {

   private final ModelElementTablePanel owner;

   ModelQualityScoreUpdater(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      if ("qualityScore".equals(evt.getPropertyName())) {
         ModelElement2 modelElement = (ModelElement2)evt.getSource();
         int score = modelElement.getModelPropertyAsInt("qualityScore");
         // Scores of -2 are left to other handling and stop here.
         if (score == -2) {
            return;
         }

         ResultTableModel model = (ResultTableModel)ModelElementTablePanel.getResultTable(this.owner).getModel();
         ResultRow[] rowObjects = model.getRows();
         if (rowObjects == null) {
            return;
         }

         int size = rowObjects.length;
         boolean loser = false;
         String id = modelElement.getId();

         // The loser flag ends the loop at the first matching row, so at most one result row is
         // removed per event.
         for(int i = 0; !loser && i < size; ++i) {
            ResultRow row = rowObjects[i];
            QualityResult testResult = row.getResult();
            if (testResult != null && id.equals(testResult.getElementId())) {
               row.setSelected(false);
               loser = true;
               // The last remaining row leaves a null array, not an empty one.
               if (size == 1) {
                  rowObjects = null;
               } else {
                  // Copies around index i to drop it. For example, with size 4 and i 1, element 0
                  // is kept and elements 2 and 3 shift to 1 and 2.
                  ResultRow[] reduced = new ResultRow[size - 1];
                  System.arraycopy(rowObjects, 0, reduced, 0, i);
                  System.arraycopy(rowObjects, i + 1, reduced, i, size - i - 1);
                  rowObjects = reduced;
               }

               ModelElementTablePanel.setRows(this.owner, model, rowObjects);
               boolean inSimpleArray = false;
               if (ModelElementTablePanel.getSimpleRows(this.owner) != null) {
                  int simpleSize = ModelElementTablePanel.getSimpleRows(this.owner).length;

                  // The scan stops at the first simple row with the same element id, so no
                  // duplicate simple row is added.
                  for(int j = 0; !inSimpleArray && j < simpleSize; ++j) {
                     SimpleRow otherRow = ModelElementTablePanel.getSimpleRows(this.owner)[j];
                     QualityResult otherResult = otherRow.getResult();
                     if (otherResult != null && id.equals(otherResult.getElementId())) {
                        inSimpleArray = true;
                     }
                  }
               }

               if (!inSimpleArray) {
                  // The element is scored again and the score re-read, because the event's value
                  // may differ from the new score.
                  QualityScorer updater = new QualityScorer(this.owner.getProject());
                  updater.score(modelElement);
                  score = modelElement.getModelPropertyAsInt("qualityScore");
                  if (score < 100) {
                     SimpleRow newRow = ModelElementTablePanel.createSimpleRow(this.owner, testResult, score);
                     // A null or empty simple-row array is replaced by a one-element array.
                     // Otherwise a copy one longer is made with the new row appended.
                     if (ModelElementTablePanel.getSimpleRows(this.owner) != null && ModelElementTablePanel.getSimpleRows(this.owner).length != 0) {
                        size = ModelElementTablePanel.getSimpleRows(this.owner).length;
                        SimpleRow[] array = new SimpleRow[size + 1];
                        System.arraycopy(ModelElementTablePanel.getSimpleRows(this.owner), 0, array, 0, size);
                        array[size] = newRow;
                        ModelElementTablePanel.setSimpleRows(this.owner, array);
                     } else {
                        ModelElementTablePanel.setSimpleRows(this.owner, new SimpleRow[]{newRow});
                     }

                     this.owner.updateSimpleRows();
                  }
               }
            }
         }
      }

   }
}
