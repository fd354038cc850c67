package app.ui;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A project's stored nodes by address (Workspace.getStore), as the id generators keep their
 * entries (IdGeneratorBase): the nodes written or read in this session, over the project's model
 * files (its ElementResolver3). The entries of kind 'a' are listed in that kind's top index
 * (MetaModels) and, below an entry, in a sub-index named by the entry's id.
 */
public class ModelStore {

    private final ElementResolver3 resolver;
    private final Map<String, ModelNode> nodes = new HashMap<String, ModelNode>();
    /**
     * Keeps the order in which addresses were added; adding an address twice keeps one entry.
     */
    private final Set<String> added = new LinkedHashSet<String>();

    public ModelStore(ElementResolver3 resolver) {
        this.resolver = resolver;
    }

    public ElementResolver3 getResolver() {
        return resolver;
    }

    /** The model file at the path of the project's files, as an entry to read; null where there is none. */
    public ModelEntry getEntry(final String path) {
        if (!resolver.exists(path)) {
            return null;
        }
        // The file opens only when openStream is called, and anew on each call. It is not opened
        // when the entry is made.
        return new ModelEntry(null) {
            public java.io.InputStream openStream() throws IOException {
                return resolver.openFile(path);
            }
        };
    }

    /** Keeps the node as the one stored at the address. */
    public void put(String address, ModelNode node) {
        nodes.put(address, node);
    }

    /** The node of the element the end stands for; null where none is stored. */
    public ModelNode readNode(ConnectorEnd source) {
        String address = source.getAddress();
        // Always looks up kind 'a' without a namespace check. An end without an address yields
        // null and reads no index.
        return address == null ? null : find('a', null, address, AddressCodec.keyOf(address));
    }

    /** Stores the node as the one of the element the end stands for, at the address. */
    public void write(ConnectorEnd source, String address, ModelNode node) {
        // The end is not used; the node is stored only by the address.
        put(address, node);
    }

    /**
     * The node stored at the address (whose last id is the key), of the namespace where one is
     * given (its type); null where there is none.
     */
    public ModelNode find(char kind, String namespace, String address, String key) {
        // A node stored in this session wins over the project's files, which are read only on a
        // miss.
        ModelNode node = nodes.get(address);
        if (node == null) {
            MetaModelClass index = find(kind, false, address);
            String file = index == null ? null : index.getModelFile(key);
            if (file != null) {
                try {
                    JsonObject schema = resolver.loadSchema(index, file);
                    node = schema == null ? null : schema.getNode();
                } catch (IOException e) {
                    Log.error(e);
                } catch (LoadException e) {
                    Log.error(e);
                }
                // Only a node that loaded is cached. A failure is logged, returns null, and is
                // retried on the next call.
                if (node != null) {
                    nodes.put(address, node);
                }
            }
        }
        // A namespace mismatch returns null, but the node stays cached under the address.
        if (node != null && namespace != null && !namespace.equals(node.getType())) {
            return null;
        }
        return node;
    }

    /**
     * The index that lists the entry at the address: the kind's top index for an address of one
     * id, else the sub-index of its parent entry; null where that has none and create is false.
     */
    public MetaModelClass find(char kind, boolean create, String address) {
        MetaModelClass top = MetaModels.forKind(kind).load(new ModelQuery(resolver));
        String parentAddress = AddressCodec.parentOf(address);
        if (parentAddress == null) {
            return top;
        }
        String key = AddressCodec.keyOf(parentAddress);
        String folder = top.getIndexFile(key);
        if (folder != null) {
            MetaModelClass index = resolver.loadIndex(top, key, folder);
            if (index != null) {
                return index;
            }
        }
        // A missing sub-index is made only when create is true. The top index is never created
        // here.
        return create ? createClass(top, parentAddress) : null;
    }

    /** Adds, below the index, the sub-index that lists the entries of the entry at the address. */
    public MetaModelClass createClass(MetaModelClass index, String parentAddress) {
        String key = AddressCodec.keyOf(parentAddress);
        // The sub-index's folder is named by the parent entry's key.
        String folder = key;
        index.setIndexFile(key, folder);
        MetaModelClass sub = new MetaModelClass(index, key, folder, 8);
        resolver.addIndex(sub);
        // The sub-index is saved first, then the index that now names its folder.
        resolver.saveClass(sub);
        resolver.saveClass(index);
        return sub;
    }

    public void saveClass(MetaModelClass index) {
        resolver.saveClass(index);
    }

    /** Applies the change: 'A' adds the address to the store's entries, 'D' drops it. */
    public void execute(ModelWriter writer) {
        if (writer.getOperation() == 'A') {
            added.add(writer.getAddress());
        } else if (writer.getOperation() == 'D') {
            // Drops the address from the entries and from the node cache. 'A' records only the
            // address, and any other operation does nothing.
            added.remove(writer.getAddress());
            nodes.remove(writer.getAddress());
        }
    }
}
