/*
 * Sets the host's focusSuppressed flag on any property change, so a temporary focus loss no longer
 * releases the host.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class RaiseFlagListener implements PropertyChangeListener {
    final PopupMenuHost owner;

    RaiseFlagListener(PopupMenuHost owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        owner.focusSuppressed = true;
    }
}
