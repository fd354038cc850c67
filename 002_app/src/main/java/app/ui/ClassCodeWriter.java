package app.ui;

/**
 * The writer of a ClassModel's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class ClassCodeWriter implements ModelCodeWriter {

    private ClassModel model;

    public ClassModel getModel() {
        return model;
    }

    /**
     * Null when the writer is not in use.
     */
    public void setModel(ClassModel model) {
        this.model = model;
    }
}
