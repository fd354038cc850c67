package app.ui;

/**
 * Maps a directed relationship type between the model and its XMI form: the model type, the names
 * its two ends go by (parent side and child side), and the XMI tags of the two ends and of the
 * kind of element they hold.
 */
public class ElementMappingBase {

    private final String modelType;
    private final String[] parentNames;
    private final String[] childNames;
    private final String parentTag;
    private final String childTag;
    private final String endElementTag;

    public ElementMappingBase(String modelType, String[] parentNames, String[] childNames, String parentTag,
            String childTag, String endElementTag) {
        this.modelType = modelType;
        // The name arrays are kept as given, not copied, so the caller's later changes to them
        // change the mapping.
        this.parentNames = parentNames;
        this.childNames = childNames;
        this.parentTag = parentTag;
        this.childTag = childTag;
        this.endElementTag = endElementTag;
    }

    public String getModelType() {
        return modelType;
    }

    /** True when the name is one of the names of the parent end. */
    public boolean isParentName(String name) {
        // A name may be listed for both ends; the parent and child checks are independent.
        return contains(parentNames, name);
    }

    /** True when the name is one of the names of the child end. */
    public boolean isChildName(String name) {
        return contains(childNames, name);
    }

    public String getParentTag() {
        return parentTag;
    }

    public String getChildTag() {
        return childTag;
    }

    public String getEndElementTag() {
        return endElementTag;
    }

    /**
     * The arrays and their entries must not be null. Matching is exact and case-sensitive, and a
     * null name matches nothing.
     */
    private static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return true;
            }
        }
        return false;
    }
}
