package app.ui;

/**
 * A stereotype asked for by name and namespace (ModelElementBase2.hasStereotype); an empty or null
 * namespace stands for none.
 */
public interface StereotypeRef {

    /**
     * The stereotype's name, looked up together with getNamespace.
     */
    String getName();

    String getNamespace();
}
