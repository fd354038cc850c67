package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The references among the objects of a copy, by the key of the object referred to
 * (CopyHelper.keyOf): each copied object with the objects that refer to it (its ReferenceHandlers),
 * in the copy or outside it.
 */
public class CopyReferences {

    private final Map<String, ReferenceDescriptor> descriptors = new HashMap<String, ReferenceDescriptor>();

    public CopyReferences(CopyRecord[] records, CopyTable table) {
        for (int i = 0; i < records.length; i++) {
            // The source is taken in the same order as in CopyTable: diagram, then shape, then
            // model. Records with no source are skipped.
            ModelElement2 source = records[i].getSourceDiagram();
            if (source == null) {
                source = records[i].getSourceElement();
            }
            if (source == null) {
                source = records[i].getSourceModel();
            }
            if (source == null) {
                continue;
            }
            ReferenceDescriptor descriptor = descriptorOf(source);
            ReferenceHandler[] handlers = source.toReferencedByArray();
            for (int h = 0; h < handlers.length; h++) {
                ModelElement2 owner = handlers[h].getOwner();
                // Handlers with no owner or no feature name are dropped.
                if (owner != null && handlers[h].getFeatureName() != null) {
                    // The flag tells whether the referring owner is itself in the copy, that is,
                    // whether it has a record in the table.
                    descriptor.add(handlers[h].getFeatureName(), descriptorOf(owner), table.get(owner) != null);
                }
            }
        }
    }

    private ReferenceDescriptor descriptorOf(ModelElement2 object) {
        // There is one descriptor per key, so a source and an owner with the same key share it.
        String key = CopyHelper.keyOf(object);
        ReferenceDescriptor descriptor = descriptors.get(key);
        if (descriptor == null) {
            descriptor = new ReferenceDescriptor(object);
            descriptors.put(key, descriptor);
        }
        return descriptor;
    }

    /** The descriptor of the object with the key, or null. */
    public ReferenceDescriptor get(String key) {
        return descriptors.get(key);
    }
}
