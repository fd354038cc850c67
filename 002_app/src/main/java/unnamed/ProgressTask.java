/*
 * Demo background action used by ProgressDialog. It logs each lifecycle notification, moves
 * progress to half the maximum, sleeps ten seconds, then sets the status to 1, fills the progress
 * to the maximum and reports that it has finished.
 */
package unnamed;

import app.ui.BackgroundAction;
import app.ui.DebugLog;

class ProgressTask
    extends BackgroundAction {
  final ProgressDialog owner;

  public ProgressTask(ProgressDialog p0) {
    owner = p0;

    setCancelable(true);
    // Status starts at -1 and is changed to 1 only at the end of execute.
    setStatus(-1);
    setMinimum( 0);
  }

  @Override
  public void cancel() {
    DebugLog.log("cancel");
    // Cancelling only logs and notifies listeners; it does not interrupt the sleep in execute.
    notifyActionCancelled();
  }

  @Override
  public void execute() {
    DebugLog.log("start " + getMaximum());
    notifyActionStarted();

    DebugLog.log("notifyActionStarted");

    // With a maximum of 100 this sets progress to 50; integer division rounds down for odd maxima.
    setProgress(getMaximum() / 2);
    try {
      Thread.sleep(10000);
    }
    catch (InterruptedException ex) {
      // An interrupt is only logged; execution still continues to the finished notification.
      DebugLog.logException(ex);
    }
    setStatus(1);
    setProgress(getMaximum());
    notifyActionFinished();
    DebugLog.log("notifyActionFinished");
  }

}
