/*
 * Keeps six name-to-class tables, one per kind of UI element, each filled only by its own register
 * method. All six are TreeMaps sorted by one shared UIMapComparator, so iteration follows key
 * order.
 */
package app.ui;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

class UIMap {

    private final Comparator COMPARATOR;
    private final UiMapGenerator generator;

    Map _components;
    Map _containers;
    Map _popupItems;
    Map _collectionComponents;
    Map _panes;
    Map _modelPopupMenuProcessor;

    /**
     * COMPARATOR is assigned before the maps are built so that each TreeMap receives it.
     */
    UIMap(UiMapGenerator generator) {
        this.generator = generator;
        COMPARATOR = new UIMapComparator(this);
        _components = new TreeMap(COMPARATOR);
        _containers = new TreeMap(COMPARATOR);
        _popupItems = new TreeMap(COMPARATOR);
        _collectionComponents = new TreeMap(COMPARATOR);
        _panes = new TreeMap(COMPARATOR);
        _modelPopupMenuProcessor = new TreeMap(COMPARATOR);
    }

    /**
     * A repeated name replaces the class stored before. A null name reaches the comparator's
     * toString call and throws NullPointerException.
     */
    public void registerComponent(String name, Class cls) {
        _components.put(name, cls);
    }

    public void registerContainer(String name, Class cls) {
        _containers.put(name, cls);
    }

    public void registerPopupItem(String name, Class cls) {
        _popupItems.put(name, cls);
    }

    public void registerCollectionComponent(String name, Class cls) {
        _collectionComponents.put(name, cls);
    }

    public void registerPane(String name, Class cls) {
        _panes.put(name, cls);
    }

    public void registerModelPopupMenuProcessor(String name, Class cls) {
        _modelPopupMenuProcessor.put(name, cls);
    }

}
