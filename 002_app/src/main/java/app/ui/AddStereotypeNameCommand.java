package app.ui;

/**
 * Gives an ArchiMate specialization shown on a diagram the stereotype of the name (made in the
 * element's repository where it has none of that name), run through ModelHandle.runCommand.
 */
public class AddStereotypeNameCommand implements Command {

    private final ModelElementAdapter adapter;
    private final String stereotypeName;

    public AddStereotypeNameCommand(ModelElementAdapter adapter, String stereotypeName) {
        this.adapter = adapter;
        this.stereotypeName = stereotypeName;
    }

    public void execute() {
        // The element's own repository is passed, so a stereotype made for the name lands beside
        // the element.
        ModelElement2 element = adapter.getModel();
        ((ArchiMateSpecializationModel) element).getStereotypeList().addChildByName(stereotypeName, element.getModelRepository());
    }
}
