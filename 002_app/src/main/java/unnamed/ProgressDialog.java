/*
 * Small harness that opens an empty visible frame and runs a ProgressTask through
 * ActionRunner.runWithProgress, with that frame as the owner.
 */
package unnamed;

import app.ui.ActionRunner;
import app.ui.DebugLog;

public class ProgressDialog {

  public ProgressDialog() {
    javax.swing.JFrame f = new javax.swing.JFrame();
    f.setVisible( true);
    // Closing the frame exits the whole JVM.
    f.setDefaultCloseOperation( javax.swing.JFrame.EXIT_ON_CLOSE);

    ActionRunner.runWithProgress( f, new ProgressTask( this) );
  }

  public static void launch( String args[] ) {

    // Turns on debug logging before the dialog starts so the task's log calls are recorded.
    DebugLog.setEnabled( true);

    new ProgressDialog();

  }

}//class
