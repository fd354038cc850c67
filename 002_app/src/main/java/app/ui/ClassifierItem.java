package app.ui;

/**
 * A tool of a diagram's palette that draws a shape (a class, a state, a pseudo state, ...).
 */
public class ClassifierItem extends PaletteItem {

    public ClassifierItem(String elementType, String diagramKind) {
        super(elementType, diagramKind);
    }

    @Override
    public boolean isConnector() {
        return false;
    }
}
