package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A cell of a report table that holds tables and texts one after another, in a named style
 * ("TableTextContent").
 */
public class TextContentTable {

    private final String styleName;
    /**
     * Holds tables and texts together as Object, so readers tell them apart by type.
     */
    private final List<Object> parts = new ArrayList<Object>();

    public TextContentTable(String styleName) {
        this.styleName = styleName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void addTable(ReportTable table) {
        parts.add(table);
    }

    public void addText(HtmlText text) {
        parts.add(text);
    }

    /** The tables and texts, in the order added. */
    public List<Object> getParts() {
        // A read-only view: later adds show through it, but it can't be changed.
        return Collections.unmodifiableList(parts);
    }
}
