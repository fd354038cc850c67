/*
 * Adds two file-path editors, labelled "Image" and "Linked file", to the property panel after the
 * inherited setup has run.
 */
package app.ui;

public class ImagePropertyInitializer extends PropertyInitializerBase {
    public ImagePropertyInitializer(PropertyContext context) {
        super(context);
    }

    @Override
    protected void initialize(FilterListPanel panel) {
        super.initialize(panel);
        PropertyEditors editors = PropertyEditors.getInstance();
        editors.addEditor(panel, "Image", "", "FilePath", new ImageFileEditor(this));
        editors.addEditor(panel, "Linked file", "", "FilePath", new LinkedFileEditor(this));
    }

}
