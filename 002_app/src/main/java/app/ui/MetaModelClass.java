package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An index of model files in a project archive: the folder it lists (its path), the file of each
 * model by id, and the sub-indices that list the files below a model. A change marks the index
 * modified, so that it is written again.
 */
public class MetaModelClass {

    /** The name of an index's own file in its folder. */
    public static final String INDEX_FILE = ".modelIndices";

    private final MetaModelClass parentIndex;
    private final String id;
    private final String path;
    private final Map<String, String> modelFiles;
    private final Map<String, String> indexFiles;
    /**
     * Set by every setModelFile and setIndexFile call, even one that stores the same value, and by
     * a remove only when something was listed. setModelInfo never sets it.
     */
    private boolean modified;
    /** The name and type of each listed model, as read from the index ({name, type}). */
    private final Map<String, String[]> modelInfo = new LinkedHashMap<String, String[]>();

    /**
     * An index with the id of the model it belongs to (empty for a project's top index), listing
     * the folder at the path, below its parent's folder; capacity is the number of entries
     * expected.
     */
    public MetaModelClass(MetaModelClass parentIndex, String id, String path, int capacity) {
        // A null parent makes this a top index, whose path is taken from the archive's root.
        this.parentIndex = parentIndex;
        this.id = id;
        this.path = path;
        // LinkedHashMap keeps insertion order, which getIndex and getClassRefs report. Putting an
        // id again keeps its old place. A negative capacity throws IllegalArgumentException.
        modelFiles = new LinkedHashMap<String, String>(capacity);
        indexFiles = new LinkedHashMap<String, String>();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return id;
    }

    public MetaModelClass getParentIndex() {
        return parentIndex;
    }

    /** The folder the index lists, from the archive's root. */
    public String getPath() {
        // Resolved through every parent on each call. For example, parent path "f" and path "x1"
        // give "f/x1".
        return parentIndex == null ? path : parentIndex.resolvePath(path);
    }

    public String getBasePath() {
        return getPath();
    }

    /** The index's own file. */
    public String getFileName() {
        // A top index at "f" gives "f/.modelIndices"; a sub-index at "x1" below it gives
        // "f/x1/.modelIndices".
        return resolvePath(INDEX_FILE);
    }

    /** A path below the index's folder, from the archive's root. */
    public String resolvePath(String relativePath) {
        String base = getPath();
        // A null or empty base leaves the relative path unchanged, with no leading "/".
        return base == null || base.length() == 0 ? relativePath : base + "/" + relativePath;
    }

    public String getFilePath(String fileName) {
        return resolvePath(fileName);
    }

    // ---- model files ----

    /** The file of the model with the id, relative to the folder, or null when none is listed. */
    public String getModelFile(String modelId) {
        return modelFiles.get(modelId);
    }

    public String findEntry(String modelId) {
        return getModelFile(modelId);
    }

    public String getFileName(String modelId) {
        return getModelFile(modelId);
    }

    public void setModelFile(String modelId, String file) {
        modelFiles.put(modelId, file);
        modified = true;
    }

    public void removeModelFile(String modelId) {
        if (modelFiles.remove(modelId) != null) {
            modified = true;
        }
    }

    /** Keeps the name (null for none) and type the index lists for the model. */
    public void setModelInfo(String modelId, String name, String type) {
        modelInfo.put(modelId, new String[] {name, type});
    }

    /** The listed model with the id, with its name, type and file; null when none is listed. */
    public IndexEntry findIndexEntry(String modelId) {
        String file = getModelFile(modelId);
        if (file == null) {
            return null;
        }
        String[] info = modelInfo.get(modelId);
        return new IndexEntry(modelId, info == null ? null : info[0], info == null ? null : info[1], file);
    }

    public String getRelativePath(String modelId) {
        return getModelFile(modelId);
    }

    /** The ids of the entries the index lists (getEntryIds). */
    public String[] getChildNames() {
        return getEntryIds();
    }

    public String[] getEntryIds() {
        // Returns a new array in listing order; changing it does not change the index.
        return modelFiles.keySet().toArray(new String[modelFiles.size()]);
    }

    // ---- sub-indices ----

    /** The folder of the sub-index of the model with the id, or null. */
    public String getIndexFile(String modelId) {
        return indexFiles.get(modelId);
    }

    public void setIndexFile(String modelId, String folder) {
        indexFiles.put(modelId, folder);
        modified = true;
    }

    /** Lists a sub-index for the element, in a folder named by its id; returns the folder. */
    public String createIndexFile(String modelId, ModelElement2 element) {
        // The element is not used: the folder is always the id itself, as in the other
        // createIndexFile overloads.
        setIndexFile(modelId, modelId);
        return modelId;
    }

    public String createIndexFile(String modelId, Diagram2 diagram) {
        return createIndexFile(modelId, (ModelElement2) diagram);
    }

    public void removeIndexFile(String modelId) {
        if (indexFiles.remove(modelId) != null) {
            modified = true;
        }
    }

    public String[] getChildIndexIds() {
        return indexFiles.keySet().toArray(new String[indexFiles.size()]);
    }

    /** The folder of the sub-index of the model with the id, relative to this index's, or null. */
    public String getClassKey(String modelId) {
        return getIndexFile(modelId);
    }

    /** The ids of the models that have a sub-index. */
    public String[] getSubclassNames() {
        return getChildIndexIds();
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean value) {
        modified = value;
    }

    /** The file of the model an address starts from (its first id), or null when none is listed. */
    public String getModelPath(String address) {
        return getModelFile(AddressCodec.modelNameOf(address));
    }

    /** The file of the model with the id, or null when none is listed (ModelFinder). */
    public String lookup(String modelId) {
        return getModelFile(modelId);
    }

    // ---- as ProjectArchiveReader walks an index ----

    /** The ids of the models the index lists. */
    public String[] getNodeNames() {
        return getEntryIds();
    }

    /** The file of the listed model with the id, or null when none is listed. */
    public NodeRef getNodeRef(String modelId) {
        String file = getModelFile(modelId);
        // The path stays relative to this index's folder, whereas getRef resolves it from the
        // archive's root.
        return file == null ? null : new NodeRef(file);
    }

    /** The ids of the models that have a sub-index. */
    public String[] getChildMetaModelNames() {
        return getChildIndexIds();
    }

    /** The folder of the sub-index of the model with the id, relative to this index's, or null. */
    public String getChildMetaModelId(String modelId) {
        return getIndexFile(modelId);
    }

    /** A model file an index lists, by its path relative to the index's folder. */
    public static class NodeRef {
        public final String path;

        NodeRef(String path) {
            this.path = path;
        }
    }

    /** Lists a sub-index for the proxied element, in a folder named by its id; returns the folder. */
    public String createIndexFile(String modelId, ProxyElement element) {
        setIndexFile(modelId, modelId);
        return modelId;
    }

    /** Lists a sub-index for the diagram elements of the container, in a folder named by its id; returns the folder. */
    public String createIndexFile(String modelId, ElementContainer container) {
        setIndexFile(modelId, modelId);
        return modelId;
    }

    /** The entry under which the id's file is listed (the id itself); null where none is. */
    public String getPosition(String modelId) {
        // Checks the key rather than the value, so it still finds an id listed with a null file.
        return modelFiles.containsKey(modelId) ? modelId : null;
    }

    /** The place of the id among the listed entries, from 0; -1 where it is not listed. */
    public int getIndex(String modelId) {
        int index = 0;
        // A linear walk in listing order. The position shifts when an earlier entry is removed.
        for (String id : modelFiles.keySet()) {
            if (id.equals(modelId)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /** The listed entries, each as an element attribute of its id. */
    public MetaAttribute[] getAttributes() {
        String[] ids = getEntryIds();
        MetaAttribute[] attributes = new MetaAttribute[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A new attribute is made on each call, each typed as a referred element.
            attributes[i] = new MetaAttribute(ids[i], MetaAttribute.ELEMENT);
        }
        return attributes;
    }

    /** The name an entry is stored under: its file where one is listed, else the name itself. */
    public String resolveName(String name) {
        String file = getModelFile(name);
        return file != null ? file : name;
    }

    /** The key the sub-index of a model is kept under: its folder where one is listed, else its id. */
    public String resolveKey(String modelId) {
        String folder = getIndexFile(modelId);
        return folder != null ? folder : modelId;
    }

    // ---- as the id generators' store lists its entries (ModelStore, IdGeneratorBase) ----

    /** The file the entry with the key (its id) is listed with; null where it is not listed. */
    public String findAddress(String key) {
        return getModelFile(key);
    }

    /** The reference of a listed file, by its path from the archive's root. */
    public NodeRef getRef(String file) {
        // The file is resolved against this index's folder, unlike the relative path that
        // getNodeRef keeps.
        return new NodeRef(resolvePath(file));
    }

    /** Drops the entry with the key (its id) from the list. */
    public void removeRef(String key) {
        removeModelFile(key);
    }

    /** The listed entries, each by its file name and place. */
    public ClassRef[] getClassRefs() {
        String[] ids = getEntryIds();
        ClassRef[] refs = new ClassRef[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Each place i matches the id's position in getEntryIds.
            refs[i] = new ClassRef(getModelFile(ids[i]), i);
        }
        return refs;
    }

    /** The attribute of the listed entry with the id; null where the index lists none (TeamworkCommitter). */
    public MetaAttribute getAttribute(String name) {
        // Non-null only for a listed id with a non-null file; each call makes a new attribute.
        return getModelFile(name) == null ? null : new MetaAttribute(name, MetaAttribute.ELEMENT);
    }

    /** The id of the index this one is below, its one parent; none for a top index. */
    public String[] getParentNames() {
        // A top index gets an empty array, never null.
        return parentIndex == null ? new String[0] : new String[] {parentIndex.getId()};
    }

    /** How the parent of the name is reached: 0, as the index's own parent. */
    public int getParentKind(String name) {
        return 0;
    }
}
