/*
 * On every change event, re-reads the selection sync option and sets both of the pane's toggle
 * buttons to match it, so the two buttons stay in step with the option and with each other.
 */
package app.ui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectionSyncListener implements ChangeListener
    {
        final PropertiesPane pane;

        SelectionSyncListener(PropertiesPane pane)
        {
            this.pane = pane;
        }

        @Override
        public void stateChanged(ChangeEvent evt)
        {
            // mirror the option on both toggle buttons
            boolean syncEnabled = AppContext.getInstance().getOptions().isSelectionSyncEnabled();
            pane.firstToggleAction.getButton().setSelected(syncEnabled);
            pane.secondToggleAction.getButton().setSelected(syncEnabled);
        }
    }
