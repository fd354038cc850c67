package app.ui;

import java.awt.GridBagConstraints;
import java.util.HashMap;
import java.util.Map;

/**
 * One editor on a page of a property wizard, as the wizard's description gives it: the property it
 * edits (its name), the editor class, the label with its mnemonic, the help, the position among its
 * siblings, the default value, its place in the page's grid and further named properties.
 */
public class PageItem {

    private String name;
    private String editorClass;
    private String label;
    private String help;
    /**
     * Stays 0 until set. It orders the item among its siblings where no constraints are given.
     */
    private int index;
    /**
     * Holds char 0 while no mnemonic is set.
     */
    private char mnemonic;
    private String defaultValue;
    private GridBagConstraints constraints;
    /**
     * Raw map. Only putProperty writes it, so every value is a String and the cast in getProperty
     * holds.
     */
    private final Map properties = new HashMap();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEditorClass() {
        return editorClass;
    }

    public void setEditorClass(String editorClass) {
        this.editorClass = editorClass;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public char getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(char mnemonic) {
        this.mnemonic = mnemonic;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Its place in the page's grid; null to lay it out by its index. */
    public GridBagConstraints getConstraints() {
        return constraints;
    }

    public void setConstraints(GridBagConstraints constraints) {
        this.constraints = constraints;
    }

    public void putProperty(String key, String value) {
        // A second put under the same key replaces the first value. A null value reads back the
        // same as an absent key.
        properties.put(key, value);
    }

    /** The named property, or null. */
    public String getProperty(String key) {
        return (String) properties.get(key);
    }
}
