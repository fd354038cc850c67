package app.ui;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Finds model nodes in a project archive for the lists of ProjectController's window: every node
 * of the model files below a folder ("model/", "diagram/"), with the nodes they hold.
 */
public class ModelScan {

    private ModelScan() {
    }

    /** The nodes of the type (any type for null) the filter accepts (all for null), in archive order. */
    public static List find(Archive archive, String folder, String type, ModelNodeFilter filter) {
        List found = new ArrayList();
        if (archive == null) {
            return found;
        }
        Enumeration entries = archive.entries();
        while (entries.hasMoreElements()) {
            ArchiveEntry entry = (ArchiveEntry) entries.nextElement();
            String name = entry.getName();
            // Skips entries without a file name, entries outside the folder, and every index file
            // below it.
            if (entry.getFileName() == null || !name.startsWith(folder) || name.endsWith("/" + MetaModelClass.INDEX_FILE)) {
                continue;
            }
            try {
                InputStream in = archive.openStream(entry);
                try {
                    // Parsed as UTF-8. The stream is closed whether parsing succeeds or fails.
                    collect(new ModelParser(in, "UTF-8").parse(), type, filter, found);
                } finally {
                    in.close();
                }
            } catch (Exception ex) {
                // an entry that is not a model file is skipped
            }
        }
        return found;
    }

    private static void collect(ModelNode node, String type, ModelNodeFilter filter, List found) {
        if (node == null) {
            return;
        }
        // A node is added before the nodes it holds, so the list is in pre-order.
        if ((type == null || type.equals(node.getType())) && (filter == null || filter.accept(node))) {
            found.add(node);
        }
        // Descends through held nodes of every type. The type and filter only decide what is
        // added, not how deep the search goes.
        List held = holdingOfType(node, null);
        for (int i = 0; i < held.size(); i++) {
            collect((ModelNode) held.get(i), type, filter, found);
        }
    }

    /** The nodes the node holds, as children or in its properties, of the type (all for null). */
    public static List holdingOfType(ModelNode node, String type) {
        List held = new ArrayList();
        Object[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            add(children[i], type, held);
        }
        ModelAttribute[] attributes = node.getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            Object value = attributes[i].getValue();
            // Each element of an array value is checked; arrays nested inside it are not descended
            // into.
            if (value instanceof Object[]) {
                Object[] values = (Object[]) value;
                for (int j = 0; j < values.length; j++) {
                    add(values[j], type, held);
                }
            } else {
                add(value, type, held);
            }
        }
        return held;
    }

    private static void add(Object value, String type, List held) {
        // Values that are not model nodes, including null, are ignored.
        if (value instanceof ModelNode && (type == null || type.equals(((ModelNode) value).getType()))) {
            held.add(value);
        }
    }
}
