/*
 * Copies one property value from a clipboard item onto an existing one. Element references are
 * redirected to the pasted copy, text is copied over, and any other kind of value clears the
 * target text.
 */
package app.ui;

public class ElementCopier2 extends ValueCopier {
   @Override
   public void copyValue(PropertyItem oldBase, PropertyItem clipboardBase, CopyContext tracker, CopyOptions diagram) {
      PropertyValue oldValue = (PropertyValue)oldBase;
      PropertyValue clipboardValue = (PropertyValue)clipboardBase;
      if(clipboardValue.isElementValue()) {
         ModelElement2 clipboardElement = clipboardValue.getModelElement();
         ModelElement2 current = oldValue.getModelElement();
         // When the target already points at an element with the same id, nothing is changed.
         if(current == null || !current.getId().equals(clipboardElement.getId())) {
            // A copy already made during this paste is reused. Otherwise the clipboard element
            // itself is used and registered, either with the shared elements or the local
            // elements, depending on getAddToRepository.
            ModelElement2 element = tracker.findCopy(clipboardElement);
            if(element == null) {
               element = clipboardElement;
               if(clipboardElement.getAddToRepository() == 2) {
                  tracker.getSharedElements().register(clipboardElement);
               } else {
                  tracker.getLocalElements().add(clipboardElement);
               }
            }

            oldValue.setModelElement(element);
         }
      } else if(clipboardValue.isTextValue()) {
         oldValue.setText(clipboardValue.getText());
      } else {
         oldValue.setText((String)null);
      }
   }
}
