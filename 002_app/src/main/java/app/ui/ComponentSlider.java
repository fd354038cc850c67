/*
 * Animates a host's sliding component upward into view on whichever thread runs it. After an
 * initial delay, it moves the component up in at most five steps, 60 ms apart. It stops early if
 * the host now has a different slider, has been aborted or has been disposed. It then snaps the
 * component to the visible rectangle's top-left corner and clears the host's slider.
 */
package app.ui;

import java.awt.Rectangle;

import javax.swing.JComponent;

class ComponentSlider implements Runnable {
	ComponentSlider(
		final RevealHost c,
		final long l) {
		this.host = c;
		this.delay = l;
	}
	
	private final RevealHost host;
	
	public void run() {
		// slide the component into view step by step instead of showing it at once
		
		final boolean isRestoring = host.isRestoring();
		
		// While restoring there is no animation: the host is just marked revealed and its slider
		// is cleared.
		if (!isRestoring) {
			final DiagramComponent d = host.getDiagramComponent();
			final java.awt.Rectangle r = d.getVisibleRect();
			final int x = r.x;
			final int y = r.y;
			
			try {
				Thread.sleep(this.delay);
			} catch (Exception e) {
				AppLog.logError(e);
			}
			
			int iMoveTimes = 5;
			// Step size scales with zoom. At zoom 1.5, each step is (int)(5 * 1.5) = 7 pixels.
			int iMoveDelta = (int) (iMoveTimes * d.getZoom());
			final JComponent comp = host.getSlidingComponent();
			java.awt.Rectangle rectComp = host.getSlidingBounds();
			
			// The loop also ends once one more step would lift the component's bottom edge above
			// the visible top y.
			while (iMoveTimes > 0 && (rectComp.getMaxY() - iMoveDelta) >= y) {
				// Another slider has replaced this one, so the host's state is left for that
				// slider to handle.
				if (host.getSlider() != this) {
					break;
				}
				
				if (host.isAborted()) {
					host.setRevealed(new Boolean(true));
					
					return;
				}
				
				if (host.isDisposed()) {
					host.setSlider((Runnable) null);
					
					return;
				}
				
				comp.setLocation(x, comp.getY() - iMoveDelta);
				rectComp = host.getSlidingBounds();
				--iMoveTimes; // decrement
				
				try {
					Thread.sleep(60);
				} catch (Exception e) {
					AppLog.logError(e);
				}
			}
			
			if (host.getSlider() != this) {
				return;
			}
			
			// Snaps to the visible origin no matter how many steps actually ran.
			comp.setLocation(x, y);
			
			// isRestoring is always false in this branch, so the component's restoring flag is set
			// to false.
			if (d instanceof RestorableDiagramComponent) {
				((RestorableDiagramComponent) d).setRestoring(isRestoring);
			} else if (d instanceof RestorableChartComponent) {
				((RestorableChartComponent) d).setRestoring(isRestoring);
			}
		} else {
			host.setRevealed(new Boolean(true));
		}
		
		host.setSlider((Runnable) null);
	}
	
	private final long delay;
}
