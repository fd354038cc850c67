package app.ui;

import java.io.IOException;

/**
 * A menu-item model element with three optional string properties: mnemonic, accelerator and icon
 * path. They are reached by name through getModelPropertyByName and the string get/set pair, and
 * persisted by writeNode and readNode. Any name not among the three falls through to the
 * superclass. All writes go through the setters, which skip unchanged values and otherwise mark
 * the element modified and fire a property change.
 */
public class MenuItemElement extends AbstractModelElement implements PropertyProvider {

    /**
     * These keys serve both as property names in the string API and as keys in the persisted node,
     * so renaming one changes the saved format.
     */
    public static final String MNEMONIC_PROPERTY = "mnemonic";
    public static final String ACCELERATOR_PROPERTY = "accelerator";
    public static final String ICON_PATH_PROPERTY = "iconPath";

    private String mnemonic = null;
    private String accelerator = null;
    private String iconPath = null;

    public MenuItemElement(ElementType2 type) {
        super(type);
        setDefaultName("MenuItem");
    }

    public ModelProperty getModelPropertyByName(String name) {
        if (MNEMONIC_PROPERTY.equals(name)) {
            // A new StringProperty is built on each call; the three constructors differ only in
            // key and display label.
            return new StringProperty(this, MNEMONIC_PROPERTY, "Mnemonic", true, null);
        } else if (ACCELERATOR_PROPERTY.equals(name)) {
            return new StringProperty(this, ACCELERATOR_PROPERTY, "Accelerator", true, null);
        } else if (ICON_PATH_PROPERTY.equals(name)) {
            return new StringProperty(this, ICON_PATH_PROPERTY, "Icon Path", true, null);
        }
        return super.getModelPropertyByName(name);
    }

    protected ModelNode writeNode(PersistenceFormat format) throws IOException {
        ModelNode node = super.writeNode(format);
        // Null values are not written, so the saved node contains only the properties that were
        // set.
        if (mnemonic != null) {
            writeString(node, MNEMONIC_PROPERTY, mnemonic);
        }
        if (accelerator != null) {
            writeString(node, ACCELERATOR_PROPERTY, accelerator);
        }
        if (iconPath != null) {
            writeString(node, ICON_PATH_PROPERTY, iconPath);
        }
        return node;
    }

    protected void readNode(ModelNode node, ElementReader reader, LoadOptions options) throws IOException, LoadException {
        super.readNode(node, reader, options);
        // Loading goes through the setters, so each value that differs from the current one fires
        // a change event. The current value is passed as readString's third argument.
        setMnemonic(readString(node, MNEMONIC_PROPERTY, mnemonic));
        setAccelerator(readString(node, ACCELERATOR_PROPERTY, accelerator));
        setIconPath(readString(node, ICON_PATH_PROPERTY, iconPath));
    }

    protected void readPmNode(ModelNode node, ElementReader reader, LoadOptions options) throws IOException, LoadException {
        super.readPmNode(node, reader, options);
    }

    public boolean setModelPropertyAsString(String name, String value) {
        if (MNEMONIC_PROPERTY.equals(name)) {
            setMnemonic(value);
            // Returns true for the three local names; any other name returns whatever the
            // superclass reports.
            return true;
        } else if (ACCELERATOR_PROPERTY.equals(name)) {
            setAccelerator(value);
            return true;
        } else if (ICON_PATH_PROPERTY.equals(name)) {
            setIconPath(value);
            return true;
        }
        return super.setModelPropertyAsString(name, value);
    }

    public String getModelPropertyAsString(String name) {
        if (MNEMONIC_PROPERTY.equals(name)) {
            return getMnemonic();
        } else if (ACCELERATOR_PROPERTY.equals(name)) {
            return getAccelerator();
        } else if (ICON_PATH_PROPERTY.equals(name)) {
            return getIconPath();
        }
        return super.getModelPropertyAsString(name);
    }

    public void setMnemonic(String mnemonic) {
        // Skips the update when both values are null or equal; e.g. setting "F" when already "F"
        // does nothing. A change from "F" to null still fires, because equals(null) is false.
        if (this.mnemonic != mnemonic && (this.mnemonic == null || !this.mnemonic.equals(mnemonic))) {
            String oldValue = this.mnemonic;
            this.mnemonic = mnemonic;
            modified();
            // Fired after the field is assigned and modified() has run, so listeners see the new
            // value when they read the element.
            r_firePropertyChange(MNEMONIC_PROPERTY, oldValue, mnemonic);
            r_updateTicketFromProject();
        }
    }

    public String getMnemonic() {
        return mnemonic;
    }

    /**
     * Same change rule and event order as setMnemonic.
     */
    public void setAccelerator(String accelerator) {
        if (this.accelerator != accelerator && (this.accelerator == null || !this.accelerator.equals(accelerator))) {
            String oldValue = this.accelerator;
            this.accelerator = accelerator;
            modified();
            r_firePropertyChange(ACCELERATOR_PROPERTY, oldValue, accelerator);
            r_updateTicketFromProject();
        }
    }

    public String getAccelerator() {
        return accelerator;
    }

    /**
     * Same change rule and event order as setMnemonic.
     */
    public void setIconPath(String iconPath) {
        if (this.iconPath != iconPath && (this.iconPath == null || !this.iconPath.equals(iconPath))) {
            String oldValue = this.iconPath;
            this.iconPath = iconPath;
            modified();
            r_firePropertyChange(ICON_PATH_PROPERTY, oldValue, iconPath);
            r_updateTicketFromProject();
        }
    }

    public String getIconPath() {
        return iconPath;
    }
}
