package v;

import javax.swing.event.ListSelectionEvent;

import app.ui.MetaModelElement;

/**
 * Hears of changes of the model in two ways: of the elements of a list (a collection property,
 * MetaModelElement: its members changed, onChange, or put in a new order, onUpdate, and the walk
 * over it, onEnter/onVisit/onLeave/onExit) and of a view's elements (created, deleted, modified)
 * and the selection of its list. Each method does nothing unless the listener takes that news
 * (AttributesTableModelListener takes the first kind, RefreshListener the second).
 */
public interface ModelListener {

    /**
     * Every default does nothing, so a listener overrides only the news it takes and adding a
     * method here breaks no listener.
     */
    default void onEnter(MetaModelElement list) {
    }

    default void onLeave(MetaModelElement list) {
    }

    default void onVisit(MetaModelElement list) {
    }

    default void onUpdate(MetaModelElement list) {
    }

    default void onExit(MetaModelElement list) {
    }

    default void onChange(MetaModelElement list) {
    }

    /**
     * The view's list selection, passed on as Swing gives it.
     */
    default void onSelectionChanged(ListSelectionEvent e) {
    }

    default void onElementCreated(ModelEvent e) {
    }

    default void onElementDeleted(ModelEvent e) {
    }

    default void onElementModified(ModelEvent e) {
    }
}
