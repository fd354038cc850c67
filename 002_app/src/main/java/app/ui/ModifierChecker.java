package app.ui;

/**
 * Checks the modifiers of an element for the code of a language: the combination of sealed and
 * abstract, the modifiers the element may not have, and its visibility. A subclass says what is
 * an error for its kind of element.
 */
public abstract class ModifierChecker {

    /**
     * @param sealed the element is sealed
     * @param isAbstract the element is abstract
     * @param noneAllowed the element takes neither modifier
     */
    protected abstract void checkSealedAndAbstract(ValidationResult result, boolean sealed, boolean isAbstract,
            boolean noneAllowed);

    /** Checks the modifiers new, static, shadows and leaf of the element. */
    protected abstract void checkNoModifiers(ValidationResult result, boolean isNew, boolean isStatic, boolean shadow,
            boolean leaf);

    /**
     * @param visibility the element's visibility (public, protected, private, package, ...)
     * @param isStatic the element is static
     * @param isAbstract the element is abstract
     * @param nested the element is declared inside another classifier, where any visibility is valid
     */
    protected abstract void checkVisibility(ValidationResult result, String visibility, boolean isStatic,
            boolean isAbstract, boolean nested);

    /** Runs the three checks on the element's modifiers; the result holds what they found. */
    public ValidationResult check(ModelElement2 element) {
        // The result is made for this element before any check runs, so every check adds to the
        // same result.
        ValidationResult result = new ValidationResult(element);
        // Abstract and static are read once and passed to both checks that use them.
        boolean isAbstract = element.getModelPropertyAsBoolean("abstract");
        boolean isStatic = element.getModelPropertyAsBoolean("static");
        // The last argument is always false here: from this method an element is never treated as
        // taking neither modifier.
        checkSealedAndAbstract(result, element.getModelPropertyAsBoolean("sealed"), isAbstract, false);
        checkNoModifiers(result, element.getModelPropertyAsBoolean("new"), isStatic,
                element.getModelPropertyAsBoolean("shadow"), element.getModelPropertyAsBoolean("leaf"));
        ModelElement2 parent = element.getParent();
        // Only a parent whose model type is exactly "Class" makes the element nested; a null
        // parent or any other type does not.
        boolean nested = parent != null && "Class".equals(parent.getModelType());
        // Visibility is read as a string and may be null where the element has none.
        checkVisibility(result, element.getModelPropertyAsString("visibility"), isStatic, isAbstract, nested);
        return result;
    }
}
