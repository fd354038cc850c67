package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * The owner of an element that ElementPropertyListener tells of the element's changes: a new id
 * ("dfId") and a new parent ("parentChanged", with the event). What it does then is its own.
 */
interface ElementOwner {

    void idChanged();

    void parentChanged(PropertyChangeEvent event);

    /**
     * Both forwarders pass the call straight on; a null owner throws a NullPointerException.
     */
    static void onIdChanged(ElementOwner owner) {
        owner.idChanged();
    }

    static void onParentChanged(ElementOwner owner, PropertyChangeEvent event) {
        owner.parentChanged(event);
    }
}
