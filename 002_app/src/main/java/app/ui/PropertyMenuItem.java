package app.ui;

/**
 * An item of a model type's popup menu that edits one property of the element: its property
 * name, the kind of item (BooleanPropertyMenuItem: a check item; VisibilityPropertyMenuItem: the
 * Visibility choices), the label it shows and its icon.
 */
public class PropertyMenuItem {

    private final String propertyName;
    private String itemClassName;
    private String displayName;
    private String iconName;

    /**
     * The property name is fixed for the item's life. The kind can be changed later with
     * setItemClassName, and the label and icon stay null until they are set.
     */
    public PropertyMenuItem(String propertyName, String itemClassName) {
        this.propertyName = propertyName;
        this.itemClassName = itemClassName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getItemClassName() {
        return itemClassName;
    }

    public void setItemClassName(String itemClassName) {
        this.itemClassName = itemClassName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }
}
