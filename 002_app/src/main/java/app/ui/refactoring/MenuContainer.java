package app.ui.refactoring;

import java.util.Collection;

/**
 * An element of a user interface model that holds menus (ElementCollector looks among them for a
 * menubar's freeze menu). Not app.ui's MenuContainer, where a menu builder puts Swing items.
 */
public interface MenuContainer {

    /** The menus and items held, in order. */
    Collection getMenuContent();
}
