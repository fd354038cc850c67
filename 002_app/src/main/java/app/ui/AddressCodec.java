package app.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;

/**
 * Addresses of model elements and the index of a project's model files. An address is the ids
 * from the top-level model down to the element, joined with ':' (ModelElement2.getAddress); the
 * static methods take addresses apart. A project's codec (Project2.getAddressCodec) finds the
 * index that lists a model's file.
 */
public class AddressCodec {

    /**
     * Every method that builds or takes apart an address uses this one separator.
     */
    private static final char SEPARATOR = ':';

    private final Project2 project;
    private ModelRepository2 repository;
    /**
     * Keyed by element id (getJsonForDiagramElement). A later definition for the same id replaces
     * the earlier one, and no entry is removed here.
     */
    private final java.util.Map<String, JsonObject> loadedSchemas = new java.util.HashMap<String, JsonObject>();

    public AddressCodec(Project2 project) {
        this.project = project;
    }

    /** The codec of the repository's project, working on that repository (NameUtil). */
    public AddressCodec(ModelRepository2 repository) {
        this(repository.getProject());
        this.repository = repository;
    }

    /** The repository the codec works on: the one it was made for, else its project's. */
    public ModelRepository2 getRepository2() {
        // A codec made from a project alone follows that project's current repository on each
        // call.
        return repository != null ? repository : project.getModelRepository();
    }

    /** The ids of an id path ("a/b/c"), from the top down. */
    public String[] findIndexRecursiveNames(String path) {
        // Null or empty gives no ids rather than one empty id. A leading "/" gives an empty first
        // id: "/a/b" gives "", "a", "b".
        return path == null || path.length() == 0 ? new String[0] : path.split("/");
    }

    /** The key a stored definition is cached and listened to by: the id of its element. */
    public String getJsonForDiagramElement(JsonObject schema) {
        return schema.getId();
    }

    /** Keeps the definition read for an element, by its id, until another is read for it. */
    public void registerLoadedSchema(JsonObject schema) {
        loadedSchemas.put(getJsonForDiagramElement(schema), schema);
    }

    /** Keeps the node, changed by a shape's name aligner (ArchiMateNameAligner), as its element's definition. */
    public void save(ModelNode node, String shapeType) {
        registerLoadedSchema(new JsonObject(node));
    }

    /** The definition last read for the element with the id, or null. */
    public JsonObject getLoadedSchema(String id) {
        return loadedSchemas.get(id);
    }

    /** Lets the models changed during a load know it (NameUtil queues them); none queued here. */
    public void flushPendingModels(Project2 project) {
    }

    /** Refreshes the diagrams that a load changed (NameUtil queues them); none queued here. */
    public void flushPendingDiagrams(Project2 project) {
    }

    // ---- addresses ----

    /** The segments of the address, from the top-level model down. */
    public static String[] splitPrefixes(String address) {
        // Example: "m1:p2:e3" gives m1, p2, e3. Null or empty gives none, and split drops trailing
        // empty segments, so "m1:" gives only m1.
        return address == null || address.length() == 0 ? new String[0] : address.split(String.valueOf(SEPARATOR));
    }

    /**
     * The ids of the address from the top-level model down, each with the separator before it
     * (none for the first), so that joining them gives the address again; none for no address.
     */
    public static AddressPart[] split(String address) {
        String[] segments = splitPrefixes(address);
        AddressPart[] parts = new AddressPart[segments.length];
        for (int i = 0; i < segments.length; i++) {
            // Example: "m1:e3" gives ("m1", "") and ("e3", ":"). Each separator followed by its
            // id, joined in order, rebuilds the address.
            parts[i] = new AddressPart(segments[i], i == 0 ? "" : String.valueOf(SEPARATOR));
        }
        return parts;
    }

    /**
     * The segments of the address with the separator before each: "/" for the first (from the
     * index's root), the address's own separator for the others; none for no address.
     */
    public static AddressSegment[] parseSegments(String address) {
        String[] segments = splitPrefixes(address);
        AddressSegment[] parsed = new AddressSegment[segments.length];
        for (int i = 0; i < segments.length; i++) {
            // Example: "m1:e3" gives ("m1", "/") and ("e3", ":").
            parsed[i] = new AddressSegment(segments[i], i == 0 ? "/" : String.valueOf(SEPARATOR));
        }
        return parsed;
    }

    /** The id of the element the address names (extractId). */
    public static String toId(String address) {
        return extractId(address);
    }

    /** The id of the element itself: the last segment. */
    public static String extractId(String address) {
        return new FileLocator(address).getId();
    }

    public static String keyOf(String address) {
        return extractId(address);
    }

    /** The address of the element's parent, or null for a top-level model. */
    public static String parentAddress(String address) {
        // Example: "m1:p2:e3" gives "m1:p2"; "m1" has no separator and gives null, as does null.
        int colon = address == null ? -1 : address.lastIndexOf(SEPARATOR);
        return colon < 0 ? null : address.substring(0, colon);
    }

    public static String parentOf(String address) {
        return parentAddress(address);
    }

    public static String getParentPath(String address) {
        return parentAddress(address);
    }

    /** The id of the top-level model the address starts from. */
    public static String modelNameOf(String address) {
        return new FileLocator(address).getModelName();
    }

    public static String outerNameOf(String address) {
        return modelNameOf(address);
    }

    public static String projectOf(String address) {
        return modelNameOf(address);
    }

    /** What follows the top-level model's id, or null when the address names the model itself. */
    public static String getRemainder(String address) {
        // Splits at the first separator: "m1:p2:e3" gives "p2:e3".
        int colon = address == null ? -1 : address.indexOf(SEPARATOR);
        return colon < 0 ? null : address.substring(colon + 1);
    }

    /** The first segments of the address, up to and with the one at the index. */
    public static String prefixOf(String address, int index) {
        String[] segments = splitPrefixes(address);
        StringBuilder prefix = new StringBuilder();
        // An index past the end gives the whole address, and a negative one gives "". Example:
        // ("m1:p2:e3", 1) gives "m1:p2".
        for (int i = 0; i <= index && i < segments.length; i++) {
            if (i > 0) {
                prefix.append(SEPARATOR);
            }
            prefix.append(segments[i]);
        }
        return prefix.toString();
    }

    /** A name or path as it is stored, URL-encoded (decode reads it back); null stays null. */
    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        // Every Java platform supports UTF-8. A space becomes "+", so "a b/c" is stored as
        // "a+b%2Fc".
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A name or path stored URL-encoded, in plain text; null stays null. */
    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True for the archive's own entries (.projectHeader, .modelIndices), which hold no model. */
    public static boolean isIgnored(String path) {
        // The name is what follows the last '/', and a path without '/' is its own name. Null and
        // "" are not ignored.
        String name = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
        return name.startsWith(".");
    }

    // ---- the project's index ----

    /** The index of the project's model files: one file, named by its id, per top-level model. */
    public MetaModelClass getModelIndex() {
        // A new index is built on every call, so it lists the project's current top-level models.
        MetaModelClass index = new MetaModelClass(null, "", Project2.MODEL_FOLDER, 200);
        for (Iterator i = project.getRoot().childIterator(); i.hasNext();) {
            ModelElement2 model = (ModelElement2) i.next();
            // A model's file is named by its id, so both arguments are the same.
            index.setModelFile(model.getId(), model.getId());
        }
        return index;
    }

    public MetaModelClass getRootClass() {
        return getModelIndex();
    }

    /** The index that lists the file of the element with the id (or address), or null. */
    public MetaModelClass findEntry(String address) {
        MetaModelClass index = getModelIndex();
        // Only the first segment, the top-level model's id, is looked up, and the whole index is
        // returned rather than the entry.
        return address != null && index.findEntry(modelNameOf(address)) != null ? index : null;
    }

    public MetaModelClass findEntry(FileLocator locator) {
        return findEntry(locator.getPath());
    }

    // ---- meta classes (ModelFinder) ----

    /**
     * The name of the meta class an address names; null, as the addresses of this program name
     * none (the ids from the top-level model down, joined with ':').
     */
    public static String metaClassNameOf(String address) {
        return null;
    }

    /** The meta class an address names (metaClassNameOf): none here. */
    public static String getModelType(String address) {
        return metaClassNameOf(address);
    }

    /**
     * The separator that joins the address's last segment to the rest ("$" or ":"); null for an
     * address of one segment.
     */
    public static String getScopePrefix(String address) {
        // Whichever of '$' and ':' comes last is taken: "m1:p2$e3" gives "$".
        int at = address == null ? -1 : Math.max(address.lastIndexOf('$'), address.lastIndexOf(':'));
        return at < 0 ? null : address.substring(at, at + 1);
    }

    /** The indices of the nodes whose children are stored inline (addEntry), by the node's name. */
    private final java.util.Map<String, MetaModelClass> entryClasses = new java.util.HashMap<String, MetaModelClass>();

    /** The index of the name: the project's model index, or the one of an entry added; null where there is none. */
    public MetaModelClass findMetaClass(String name) {
        MetaModelClass index = findClass(name);
        // The entries added are consulted only where the model index does not match the name.
        return index != null || name == null ? index : entryClasses.get(name);
    }

    /** The index that lists the element the locator names (findEntry), else that of an entry added under its name. */
    public MetaModelClass findMetaClassByLocator(FileLocator locator) {
        MetaModelClass index = findEntry(locator);
        return index != null ? index : entryClasses.get(locator.getPath());
    }

    /**
     * Keeps an index for a stored node whose children are stored inline in it, below the index of
     * the node it is in (the model index for a top-level node), under the node's name.
     */
    public void addEntry(ParentEntry entry) {
        // A node without a name cannot be keyed, so such an entry is dropped.
        if (entry == null || entry.node == null || entry.node.getName() == null) {
            return;
        }
        // The parent's index is found by its node's name, so a parent not added before falls back
        // to the model index; add parents before their children.
        MetaModelClass parent = entry.parent == null || entry.parent.node == null ? null
                : entryClasses.get(entry.parent.node.getName());
        if (parent == null) {
            parent = getModelIndex();
        }
        // A second node of the same name replaces the earlier index.
        entryClasses.put(entry.node.getName(), new MetaModelClass(parent, entry.node.getName(),
                parent.getPath(), 0));
    }

    /** The index an address without a meta class is looked up in: the project's model index. */
    public MetaModelClass defaultClass() {
        return getModelIndex();
    }

    /** The index an address is looked up in when deriving properties are asked for: the same one. */
    public MetaModelClass defaultDerivingClass() {
        return getModelIndex();
    }

    /** The index of the name (its id); null where the project has none of that name. */
    public MetaModelClass findClass(String name) {
        MetaModelClass index = getModelIndex();
        // Only the model index's own id matches, and every other name gives null.
        return name != null && name.equals(index.getId()) ? index : null;
    }

    public MetaModelClass findDerivingClass(String name) {
        return findClass(name);
    }

    /** The index that lists the files below the model: here, the project's model index (NameUtil keeps sub-indices). */
    public MetaModelClass getOrCreateModelIndex(ModelElement2 model) {
        return getModelIndex();
    }

    /** getOrCreateModelIndex of the container, a model element. */
    public MetaModelClass getOrCreateModelIndex(ModelContainer container) {
        return getOrCreateModelIndex((ModelElement2) container);
    }

    /** The diagram has a new binding: it is marked changed, so the project writes it again. */
    public void update(Diagram2 diagram) {
        diagram.modified();
    }

    // ---- stored files (ImageResolver) ----

    /** The address of what holds the element: the address without its last id; null for a top-level model. */
    public static String extractPath(String address) {
        return parentAddress(address);
    }

    /** The id of the diagram an element's address starts from. */
    public static String extractDiagramId(String address) {
        return modelNameOf(address);
    }

    /**
     * The index looked in where the model index lists no file for an id: every element of the
     * project, listed with the file of the top-level model that holds it.
     */
    public MetaModelClass getFallbackModelIndex() {
        MetaModelClass index = new MetaModelClass(null, "", Project2.MODEL_FOLDER, 200);
        ModelElement2[] elements = project.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            ModelElement2 top = elements[i];
            // Climbs to the element just below the project, the top-level model whose file holds
            // it; a top-level model maps to itself.
            while (top.getParent() != null && !(top.getParent() instanceof ProjectModel)) {
                top = top.getParent();
            }
            index.setModelFile(elements[i].getId(), top.getId());
        }
        return index;
    }

    public ModelFileReader getJsonReader() {
        return new ModelFileReader(this);
    }

    /**
     * The bytes of a stored file: the model file of the model with that id, as the project writes
     * it, or a file the project keeps beside its models (an embedded image).
     */
    public byte[] readFile(String fileName) throws java.io.IOException {
        // A name that is an element id gives that element as it is written now; the file store is
        // asked only for other names.
        ModelElement2 model = fileName == null ? null : project.getModelRepository().findElementById(fileName);
        if (model != null) {
            return write(model);
        }
        ProjectFile file = fileName == null ? null : project.getFileStore().find(fileName);
        if (file == null) {
            // A null or unknown name ends in FileNotFoundException.
            throw new java.io.FileNotFoundException(fileName);
        }
        return Project2.readBytes(file.openInputStream());
    }

    /** A model file of the element as it is now. */
    public byte[] buildModelFile(ModelElement2 element, java.util.Collection actIds) {
        try {
            return write(element);
        } catch (java.io.IOException e) {
            // Callers get a LoadException that names the element id instead of the IOException.
            throw new LoadException("Cannot write " + element.getId(), e);
        }
    }

    public byte[] buildDiagramFile(Diagram2 diagram, java.util.Collection actIds) {
        return buildModelFile(diagram, actIds);
    }

    /** A file of the diagram element as it is now; of the diagram where there is no element. */
    public byte[] buildElementFile(DiagramElement element, Diagram2 diagram, java.util.Collection actIds) {
        // The cast holds only for a diagram element that is a ModelElement2.
        return buildModelFile(element != null ? (ModelElement2) element : diagram, actIds);
    }

    private byte[] write(ModelElement2 element) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        ModelParser.write(element.writeContent(new PersistenceFormat(project)), out);
        return out.toByteArray();
    }

    /** The index of the project's model files (the model folder's). */
    public MetaModelClass getPrimaryClass() {
        return getModelIndex();
    }

    /** The index of the diagram folder: the project keeps its diagrams among its models, so it lists none. */
    public MetaModelClass getSecondaryClass() {
        return new MetaModelClass(null, "", Project2.DIAGRAM_FOLDER, 0);
    }
}
