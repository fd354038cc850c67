package app.ui;

/**
 * The writer of a ModelParameter's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class ParameterCodeWriter implements ModelCodeWriter {

    /**
     * Null until setModel is called, and getModel returns null until then.
     */
    private ModelParameter model;

    public ModelParameter getModel() {
        return model;
    }

    public void setModel(ModelParameter model) {
        this.model = model;
    }
}
