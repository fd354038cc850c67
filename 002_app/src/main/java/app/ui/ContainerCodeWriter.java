package app.ui;

/**
 * The writer of a ContainerModel's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class ContainerCodeWriter implements ModelCodeWriter {

    private ContainerModel model;

    public ContainerModel getModel() {
        return model;
    }

    /**
     * Until this is set, getModel returns null.
     */
    public void setModel(ContainerModel model) {
        this.model = model;
    }
}
