package app.ui;

/**
 * The writer of a OperationModel's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class OperationCodeWriter implements ModelCodeWriter {

    private OperationModel model;

    public OperationModel getModel() {
        return model;
    }

    /**
     * Setting null clears the model, which puts the writer out of use.
     */
    public void setModel(OperationModel model) {
        this.model = model;
    }
}
