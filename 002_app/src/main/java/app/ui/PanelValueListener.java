/*
 * Refreshes the preview panel only when a property change arrives with a null new value; changes
 * that carry any non-null value are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PanelValueListener implements PropertyChangeListener
    {

        private final PreviewPanel panel;

        PanelValueListener(PreviewPanel panel)
        {
            this.panel = panel;
        }

        @Override
        public void propertyChange(PropertyChangeEvent event)
        {
            if (event.getNewValue() == null)
            {
                PreviewPanel.refresh(panel);
            }
        }

    }
