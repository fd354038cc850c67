/*
 * Clears the host's focusSuppressed flag on any property change, so temporary focus losses with an
 * opposite component release the host again.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ResetFlagListener implements PropertyChangeListener {
    final PopupMenuHost owner;

    ResetFlagListener(PopupMenuHost owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        owner.focusSuppressed = false;
    }
}
