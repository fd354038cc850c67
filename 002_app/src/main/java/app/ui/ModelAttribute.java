package app.ui;

/** An attribute of a stored node (ModelNode.getAttribute), read as a flag or a number (MessageDiagram). */
public interface ModelAttribute {

    /** True where the node holds a value under the key. */
    boolean hasValue();

    boolean getBooleanValue();

    int getIntValue();
}
