package app.ui;

/**
 * A shape whose text is its model element's (a nested class's shape shows the class's text,
 * ModelTextSync).
 */
public class NOTEModel extends ActivityNode {

    public NOTEModel(String elementType) {
        super(elementType);
    }
}
