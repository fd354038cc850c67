package app.ui;

/**
 * The writer of a GeneralizationModel's code that CodeWriterFactory hands out, in use while its model is set.
 */
public class GeneralizationCodeWriter implements ModelCodeWriter {

    private GeneralizationModel model;

    public GeneralizationModel getModel() {
        return model;
    }

    /**
     * Null until set. The writer works on whichever model was set last.
     */
    public void setModel(GeneralizationModel model) {
        this.model = model;
    }
}
