package app.ui;

/**
 * The writer of a DependencyModel's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class DependencyCodeWriter implements ModelCodeWriter {

    /**
     * Null until setModel is called.
     */
    private DependencyModel model;

    public DependencyModel getModel() {
        return model;
    }

    public void setModel(DependencyModel model) {
        this.model = model;
    }
}
