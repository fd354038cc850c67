/*
 * Forwards key presses to the diagram controller's static handler; key releases and typed keys are
 * ignored.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class KeyPressHandler2 implements KeyListener
{
	private final DiagramController controller;

	KeyPressHandler2(DiagramController controller)
	{
		this.controller = controller;
	}

	public void keyPressed(KeyEvent e)
	{
		DiagramController.handleKeyPress(controller, e);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
}
