package app.ui;

/**
 * The name alignment of the shapes of one ArchiMate model type (ArchiMateNameAligner): the
 * alignment the diagram options give, unless the stored node holds one under the type's key
 * (the key its default has in the defaults table) or the shape's class style does.
 */
abstract class AlignmentRule {

    private final ArchiMateNameAligner aligner;
    private final String modelType;

    protected AlignmentRule(ArchiMateNameAligner aligner, String modelType) {
        this.aligner = aligner;
        this.modelType = modelType;
    }

    String getModelType() {
        return modelType;
    }

    /** The key an alignment of the type is held under: the type's default key. */
    String getKey() {
        // For example, the type "Goal" gives "Goal.modelElementNameAlignment".
        return modelType + ".modelElementNameAlignment";
    }

    /** True where the type's alignment follows another shape's; no ArchiMate type does. */
    boolean isRelative() {
        return false;
    }

    /** The alignment of the type: the one the diagram options give. */
    int getAlignment() {
        // Reads the same option as getCurrent; both read the options on each call.
        return aligner.owner.getNameAlignment();
    }

    /** The alignment the shape's class style gives, else the type's. */
    int getAlignmentFor(ElementValue style) {
        Object value = style.getValue(getKey());
        // Any value that is not a Number, including an absent one, falls back to the type's
        // alignment; a Double is truncated.
        return value instanceof Number ? ((Number) value).intValue() : getAlignment();
    }

    /** The alignment in force now: the one the diagram options give. */
    int getCurrent() {
        return aligner.owner.getNameAlignment();
    }

    /** The alignment as a model element name alignment; none (-1) is the one in force. */
    int toNameAlignment(int alignment) {
        // Every negative value counts as none, not only -1.
        return alignment < 0 ? getCurrent() : alignment;
    }
}
