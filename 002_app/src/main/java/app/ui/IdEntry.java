package app.ui;

/**
 * One entry of an id generator's tree (IdGeneratorBase): its stored node and the entry above it
 * (null for the root). Its address is its parent's address and its node's id joined with ':'.
 */
public class IdEntry {

    private final IdGeneratorBase generator;
    private final ModelNode node;
    private final IdEntry parent;

    IdEntry(IdGeneratorBase generator, ModelNode node, IdEntry parent) {
        this.generator = generator;
        this.node = node;
        this.parent = parent;
        // The key must be set in both constructors since it is final; a generator's entry has
        // none.
        this.key = null;
    }

    /** An entry of the id dialog's tables (NameChange): the key of its element and the id it gets. */
    protected IdEntry(Object key, String newId) {
        // A dialog entry has no node or parent, so getAddress is for generator entries only.
        this.generator = null;
        this.node = null;
        this.parent = null;
        this.key = key;
        this.newId = newId;
    }

    /** The key of the element a dialog entry stands for (its id); null for a generator's entry. */
    final Object key;

    private String newId;

    /** The element the entry's new id is written onto; a generator's entry has none. */
    public IdElement getElement() {
        // Subclasses that stand for a dialog element return it.
        return null;
    }

    public String getNewId() {
        return newId;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public ModelNode getNode() {
        return node;
    }

    public IdEntry getParent() {
        return parent;
    }

    public String getAddress() {
        // A root "a" with a child "b" gives "a:b"; each level adds one ':'.
        return parent == null ? node.getId() : parent.getAddress() + ':' + node.getId();
    }
}
