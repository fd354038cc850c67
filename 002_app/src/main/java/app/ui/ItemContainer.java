package app.ui;

import java.util.Iterator;

/**
 * A list of items that can be counted and walked (the item lists, the menu processor collection).
 */
public interface ItemContainer {

    int size();

    boolean isEmpty();

    Iterator iterator();
}
