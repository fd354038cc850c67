package app.ui;

class FocusRequester3 implements Runnable {
   final EditorPanel owner;

   FocusRequester3(EditorPanel owner) {
      this.owner = owner;
   }
   /**
    * Runs as a Runnable, so it can be queued for later rather than asking for focus mid-event.
    */
   public void run() {  // get focus to the input section
      owner.getInput().requestFocus();
   }
}
