/*
 * Reports each combo box selection change as a "multiplicity" property change fired from the
 * dialog.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MultiplicitySelectListener implements ItemListener
    {
        final MultiplicityDialog dialog;

        MultiplicitySelectListener(MultiplicityDialog dialog)
        {
            this.dialog = dialog;
        }

        @Override
        public void itemStateChanged(ItemEvent event)
        {
            Object value = dialog.multiplicityCombo.getSelectedItem();
            // The old value always differs from the selected item, so each selection change fires.
            dialog.firePropertyChange("multiplicity", (value != null ? null : new Object()), value);
        }
    }
