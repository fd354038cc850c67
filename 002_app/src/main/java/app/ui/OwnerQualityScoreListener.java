/*
 * When an element's qualityScore becomes -2, finds its first row in the owner's simple rows,
 * deselects and deactivates it, and unregisters this listener from the element. It then removes
 * the row, refreshes the panel, and reports the matched result as removed.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class OwnerQualityScoreListener implements PropertyChangeListener {

   private final ModelElementTablePanel owner;

   OwnerQualityScoreListener(ModelElementTablePanel owner) {
      this.owner = owner;
   }

   public void propertyChange(PropertyChangeEvent evt) {
      if ("qualityScore".equals(evt.getPropertyName())) {
         ModelElement2 modelElement = (ModelElement2)evt.getSource();
         int score = modelElement.getModelPropertyAsInt("qualityScore");
         if (score == -2) {
            SimpleRow loser = null;
            QualityResult expected = null;
            if (ModelElementTablePanel.getSimpleRows(this.owner) != null) {
               int size = ModelElementTablePanel.getSimpleRows(this.owner).length;
               boolean found = false;
               String id = modelElement.getId();

               for(int i = 0; !found && i < size; ++i) {
                  loser = ModelElementTablePanel.getSimpleRows(this.owner)[i];
                  expected = loser.getResult();
                  if (expected != null && id.equals(expected.getElementId())) {
                     loser.setSelected(false);
                     loser.setActive(false);
                     // Once its row is gone, this listener stops receiving events from that
                     // element.
                     modelElement.removePropertyChangeListener(this);
                     found = true;
                     // Removing the only row sets the simple rows to null, not to an empty array.
                     if (size == 1) {
                        ModelElementTablePanel.setSimpleRows(this.owner, (SimpleRow[])null);
                     } else {
                        // The array is read from the panel again for each copy, so both copies use
                        // the same unchanged array before setSimpleRows replaces it.
                        SimpleRow[] reduced = new SimpleRow[size - 1];
                        System.arraycopy(ModelElementTablePanel.getSimpleRows(this.owner), 0, reduced, 0, i);
                        System.arraycopy(ModelElementTablePanel.getSimpleRows(this.owner), i + 1, reduced, i, size - i - 1);
                        ModelElementTablePanel.setSimpleRows(this.owner, reduced);
                     }

                     this.owner.updateSimpleRows();
                  }
               }
            }

            // expected holds the last row looked at; this runs only when that row's result
            // belongs to the element, that is when a row matched.
            if (expected != null && modelElement.getId().equals(expected.getElementId())) {
               ModelElementTablePanel.handleResultRemoved(this.owner, expected);
            }
         }
      }

   }
}
