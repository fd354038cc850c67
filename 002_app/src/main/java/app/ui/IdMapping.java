package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The ids an import gave the objects of the files it read, kept in the project (a file of its
 * archive, by path) so that a later import of the same files finds the elements, diagrams and
 * shapes it made before: each object id with the id of its element.
 */
public class IdMapping {

    private final String path;
    /**
     * Insertion order is kept in memory only; the stored file's order follows Properties.
     */
    private final Map<String, String> ids = new LinkedHashMap<String, String>();

    public IdMapping(String path) {
        this.path = path;
    }

    /** Reads the ids the project keeps from an earlier import; none where it keeps none. */
    public void bind(Project2 project) {
        // Cleared first, so a project without the file leaves no ids from an earlier bind.
        ids.clear();
        ProjectFile file = project.getFileStore().find(path);
        if (file == null) {
            return;
        }
        Properties stored = new Properties();
        try {
            InputStream in = file.openInputStream();
            try {
                // Properties reads the stream as ISO 8859-1 with escapes.
                stored.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A read failure is only logged; the entries read before it are still taken.
            Log.error(e);
        }
        for (String key : stored.stringPropertyNames()) {
            ids.put(key, stored.getProperty(key));
        }
    }

    /** Keeps the ids in the project (saved with it). */
    public void save(Project2 project) throws IOException {
        ProjectFile file = project.getFileStore().find(path);
        if (file == null) {
            // The file is made on the first save.
            file = project.getFileStore().create(path);
        }
        Properties stored = new Properties();
        stored.putAll(ids);
        OutputStream out = file.openOutputStream();
        try {
            stored.store(out, null);
        } finally {
            // The stream is closed even when storing fails.
            out.close();
        }
    }

    /** Maps the object id to the element (a model element, diagram or shape). */
    public void put(String objectId, ModelElement2 element) {
        // A null object id or element is ignored.
        if (objectId != null && element != null) {
            ids.put(objectId, element.getId());
        }
    }

    /** The id of the model element made for the object id, or null. */
    public String getId(String objectId) {
        return objectId == null ? null : ids.get(objectId);
    }

    public String getDiagramId(String objectId) {
        // Diagrams and shapes share the one map with elements, so object ids must be unique across
        // all three.
        return getId(objectId);
    }

    public String getSymbolId(String objectId) {
        return getId(objectId);
    }
}
