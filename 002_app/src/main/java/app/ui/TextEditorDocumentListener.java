package app.ui;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class TextEditorDocumentListener implements DocumentListener {
   /**
    * Class initializer.
    */
   TextEditorDocumentListener(TextEditor owner) {
     this.owner = owner;
   }

   private final TextEditor owner;

   /**
    * Notifies the owner of the deletion operation.
    * 
    * @param event
    *            The {@link DocumentEvent DocumentEvent} object.
    */
   public void removeUpdate(DocumentEvent event) {
      // Insertions, removals and attribute changes all trigger the same notification.
      TextEditor.notifyChanged(owner);
   }

   /**
    * Notifies the owner of the insertion operation.
    * 
    * @param event
    *            The {@link DocumentEvent DocumentEvent} object.
    */
   public void insertUpdate(DocumentEvent event) {
      TextEditor.notifyChanged(owner);
   }

   /**
    * Notifies the owner of the attribute changes.
    * 
    * @param event
    *            The {@link DocumentEvent DocumentEvent} object.
    */
   public void changedUpdate(DocumentEvent event) {
      TextEditor.notifyChanged(owner);
   }

}
