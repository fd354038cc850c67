package app.ui;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The description of a property wizard: the window it belongs to, the pane it is shown in, its
 * title, caption and size, further named properties, and its pages in order.
 */
public class PropertyWizard {

    private Window owner;
    private String paneName;
    private String title;
    private String caption;
    /**
     * Width and height stay 0 until set.
     */
    private int width;
    private int height;
    /**
     * Named properties beyond the fixed ones; a key put twice keeps its last value.
     */
    private final Map properties = new HashMap();
    /**
     * Kept in the order addPage was called, which is the wizard's page order.
     */
    private final List pages = new ArrayList();

    public Window getOwner() {
        return owner;
    }

    public void setOwner(Window owner) {
        this.owner = owner;
    }

    public String getPaneName() {
        return paneName;
    }

    public void setPaneName(String paneName) {
        this.paneName = paneName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void putProperty(String key, String value) {
        properties.put(key, value);
    }

    /** The named property, or null. */
    public String getProperty(String key) {
        // A key never put gives null, the same as a key put with a null value.
        return (String) properties.get(key);
    }

    public void addPage(PropertyPage page) {
        pages.add(page);
    }

    public List getPages() {
        // A read-only view: pages are added only through addPage, and the view reflects later
        // additions.
        return Collections.unmodifiableList(pages);
    }
}
