package app.ui;

/**
 * An attribute's Java code detail (element type "JavaAttributeCodeDetail"): whether code is
 * generated for it.
 */
public class JavaAttributeDetail extends CodeDetail implements JavaDetail {

    public JavaAttributeDetail(ElementType2 elementType) {
        super(elementType);
    }

    public boolean isCodeEnabled() {
        // Kept as the model property "codeEnabled", the key getEntries reports and
        // JavaDetailApplier reads.
        return getModelPropertyAsBoolean("codeEnabled");
    }

    public void setCodeEnabled(boolean enabled) {
        setModelPropertyAsBoolean("codeEnabled", enabled);
    }

    /** The flags the attribute's Java code takes: "codeEnabled" and "final". */
    public java.util.Map<String, Object> getEntries() {
        // A new map on each call. The values are Booleans, so JavaDetailApplier's equals checks
        // match them.
        java.util.Map<String, Object> entries = new java.util.HashMap<String, Object>();
        entries.put("codeEnabled", Boolean.valueOf(isCodeEnabled()));
        entries.put("final", Boolean.valueOf(isFinal()));
        return entries;
    }
}
