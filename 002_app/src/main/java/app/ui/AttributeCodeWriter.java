package app.ui;

/**
 * The writer of a AttributeModel's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class AttributeCodeWriter implements ModelCodeWriter {

    /**
     * Null until setModel; getModel returns whatever was last set.
     */
    private AttributeModel model;

    public AttributeModel getModel() {
        return model;
    }

    public void setModel(AttributeModel model) {
        this.model = model;
    }
}
