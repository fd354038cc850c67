package app.ui;

/**
 * The list of an element's references.
 */
public class ReferenceList extends ElementCollection {

    public ReferenceList() {
    }

    public ReferenceList(ElementCollection other) {
        super(other);
    }

    /** The references of the list (its ReferenceModels), each with the target it points at. */
    public ReferenceEntry[] getEntries() {
        java.util.List<ReferenceEntry> entries = new java.util.ArrayList<ReferenceEntry>();
        // Only ReferenceModel elements become entries, in list order; others are skipped. An empty
        // list gives an empty array.
        for (int i = 0; i < size(); i++) {
            ModelElement2 element = get(i);
            if (element instanceof ReferenceModel) {
                // Each target is resolved at call time against the reference's repository.
                entries.add(new ReferenceEntry(element, ReferenceTarget.of((ReferenceModel) element)));
            }
        }
        return entries.toArray(new ReferenceEntry[entries.size()]);
    }
}
