package app.ui;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Listens to all the mouse and key input of a component.
 */
public interface InputListener extends MouseListener, MouseMotionListener, MouseWheelListener, KeyListener {
}
