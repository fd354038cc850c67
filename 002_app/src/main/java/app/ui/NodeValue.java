package app.ui;

/**
 * A value as a model node stores it under a key (ModelNode.getProperty), read in the form the
 * reader expects: a text, a number, a flag, a node it holds, or a locator of an element it refers
 * to, one or several.
 */
public interface NodeValue {

    /** The key the value is stored under. */
    String getName();

    /** True when the node holds a value under the key. */
    boolean isPresent();

    /** The value as it is stored. */
    Object asObject();

    /**
     * How a missing value reads is up to each implementation; check isPresent first where that
     * matters.
     */
    String asString();

    /**
     * For a value that is present but not a number, the result likewise depends on the
     * implementation.
     */
    int asInt();

    boolean asBoolean();

    /** The node held; the first where several are held; null where none is. */
    ModelNode asNode();

    /** The nodes held; null where none is. */
    ModelNode[] asNodes();

    /** The locator of the element referred to (a stored address reads as one); null where none. */
    FileLocator asLocator();

    /** The locators of the elements referred to; null where none is. */
    FileLocator[] asLocators();
}
