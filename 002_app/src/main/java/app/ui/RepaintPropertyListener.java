/*
 * Refreshes the preview panel on every property change it receives, whatever the property name or
 * its old and new values.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RepaintPropertyListener implements PropertyChangeListener
    {
        private final PreviewPanel panel;

        RepaintPropertyListener(PreviewPanel panel)
        {
            this.panel = panel;
        }

        @Override
        public void propertyChange(PropertyChangeEvent event)
        {
            PreviewPanel.refresh(panel);
        }
    }
