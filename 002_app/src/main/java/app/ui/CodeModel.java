package app.ui;

/** The builders of Java source elements from model elements (CodeCreationService). */
public class CodeModel {

    /**
     * Made once with the CodeModel, so every caller gets this same builder.
     */
    private final FieldBuilder fieldBuilder = new FieldBuilder();

    public FieldBuilder getFieldBuilder() {
        return fieldBuilder;
    }
}
