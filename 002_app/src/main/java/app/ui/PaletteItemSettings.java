package app.ui;

/**
 * Palette element settings: whether it is enabled, its alias and description. A new instance
 * starts disabled with a null alias and description.
 */
public class PaletteItemSettings extends PaletteElement {
    /** Holders for attributes. */
    private boolean enabled;
    private String alias;
    private String description;

    /**
     * @return Returns the description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description to set.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Creates new PaletteItemSettings.
     *
     * @param parent - parent group.
     */
    public PaletteItemSettings(ElementGroup parent) {
        super(parent);
    }

    /**
     * Checks if this element is enabled.
     *
     * @return is this element enabled in palette.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the enabled state of the element.
     *
     * @param enabled - is element enabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Gets the alias.
     *
     * @return the alias.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets new alias.
     *
     * @param alias the alias.
     *  
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }
}
