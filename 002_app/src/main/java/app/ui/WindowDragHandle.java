/*
 * Draws a small handle that can be shown or collapsed, colored like an active internal frame title
 * with a gray outline; its mouse listeners and the dragStart and dragListener fields carry the
 * drag handling.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class WindowDragHandle extends JComponent{

    public static final String activeTitleKey = "InternalFrame.activeTitleBackground";
    public static final Dimension handleSize = new Dimension(8, 8);
    public static final Dimension zeroSize = new Dimension(0, 0);

    public Point dragStart;
    public DragListener dragListener;

    public WindowDragHandle() {
        addMouseListener(new HandleMouseListener(this));
        addMouseMotionListener(new HandleMotionListener(this));
    }

    public void setListener(DragListener listener) {
        dragListener = listener;
    }

    /**
     * Visible gives an 8 by 8 preferred size; hidden collapses it to 0 by 0 so layouts give it no
     * space.
     */
    public void setHandleVisible(boolean visible) {
        if (visible) {
            setPreferredSize(handleSize);
        } else {
            setPreferredSize(zeroSize);
        }

    }
    /**
     * @see javax.swing.JComponent#paint(Graphics)
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);

        g.setColor(UIManager.getColor(activeTitleKey));
        g.fillRect(0, 0, getWidth(), getHeight());

        // The four lines stop at width and height minus 1, so the one-pixel outline lies inside
        // the painted area.
        g.setColor(Color.GRAY);
        g.drawLine(0, 0, getWidth() - 1, 0);
        g.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
        g.drawLine(0, 0, 0, getHeight() - 1);
        g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
    }
}
