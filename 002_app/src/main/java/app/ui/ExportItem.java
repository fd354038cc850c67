package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One item handed to an exporter: the id of the model element it stands for, its properties
 * (name to value) and the items it contains.
 */
public class ExportItem {

    private final String id;
    /**
     * Keeps insertion order, so properties are applied in the order they were set; setting a name
     * again replaces its value but keeps its place.
     */
    private final Map<String, String> properties = new LinkedHashMap<String, String>();
    private final List<ExportItem> children = new ArrayList<ExportItem>();

    public ExportItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    /**
     * Returns the live map, so changes made through it change the item.
     */
    public Map<String, String> getProperties() {
        return properties;
    }

    /**
     * Returns the live list, so changes made through it change the item.
     */
    public List<ExportItem> getChildren() {
        return children;
    }

    public void addChild(ExportItem child) {
        children.add(child);
    }
}
