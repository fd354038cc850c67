package app.ui;

/**
 * File › New Diagram › Zachman Framework.
 */
public class NewZachmanFrameworkAction extends DiagramTypeAction {

    public NewZachmanFrameworkAction() {
        // Type "ZachmanDiagram", with no icon.
        super("ZachmanDiagram", ProductFeatures.ZACHMAN_FRAMEWORK, "New Zachman Framework", 'Z', null);
    }
}
