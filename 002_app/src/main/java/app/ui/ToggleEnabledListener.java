/*
 * On any item state change, enables both dependents of the owning ToggleOptionsPanel exactly when
 * its toggle box is selected.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ToggleEnabledListener
  implements ItemListener
  {
    private final ToggleOptionsPanel owner;

    ToggleEnabledListener(ToggleOptionsPanel dlg)
    {
      super();
      owner = dlg;
    }

    public void itemStateChanged(ItemEvent event)
    {
      ToggleOptionsPanel.getFirstDependent(owner).setEnabled(ToggleOptionsPanel.getToggleBox(owner).isSelected());
      ToggleOptionsPanel.getSecondDependent(owner).setEnabled(ToggleOptionsPanel.getToggleBox(owner).isSelected());
    }
  }
