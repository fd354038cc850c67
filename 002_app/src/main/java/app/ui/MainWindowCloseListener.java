package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class MainWindowCloseListener extends WindowAdapter {

	private final DialogParent frame;
	
	MainWindowCloseListener( final DialogParent frame ) {
		this.frame = frame;
	}
	
	@Override
	public void windowClosing( final WindowEvent event ) {
		// When a dialog exists the frame is never closed here, only a dirty dialog saved.
		if ( DialogParent.getDialog( this.frame ) != null ) {
			if ( DialogParent.getDialog( this.frame ).isDirty() ) {
				DialogParent.getDialog( this.frame ).save();
			}
		} else {
			// Closes the frame only when no dialog is open.
			this.frame.close();
		}
	}
	
}
