package app.ui;

/**
 * Gives an ArchiMate specialization shown on a diagram the stereotype of the name (made in the
 * element's repository where it has none of that name); the command of addStereotypes, the second
 * name of the stereotype list, run through ModelHandle.runCommand.
 */
public class AddStereotypesCommand implements Command {

    private final ModelElementAdapter adapter;
    private final String stereotypesName;

    public AddStereotypesCommand(ModelElementAdapter adapter, String stereotypesName) {
        this.adapter = adapter;
        this.stereotypesName = stereotypesName;
    }

    public void execute() {
        // The cast needs an ArchiMateSpecializationModel, and any stereotype made for the name
        // goes into the element's own repository.
        ModelElement2 element = adapter.getModel();
        ((ArchiMateSpecializationModel) element).getStereotypeList().addChildByName(stereotypesName, element.getModelRepository());
    }
}
