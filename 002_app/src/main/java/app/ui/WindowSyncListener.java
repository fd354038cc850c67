package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Timer;

/**
 * Synchronizes the views when a window is activated and restarts a short
 * timer whenever the component is moved.
 */
public class WindowSyncListener implements ComponentListener, WindowListener {
	private SyncedView view;
	/**
	 * Starts at the minimum so that any real timestamp counts as newer.
	 */
	private long linputtimeactive = Long.MIN_VALUE;
	// time delay of .3 second
	private final Timer moveTimer = new Timer(300, new MoveTimerListener(this));

	public WindowSyncListener() {
		// Single-shot timer, so a burst of moves fires the listener once, 300 ms after the last
		// move.
		moveTimer.setRepeats(false);
	}

	/**
	 * Taking the view's current timestamp makes its existing state count as already activated.
	 */
	public void setView(final SyncedView view) {
		this.view = view;

		if (view != null) {
			this.linputtimeactive = view.getViewState().timestamp;
		}
	}

	/**
	 * Passes the view state of the activated window to the current view. The
	 * window is activated when its timestamp is newer than the last one seen,
	 * otherwise the views are only synchronized.
	 *
	 * @param e
	 *            WindowEvent which signifies our calling window has become
	 *            active.
	 */
	public void windowActivated(final WindowEvent e) {
		if (view != null) {
			final WindowViewState vs = view.getViewState();
			view.setViewState(vs);

			// Only a newer state activates its window. Repeats just resync the views.
			if (vs.timestamp > linputtimeactive) {
				linputtimeactive = vs.timestamp;
				view.activateWindow(vs.window);
			} else {
				view.getWorkspace().getViewSynchronizer().synchronize(vs.window);
			}
		}
	}

	public void windowClosed(final WindowEvent e) {}

	public void windowClosing(final WindowEvent e) {}

	public void windowDeactivated(final WindowEvent e) {}

	public void windowDeiconified(final WindowEvent e) {}

	public void windowIconified(final WindowEvent e) {}

	public void windowOpened(final WindowEvent e) {}

	public void componentMoved(final ComponentEvent e) {
		if (view != null) {
			// Each move restarts the countdown, debouncing the drag.
			moveTimer.restart();
		}
	}

	public void componentResized(final ComponentEvent e) {}

	public void componentHidden(final ComponentEvent e) {}

	public void componentShown(final ComponentEvent e) {}

	static SyncedView getView(final WindowSyncListener listener) {
		return listener.view;
	}
}
