/*
 * When the window is closing, saves an open dialog that has unsaved changes, or closes the host
 * frame if no dialog exists.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainWindowCloseListener extends WindowAdapter {

	private final DialogHostFrame frame;
	
	MainWindowCloseListener( final DialogHostFrame frame ) {
		this.frame = frame;
	}
	
	@Override
	public void windowClosing( final WindowEvent event ) {
		if ( DialogHostFrame.getDialog( this.frame ) != null ) {
			if ( DialogHostFrame.getDialog( this.frame ).isDirty() ) {
				DialogHostFrame.getDialog( this.frame ).save();
			}
		} else {
			// Reached only when no dialog is present; with a dialog, clean or dirty, the frame is
			// not closed here.
			this.frame.close();
		}
	}
	
}
