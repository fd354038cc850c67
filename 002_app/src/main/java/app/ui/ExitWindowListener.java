/*
 * Hides and disposes the given frame when its window is closing, then ends the JVM with status 0.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

final class ExitWindowListener extends WindowAdapter {

	private final JFrame frame;

	ExitWindowListener( JFrame frame ){
		this.frame = frame;
	}

	public void windowClosing( WindowEvent arg0 ) {
		this.frame.setVisible( false );
		this.frame.dispose();
		System.exit( 0 );
	}
	
}
