/*
 * Feeds mouse positions to a preview panel's pointer tracking, converted from the coordinates of
 * the component that raised the event into those of the panel's canvas. Moves are always reported,
 * but drags are reported only while the left button is held.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.SwingUtilities;

class PanelMouseMotionListener extends MouseMotionAdapter
    {
        private final PreviewPanel panel;

        PanelMouseMotionListener(PreviewPanel panel)
        {
            super();
            this.panel = panel;
        }

        @Override
        public void mouseDragged(MouseEvent evt)
        {
            if (SwingUtilities.isLeftMouseButton(evt))
            {
                PreviewPanel.trackPointer(panel, SwingUtilities.convertPoint(evt.getComponent(), evt.getPoint(), PreviewPanel.getCanvas(panel)));
            }
        }

        @Override
        public void mouseMoved(MouseEvent evt)
        {
            PreviewPanel.trackPointer(panel, SwingUtilities.convertPoint(evt.getComponent(), evt.getPoint(), PreviewPanel.getCanvas(panel)));
        }
    }
