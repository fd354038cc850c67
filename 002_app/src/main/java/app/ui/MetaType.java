package app.ui;

/** The schema of a model type as a stored element's reader looks its attributes up (SchemaRegistry.findType). */
public interface MetaType {

    /** The attribute of the name, or null where the type has none. */
    MetaAttribute getAttribute(String attributeName);
}
