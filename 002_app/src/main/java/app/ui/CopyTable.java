package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The records of a post copy by their source: by the source object, and by its id.
 */
public class CopyTable {

    private final Map<Object, CopyRecord> records = new HashMap<Object, CopyRecord>();

    public CopyTable(CopyRecord[] all) {
        for (int i = 0; i < all.length; i++) {
            ModelElement2 source = all[i].getSourceDiagram();
            if (source == null) {
                source = all[i].getSourceElement();
            }
            if (source == null) {
                source = all[i].getSourceModel();
            }
            if (source != null) {
                // The object key always replaces an earlier record under the same key.
                records.put(CopyHelper.keyOf(source), all[i]);
                // The first record with a given id keeps that id. A later source with the same id
                // is found only by its object.
                if (source.getId() != null && !records.containsKey(source.getId())) {
                    records.put(source.getId(), all[i]);
                }
            }
        }
    }

    /** The record of a source object (a diagram, shape or model), or of a source id; else null. */
    public CopyRecord get(Object source) {
        if (source == null) {
            return null;
        }
        // A String is looked up as it stands, so it can match an id or a key. Any other object is
        // looked up by CopyHelper.keyOf.
        return records.get(source instanceof String ? source : CopyHelper.keyOf(source));
    }
}
