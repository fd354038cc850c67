package app.ui;

/**
 * Describes an element as a declaration of source code (FieldDeclarationWriter: a field).
 */
public interface DescriptionProvider {

    /**
     * The element described as a field declaration, built from what the context holds.
     */
    String describeField(DescribeContext context);
}
