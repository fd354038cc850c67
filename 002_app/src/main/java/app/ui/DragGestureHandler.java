/*
 * Turns a recognized drag gesture into a drag. The provider supplies the transferable, which is
 * passed to a DragSourceHandler tied to this handler. A null transferable starts no drag.
 */
package app.ui;

import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

/**
 * Starts a drag with the transferable offered by the provider.
 */
class DragGestureHandler implements DragGestureListener {

	final TransferableProvider provider;

	DragGestureHandler(TransferableProvider provider) {
		this.provider = provider;
		
	}

	public void dragGestureRecognized(DragGestureEvent e) {
		Transferable transferable = this.provider.getTransferable();

		if (transferable != null) {
			e.startDrag(null, transferable, new DragSourceHandler(this));
		}

	}
}
