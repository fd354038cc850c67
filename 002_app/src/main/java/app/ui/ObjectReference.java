package app.ui;

/**
 * The references an element table's cell holds (ElementAdapter.getRelatedUseCases); shown, and
 * sorted (ObjectReferenceComparator), as the references' texts joined with ", ".
 */
public class ObjectReference {

    private final ItemReference[] references;

    /** Null for none. */
    public ObjectReference(ItemReference[] references) {
        this.references = references;
    }

    /** The references; never null. */
    public ItemReference[] getReferences() {
        // A clone, so callers cannot change the order or slots of the held array. The references
        // themselves are shared.
        return references == null ? new ItemReference[0] : references.clone();
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // A null array gives the empty string.
        for (int i = 0; references != null && i < references.length; i++) {
            if (buf.length() > 0) {
                buf.append(", "); // NON-NLS
            }
            buf.append(references[i]);
        }
        return buf.toString();
    }
}
