package app.ui;

/**
 * An attribute of an element type that refers to other elements: the types of the elements it
 * may hold (null where any type).
 */
public class MetaReference extends MetaAttribute {

    private final String[] allowedTypes;

    public MetaReference(String name, int typeCode, String[] allowedTypes) {
        super(name, typeCode);
        // Copied in and out, so neither the caller's array nor a returned one can change the kept
        // list; null stays null, meaning any type.
        this.allowedTypes = allowedTypes == null ? null : allowedTypes.clone();
    }

    /** The types of the elements the attribute may hold, or null where any type. */
    public String[] getAllowedTypes() {
        return allowedTypes == null ? null : allowedTypes.clone();
    }
}
