package app.ui;

/**
 * One reference of a list (ReferenceList.getEntries): the reference element and its target. As an
 * entry of a ReferenceIndex it is what refers to an object, of a kind (0 a diagram, 1 a shape or
 * connector, 2 a model element, 3 a value), and it holds, by the referring property's key, the
 * entries of what refers to the object.
 */
public class ReferenceEntry {

    /**
     * Null for entries made by the index factories, which carry kind and linked instead.
     */
    private final ModelElement2 element;
    private final ReferenceTarget target;

    public ReferenceEntry(ModelElement2 element, ReferenceTarget target) {
        this.element = element;
        this.target = target;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public ReferenceTarget getTarget() {
        return target;
    }

    // ---- as an entry of a ReferenceIndex (ElementCollector) ----

    private byte kind = -1;
    private Object linked;
    /**
     * Keys keep the order of first addition, and entries under the same key accumulate.
     */
    private final java.util.Map<String, java.util.List<ReferenceEntry>> byKey =
            new java.util.LinkedHashMap<String, java.util.List<ReferenceEntry>>();

    /**
     * Both constructor values stay null. A list's reference keeps kind -1 and a null linked
     * object.
     */
    private static ReferenceEntry of(int kind, Object linked) {
        ReferenceEntry entry = new ReferenceEntry(null, null);
        entry.kind = (byte) kind;
        entry.linked = linked;
        return entry;
    }

    public static ReferenceEntry of(Diagram2 diagram) {
        return of(0, diagram);
    }

    public static ReferenceEntry of(DiagramElement element) {
        return of(1, element);
    }

    public static ReferenceEntry of(ModelElement2 element) {
        return of(2, element);
    }

    public static ReferenceEntry of(LinkTarget value) {
        return of(3, value);
    }

    /** 0 a diagram, 1 a shape or connector, 2 a model element, 3 a value; -1 for a list's reference. */
    public byte getKind() {
        return kind;
    }

    /**
     * Each linked getter returns null when the linked object is of another kind.
     */
    public Diagram2 getLinkedDiagram() {
        return linked instanceof Diagram2 ? (Diagram2) linked : null;
    }

    public DiagramElement getLinkedElement() {
        return linked instanceof DiagramElement ? (DiagramElement) linked : null;
    }

    public ModelElement2 getLinkedModelElement() {
        return linked instanceof ModelElement2 ? (ModelElement2) linked : null;
    }

    public LinkTarget getLinkedValue() {
        return linked instanceof LinkTarget ? (LinkTarget) linked : null;
    }

    /** The keys of the properties that refer to the object, in the order they were added. */
    public String[] getKeys() {
        // Returns an empty array when no key is held, unlike getEntries, which returns null for an
        // unknown key.
        return byKey.keySet().toArray(new String[byKey.size()]);
    }

    /** What refers to the object through the key, or null for a key not held. */
    public ReferenceEntry[] getEntries(String key) {
        java.util.List<ReferenceEntry> list = byKey.get(key);
        return list == null ? null : list.toArray(new ReferenceEntry[list.size()]);
    }

    public void addEntry(String key, ReferenceEntry entry) {
        java.util.List<ReferenceEntry> list = byKey.get(key);
        if (list == null) {
            list = new java.util.ArrayList<ReferenceEntry>();
            byKey.put(key, list);
        }
        // Duplicates are kept in the order they were added.
        list.add(entry);
    }
}
