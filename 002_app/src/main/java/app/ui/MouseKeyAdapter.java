/*
 * Do-nothing base for InputListener: every mouse, wheel and key method here is empty. A subclass
 * overrides just the events it needs, and the rest are silently ignored.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * Empty implementation of {@link InputListener} for mouse and key events.
 */
public abstract class MouseKeyAdapter implements InputListener {
	public MouseKeyAdapter() {
	}

	public void mousePressed(MouseEvent event) {
	}

	public void mouseReleased(MouseEvent event) {
	}

	public void mouseClicked(MouseEvent event) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent event) {
	}

	public void mouseMoved(MouseEvent event) {
	}

	public void mouseWheelMoved(MouseWheelEvent event) {
	}

	public void keyPressed(KeyEvent event) {
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}
}
