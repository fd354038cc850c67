package app.ui;

/**
 * An action that creates a diagram of one type in the open project and shows it, as File › New
 * Diagram's actions do (DiagramTypeAction): off where the product's edition does not have the type.
 */
public class DiagramActionBase extends DiagramTypeAction {

    private static final long serialVersionUID = 1L;

    public DiagramActionBase(String diagramType, boolean featureEnabled, String label, char mnemonic,
            String iconPath) {
        super(diagramType, featureEnabled, label, mnemonic, iconPath);
    }
}
