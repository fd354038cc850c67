/*
 * Launcher whose main passes the command-line arguments straight to ApplicationLauncher.launch.
 */
package unnamed;

import app.ui.ApplicationLauncher;

public class RA {

  public static void main( String args[] ){
    ApplicationLauncher.launch( args);

  }//main

}//class
