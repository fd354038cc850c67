package app.ui;

/**
 * A stereotype of the project as the model tree's Stereotypes submenu of several elements offers it
 * (TreePopupMenu, StereotypeActionListener): its internal key is the stereotype element's id.
 */
public class StereotypeImpl extends StereotypeModel {

    public StereotypeImpl(ModelElement2 element) {
        super(element);
    }

    /**
     * The key is the stereotype element's id, so it follows the element rather than its name.
     */
    public String getInternalKey() {
        return getId();
    }
}
