package app.ui;

/**
 * The writer of a AssociationEndModel's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class AssociationEndModelWriter implements ModelCodeWriter {

    /**
     * Null until setModel is called.
     */
    private AssociationEndModel model;

    public AssociationEndModel getModel() {
        return model;
    }

    public void setModel(AssociationEndModel model) {
        this.model = model;
    }
}
