/*
 * A thread that runs one PlaybackController's play and hands any Exception it throws to
 * ErrorHandler.
 */
package app.ui;

class BackgroundWorker extends Thread {
   private final PlaybackController task;

   BackgroundWorker(PlaybackController task) {
      this.task = task;
   }

   public void run() {
      try {
         this.task.play();
      } catch (Exception e) {
         ErrorHandler.handle(e);
      }

   }
}
