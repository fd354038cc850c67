package v;

import app.ui.ModelElement2;
import app.ui.ReferenceEntry;

/**
 * What refers to an object, as a project's dependency check has it (ModelHelperDependencies): by
 * the role (the key of the referring property) the records of what refers, each of a kind (0 a
 * diagram, 1 a shape or connector, 2 a model element, 3 a value) with its id.
 */
public class ElementData {

    private final ReferenceEntry entry;

    public ElementData(ReferenceEntry entry) {
        this.entry = entry;
    }

    public String[] getRoles() {
        return entry.getKeys();
    }

    /** The records under the role, or null for a role not held. */
    public ElementData[] getChildren(String role) {
        // A null from the entry passes through, so callers can tell a role not held from a role
        // held with no records.
        ReferenceEntry[] entries = entry.getEntries(role);
        if (entries == null) {
            return null;
        }
        // Each record is wrapped anew on every call; the array is not kept.
        ElementData[] records = new ElementData[entries.length];
        for (int i = 0; i < records.length; i++) {
            records[i] = new ElementData(entries[i]);
        }
        return records;
    }

    public byte getKind() {
        return entry.getKind();
    }

    /** The id of what the record stands for (a diagram, shape or model element); null for a value. */
    public String getId() {
        // A record linked to nothing, such as a value, gives null.
        ModelElement2 linked = entry.getLinkedModelElement();
        return linked == null ? null : linked.getId();
    }
}
