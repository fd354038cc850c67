/*
 * Clears the host's focusSuppressed flag on any property change, whichever property fired.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ClearFlagListener implements PropertyChangeListener {
    final PopupMenuHost owner;

    ClearFlagListener(PopupMenuHost owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        owner.focusSuppressed = false;
    }
}
