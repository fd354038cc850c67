package app.ui;

/**
 * The "stereotypes" property of an element: the list of the stereotypes applied to it.
 */
public class StereotypesProperty extends CollectionProperty implements StereotypeList, StereotypeCollection, StereotypeHolder {

    public StereotypesProperty(ModelElement2 owner, String name, String displayName, boolean editable, String[] types) {
        super(owner, name, displayName, editable, types);
    }

    /** True where a stereotype of the name is applied. */
    public boolean contains(String name) {
        ModelElement2[] stereotypes = getElementArray();
        // A null array counts as empty.
        for (int i = 0; stereotypes != null && i < stereotypes.length; i++) {
            // Null entries are skipped and a null name matches nothing, so contains(null) is
            // always false.
            if (stereotypes[i] != null && name != null && name.equals(stereotypes[i].getName())) {
                return true;
            }
        }
        return false;
    }
}
