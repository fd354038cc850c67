package app.ui;

/**
 * Reads and writes one text property of a foreign key (DBForeignKey), such as its name, its alias
 * or one of its multiplicities, so that a caller can treat these properties alike.
 */
public interface StringPropertyAccessor {

    /** The property's value on the foreign key. */
    String get(DeploymentNode element);

    /** Sets the property's value on the foreign key. */
    void set(DeploymentNode element, String value);
}
