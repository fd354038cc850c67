package app.ui.refactoring;

import java.util.Arrays;
import java.util.Collection;

import app.ui.ElementType2;
import app.ui.GenericModelElement;

/**
 * A group of menus of a user interface model: its menus and items are its children. Not app.ui's
 * MenuGroup, a group of a context menu's entries.
 */
public class MenuGroup extends GenericModelElement implements MenuContainer {

    public MenuGroup(ElementType2 elementType) {
        super(elementType);
    }

    public Collection getMenuContent() {
        // Arrays.asList gives a fixed-size list, so add and remove on it throw
        // UnsupportedOperationException.
        return Arrays.asList(toChildrenArray());
    }
}
